// Stand-in for the RPC service SDK's message (com.irpcservice): only the members this app calls.
package com.irpcservice;

import java.util.HashMap;
import java.util.Map;

public class Message {
    private final Body body;
    private final String context;
    private final String traceId;
    private final Map<String, String> headers;

    private Message(Builder b) {
        body = new Body(b.protoType, b.protoData);
        context = b.context;
        traceId = b.traceId;
        headers = b.headers;
    }

    public Body getBody() {
        return body;
    }

    public String getContext() {
        return context;
    }

    public String getTraceId() {
        return traceId;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static class Body {
        private final String proto;
        private final byte[] data;

        public Body(String proto, byte[] data) {
            this.proto = proto;
            this.data = data;
        }

        public String getProto() {
            return proto;
        }

        public byte[] getData() {
            return data;
        }
    }

    public static class Builder {
        private String protoType = "";
        private byte[] protoData = new byte[0];
        private String context = "";
        private String traceId = "";
        private Map<String, String> headers = new HashMap<>();

        public Builder setProtoType(String protoType) {
            this.protoType = protoType == null ? "" : protoType;
            return this;
        }

        public Builder setProtoData(byte[] protoData) {
            this.protoData = protoData == null ? new byte[0] : protoData;
            return this;
        }

        public Builder setContext(String context) {
            this.context = context == null ? "" : context;
            return this;
        }

        public Builder setTraceId(String traceId) {
            this.traceId = traceId == null ? "" : traceId;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers == null ? new HashMap<>() : headers;
            return this;
        }

        public Message build() {
            return new Message(this);
        }
    }
}
