// Stand-in for the RPC service SDK's call parameters (com.irpcservice): only the members this app calls.
package com.irpcservice;

import java.util.HashMap;
import java.util.Map;

public class RPCParam {
    public final String serviceName;
    public final String funcName;
    public final String context;
    public final Map<String, String> headers;
    public final Map<String, String> routeArgs;
    public final String protoType;
    public final byte[] protoData;
    public final int retryTimes;
    public final long timeout;
    public String traceId;

    private RPCParam(Builder b) {
        serviceName = b.serviceName;
        funcName = b.funcName;
        context = b.context;
        headers = b.headers;
        routeArgs = b.routeArgs;
        protoType = b.protoType;
        protoData = b.protoData;
        retryTimes = b.retryTimes;
        timeout = b.timeout;
        traceId = b.traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public ServiceId getServiceId() {
        return new ServiceId(serviceName, funcName);
    }

    public Message toMessage() {
        return new Message.Builder().setProtoType(protoType).setProtoData(protoData).setContext(context)
                .setTraceId(traceId).setHeaders(headers).build();
    }

    public static class Builder {
        private final String serviceName;
        private String funcName = "";
        private String context = "";
        private Map<String, String> headers = new HashMap<>();
        private Map<String, String> routeArgs = new HashMap<>();
        private String protoType = "protobuf";
        private byte[] protoData = new byte[0];
        private int retryTimes;
        private long timeout = 10000;
        private String traceId = "";

        public Builder(String serviceName) {
            this.serviceName = serviceName;
        }

        public Builder setFuncName(String funcName) {
            this.funcName = funcName;
            return this;
        }

        public Builder setContext(String context) {
            this.context = context;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            if (headers != null) this.headers = headers;
            return this;
        }

        public Builder setRouteArgs(Map<String, String> routeArgs) {
            if (routeArgs != null) this.routeArgs = routeArgs;
            return this;
        }

        public Builder setProtoType(String protoType) {
            this.protoType = protoType;
            return this;
        }

        public Builder setProtoData(byte[] protoData) {
            this.protoData = protoData;
            return this;
        }

        public Builder setRetryTimes(long retryTimes) {
            this.retryTimes = (int) retryTimes;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public RPCParam build() {
            return new RPCParam(this);
        }
    }
}
