// Stand-in for the Tencent QQ open SDK (com.tencent.tauth:qqopensdk, not served): only the members this app calls; a sign-in and share service, so each action reports an error.
package com.tencent.connect.common;

/** Request codes of the QQ SDK's activity results. */
public final class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    public static final int ERROR_UNKNOWN = -6;

    private Constants() {
    }
}
