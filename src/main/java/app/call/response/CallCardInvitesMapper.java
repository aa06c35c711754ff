/*
 * RxJava Function that returns the list of CallCardInfo held in a PrivateCallCardInvitesResp via
 * getData(). Unlike the edit mapper it has no rescode check, so every response is unwrapped as it
 * is.
 */
package app.call.response;

import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.strategy.service.resp.PrivateCallCardInvitesResp;

import io.reactivex.functions.Function;

import java.util.List;

public class CallCardInvitesMapper implements Function<PrivateCallCardInvitesResp, List<CallCardInfo>> {
    
    public final CallApiManager.YypCallApi owner;
    
    public CallCardInvitesMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public List<CallCardInfo> apply(PrivateCallCardInvitesResp resp) throws Exception {
        return resp.getData();
    }
}
