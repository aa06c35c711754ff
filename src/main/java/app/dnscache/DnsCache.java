package app.dnscache;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The request bodies that the script injected by GslbWebInterceptor hands over (through the "customAjax" bridge call)
 * before the page's XMLHttpRequest is sent: each is kept under the seqId that the request carries in its
 * "post-seq-id" header, until the interceptor has sent the request and removes it.
 */
public class DnsCache {

    private static final ConcurrentHashMap<String, CacheData> records = new ConcurrentHashMap<>();

    /** One request body, as the script sends it: the body text and its kind ("FormData", "Blob", or another type). */
    public static class CacheData {
        public final String body;
        public final String mimeType;

        public CacheData(String body, String mimeType) {
            this.body = body;
            this.mimeType = mimeType;
        }
    }

    /** Stores the body that {"seqId", "body", "mimeType"} describes; a message without seqId throws. */
    public static void cacheFromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        String seqId = obj.getString("seqId");
        records.put(seqId, new CacheData(obj.optString("body", ""), obj.optString("mimeType", "")));
    }

    public static CacheData getRecord(String seqId) {
        return seqId == null ? null : records.get(seqId);
    }

    public static void remove(String seqId) {
        if (seqId != null) {
            records.remove(seqId);
        }
    }
}
