/*
 * Updates the one-on-one call intimacy value. On success a CallLoveUpdateTask carrying the payload
 * is posted to the main thread; on failure nothing happens beyond the debug log.
 */
package com.garvato.business.strategy.service.resp;

import android.util.Log;

import channel.callroom.task.CallLoveUpdateTask;
import app.core.CoreManager;

import com.garvato.business.call.bean.CallLoveInfo;
import com.garvato.business.strategy.YypResponse;
import com.garvato.common.utils.IHandlerCore;

/**
 * <p>
 *      1V1亲密度
 *
 */
public class PrivateCallIncrLoveResp extends YypResponse<CallLoveInfo> {

    public PrivateCallIncrLoveResp(){
        super("PrivateCallIncrLoveResp");
    }

    @Override
    public void onResponse() {
        Log.d("xs","updateCallLove onResponse");
        if(isSuccess()){
            CallLoveInfo callLoveInfo = getData();
            CoreManager.getCore(IHandlerCore.class).performInMainThread(new CallLoveUpdateTask(this,callLoveInfo));
        }
    }
}
