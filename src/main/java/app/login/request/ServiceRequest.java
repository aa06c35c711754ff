/*
 * Mutable description of one service call: business context, server and function names, proto
 * type, route arguments, client headers and a trace id. The string fields start as empty strings,
 * so their getters never return null unless null is set. The two maps stay null until set.
 */
package app.login.request;

import java.util.Map;

public class ServiceRequest {

    public String businessContext = "";
    public String serverName = "";
    public String funcName = "";
    public String protoType = "";
    /**
     * This field has no default, unlike the strings. The setter stores the given map itself, so
     * later changes the caller makes to that map show here.
     */
    public Map<String, String> routeArgs;
    public Map<String, String> clientHeaders;
    public String traceId = "";

    public ServiceRequest() {
    }

    public String getBusinessContext() {
        return this.businessContext;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getFuncName() {
        return this.funcName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setProtoType(String protoType) {
        this.protoType = protoType;
    }

    public String getProtoType() {
        return this.protoType;
    }

    public Map<String, String> getRouteArgs() {
        return this.routeArgs;
    }

    public String getServerName() {
        return this.serverName;
    }

    public String getTraceId() {
        return this.traceId;
    }

    @Override
    public String toString() {
        // The printed labels add an m prefix the fields lack, so the server name prints as
        // mServerName.
        return "ServiceRequest{" +
                "mBusinessContext='" + this.businessContext + '\'' +
                ", mServerName='" + this.serverName + '\'' +
                ", mFuncName='" + this.funcName + '\'' +
                ", mProtoType='" + this.protoType + '\'' +
                ", mRouteArgs=" + this.routeArgs +
                ", mClientHeaders=" + this.clientHeaders +
                ", mTraceId='" + this.traceId + '\'' +
                '}';
    }

    public void setBusinessContext(String businessContext) {
        this.businessContext = businessContext;
    }

    public void setRouteArgs(Map<String, String> routeArgs) {
        this.routeArgs = routeArgs;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setClientHeaders(Map<String, String> clientHeaders) {
        this.clientHeaders = clientHeaders;
    }

    public Map<String, String> getClientHeaders() {
        return this.clientHeaders;
    }
}
