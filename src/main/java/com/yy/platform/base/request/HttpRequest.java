/*
 * Mutable description of an HTTP call: base URL, query string, headers, method and timeout. Values
 * are set through setters and rendered as text by toString. The nested Method enum pairs GET and
 * POST with their verb strings.
 */
package com.yy.platform.base.request;

import java.util.Map;

public class HttpRequest {
    public String baseUrl;
    public Map<String, String> headers;
    public Method method;
    public String query;
    /**
     * No setter exists for timeout, so it stays 0 unless the field is assigned directly.
     */
    public int timeout;

    public enum Method {
        GET("GET"),
        POST("POST");
        
        public String name;

        Method(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public String toString() {
        return "HttpRequest{baseUrl='" + this.baseUrl + "', query='" + this.query + "', timeout=" + this.timeout
                + ", method=" + this.method + ", headers=" + this.headers + "}";
    }
}
