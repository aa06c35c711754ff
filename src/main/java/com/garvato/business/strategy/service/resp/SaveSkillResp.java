package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to SaveSkillReq: rescode "0" is success; data and msg are shown.
 */
@DontProguardClass
public class SaveSkillResp extends YypResponse<String> {
}
