/*
 * Declares the request "GetMediaQualityLevelReq", typed to a nested Data class that has no fields.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 * 获取音质配置请求参数
 */
@DontProguardClass
public class GetMediaQualityLevelReq extends GmJSONRequest<GetMediaQualityLevelReq.Data> {

    public static final String URI = "GetMediaQualityLevelReq";

    public GetMediaQualityLevelReq() {
        super(URI);
    }

    @DontProguardClass
    public static class Data {
    }
}
