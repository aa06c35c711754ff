/*
 * Process-wide enum singleton caching medal lists per uid. LongSparseArray has no internal
 * synchronization, which is why every access goes through the shared lock object.
 */
package com.garvato.business.medals;

import android.util.LongSparseArray;

import com.yy.lorranex.common.proto.YypNoble;

import java.util.List;

/**
 * <p>
 * 单例的勋章缓存存储操作
 * 可以获取到自己的和指定人的勋章列表。
 * </p>
 */
public enum MedalStore {
    INSTANCE;

    public final static String TAG = "MedalStore";
    //<key, value>=<uid, UserMedal列表>
    public LongSparseArray<List<YypNoble.UserMedal>> userMedals = new LongSparseArray<>();
    /**
     * Both setMedals and getMedals take this lock.
     */
    public Object mWriteMedalsLock = new Object();

    /**
     * <p> uid记录用户的id, List<YypNoble.UserMedal>记录其勋章信息 </p>
     */
    public List<YypNoble.UserMedal> getMedals(long uid) {
        // 读取时同样加锁
        synchronized (mWriteMedalsLock) {
            // Returns null for a uid never stored.
            return userMedals.get(uid);
        }
    }

    /**
     * A null list is rejected with false and any cached entry stays; otherwise the list replaces
     * any earlier one, and the caller's list itself is stored, not a copy.
     */
    public boolean setMedals(long uid, List<YypNoble.UserMedal> medals) {
        if (medals != null) {
            synchronized (mWriteMedalsLock) {
                if (userMedals.get(uid) != null) {
                    userMedals.remove(uid);
                }
                userMedals.put(uid, medals);
            }
            return true;
        }
        return false;
    }

}
