package net.jalvovia.request;

import com.webank.mbank.wehttp2.WeConfig;
import com.webank.mbank.wehttp2.WeLog;
import com.webank.mbank.wejson.WeJson;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's settings that every request reads: the headers and query parameters added to each
 * request, the base URL, the JSON reader and the log tag of each request.
 */
public class RequestContext extends WeConfig {
    public final Map<String, String> headers = new HashMap<>();
    public final Map<String, String> params = new HashMap<>();
    public final WeJson json = new WeJson();
    public WeLog.ILogTag logTag = new LogTagProvider(this);
    public int requestId;

    public Map<String, String> headers() {
        return headers;
    }

    public Map<String, String> params() {
        return params;
    }

    public WeJson json() {
        return json;
    }

    public WeLog.ILogTag logTag() {
        return logTag;
    }

    /**
     * An absolute URL stays as it is; any other is joined to the base URL.
     */
    public String resolveUrl(String url) {
        if (url == null) url = "";
        if (url.startsWith("http://") || url.startsWith("https://") || baseUrl == null) {
            return url;
        }
        if (baseUrl.endsWith("/") && url.startsWith("/")) {
            return baseUrl + url.substring(1);
        }
        if (!baseUrl.endsWith("/") && !url.startsWith("/") && !url.isEmpty()) {
            return baseUrl + "/" + url;
        }
        return baseUrl + url;
    }

    /**
     * Numbers the requests that have no name of their own in the log: 1, 2, 3, ...
     */
    public static synchronized int nextRequestId(RequestContext context) {
        return ++context.requestId;
    }
}
