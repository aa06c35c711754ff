package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to AgreeGuildApplyReq.
 */
@DontProguardClass
public class AgreeGuildApplyResp extends YypResponse<String> {
}
