/*
 * Version-1 method-call envelope. The constructor fixes version at 1, getMethod returns the
 * payload, and toJson passes the whole instance to JsonParser.
 */
package com.garvato.business.im.gvpprotocol.base;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;

/**
 * GVP协议V1
 * 方法调用类型
 */

@DontProguardClass
public class MethodProtocolV1<T> extends GvpProtocol<T> {
    // 方法
    public static final String METHOD = "method";

    public MethodProtocolV1() {
        this.version = 1;
    }

    public T getMethod() {
        return payload;
    }

    @Override
    public String toJson() {
        return JsonParser.toJson(this);
    }
}
