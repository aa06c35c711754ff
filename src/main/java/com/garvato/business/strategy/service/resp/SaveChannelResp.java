package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.model.CreateChannelInfo;
import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to creating a channel: the new channel, rescode "0" on success and msg otherwise.
 */
@DontProguardClass
public class SaveChannelResp extends YypResponse<CreateChannelInfo> {
}
