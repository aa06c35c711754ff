/*
 * Unwraps a start-live reply for YypLiveApi.startLive, returning its StartLiveInfo only when
 * isSuccess() is true.
 */
package channel.live;

import com.garvato.business.channel.live.bean.StartLiveInfo;
import com.garvato.business.strategy.service.resp.ZbStartLivingResp;

import io.reactivex.functions.Function;

public class StartLiveMapper implements Function<ZbStartLivingResp, StartLiveInfo> {

    public final LiveApiProvider.YypLiveApi owner;

    public StartLiveMapper(LiveApiProvider.YypLiveApi owner) {
        this.owner = owner;
    }

    @Override
    public StartLiveInfo apply(ZbStartLivingResp resp) throws Exception {
        if (resp.isSuccess()) {
            return resp.getData();
        } else {
            // A failed reply is thrown as a NullPointerException carrying the server message,
            // which map passes to the subscriber as onError.
            throw new NullPointerException(resp.getMsg());
        }
    }

}
