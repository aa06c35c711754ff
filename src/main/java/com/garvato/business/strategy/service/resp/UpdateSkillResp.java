package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to UpdateSkillReq: rescode "0" is success; data and msg are shown.
 */
@DontProguardClass
public class UpdateSkillResp extends YypResponse<String> {
}
