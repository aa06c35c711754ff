package com.yy.platform.base.request;

import java.util.Map;

public class HttpRequest {
    public String baseUrl;
    public Map<String, String> headers;
    public Method method;
    public String query;
    public int timeout;

    public enum Method {
        GET("GET"),
        POST("POST");
        
        public String name;

        Method(String str) {
            this.name = str;
        }

        public String getName() {
            return this.name;
        }
    }

    public void setBaseUrl(String str) {
        this.baseUrl = str;
    }

    public void setHeaders(Map<String, String> map) {
        this.headers = map;
    }

    public void setMethod(Method method2) {
        this.method = method2;
    }

    public void setQuery(String str) {
        this.query = str;
    }

    @Override
    public String toString() {
        return "HttpRequest{baseUrl='" + this.baseUrl + "', query='" + this.query + "', timeout=" + this.timeout
                + ", method=" + this.method + ", headers=" + this.headers + "}";
    }
}
