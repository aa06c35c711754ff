package com.yy.sdk.crashreport.hprof.javaoom.common;

/**
 * so加载器接口
 */
public interface KSoLoader {
    /**
     * 加载库
     */
    boolean loadLib(String library);
}
