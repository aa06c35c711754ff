package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to setting a channel's introduction (SetChannelIntroduceReq).
 */
@DontProguardClass
public class SetChannelIntroduceResp extends YypResponse<String> {
}
