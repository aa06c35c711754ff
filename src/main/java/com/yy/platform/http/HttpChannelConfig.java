package com.yy.platform.http;

import android.content.Context;

import com.yy.platform.base.IBaseLog;

/**
 * Settings of the login SDK's HTTP channel: base url, its fallbacks and the log outlet.
 */
public class HttpChannelConfig {
    public final Context context;
    public final String baseUrl;
    public final String defaultUrl;
    public final String defaultIp;
    public final String backupIp;
    public final IBaseLog log;

    private HttpChannelConfig(Builder b) {
        context = b.context;
        baseUrl = b.baseUrl;
        defaultUrl = b.defaultUrl;
        defaultIp = b.defaultIp;
        backupIp = b.backupIp;
        log = b.log;
    }

    public static class Builder {
        private final Context context;
        private String baseUrl;
        private String defaultUrl;
        private String defaultIp;
        private String backupIp;
        private IBaseLog log;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        public Builder setDefaultIp(String defaultIp) {
            this.defaultIp = defaultIp;
            return this;
        }

        public Builder setBackupIp(String backupIp) {
            this.backupIp = backupIp;
            return this;
        }

        public Builder setLog(IBaseLog log) {
            this.log = log;
            return this;
        }

        public HttpChannelConfig build() {
            return new HttpChannelConfig(this);
        }
    }
}
