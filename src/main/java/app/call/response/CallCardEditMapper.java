/*
 * Unwraps a PrivateCallCardEditResp into its CallCardInfo, or fails the stream when the response
 * carries a failure code.
 */
package app.call.response;

import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.strategy.service.resp.PrivateCallCardEditResp;

import io.reactivex.functions.Function;

public class CallCardEditMapper implements Function<PrivateCallCardEditResp, CallCardInfo> {
    
    public final CallApiManager.YypCallApi owner;
    
    public CallCardEditMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public CallCardInfo apply(PrivateCallCardEditResp resp) throws Exception {
        // Only rescode "1" fails, and an exception thrown from apply reaches RxJava's onError.
        // Because equals is called on the literal, a null rescode does not throw here and falls
        // through to getData().
        if ("1".equals(resp.getRescode())) {
            throw new IllegalAccessException(resp.getMsg());
        }
        return resp.getData();
    }
}
