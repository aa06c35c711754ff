/*
 * Forwards a general client broadcast payload to the SydeDex core after the base handling runs. A
 * missing payload is only logged, with the response URI as the tag.
 */
package com.garvato.business.strategy.service.resp;

import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.bean.GeneralBCInfo;
import com.garvato.business.strategy.YypResponse;

/**
 * <p> 客户端通用广播推送 <p/>
 */
public class GeneralBCResp extends YypResponse<GeneralBCInfo> {


    @Override
    public void onResponse() {
        super.onResponse();
        GeneralBCInfo info = getData();
        if (info != null) {
            CoreManager.getSydeDexCore().pushGeneralBc(info);
        } else {
            MLog.info(getUri(), "onResponse is null...");
        }
    }
}
