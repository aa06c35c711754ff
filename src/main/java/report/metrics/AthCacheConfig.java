package report.metrics;

import android.content.Context;

import com.yy.hiidostatis.api.WellatoSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Metrics handler of the statistics SDK: return codes reported under a metrics name are cached,
 * counted per interface (uri) and code, and handed to WellatoSDK together once that name's expiry
 * (seconds, setMetricsExpire; the default one otherwise) has passed since the first cached report.
 * The app key and version are those of the statistics SDK's own reports, so they are not kept here.
 */
public class AthCacheConfig {

    private final long defaultExpire;
    private final Map<String, Long> expires = new HashMap<>();
    private final Map<String, Batch> batches = new HashMap<>();

    public AthCacheConfig(Context context, String appKey, String ver, long defaultExpire) {
        this.defaultExpire = defaultExpire;
    }

    public synchronized void setMetricsExpire(String metricsName, long expireSeconds) {
        expires.put(metricsName, expireSeconds);
    }

    /**
     * Caches one return code of uri under metricsName. The statistics SDK takes no extra fields with
     * a return code, so moreInfo is not sent.
     */
    public void reportReturnCode(String metricsName, int sCode, String uri, long timeConsumption, String code,
                                 Map<String, String> moreInfo) {
        List<Entry> due = null;
        synchronized (this) {
            long now = System.currentTimeMillis();
            Batch batch = batches.get(metricsName);
            if (batch == null) {
                batch = new Batch(now);
                batches.put(metricsName, batch);
            }
            String key = sCode + "|" + uri + "|" + code;
            Entry entry = batch.entries.get(key);
            if (entry == null) {
                entry = new Entry(sCode, uri, code);
                batch.entries.put(key, entry);
            }
            entry.count++;
            entry.totalTime += timeConsumption;
            Long expire = expires.get(metricsName);
            if (now - batch.since >= (expire != null ? expire : defaultExpire) * 1000L) {
                due = new ArrayList<>(batch.entries.values());
                batches.remove(metricsName);
            }
        }
        if (due != null) {
            send(due);
        }
    }

    /**
     * Hands every cached report to WellatoSDK now.
     */
    public void flush() {
        List<Entry> due = new ArrayList<>();
        synchronized (this) {
            for (Batch batch : batches.values()) {
                due.addAll(batch.entries.values());
            }
            batches.clear();
        }
        send(due);
    }

    private static void send(List<Entry> entries) {
        WellatoSDK sdk = WellatoSDK.instance();
        for (Entry e : entries) {
            sdk.a(e.sCode, e.uri, e.totalTime / e.count, e.code);
            sdk.a(e.sCode, e.uri, e.code, e.count);
        }
    }

    private static final class Batch {
        final long since;
        final Map<String, Entry> entries = new LinkedHashMap<>();

        Batch(long since) {
            this.since = since;
        }
    }

    private static final class Entry {
        final int sCode;
        final String uri;
        final String code;
        long count;
        long totalTime;

        Entry(int sCode, String uri, String code) {
            this.sCode = sCode;
            this.uri = uri;
            this.code = code;
        }
    }
}
