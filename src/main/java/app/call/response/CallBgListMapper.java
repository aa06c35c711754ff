/*
 * RxJava Function that turns a PrivateCallBgImgResp into its list of CallBgInfo by returning
 * getData() as it is. It checks no response code, so a failed response is unwrapped the same way.
 */
package app.call.response;

import com.garvato.business.call.bean.CallBgInfo;
import com.garvato.business.strategy.service.resp.PrivateCallBgImgResp;

import io.reactivex.functions.Function;

import java.util.List;

public class CallBgListMapper implements Function<PrivateCallBgImgResp, List<CallBgInfo>> {
    
    public final CallApiManager.YypCallApi owner;
    
    public CallBgListMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public List<CallBgInfo> apply(PrivateCallBgImgResp resp) throws Exception {
        return resp.getData();
    }
}
