/*
 * Unwraps the is-living reply into its IsInLivingInfo for YypLiveApi.isInLiving by returning
 * resp.getData(). A null payload makes RxJava's map fail the Maybe.
 */
package channel.live;

import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.strategy.service.resp.ZbIsLivingResp;

import io.reactivex.functions.Function;

public class IsInLivingMapper implements Function<ZbIsLivingResp, IsInLivingInfo> {

    public final LiveApiProvider.YypLiveApi owner;

    public IsInLivingMapper(LiveApiProvider.YypLiveApi owner) {
        this.owner = owner;
    }

    @Override
    public IsInLivingInfo apply(ZbIsLivingResp resp) throws Exception {
        return resp.getData();
    }

}
