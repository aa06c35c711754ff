package com.garvato.business.im.gvpprotocol.base;

/**
 * A GVP method call, the payload of MethodProtocolV1/V2: its name ("method") and its parameters
 * ("params"), serialized to JSON by field name. Each subclass sets method to its NAME.
 */
public class Method<P extends Params> {
    // 方法名
    public String method;
    // 参数
    public P params;

    public String getName() {
        return method;
    }

    public P getParams() {
        return params;
    }

    public void setParams(P params) {
        this.params = params;
    }
}
