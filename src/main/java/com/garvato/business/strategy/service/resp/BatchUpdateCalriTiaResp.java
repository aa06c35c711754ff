package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to BatchUpdateCalriTiaReq: rescode "0" is success.
 */
@DontProguardClass
public class BatchUpdateCalriTiaResp extends YypResponse<String> {
}
