package com.yy.yycloud.bs2.conf;

/**
 * Which download domain the bucket names are joined to: the yy one or the default one.
 */
public class ConfigYYDomain {

    private static final String BS2_DOWNLOAD_DOMAIN = ".bs2dl.huanjuyun.com";
    private static final String BS2_YY_DOWNLOAD_DOMAIN = ".bs2dl.yy.com";

    private static volatile boolean isYYDomain;

    public static void setIsYYDomain(boolean yyDomain) {
        isYYDomain = yyDomain;
    }

    public static boolean isYYDomain() {
        return isYYDomain;
    }

    public static String getBs2DownloadDomain() {
        return isYYDomain ? BS2_YY_DOWNLOAD_DOMAIN : BS2_DOWNLOAD_DOMAIN;
    }
}
