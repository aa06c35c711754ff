/*
 * Picks the first CallInviteInfo from a call-list response and drops the rest; when the data list
 * is null or empty, it logs "empty data" and returns null instead of throwing.
 */
package app.talrelor;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.TalreLorCallImpl;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.strategy.service.resp.PrivateCallInfosResp;

import io.reactivex.functions.Function;

import java.util.List;

public class FirstInviteInfoMapper implements Function<PrivateCallInfosResp, CallInviteInfo> {
    public final TalreLorCallImpl callImpl;

    public FirstInviteInfoMapper(TalreLorCallImpl callImpl) {
        this.callImpl = callImpl;
    }

    @Override
    public CallInviteInfo apply(PrivateCallInfosResp response) throws Exception {
        List<CallInviteInfo> list = response.getData();
        if (list == null || list.isEmpty()) {
            MLog.error(this, "empty data");
            return null;
        }
        return list.get(0);
    }
}
