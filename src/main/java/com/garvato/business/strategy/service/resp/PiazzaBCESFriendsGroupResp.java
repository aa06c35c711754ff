/*
 * Response with a PiazzaInfo payload that reports hasRequest as false and, on arrival, has
 * MainThreadPoster notify IBroadCastClient listeners via getPushGirlReceptionPiazzaInfo, without
 * any success or null check.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.strategy.YypResponse;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;

public class PiazzaBCESFriendsGroupResp extends YypResponse<PiazzaInfo>  {

    @Override
    public boolean hasRequest() {
        return false;
    }

    @Override
    public void onResponse() {
        CoreManager.getCore(MainThreadPoster.class).postNotifyClients(IBroadCastClient.class, "getPushGirlReceptionPiazzaInfo", getData());
    }
}
