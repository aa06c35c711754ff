/*
 * RxJava Function that extracts the SelectCallBgInfo payload from a PrivateCallBgImgSendResp by
 * returning getData() directly. It applies no success or error-code check, so failures pass
 * through unchanged.
 */
package app.call.response;

import com.garvato.business.call.bean.SelectCallBgInfo;
import com.garvato.business.strategy.service.resp.PrivateCallBgImgSendResp;

import io.reactivex.functions.Function;

public class CallBgSendMapper implements Function<PrivateCallBgImgSendResp, SelectCallBgInfo> {
    
    public final CallApiManager.YypCallApi owner;
    
    public CallBgSendMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public SelectCallBgInfo apply(PrivateCallBgImgSendResp resp) throws Exception {
        return resp.getData();
    }
}
