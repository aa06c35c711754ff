/*
 * Supplies the remote call API. Both handler getters return one lazily created
 * RemoteTalreLorApiImpl, so the HTTP and YYP routes behave the same. The implementation fills
 * request objects and sends them in one of two ways: sendRequest2 returns a Maybe of the typed
 * response, while IGmSvcCore.sendYyp sends without any result. sendCallOP and sendCallOPOnly build
 * the same request and differ only in which way they send it.
 */
package app.talrelor;

import app.core.CoreManager;
import app.galvilio.config.FitApiBase;
import app.galvilio.config.YypRequestCenter;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorApi;
import com.garvato.business.call.bean.CallOpInfo;
import com.garvato.business.ent.sydedex.IGmSvcCore;
import com.garvato.business.strategy.service.req.PrivateCallHeartbeatReq;
import com.garvato.business.strategy.service.req.PrivateCallInfoReq;
import com.garvato.business.strategy.service.req.PrivateCallInfosReq;
import com.garvato.business.strategy.service.req.PrivateCallInviteReq;
import com.garvato.business.strategy.service.req.PrivateCallOpReq;
import com.garvato.business.strategy.service.resp.PrivateCallInfoResp;
import com.garvato.business.strategy.service.resp.PrivateCallInfosResp;
import com.garvato.business.strategy.service.resp.PrivateCallInviteResp;
import com.garvato.business.strategy.service.resp.PrivateCallOpResp;

import io.reactivex.Maybe;

public class RemoteTalreLorApi extends FitApiBase<ITalreLorApi> {

    /**
     * Created on first use by getYypHandler and reused after that.
     */
    public ITalreLorApi yypApi;

    /**
     * Returns the YYP implementation, so no separate HTTP path exists here.
     */
    @Override
    public ITalreLorApi getHttpHandler() {
        return this.getYypHandler();
    }

    @Override
    public ITalreLorApi getYypHandler() {
        if (this.yypApi == null) {
            this.yypApi = new RemoteTalreLorApiImpl();
        }
        return this.yypApi;
    }

    static final class RemoteTalreLorApiImpl implements ITalreLorApi {

        public RemoteTalreLorApiImpl() {
        }

        @Override
        public Maybe<PrivateCallInfosResp> getLatestCall() {

            PrivateCallInfosReq req = new PrivateCallInfosReq();
            // The Data argument 1 is sent as given, and the raw response is returned to the
            // caller.
            PrivateCallInfosReq.Data data = new PrivateCallInfosReq.Data(1);
            req.setData(data);
            return YypRequestCenter.getInstance().sendRequest2(req);
        }

        @Override
        public Maybe<PrivateCallInfoResp> queryCallState(long id) {

            // Queries one call by id; its response type is the one PrivateCallInfoMapper unwraps.
            PrivateCallInfoReq req = new PrivateCallInfoReq();
            PrivateCallInfoReq.Data data = new PrivateCallInfoReq.Data(id);
            req.setData(data);
            return YypRequestCenter.getInstance().sendRequest2(req);
        }

        @Override
        public void sendCallHeartBeat(long id) {

            // The heartbeat is sent through sendYyp and nothing is returned, so neither success
            // nor failure is seen here.
            MLog.info("RemoteTalreLorApi", "sendCallHeartBeat id: %s", id);
            PrivateCallHeartbeatReq req = new PrivateCallHeartbeatReq();
            PrivateCallHeartbeatReq.Data data = new PrivateCallHeartbeatReq.Data();
            data.id = id;
            req.setData(data);
            CoreManager.getCore(IGmSvcCore.class).sendYyp(req);
        }

        @Override
        public Maybe<CallOpInfo> sendCallOP(long id, int opType, long toUid) {

            PrivateCallOpReq req = new PrivateCallOpReq();
            PrivateCallOpReq.Data data = new PrivateCallOpReq.Data();
            data.id = id;
            data.opType = opType;
            data.toUid = toUid;
            req.setData(data);

            MLog.info("1V1", "sendCallOP opType:" + opType);

            // The CallOpInfo records the id, the logged-in uid as operator and the opType, but not
            // toUid. CallOpResponseMapper emits it on success or errors the Maybe on failure.
            CallOpInfo callOpInfo = new CallOpInfo(id, CoreManager.getAuthCore().getUserId(), opType);
            return YypRequestCenter.getInstance()
                    .<PrivateCallOpReq, PrivateCallOpResp>sendRequest2(req)
                    .map(new CallOpResponseMapper(this, callOpInfo));
        }

        @Override
        public void sendCallOPOnly(long id, int opType, long toUid) {

            // Same request as sendCallOP, but sent through sendYyp with no result, so the caller
            // never learns the outcome.
            PrivateCallOpReq req = new PrivateCallOpReq();
            PrivateCallOpReq.Data data = new PrivateCallOpReq.Data();
            data.id = id;
            data.opType = opType;
            data.toUid = toUid;
            req.setData(data);
            CoreManager.getCore(IGmSvcCore.class).sendYyp(req);

            MLog.info("1V1", "sendCallOPOnly opType:" + opType);
        }

        @Override
        public Maybe<PrivateCallInviteResp> startCall(long uid, String name) {

            // Invites uid with the given nick; the reply is the PrivateCallInviteResp type that
            // CallInviteConsumer handles.
            PrivateCallInviteReq req = new PrivateCallInviteReq();
            PrivateCallInviteReq.Data data = new PrivateCallInviteReq.Data();
            data.beInvitedUid = uid;
            data.nick = name;
            req.setData(data);
            return YypRequestCenter.getInstance().sendRequest2(req);
        }
    }
}
