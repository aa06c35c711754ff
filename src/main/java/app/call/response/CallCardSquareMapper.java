/*
 * RxJava Function that maps a PrivateCallCardResp to the CallSquareInfo returned by its getData().
 * It inspects no status field, so error responses are passed on unchanged.
 */
package app.call.response;

import com.garvato.business.call.bean.CallSquareInfo;
import com.garvato.business.strategy.service.resp.PrivateCallCardResp;

import io.reactivex.functions.Function;

public class CallCardSquareMapper implements Function<PrivateCallCardResp, CallSquareInfo> {
    
    public final CallApiManager.YypCallApi owner;
    
    public CallCardSquareMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public CallSquareInfo apply(PrivateCallCardResp resp) throws Exception {
        return resp.getData();
    }
}
