/*
 * Unwraps the heartbeat reply into its untyped payload for YypLiveApi.sendLiveHeartBeat. A null
 * payload makes RxJava's map fail the Maybe.
 */
package channel.live;

import com.garvato.business.strategy.service.resp.ZbHeartBeatResp;

import io.reactivex.functions.Function;

public class HeartBeatMapper implements Function<ZbHeartBeatResp, Object> {

    public final LiveApiProvider.YypLiveApi owner;

    public HeartBeatMapper(LiveApiProvider.YypLiveApi owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(ZbHeartBeatResp resp) throws Exception {
        return resp.getData();
    }

}
