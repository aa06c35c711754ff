/*
 * Response that logs its CallInviteInfo payload and, when that payload is non-null, hands it to
 * CallServerHotQueryService.onMatchGoPush.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import com.garvato.business.strategy.YypResponse;
import app.core.CoreManager;

public class EsMatchGoPushResp extends YypResponse<CallInviteInfo> {

    public EsMatchGoPushResp(){
        super("EsMatchGoPushResp");
    }

    /**
     * The base onResponse is not called and isSuccess is not checked; only a null payload stops
     * the hand-off, and the log line is written in both cases.
     */
    @Override
    public void onResponse() {
        CallInviteInfo matchGoPushModel = getData();
        MLog.info("CallMatchPersonApi", "EsMatchGoPushResp data: %s", matchGoPushModel);
        if (matchGoPushModel != null) {
            CoreManager.getCore(CallServerHotQueryService.class).onMatchGoPush(matchGoPushModel);
        }
    }
}
