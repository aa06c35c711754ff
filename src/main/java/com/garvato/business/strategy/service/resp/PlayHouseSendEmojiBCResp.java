/*
 * Relays an emoji broadcast to every registered IBroadCastClient listener, passing the payload as
 * is, even when it is null.
 */
package com.garvato.business.strategy.service.resp;

import app.core.CoreManager;

import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.strategy.YypResponse;

/**
 * <p>
 * 海量表情
 *
 */
public class PlayHouseSendEmojiBCResp extends YypResponse<EmojiBcInfo> {


    public PlayHouseSendEmojiBCResp() {
        super("PlayHouseSendEmojiBCResp");
    }

    @Override
    public void onResponse() {
        EmojiBcInfo bcInfo = getData();
        // The callback is named by a string literal, so the compiler does not check it against
        // IBroadCastClient.
        CoreManager.notifyClients(IBroadCastClient.class, "onEmojiBroadcastReceive", bcInfo);
    }
}
