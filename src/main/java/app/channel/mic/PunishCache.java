package app.channel.mic;

import android.util.LruCache;

/**
 * Process-wide LRU of punish records keyed by Long.
 */
public class PunishCache {

    public static class PunishRecord {
        public long timeStamp;
        public long uid;
        public int punishRatio = 1;

        @Override
        public String toString() {
            return "Message{" +
                    "timeStamp=" + timeStamp +
                    ", uid=" + uid +
                    ", punishRatio=" + punishRatio +
                    '}';
        }
    }

    public static volatile PunishCache instance;

    public static PunishCache getInstance() {
        if (instance == null) {
            synchronized (PunishCache.class) {
                if (instance == null) {
                    instance = new PunishCache();
                }
            }
        }
        return instance;
    }


    /**
     * sizeOf returns 1 for every entry, so 200 is an entry count. Adding a 201st record evicts the
     * least recently used one.
     */
    public PunishLruCache punishCache = new PunishLruCache(200);

    public void clear() {
        punishCache.evictAll();
    }

    private class PunishLruCache extends LruCache<Long, PunishRecord> {
        /**
         * @param maxSize for caches that do not override {@link #sizeOf}, this is
         *                the maximum number of entries in the cache. For all other caches,
         *                this is the maximum sum of the sizes of the entries in this cache.
         */
        public PunishLruCache(int maxSize) {
            super(maxSize);
        }

        @Override
        public int sizeOf(Long key, PunishRecord value) {
            return 1;
        }


    }
}
