/*
 * Mutable holder for one cache entry's key, expiry value and creation time, with plain getters and
 * setters; nothing here checks or relates the two times.
 */
package com.yy.mobile.cache;

public class CacheHeader {
    /** The key that identifies the cache entry. */
    public String key;

    /** 过期时间 */
    public long expired;

    /** 创建时间 */
    public long createTime;

    /**
     * 构造函数
     */
    public CacheHeader(final String key, final long expired,
                       final long createTime) {
        // No value is validated, so a null key or any expiry is stored as given.
        this.key = key;
        this.expired = expired;
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpired() {
        return expired;
    }

    public String getKey() {
        return key;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpired(long expired) {
        this.expired = expired;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
