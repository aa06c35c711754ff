/*
 * Version-2 method-call envelope. The constructor fixes version at 2, getMethod returns the
 * payload, and toJson passes the whole instance to JsonParser.
 */
package com.garvato.business.im.gvpprotocol.base;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;

/**
 * GVP协议V2
 * 方法调用类型
 */

@DontProguardClass
public class MethodProtocolV2<T> extends GvpProtocol<T> {
    // 方法
    public static final String METHOD = "method";

    public MethodProtocolV2() {
        this.version = 2;
    }

    public T getMethod() {
        return payload;
    }

    @Override
    public String toJson() {
        return JsonParser.toJson(this);
    }
}
