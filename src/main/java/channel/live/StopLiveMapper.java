/*
 * Unwraps the stop-live reply into its String payload for YypLiveApi.stoplive. A null payload
 * makes RxJava's map fail the Maybe.
 */
package channel.live;

import com.garvato.business.strategy.service.resp.ZbStopLivingResp;

import io.reactivex.functions.Function;

public class StopLiveMapper implements Function<ZbStopLivingResp, String> {

    public final LiveApiProvider.YypLiveApi owner;

    public StopLiveMapper(LiveApiProvider.YypLiveApi owner) {
        this.owner = owner;
    }

    @Override
    public String apply(ZbStopLivingResp resp) throws Exception {
        return resp.getData();
    }

}
