/*
 * Holds the settings for the risk-control integration: context, channel, user id, debug flag, log
 * delegate, device id, token, reporter, enabled flag and RPC service. Instances come from the
 * nested Builder2, whose build() copies each builder field into a new RiskConfig. Because the
 * fields are public, they can still be changed after building. Channel and userId default to "0"
 * and enabled to true in both classes, so a builder left unset yields those values. The debug flag
 * has no getter, so readers use the field directly.
 */
package app.risk.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.irpcservice.IRPCService;
import com.platform.riskcontrol.sdk.core.common.IRLogDelegate;
import com.platform.riskcontrol.sdk.core.common.IToken;
import com.platform.riskcontrol.sdk.core.report.IRiskBaseReporter;

public class RiskConfig {

    public Context context;
    public String channel = "0";
    public String userId = "0";
    public boolean debug;
    public IRLogDelegate logDelegate;
    public String deviceId;

    public IToken token;

    public IRiskBaseReporter reporter;
    public boolean enabled = true;
    public IRPCService rpcService;

    public String getUserId() {
        return userId;
    }

    public IRLogDelegate getLogDelegate() {
        return logDelegate;
    }

    public IRiskBaseReporter getReporter() {
        return reporter;
    }

    public IToken getToken() {
        return token;
    }

    /**
     * Null whenever setRpcService was never called on the builder, so callers must check before
     * use.
     */
    @Nullable
    public IRPCService getRpcService() {
        return rpcService;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Context getContext() {
        return context;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Mutable builder; each setter stores its argument and returns this so calls chain. build()
     * can be called repeatedly, and each call produces a separate RiskConfig from the builder's
     * current values, although referenced objects such as the context are shared.
     */
    public static final class Builder2 {
        public Context context;
        public String channel = "0";
        public String userId = "0";
        public boolean debug;
        public IRLogDelegate logDelegate;
        public String deviceId;
        public IToken token;
        public IRiskBaseReporter reporter;
        public boolean enabled = true;
        public IRPCService rpcService;

        public static Builder2 create() {
            return new Builder2();
        }

        public Builder2 setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder2 setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder2 setLogDelegate(IRLogDelegate logDelegate) {
            this.logDelegate = logDelegate;
            return this;
        }

        public Builder2 setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder2 setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder2 setToken(IToken token) {
            this.token = token;
            return this;
        }

        public Builder2 setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder2 setReporter(IRiskBaseReporter reporter) {
            this.reporter = reporter;
            return this;
        }

        public Builder2 setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder2 setRpcService(@NonNull IRPCService rpcService) {
            this.rpcService = rpcService;
            return this;
        }

        /**
         * Nothing is validated here: any field that was never set stays null, or keeps its default
         * in the case of channel, userId and enabled.
         */
        public RiskConfig build() {
            RiskConfig config = new RiskConfig();
            config.context = this.context;
            config.channel = this.channel;
            config.userId = this.userId;
            config.logDelegate = this.logDelegate;
            config.deviceId = this.deviceId;
            config.debug = this.debug;
            config.token = this.token;
            config.reporter = this.reporter;
            config.enabled = this.enabled;
            config.rpcService = this.rpcService;
            return config;
        }

    }
}
