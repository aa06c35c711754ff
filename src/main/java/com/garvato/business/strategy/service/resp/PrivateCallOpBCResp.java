/*
 * Forwards an operation the other party made in a one-on-one call to the call core, then logs its
 * opType. A null payload only produces an error log; as a push, it reports hasRequest as false.
 */
package com.garvato.business.strategy.service.resp;

import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.bean.CallOpInfo;
import com.garvato.business.strategy.YypResponse;

/**
 * @命令名: PrivateCallOpBC
 *
 */
public class PrivateCallOpBCResp extends YypResponse<CallOpInfo> {

    @Override
    public void onResponse() {
        CallOpInfo callOpInfo = getData();
        if(callOpInfo !=null){
            CoreManager.getCore(ITalreLorCore.class).onReceiveCallOperation(callOpInfo);
            MLog.info("1V1", "对方操作了:" + callOpInfo.opType);

        }else{
            MLog.error("PrivateCallOpBCResp", "onResponse error..");
        }
    }
    @Override
    public boolean hasRequest(){
        return false;
    }
}
