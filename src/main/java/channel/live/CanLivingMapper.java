/*
 * Unwraps the can-living reply into its Boolean for YypLiveApi.queryLivePermission. A null payload
 * makes RxJava's map fail the Maybe.
 */
package channel.live;

import com.garvato.business.strategy.service.resp.ZbCanLivingResp;

import io.reactivex.functions.Function;

public class CanLivingMapper implements Function<ZbCanLivingResp, Boolean> {

    public final LiveApiProvider.YypLiveApi owner;

    public CanLivingMapper(LiveApiProvider.YypLiveApi owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(ZbCanLivingResp resp) throws Exception {
        return resp.getData();
    }
}
