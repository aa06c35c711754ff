package com.yy.hiidostatis.api;

/**
 * Start options of the statistics SDK; the app starts it with the defaults (its key comes from
 * the manifest).
 */
public class WellatoInitConfig {
}
