/*
 * Holds analytics settings built in two steps. An AnalyticsConfigBuilder takes three strings in
 * its constructor and optional values through chained setters. build checks two of those values
 * and creates an AnalyticsConfig, which copies every value through the builder's private readers.
 * After that the config keeps no link to the builder, so later setter calls on the builder do not
 * change a built config. The getters only return the public fields, which callers can still
 * overwrite directly.
 */
package app.analytics;

import android.text.TextUtils;

public class AnalyticsConfig {
    public String appVersion;
    public String product;
    public String channel;
    public String region;
    public String serverKey;
    public String secret;
    public String appName;
    public String userTag;
    public boolean enabled;
    public boolean debugEnabled;

    public AnalyticsConfig(AnalyticsConfigBuilder builder) {
        this.enabled = builder.readEnabled();
        this.debugEnabled = builder.readDebugEnabled();
        this.appVersion = builder.readAppVersion();
        this.region = builder.readRegion();
        this.serverKey = builder.readChannel();
        this.channel = builder.readAppName();
        this.appName = builder.readServerKey();
        this.product = builder.readProduct();
        this.secret = builder.readSecret();
        // When the builder's user tag is null or empty, the config falls back to the builder's
        // appName. Through build, that fallback is never empty, because build has already rejected
        // an empty appName.
        this.userTag = TextUtils.isEmpty(builder.readUserTag()) ? builder.readAppName() : builder.readUserTag();
    }

    /**
     * Delegates to the one-argument constructor; build passes null as the second argument.
     */
    public AnalyticsConfig(AnalyticsConfigBuilder builder, AnalyticsStub stub) {
        this(builder);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getProduct() {
        return product;
    }

    public String getServerKey() {
        return serverKey;
    }

    public String getSecret() {
        return secret;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppName() {
        return appName;
    }

    public String getUserTag() {
        return userTag;
    }

    public String getRegion() {
        return region;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Mutable builder in which each setter stores one value and returns the same builder, so calls
     * can be chained before build.
     */
    public static class AnalyticsConfigBuilder {
        public String appVersion;
        public String product;
        public String channel;
        public String region;
        public String serverKey;
        public String secret;
        public String appName;
        public String userTag;
        public boolean enabled;
        public boolean debugEnabled;

        /**
         * The three arguments land in appName, serverKey and channel, in that order. Every other
         * field keeps its Java default (null or false) until a setter runs.
         */
        public AnalyticsConfigBuilder(String appVersion, String product, String channel) {
            this.appName = appVersion;
            this.serverKey = product;
            this.channel = channel;
        }

        /**
         * These readers are private, so only AnalyticsConfig, as the enclosing class, can pull
         * builder values through them.
         */
        private boolean readEnabled() {
            return enabled;
        }

        private boolean readDebugEnabled() {
            return debugEnabled;
        }

        private String readAppVersion() {
            return appVersion;
        }

        private String readRegion() {
            return region;
        }

        private String readChannel() {
            return channel;
        }

        private String readAppName() {
            return appName;
        }

        private String readServerKey() {
            return serverKey;
        }

        private String readProduct() {
            return product;
        }

        private String readSecret() {
            return secret;
        }

        private String readUserTag() {
            return userTag;
        }

        public AnalyticsConfigBuilder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public AnalyticsConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Throws IllegalArgumentException before any config exists when appName or channel is null
         * or empty, that is, when the first or third constructor argument was empty.
         */
        public AnalyticsConfig build() {
            if (TextUtils.isEmpty(appName)) {
                throw new IllegalArgumentException("appId must not be empty");
            }
            if (TextUtils.isEmpty(channel)) {
                throw new IllegalArgumentException("baseUrl must not be empty");
            }

            return new AnalyticsConfig(this, null);
        }

        public AnalyticsConfigBuilder setUserTag(String userTag) {
            this.userTag = userTag;
            return this;
        }

        public AnalyticsConfigBuilder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public AnalyticsConfigBuilder setRegion(String region) {
            this.region = region;
            return this;
        }
    }
}
