package com.yy.pushsvc.core;

/**
 * The push client's app-wide settings: the domain its HTTP hosts are built on, which the
 * offline-message service reads from the push preferences when it starts (empty until then).
 */
public class AppInfo {
    public static volatile String httpsDNS = "";

    private static final AppInfo INSTANCE = new AppInfo();

    private final OptConfig optConfig = new OptConfig();

    public static AppInfo instance() {
        return INSTANCE;
    }

    public OptConfig getOptConfig() {
        return optConfig;
    }

    /**
     * The push client's options. optInnerOnShow: the client shows pushed messages as notifications
     * itself (through the template manager) instead of passing them to the app; off by default.
     */
    public static class OptConfig {
        public volatile boolean optInnerOnShow;
    }
}
