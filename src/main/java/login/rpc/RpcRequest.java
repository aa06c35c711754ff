/*
 * Carries everything needed for one RPC call: namespace, service and function names, body bytes,
 * extra text, headers, params, session token and request id. All fields except requestTag are
 * final. The maps and the byte array are stored as passed rather than copied, so later changes to
 * them show through the getters.
 */
package login.rpc;

import java.util.HashMap;
import java.util.Map;

public final class RpcRequest {

    public final String namespace;
    public final String serviceName;
    public final String funcName;
    public final String extra;
    public final byte[] data;
    public final Map<String, String> headers;
    public final Map<String, String> params;
    public final String sessionToken;
    public final String requestId;
    /**
     * Null until setRequestTag is called.
     */
    public String requestTag;

    /**
     * @param serviceName 服务名
     * @param funcName 方法名
     * @param data 请求体字节数据
     */
    public RpcRequest(String serviceName, String funcName, byte[] data, String requestId) {
        // Short form for a call that needs only service, function, body and id. Namespace, extra
        // and session token become empty strings, and headers and params each get their own new
        // HashMap that callers can fill through the getters.
        this("", serviceName, funcName, data, "", new HashMap<>(), new HashMap<>(), "", requestId);
    }

    public RpcRequest(String namespace, String serviceName, String funcName, byte[] data, String extra, Map<String, String> headers, Map<String, String> params, String sessionToken, String requestId) {
        this.namespace = namespace;
        this.serviceName = serviceName;
        this.funcName = funcName;
        this.data = data;
        this.extra = extra;
        this.headers = headers;
        this.params = params;
        this.sessionToken = sessionToken;
        this.requestId = requestId;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public String getExtra() {
        return extra;
    }

    public byte[] getData() {
        return data;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getRequestId() {
        return requestId;
    }
}
