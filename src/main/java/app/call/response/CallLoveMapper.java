/*
 * RxJava Function that unwraps a PrivateCallIncrLoveResp into the CallLoveInfo from getData(). It
 * checks no status before returning that value.
 */
package app.call.response;

import com.garvato.business.call.bean.CallLoveInfo;
import com.garvato.business.strategy.service.resp.PrivateCallIncrLoveResp;

import io.reactivex.functions.Function;

public class CallLoveMapper implements Function<PrivateCallIncrLoveResp, CallLoveInfo> {
    
    public final CallApiManager.YypCallApi owner;
    
    public CallLoveMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public CallLoveInfo apply(PrivateCallIncrLoveResp resp) throws Exception {
        return resp.getData();
    }
}
