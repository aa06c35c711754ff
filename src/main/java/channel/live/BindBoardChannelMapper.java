/*
 * Unwraps a bind-board channel reply into its LiveChannelInfo for YypLiveApi.getLiveChannel by
 * returning resp.getData(). If that payload is null, RxJava's map fails the Maybe with a
 * NullPointerException.
 */
package channel.live;

import com.garvato.business.channel.live.bean.LiveChannelInfo;
import com.garvato.business.strategy.service.resp.QueryBindBoardChannelResp;

import io.reactivex.functions.Function;

public class BindBoardChannelMapper implements Function<QueryBindBoardChannelResp, LiveChannelInfo> {

    public final LiveApiProvider.YypLiveApi owner;

    public BindBoardChannelMapper(LiveApiProvider.YypLiveApi owner) {
        this.owner = owner;
    }

    @Override
    public LiveChannelInfo apply(QueryBindBoardChannelResp resp) throws Exception {
        return resp.getData();
    }

}
