/*
 * Turns a QueryFunnyChannelResp into the channel payload by returning its getData value, with no
 * null check.
 */
package app.amuse;

import com.garvato.business.amuse.AmuseRoomApi;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;
import com.garvato.business.strategy.service.resp.QueryFunnyChannelResp;

import io.reactivex.functions.Function;

public class QueryFunnyChannelMapper implements Function<QueryFunnyChannelResp, PiazzaMoreFunnyChannel> {
    public final AmuseRoomApi.YypAmuseApi api;

    public QueryFunnyChannelMapper(AmuseRoomApi.YypAmuseApi api) {
        this.api = api;
    }

    @Override
    public PiazzaMoreFunnyChannel apply(QueryFunnyChannelResp result) throws Exception {
        return result.getData();
    }
}
