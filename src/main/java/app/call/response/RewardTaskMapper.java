/*
 * RxJava Function that reduces a DiamondGetTaskInfoResp to the CallRewardTaskInfo from getData().
 * No status field is read, so the task info is passed on exactly as the response holds it.
 */
package app.call.response;

import com.garvato.business.call.bean.CallRewardTaskInfo;
import com.garvato.business.strategy.service.resp.DiamondGetTaskInfoResp;

import io.reactivex.functions.Function;

public class RewardTaskMapper implements Function<DiamondGetTaskInfoResp, CallRewardTaskInfo> {
    
    public final CallApiManager.YypCallApi owner;
    
    public RewardTaskMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public CallRewardTaskInfo apply(DiamondGetTaskInfoResp resp) throws Exception {
        return resp.getData();
    }
}
