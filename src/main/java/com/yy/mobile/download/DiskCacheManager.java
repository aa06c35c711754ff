/*
 * Keeps files in LRU disk caches, one DiskLruCache per subdirectory of the app cache directory,
 * each opened on demand and kept in a shared map keyed by that subdirectory name. Callers get a
 * cache through getDiskCache, write streams into it with saveFile, and later check or locate
 * entries by the same plain key. Each plain key is stored under its MD5 hash. Lookups rebuild the
 * on-disk file path from CACHE_DIR, the subdirectory and the hashed key plus ".0".
 */
package com.yy.mobile.download;

import android.content.Context;
import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 文件磁盘缓存
 * lru算法实现
 */
public class DiskCacheManager implements IDiskCacheManager
{
    public static final String TAG = "DiskCacheUtil";

    /**
     * Maps a subdirectory name to its open cache; an entry is replaced when a closed cache is
     * reopened, and LinkedHashMap keeps the order in which names were first added.
     */
    public HashMap<String, DiskLruCache> mDiskLruCacheMap = new LinkedHashMap<String, DiskLruCache>();

    //cache dir
    public static String CACHE_DIR = "";

    //disk space for cache path
    public static final long DISK_CACHE_SIZE = 1024 * 1024 * 100;

    /**
     * 8 KiB chunk size for copy; a 20,000 byte stream is written as 8192, 8192 and 3616 bytes.
     */
    public static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Subdirectory names under CACHE_DIR, passed as relativePath or cacheDirName so each kind of
     * data gets its own cache and size budget.
     */
    public static final String HTTP_DISK_DATA = "httpRequestData";
    public static final String HOME_PAGE_CONFIG_DIR = "homePageConfig";
    public static final String CHANNEL_CONFIG_DIR = "channelConfig";
    public static final String SING_CACHE_DIR = "singCache";

    /**
     * Sets the static CACHE_DIR as a side effect, so getCacheDir returns "" until getInstance has
     * been called once.
     */
    private DiskCacheManager()
    {
        CACHE_DIR = getDiskCacheDir(BasicConfig.getInstance().getAppContext());
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is built lazily
     * and only once.
     */
    private static class Holder
    {
        public static DiskCacheManager instance = new DiskCacheManager();
    }

    public static DiskCacheManager getInstance()
    {
        return Holder.instance;
    }

    /**
     * 获取缓存目录
     */
    public static String getDiskCacheDir(Context context)
    {
        return context.getCacheDir().getPath();
    }

    /**
     * 获取Cache目录主路径
     */
    @Override
    public String getCacheDir()
    {
        return CACHE_DIR;
    }

    /**
     * Copies until read returns zero or less and returns the number of bytes written.
     */
    private long copy(InputStream from, OutputStream to, boolean needLog)
            throws IOException
    {
        byte[] buf = new byte[BUFFER_SIZE];
        long total = 0;

        while (true)
        {
            int r = from.read(buf);
            if (r <= 0)
            {
                break;
            }
            // Logs every byte of the buffer as hex for each chunk read.
            if (needLog)
            {
                List<String> hexList = new ArrayList<>(buf.length);
                for (byte b : buf)
                {
                    hexList.add(Integer.toHexString(b));
                }
                Log.d(TAG, "HEX:" + hexList);
            }
            to.write(buf, 0, r);
            total += r;
        }
        return total;
    }

    /**
     * putLruCache returns null when an open cache already exists, so that case falls back to the
     * map entry; null is returned only if opening failed.
     */
    @Override
    public DiskLruCache getDiskCache(String relativePath)
    {
        DiskLruCache cache = putLruCache(relativePath);
        MLog.info(TAG, "Cache map size: %s", mDiskLruCacheMap.size());
        if (cache != null)
        {
            return cache;
        } else
        {
            return mDiskLruCacheMap.get(relativePath);
        }
    }

    /**
     * Unlike putLruCache, this never creates a cache for an unknown name; it only reopens one that
     * was closed. If reopening fails, it returns the closed instance still in the map.
     */
    private DiskLruCache getCacheFromMap(String relativePath)
    {
        if (mDiskLruCacheMap.get(relativePath) == null)
        {
            return null;
        }
        if (mDiskLruCacheMap.get(relativePath) != null && mDiskLruCacheMap.get(relativePath).isClosed())
        {  // Cache was closed, reopen it
            String cachePath = CACHE_DIR + File.separator + relativePath;
            File fileCache = new File(cachePath);
            if (!fileCache.exists())
            {
                fileCache.mkdirs();
            }
            try
            {
                // App version 1 and one value per entry, so value index 0 is the only file per
                // key, capped at DISK_CACHE_SIZE bytes (100 MiB).
                DiskLruCache cache = DiskLruCache.open(fileCache, 1, 1, DISK_CACHE_SIZE);
                mDiskLruCacheMap.put(relativePath, cache);
                return cache;
            } catch (IOException e)
            {
                e.printStackTrace();
            }

        }
        return mDiskLruCacheMap.get(relativePath);
    }

    /**
     * Opens the cache for the path if it is missing or closed; returns null otherwise or on failure.
     */
    public DiskLruCache putLruCache(String relativePath)
    {
        if (mDiskLruCacheMap.get(relativePath) == null || mDiskLruCacheMap.get(relativePath).isClosed())
        {
            MLog.info(TAG, "Cache file path : %s has not been init, init it and add it to the map",
                      relativePath);
            String cachePath = CACHE_DIR + File.separator + relativePath;
            File fileCache = new File(cachePath);
            // DiskLruCache.open needs the directory, so missing parents are created first; the
            // result of mkdirs is not checked.
            if (!fileCache.exists())
            {
                fileCache.mkdirs();
            }
            try
            {
                DiskLruCache cache = DiskLruCache.open(fileCache, 1, 1, DISK_CACHE_SIZE);
                mDiskLruCacheMap.put(relativePath, cache);
                return cache;
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 保存文件到Cache
     *
     * @param key
     * @param ins
     * @throws java.io.IOException
     */
    @Override
    public String saveFile(DiskLruCache mDiskLruCache, String key, InputStream ins)
            throws IOException
    {
        String fileName = key;
        //写入DiskLruCache
        DiskLruCache.Editor editor = null;
        OutputStream out = null;
        try
        {
            // Hashing the key gives DiskLruCache a fixed-length key with no path characters; edit
            // returns null while the entry is already being edited, which is reported as an
            // IOException below.
            editor = mDiskLruCache.edit(MD5Utils.getMD5String(key));
            if (editor != null)
            {
                out = editor.newOutputStream(0);
                // Hex logging is switched on only for keys that contain this fixed string.
                copy(ins, out, key.contains("a78c615c8cfe4465b8581c8e0bb3bc62"));
                // Commit publishes the entry, then flush writes the journal so the entry is still
                // there after a restart.
                editor.commit();
                mDiskLruCache.flush();
            } else
            {
                throw new IOException("Save file failed, key :" + key + " ,DiskLruCache.Editor is null!");
            }
        } catch (IOException e)
        {
            MLog.error(TAG, "Save file error, Error msg: " + e.getMessage());
            if (editor != null)
            {
                // Aborting drops the half-written value so a partial file is never readable; the
                // exception is then rethrown to the caller.
                editor.abort();
            }
            throw e;
        } finally
        {
            try
            {
                // The caller's input stream is closed here on success and on failure.
                if (ins != null)
                {
                    ins.close();
                }
                if (out != null)
                {
                    out.close();
                }
            } catch (IOException e)
            {
                MLog.error(TAG, "Save file failed.. close stream occur error!");
            }
        }
        // Returns the plain key, not its hash, so callers look the entry up again with the same
        // string.
        return fileName;
    }

    @Override
    public boolean isHitCache(DiskLruCache cache, String name)
    {
        DiskLruCache.Snapshot snapShot = null;
        try
        {
            // A hit needs a readable snapshot of value 0; the snapshot is closed in every path.
            snapShot = cache.get(MD5Utils.getMD5String(name));
            if (snapShot == null)
            {
                return false;
            }
            InputStream ins = snapShot.getInputStream(0);
            return ins != null;
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            if (snapShot != null)
            {
                snapShot.close();
            }
        }
        return false;
    }

    /**
     * 从缓存获取文件
     *
     * @param md5key
     * @return
     */
    public File getFileFromCache(String md5key)
    {
        if (FP.empty(md5key))
        {
            return null;
        }
        DiskLruCache cache = getDiskCache(md5key);
        if (cache == null)
        {
            return null;
        }
        File file = null;
        String key = MD5Utils.getMD5String(md5key);
        DiskLruCache.Snapshot snapShot = null;
        try
        {
            snapShot = cache.get(key);
            if (snapShot == null)
            {
                return null;
            }
            // The path follows DiskLruCache's file layout of hashed key plus ".0", built only
            // after get confirmed the entry exists.
            file = new File(CACHE_DIR + File.separator + md5key + File.separator + key + ".0");
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            if (snapShot != null)
            {
                snapShot.close();
            }
        }
        return file;
    }

    /**
     * @param cacheDirName
     * @param key
     * @return 文件绝对路径
     */
    @Override
    public String getFilePathFromCache(String cacheDirName, String key)
    {
        String filePath = "";
        if (FP.empty(cacheDirName) || FP.empty(key))
        {
            return filePath;
        }
        DiskLruCache cache = getCacheFromMap(cacheDirName);
        if (cache == null)
        {
            return filePath;
        }
        String md5Key = MD5Utils.getMD5String(key);
        DiskLruCache.Snapshot snapShot = null;
        try
        {
            snapShot = cache.get(md5Key);
            if (snapShot == null)
            {
                return filePath;
            } else
            {
                filePath = CACHE_DIR + File.separator + cacheDirName + File.separator + md5Key + ".0";
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            if (snapShot != null)
            {
                snapShot.close();
            }
        }
        return filePath;
    }

    /**
     * Same lookup as getFilePathFromCache, but returns a File or null instead of a path string.
     */
    @Override
    public File getFileFromCache(String cacheDirName, String fileName)
    {
        if (FP.empty(cacheDirName) || FP.empty(fileName))
        {
            return null;
        }
        DiskLruCache cache = getCacheFromMap(cacheDirName);
        if (cache == null)
        {
            return null;
        }
        File file = null;
        String key = MD5Utils.getMD5String(fileName);
        DiskLruCache.Snapshot snapShot = null;
        try
        {
            snapShot = cache.get(key);
            if (snapShot == null)
            {
                return null;
            } else
            {
                file = new File(CACHE_DIR + File.separator + cacheDirName + File.separator + key + ".0");
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            if (snapShot != null)
            {
                snapShot.close();
            }
        }
        return file;
    }

}
