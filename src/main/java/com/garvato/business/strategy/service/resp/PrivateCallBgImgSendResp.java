/*
 * Applies the result of setting the one-on-one call background on the main thread. On success a
 * task that sets the background is posted with the payload. On failure a task that clears it is
 * posted instead, so the screen never keeps a stale background after a failed set.
 */
package com.garvato.business.strategy.service.resp;

import channel.callroom.task.CallBgClearTask;
import channel.callroom.task.CallBgSetTask;
import app.core.CoreManager;

import com.garvato.business.call.bean.SelectCallBgInfo;
import com.garvato.business.strategy.YypResponse;
import com.garvato.common.utils.IHandlerCore;

/**
 * <p>
 *      1V1设置背景图
 *
 */

public class PrivateCallBgImgSendResp extends YypResponse<SelectCallBgInfo> {

    public PrivateCallBgImgSendResp(){
        super("PrivateCallBgImgSendResp");
    }

    @Override
    public void onResponse() {
        if(isSuccess()){
            SelectCallBgInfo selectCallBgInfo = getData();
            CoreManager.getCore(IHandlerCore.class).performInMainThread(new CallBgSetTask(this,selectCallBgInfo));
        }else {
            CoreManager.getCore(IHandlerCore.class).performInMainThread(new CallBgClearTask(this));
        }
    }
}
