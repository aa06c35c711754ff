/*
 * Holds a prop id with its count, plus an expiring count and a list of expiry entries whose count
 * string falls back to "0" when empty. Equality and hashing use only propsId and count, so items
 * differing only in expiry data are equal.
 */
package com.garvato.business.revenue;

import android.text.TextUtils;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * <p>
 * 源文件名称：PropsItem.java
 */
@DontProguardClass
public class PropsItem {

    public long propsId;
    public int count;
    public int expireCount; // 在即将过期数量
    public List<ExpireBean> expireList;

    public PropsItem(long propsId, int count) {
        this.propsId = propsId;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison: a subclass instance is never equal to a PropsItem.
        if (o == null || PropsItem.class != o.getClass()) return false;

        PropsItem propsItem = (PropsItem) o;

        return propsId == propsItem.propsId && count == propsItem.count;
    }

    public int getExpireCount() {
        return expireCount;
    }

    public List<ExpireBean> getExpireList() {
        return expireList;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its halves; for propsId 5 and count 2 the hash
        // is 5 * 31 + 2 = 157.
        int result = (int) (propsId ^ (propsId >>> 32));
        result = 31 * result + count;
        return result;
    }

    @Override
    public String toString() {
        return "PropsItem{" +
                "propsId=" + propsId +
                ", count=" + count +
                '}';
    }

    @DontProguardClass
    public static class ExpireBean {
        public ExpireBean(String expireTime, String expireCount) {
            this.expireTime = expireTime;
            this.expireCount = expireCount;
        }

        /**
         * 过期时间
         */
        public String expireTime;


        /**
         * 过期数量
         */
        public String expireCount;

        public String getExpireCount() {
            // Null or empty both yield "0"; any other value is returned unchanged.
            return TextUtils.isEmpty(expireCount)?"0":expireCount;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireCount(String expireCount) {
            this.expireCount = expireCount;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
    }
}
