/*
 * Common base of every GVP message: an int version and a typed payload, plus the key strings gvp,
 * version and payload. Each subclass fixes its version and supplies toJson.
 */
package com.garvato.business.im.gvpprotocol.base;

import com.yy.mobile.util.DontProguardClass;

/**
 * GVP协议
 */
@DontProguardClass
public abstract class GvpProtocol<T> {
    // 协议名称
    public static final String PROTOCOL_TAG = "gvp";
    // 协议版本
    public static final String VERSION = "version";
    // 内容
    public static final String PAYLOAD = "payload";

    // 协议版本
    public int version;
    // 内容
    public T payload;

    public int getVersion() {
        return this.version;
    }

    public abstract String toJson();

}
