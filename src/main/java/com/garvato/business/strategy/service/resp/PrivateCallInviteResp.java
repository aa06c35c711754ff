/*
 * Passes the reply to a call invite to the call core. A null payload is logged as a warning and
 * goes no further.
 */
package com.garvato.business.strategy.service.resp;

import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.strategy.YypResponse;

/**
 * invite 申请返回
 *
 */
public class PrivateCallInviteResp extends YypResponse<CallInviteInfo> {

    @Override
    public void onResponse() {
        if(getData()!=null){
            CoreManager.getCore(ITalreLorCore.class).onCallInviteResp(getData());
        }else{
            MLog.warn("call","on get call invite info null");
        }
    }
}
