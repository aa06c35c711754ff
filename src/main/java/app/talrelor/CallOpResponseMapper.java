/*
 * Map step of sendCallOP. A failed response is logged and thrown as a RuntimeException carrying
 * the response data, which turns the Maybe into an error. A successful one yields the CallOpInfo
 * built before the request, not data read from the response.
 */
package app.talrelor;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.bean.CallOpInfo;
import com.garvato.business.strategy.service.resp.PrivateCallOpResp;

import io.reactivex.functions.Function;

public class CallOpResponseMapper implements Function<PrivateCallOpResp, CallOpInfo> {

    public final RemoteTalreLorApi.RemoteTalreLorApiImpl owner;
    public final CallOpInfo callOpInfo;

    public CallOpResponseMapper(RemoteTalreLorApi.RemoteTalreLorApiImpl owner, CallOpInfo callOpInfo) {
        this.owner = owner;
        this.callOpInfo = callOpInfo;
    }

    @Override
    public CallOpInfo apply(PrivateCallOpResp resp) throws Exception {
        if (!resp.isSuccess()) {
            MLog.info("RemoteTalreLorApi", "sendCallOP code: %s failed: %s", resp.getRescode(), resp.getMsg());
            throw new RuntimeException(resp.getData());
        }
        MLog.debug("RemoteTalreLorApi", "sendCallOP code: %s", resp.getRescode());
        return callOpInfo;
    }
}
