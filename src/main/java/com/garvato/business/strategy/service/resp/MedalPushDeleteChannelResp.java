/*
 * Hands a pushed channel medal to the channel medal core, which removes it. A null payload is
 * ignored with no log. The base onResponse is not called, and hasRequest reports false because
 * this is a push.
 */
package com.garvato.business.strategy.service.resp;

import app.core.CoreManager;

import com.garvato.business.channel.medal.IChannelMedal;
import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.strategy.YypResponse;

public class MedalPushDeleteChannelResp extends YypResponse<ChannelMedal> {
    @Override
    public void onResponse() {
        if (getData() != null) {
            CoreManager.getCore(IChannelMedal.class).removePushMedal(getData());
        }
    }

    @Override
    public boolean hasRequest() {
        return false;
    }
}
