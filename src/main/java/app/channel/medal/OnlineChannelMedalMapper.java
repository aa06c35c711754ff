/*
 * Unwraps the response of the online channel medal query into its map of Long keys to medal lists.
 * When the response carries no data, it returns an immutable empty map, so downstream code never
 * receives null from this step.
 */
package app.channel.medal;

import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.strategy.service.resp.GetMedalOtherUserMutiChannelResp;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OnlineChannelMedalMapper implements Function<GetMedalOtherUserMutiChannelResp, Map<Long, List<ChannelMedal>>> {

    public final ChannelMedalHttpApi.ChannelMedalApiImpl api;

    public OnlineChannelMedalMapper(ChannelMedalHttpApi.ChannelMedalApiImpl api) {
        this.api = api;
    }

    @Override
    public Map<Long, List<ChannelMedal>> apply(GetMedalOtherUserMutiChannelResp resp) throws Exception {
        // getData is read twice. A null result yields the shared immutable empty map, which
        // callers cannot add to.
        if (resp.getData() == null) {
            return Collections.emptyMap();
        }
        return resp.getData();
    }
}
