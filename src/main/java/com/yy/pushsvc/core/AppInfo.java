package com.yy.pushsvc.core;

/**
 * The push client's app-wide settings: the domain its HTTP hosts are built on, which the
 * offline-message service reads from the push preferences when it starts (empty until then).
 */
public class AppInfo {
    public static volatile String httpsDNS = "";
}
