/*
 * Lazily created singleton that holds the IM image disk cache and the voice cache directory. Both
 * are resolved through DiskCache.getCacheDir under the app context, using the "sydedex/im/image"
 * and "sydedex/im/voice" subpaths by default. init must run before getImageCache returns a cache.
 * getVoiceCacheDirFile runs init itself on first use.
 */
package com.yy.mobile.richtext.media;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.Cache;
import com.yy.mobile.http.DiskCache;
import com.yy.mobile.util.log.MLog;

import java.io.File;

public class ImCacheSetting {

    public static final String TAG_EVENT = "CoreManager_Event";

    public static final String TAG = "[CoreManager]";
    public static final String GARVATO_DIR_NAME = "sydedex";
    public static final String IM_CACHE_DIR = GARVATO_DIR_NAME + File.separator
            + "im";
    public static final String IM_IMG_CACHE_DIR = IM_CACHE_DIR + File.separator
            + "image";
    public static final String IM_VOICE_CACHE_DIR = IM_CACHE_DIR + File.separator
            + "voice";
    public static ImCacheSetting mInstance = null;
    public Cache mCache;
    public File mVoiceCacheDirFile;
    public boolean isInit = false;

    /**
     * Synchronized, so concurrent first calls share one instance. The other methods are not
     * synchronized.
     */
    public static synchronized ImCacheSetting instance() {
        if (mInstance == null) {
            mInstance = new ImCacheSetting();
        }

        return mInstance;
    }

    public Cache getImageCache() {
        return mCache;
    }

    public File getVoiceCacheDirFile() {
        if (!isInit) {
            // Runs only if init has not been called yet, so directories passed to an earlier init
            // call are kept.
            init(IM_IMG_CACHE_DIR, IM_VOICE_CACHE_DIR);
        }

        if (!mVoiceCacheDirFile.exists()) {
            boolean isCreated = false;

            isCreated = mVoiceCacheDirFile.mkdirs();

            // When mkdirs fails, building the log message deletes the path and retries mkdirs. The
            // file is returned whatever the outcome.
            if (!isCreated) {
                MLog.error(this, "create voice cache dir failed:"
                                + mVoiceCacheDirFile.delete() + ","
                                + mVoiceCacheDirFile.mkdirs()
                );
            }
        }

        return mVoiceCacheDirFile;
    }

    /**
     * @param imgCacheDir:图片cache的子目录名称。
     * @param voiceCacheDir：Voice Cache的子目录名称。
     */
    public void init(String imgCacheDir, String voiceCacheDir) {
        File cacheDir = DiskCache.getCacheDir(BasicConfig.getInstance().getAppContext(), imgCacheDir);
        MLog.verbose(this, "Init Image Filter, cache = %s", cacheDir);
        mCache = new DiskCache(cacheDir, Integer.MAX_VALUE, 1f);
        // The cache is assigned to mCache before initialize runs.
        mCache.initialize();
        mVoiceCacheDirFile = DiskCache.getCacheDir(BasicConfig.getInstance().getAppContext(), voiceCacheDir);
        // Set only after both the cache and the voice directory are in place.
        isInit = true;
    }
}
