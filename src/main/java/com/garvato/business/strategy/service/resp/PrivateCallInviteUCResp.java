/*
 * After the base onResponse, passes a non-null CallInviteUCInfo payload to
 * CallServerHotQueryService.onCallInviteUC; a null payload is only logged, tagged with getUri().
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.bean.CallInviteUCInfo;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import com.garvato.business.strategy.YypResponse;
import app.core.CoreManager;

public class PrivateCallInviteUCResp extends YypResponse<CallInviteUCInfo> {

    @Override
    public void onResponse() {
       super.onResponse();
        CallInviteUCInfo data = getData();
        // No isSuccess check is made here; only a null payload stops the hand-off.
        if (data != null) {
            CoreManager.getCore(CallServerHotQueryService.class).onCallInviteUC(data);
        } else {
            MLog.info(getUri(), "onResponse is null...");
        }
    }

}
