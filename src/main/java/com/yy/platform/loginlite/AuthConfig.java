/*
 * Holds login SDK settings: risk and PCID switches, the verify view flag, request type, business
 * URL and IP lists, and an optional RPC service. Values are gathered on the nested
 * AuthConfigBuilder, whose constructor sets the defaults. build copies them field by field into an
 * AuthConfig. The config constructor repeats the same defaults, so a null builder still yields a
 * complete config. After build, the config and the builder hold the same list objects, and a few
 * flags can still be changed on the config itself.
 */
package com.yy.platform.loginlite;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.irpcservice.IRPCService;

import java.util.ArrayList;
import java.util.List;

public class AuthConfig {
    public List<String> bizRequestIps;
    public List<String> bizRequestUrls;
    public boolean isEnablePcid;
    public boolean isEnableRisk;
    @Deprecated
    public boolean isOverseas;
    public boolean isSdkAccomplish;
    public boolean isVerifyViewEnable;
    public LoginRequestType requestType;
    public IRPCService rpcService;
    public boolean useDefaultUrl;

    /**
     * Defaults are set first and then overwritten when a builder is given. Passing null leaves
     * request type SERVICE, empty lists, risk and PCID on, verify view off and no RPC service.
     */
    public AuthConfig(AuthConfigBuilder authConfigBuilder) {
        this.isEnableRisk = true;
        this.isVerifyViewEnable = false;
        this.isSdkAccomplish = true;
        this.isOverseas = false;
        this.requestType = LoginRequestType.SERVICE;
        this.bizRequestUrls = new ArrayList();
        this.bizRequestIps = new ArrayList();
        this.useDefaultUrl = true;
        this.isEnablePcid = true;
        if (authConfigBuilder != null) {
            this.isEnableRisk = authConfigBuilder.isEnableRisk;
            this.isVerifyViewEnable = authConfigBuilder.isVerifyViewEnable;
            this.isSdkAccomplish = authConfigBuilder.isSdkAccomplish;
            this.isOverseas = authConfigBuilder.isOverseas;
            this.requestType = authConfigBuilder.requestType;
            // Both lists are taken by reference, so later changes to the builder's lists also
            // appear in this config.
            this.bizRequestUrls = authConfigBuilder.bizRequestUrls;
            this.bizRequestIps = authConfigBuilder.bizRequestIps;
            this.useDefaultUrl = authConfigBuilder.useDefaultUrl;
            // No default exists for rpcService, so it stays null unless the builder supplies one.
            this.rpcService = authConfigBuilder.rpcService;
            this.isEnablePcid = authConfigBuilder.isEnablePcid;
        }
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this config.
     */
    public List<String> getBizRequestIps() {
        return this.bizRequestIps;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this config.
     */
    public List<String> getBizRequestUrls() {
        return this.bizRequestUrls;
    }

    public LoginRequestType getRequestType() {
        return this.requestType;
    }

    @Nullable
    public IRPCService getRpcService() {
        return this.rpcService;
    }

    public boolean isEnablePcid() {
        return this.isEnablePcid;
    }

    public boolean isEnableRisk() {
        return this.isEnableRisk;
    }

    @Deprecated
    public boolean isOverseas() {
        return this.isOverseas;
    }

    public boolean isSdkAccomplish() {
        return this.isSdkAccomplish;
    }

    public boolean isUseDefaultUrl() {
        return this.useDefaultUrl;
    }

    public boolean isVerifyViewEnable() {
        return this.isVerifyViewEnable;
    }

    /**
     * Changes only this config; the builder it came from keeps its own boolean.
     */
    public void setEnableRisk(boolean enableRisk) {
        this.isEnableRisk = enableRisk;
    }

    @Deprecated
    public void setOverseas(boolean overseas) {
        this.isOverseas = overseas;
    }

    public void setSdkAccomplish(boolean sdkAccomplish) {
        this.isSdkAccomplish = sdkAccomplish;
    }

    public void setVerifyViewEnable(boolean verifyViewEnable) {
        this.isVerifyViewEnable = verifyViewEnable;
    }

    /**
     * Builder with public fields that start at the same defaults as AuthConfig. Each setter
     * returns this, so calls can be chained before build.
     */
    public static class AuthConfigBuilder {
        public List<String> bizRequestIps;
        public List<String> bizRequestUrls;
        public boolean isBindMobile;
        public boolean isEnablePcid;
        public boolean isEnableRisk;
        public boolean isOverseas;
        public boolean isSdkAccomplish;
        public boolean isVerifyViewEnable;
        public LoginRequestType requestType;
        public IRPCService rpcService;
        public boolean useDefaultUrl;

        public AuthConfig build() {
            return new AuthConfig(this);
        }

        /**
         * Null is replaced with a new empty list, so this setter never stores a null IP list.
         */
        public AuthConfigBuilder setBizRequestIps(List<String> ips) {
            if (ips == null) {
                this.bizRequestIps = new ArrayList();
            } else {
                this.bizRequestIps = ips;
            }
            return this;
        }

        /**
         * Sets the URLs and the useDefaultUrl flag together. For example, setBizRequestUrls(null,
         * false) stores an empty URL list and false.
         */
        public AuthConfigBuilder setBizRequestUrls(List<String> urls, boolean useDefaultUrl) {
            if (urls == null) {
                this.bizRequestUrls = new ArrayList();
            } else {
                this.bizRequestUrls = urls;
            }
            this.useDefaultUrl = useDefaultUrl;
            return this;
        }

        public AuthConfigBuilder setEnablePcid(boolean enablePcid) {
            this.isEnablePcid = enablePcid;
            return this;
        }

        public AuthConfigBuilder setEnableRisk(boolean enableRisk) {
            this.isEnableRisk = enableRisk;
            return this;
        }

        @Deprecated
        public AuthConfigBuilder setOverseas(boolean overseas) {
            this.isOverseas = overseas;
            return this;
        }

        /**
         * Throws NullPointerException for null, since the NonNull annotation alone does not stop
         * it. A request type set through here is therefore never null.
         */
        public AuthConfigBuilder setRequestType(@NonNull LoginRequestType loginRequestType) {
            if (loginRequestType != null) {
                this.requestType = loginRequestType;
                return this;
            }
            throw new NullPointerException("RequestType not null");
        }

        public AuthConfigBuilder setRpcService(@Nullable IRPCService iRPCService) {
            this.rpcService = iRPCService;
            return this;
        }

        @Deprecated
        public AuthConfigBuilder setSdkAccomplish(boolean sdkAccomplish) {
            this.isSdkAccomplish = sdkAccomplish;
            return this;
        }

        public AuthConfigBuilder setVerifyViewEnable(boolean verifyViewEnable) {
            this.isVerifyViewEnable = verifyViewEnable;
            return this;
        }

        /**
         * These defaults match those in the AuthConfig constructor, so a builder built with no
         * setter calls gives the same values as new AuthConfig(null).
         */
        public AuthConfigBuilder() {
            this.isEnableRisk = true;
            this.isVerifyViewEnable = false;
            this.isBindMobile = false;
            this.isSdkAccomplish = true;
            this.isOverseas = false;
            this.requestType = LoginRequestType.SERVICE;
            this.bizRequestUrls = new ArrayList();
            this.bizRequestIps = new ArrayList();
            this.useDefaultUrl = true;
            this.isEnablePcid = true;
        }
    }
}
