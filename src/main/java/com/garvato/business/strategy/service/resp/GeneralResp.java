package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * A general answer whose data is a string, such as the attention message replies.
 */
@DontProguardClass
public class GeneralResp extends YypResponse<String> {
}
