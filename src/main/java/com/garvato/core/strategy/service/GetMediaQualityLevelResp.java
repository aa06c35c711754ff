/*
 * Declares the response "GetMediaQualityLevelResp", whose payload is parsed into a
 * GetMediaQualityLevelResult object.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.GetMediaQualityLevelResult;

/**
 * 获取音质配置请求返回数据格式
 */
@DontProguardClass
public class GetMediaQualityLevelResp extends GmJSONResponse<GetMediaQualityLevelResult> {

    public static final String URI = "GetMediaQualityLevelResp";

    public GetMediaQualityLevelResp() {
        super(URI);
    }
}
