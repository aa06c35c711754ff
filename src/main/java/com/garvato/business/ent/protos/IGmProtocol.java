package com.garvato.business.ent.protos;

import com.yy.mobile.util.DontProguardClass;

/**
 * 游戏协议
 */
@DontProguardClass
public interface IGmProtocol<T> {

    String getUri();

    String getContext();

    /**
     * Both shown implementations return 1.
     */
    int getVersion();

    T getData();

    void setData(T t);

    /**
     * The trace id that the server gave the message; the older layer's messages carry none.
     */
    default String getTraceid() {
        return null;
    }

}
