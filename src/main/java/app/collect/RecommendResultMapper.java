/*
 * Unwraps a recommend-channel reply from the Yyp path into the list of PiazzaFunnyChannelInfo that
 * CollectRepository then passes to RecommendListUpdater.
 */
package app.collect;

import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.strategy.service.resp.NewRecommendChannelResp;

import io.reactivex.functions.Function;

import java.util.List;

public class RecommendResultMapper
implements Function<NewRecommendChannelResp, List<PiazzaFunnyChannelInfo>> {
    public final CollectApiProvider.YypCollectApi owner;

    public RecommendResultMapper(CollectApiProvider.YypCollectApi yypCollectApi) {
        this.owner = yypCollectApi;
    }

    @Override
    public List<PiazzaFunnyChannelInfo> apply(NewRecommendChannelResp newRecommendChannelResp) throws Exception {
        // The payload is cast unchecked, so element types are only checked when the list is read.
        return (List)newRecommendChannelResp.getData();
    }
}
