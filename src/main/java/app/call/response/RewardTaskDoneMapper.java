/*
 * RxJava Function that reduces a DiamondFinishTaskResp to its CallRewardTaskDoneInfo payload by
 * returning getData(). It makes no status check, so the result of finishing a reward task reaches
 * subscribers as delivered.
 */
package app.call.response;

import com.garvato.business.call.bean.CallRewardTaskDoneInfo;
import com.garvato.business.strategy.service.resp.DiamondFinishTaskResp;

import io.reactivex.functions.Function;

public class RewardTaskDoneMapper implements Function<DiamondFinishTaskResp, CallRewardTaskDoneInfo> {
    
    public final CallApiManager.YypCallApi owner;
    
    public RewardTaskDoneMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public CallRewardTaskDoneInfo apply(DiamondFinishTaskResp resp) throws Exception {
        return resp.getData();
    }
}
