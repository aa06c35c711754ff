/*
 * Share reply whose payload is a Long, under the AcShareResp name, with no logic of its own.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

/**
 * 分享响应
 */
@DontProguardClass
public class AcShareResp extends GmJSONResponse<Long> {
    public static final String URL = "AcShareResp";
    public AcShareResp() {
        super(URL);
    }
}
