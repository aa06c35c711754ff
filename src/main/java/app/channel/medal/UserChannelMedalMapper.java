/*
 * Unwraps the medal list from the user channel medal response. Null data becomes an immutable
 * empty list, so the cache update in MyMedalCacheUpdater and the subscribers never receive null.
 */
package app.channel.medal;

import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.strategy.service.resp.GetMedalUserChannelResp;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class UserChannelMedalMapper implements Function<GetMedalUserChannelResp, List<ChannelMedal>>{

    public final ChannelMedalHttpApi.ChannelMedalApiImpl api;

    public UserChannelMedalMapper(ChannelMedalHttpApi.ChannelMedalApiImpl api) {
        this.api = api;
    }

    @Override
    public List<ChannelMedal> apply(GetMedalUserChannelResp resp) throws Exception {
        if (resp.getData() == null) {
            return Collections.emptyList();
        }
        return resp.getData();
    }
}
