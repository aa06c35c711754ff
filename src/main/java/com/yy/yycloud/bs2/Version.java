/*
 * Holds the SDK release string as a compile-time constant.
 */
package com.yy.yycloud.bs2;

public class Version {
    /**
     * 版本号
     */
    public static final String RELEASE = "1.1.8";
}
