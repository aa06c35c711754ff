package com.garvato.business.strategy.service.resp;

import app.core.CoreManager;

import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.strategy.YypResponse;

/**
 * Treats the push purely as a signal. The payload is ignored and the charge core is told to reload
 * wealth information; hasRequest is false.
 */
public class NewUserPushResp extends YypResponse<Object> {

    @Override
    public void onResponse() {
        CoreManager.getCore(IChargeCore.class).reloadWealthInfo();
    }

    @Override
    public boolean hasRequest() {
        return false;
    }
}
