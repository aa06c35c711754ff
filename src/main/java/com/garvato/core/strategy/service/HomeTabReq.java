/*
 * Declares a request whose wire name is "QueryTagListReq" rather than its class name.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 * 首页tab请求
 */
@DontProguardClass
public class HomeTabReq extends GmJSONRequest {

    public static final String URL = "QueryTagListReq";

    public HomeTabReq() {
        super(URL);
    }
}
