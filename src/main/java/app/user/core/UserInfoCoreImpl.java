package app.user.core;

import app.mapping.PbRequest;
import app.core.CoreBase;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypBindPhone;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.user.IUserInfoCore;

import io.reactivex.Maybe;

/**
 * Asks the server for the real-name verification status, records it in the auth core, and emits
 * it.
 */
public class UserInfoCoreImpl extends CoreBase implements IUserInfoCore {

    @Override
    public Maybe<IAuthCore.RealNameVerifyStatus> requestRealNameVerifyStatus(long ts) {
        YypBindPhone.MobservGetCertMaskInfoReq req = YypBindPhone.MobservGetCertMaskInfoReq.newBuilder().build();
        return CoreManager.getCore(IPbServiceCore.class).requestLT(new PbRequest(req)).flatMap(event -> {
            YypBindPhone.MobservGetCertMaskInfoResp resp = (YypBindPhone.MobservGetCertMaskInfoResp) event.getMessage();
            MLog.info("UserInfoCoreImpl", "response:" + resp);
            IAuthCore.RealNameVerifyStatus verifyStatus = IAuthCore.RealNameVerifyStatus.NO_AUTH;
            // A non-zero result code, meaning the request was not successful, gives NO_AUTH
            // whatever the status field says.
            if (resp.getResultCode() == 0) {
                verifyStatus = toRealNameVerifyStatus(resp.getStatus());
            }
            // The auth core is updated before the status is emitted, so subscribers see the stored
            // value already set.
            CoreManager.getAuthCore().setRealNameVerifyStatus(verifyStatus);
            return Maybe.just(verifyStatus);
        });
    }

    @Override
    public IAuthCore.RealNameVerifyStatus toRealNameVerifyStatus(int status) {
        // Status 0 maps to AUTH, 1 to AUTH_FAIL, and 2 to 4 to AUTH_ING. Any other value, such as
        // 7 or -1, maps to NO_AUTH.
        switch (status) {
            case 0:
                return IAuthCore.RealNameVerifyStatus.AUTH;
            case 1:
                return IAuthCore.RealNameVerifyStatus.AUTH_FAIL;
            case 2:
            case 3:
            case 4:
                return IAuthCore.RealNameVerifyStatus.AUTH_ING;
            default:
                return IAuthCore.RealNameVerifyStatus.NO_AUTH;
        }
    }
}
