/*
 * Declares the response registered as "QueryTagListResp", whose payload is parsed into a List of
 * HomeTabInfo.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.HomeTabInfo;

import java.util.List;

/**
 * 请求首页数据返回
 */
@DontProguardClass
public class HomeTabResp extends GmJSONResponse<List<HomeTabInfo>> {

    public static final String URL = "QueryTagListResp";

    public HomeTabResp() {
        super(URL);
    }
}
