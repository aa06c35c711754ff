package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to ClearGuildApplyInfoReq; its data is the status ("true" once cleared).
 */
@DontProguardClass
public class ClearGuildApplyInfoResp extends YypResponse<String> {
}
