/*
 * Declares a JSON response whose payload is a list of MobileGameInfo entries.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.sydedex.api.MobileGameInfo;

import java.util.List;

/**
 * OW频道查询请求返回信息
 */
@DontProguardClass
public class GetOwChannelResp extends GmJSONResponse<List<MobileGameInfo>> {
    /**
     * This exact string is passed to the superclass constructor as the response name.
     */
    public static final String URL = "GetOwChannelResp";
    public GetOwChannelResp() {
        super(URL);
    }
}
