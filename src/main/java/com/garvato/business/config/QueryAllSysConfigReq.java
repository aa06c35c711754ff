/*
 * Builds the request that asks for every backend system config item, serialising itself to JSON
 * bytes for sending.
 */
package com.garvato.business.config;

import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

/**
 * 查询所有系统后台配置项协议请求类
 */
public class QueryAllSysConfigReq extends YypRequest<Object> {

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }
}
