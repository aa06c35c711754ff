/*
 * Response paired with the modify-intro switch request, typed to a ChannelConfig result, and
 * passing its own simple class name to the YypResponse constructor, as the request does.
 */
package com.garvato.core.channel;

import com.garvato.business.channel.SaveOrUpdateModifyIntroSwitchReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.YypResponse;
import com.garvato.core.strategy.model.ChannelConfig;

/**
 * 开关设置
 */
@DontProguardClass
public class SaveOrUpdateModifyIntroSwitchResp extends YypResponse<SaveOrUpdateModifyIntroSwitchReq, ChannelConfig> {
    public SaveOrUpdateModifyIntroSwitchResp() {
        super(SaveOrUpdateModifyIntroSwitchResp.class.getSimpleName());
    }

    @Override
    public void onResponse() {
    }
}
