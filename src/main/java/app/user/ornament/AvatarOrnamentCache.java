/*
 * Keeps each user's active avatar ornament in a 500-entry LruCache keyed by uid, with every read
 * and write inside synchronized LOCK. Network work goes to the API obtained from RequestCenter2.
 * The single and list lookups write their results into the cache, while the page and set calls
 * pass straight through. Pushed ornaments, friend list items and lookup results all end in
 * updateCacheEntries, which keeps only cacheable ornaments and drops expired entries on each
 * write.
 */
package app.user.ornament;

import android.util.LruCache;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import app.core.BaseCoreClient;
import app.core.CoreManager;
import app.galvilio.config.RequestCenter2;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.UserInFriendListInfo;
import com.garvato.business.sydedex.api.PageData;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.IAvatarOrnamentCore;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 头像框单独缓存;
 * onReceiveOrnament回调和getActiveOrnament请求结果都会更新缓存
 */
public class AvatarOrnamentCache extends BaseCoreClient implements IAvatarOrnamentCore {

    public static final String TAG = "j";

    /**
     * Static, so it is shared by every instance of this class.
     */
    public static final Object LOCK = new Object();

    /**
     * LruCache's default sizing counts entries, so 500 means 500 uids before the least recently
     * used one is evicted.
     */
    public LruCache<Long, AvatarOrnament> cache;

    public AvatarOrnamentCache() {
        // Registers this instance as a client with CoreManager.
        CoreManager.addClient(this);
        cache = new LruCache<>(500);
    }

    @Override
    public Maybe<AvatarOrnament> getActiveOrnament(long uid) {
        // CacheUpdateConsumer runs only on a success emission; an empty completion or an error
        // leaves the cache untouched.
        return RequestCenter2.getInstance()
                .getApi(AvatarOrnamentApiProvider.class)
                .getActiveOrnament(uid).doOnSuccess(new CacheUpdateConsumer(this, uid));
    }

    @Nullable
    @Override
    public AvatarOrnament getActiveOrnamentCache(long uid) {
        // Reads only the cache: returns null when the uid has no entry and never starts a request.
        synchronized (LOCK) {
            AvatarOrnament ornament = cache.get(uid);
            return ornament;
        }
    }

    @Override
    public Maybe<PageData<List<AvatarOrnament>>> getMyOrnament(int pageNum, int pageSize) {
        return RequestCenter2.getInstance()
                .getApi(AvatarOrnamentApiProvider.class)
                .getMyOrnament(pageNum, pageSize);
    }

    @Override
    public void onReceiveOrnament(ArrayList<Long> uids, List<AvatarOrnament> ornaments) {
        MLog.debug(TAG, "onReceiveOrnament %s", ornaments);
        // The dummy value 0 only moves the cache write onto an io thread; the subscriber stores
        // the ornaments first, then evicts the uids.
        Maybe.just(0).subscribeOn(Schedulers.io()).subscribe(new CacheUpdateSubscriber(this,ornaments,uids));

    }

    @Override
    public Maybe<Pair<Boolean, String>> setActiveOrnament(long aid) {
        return RequestCenter2.getInstance()
                .getApi(AvatarOrnamentApiProvider.class)
                .setActiveOrnament(aid);
    }

    @Override
    public void updateCache(List<UserInFriendListInfo> items) {
        if (FP.empty(items)) return;
        List<Long> uids = new ArrayList<>();
        List<AvatarOrnament> ornaments = new ArrayList<>();
        // Builds parallel uid and ornament lists. An item whose ornament is null finds no match in
        // updateCacheEntries, so its uid is evicted.
        for (UserInFriendListInfo item : items) {
            uids.add(item.getUid());
            ornaments.add(item.getAvatarOrnamentVo());
        }
        updateCacheEntries(uids,ornaments);
    }

    /**
     * Static bridges used by the callback classes in this package.
     */
    public static void evictCacheEntries(AvatarOrnamentCache impl, List<Long> uids) {
        impl.removeCacheEntries(uids);
    }

    public static void syncCacheEntries(AvatarOrnamentCache impl, List<Long> uids, List<AvatarOrnament> newOrnaments) {
        impl.updateCacheEntries(uids, newOrnaments);
    }

    /**
     * An ornament is cacheable only when it is non-null, is not the EMPTY sentinel, has an
     * expiredTime (in milliseconds) not before now, and has a logo URL; expiredTime equal to now -
     * 1 fails.
     */
    public final boolean isCacheable(long now, AvatarOrnament ornament) {
        if (ornament == null || ornament == AvatarOrnament.EMPTY) return false;

        if (ornament.expiredTime < now) {
            return false;
        }

        //空url不缓存
        return !FP.empty(ornament.logoUrl);
    }

    @Override
    public Maybe<List<AvatarOrnament>> getActiveOrnament(List<Long> uids) {
        // OrnamentCacheMapper writes to the cache inside the map step and passes the list on
        // unchanged.
        return RequestCenter2.getInstance()
                .getApi(AvatarOrnamentApiProvider.class)
                .getActiveOrnament(uids)
                //缓存单头像框列表
                .map(new OrnamentCacheMapper(this, uids));
    }

    public final void removeCacheEntries(List<Long> uids) {
        if (FP.empty(uids)) {
            return;
        }
        synchronized (LOCK) {
            for (Long uid : uids) {
                cache.remove(uid);
            }
        }
    }

    /**
     * With no uid list, each ornament is stored or removed under its own uid. With a uid list,
     * each uid is matched to the first ornament with that uid, and unmatched uids are evicted:
     * uids [1, 2] with one cacheable ornament for uid 1 caches 1 and evicts 2.
     */
    public final void updateCacheEntries(List<Long> uids, List<AvatarOrnament> newOrnaments) {
        long now = System.currentTimeMillis();
        synchronized (LOCK) {
            if (FP.empty(uids)) {
                if (!FP.empty(newOrnaments)) {
                    for (int i = 0; i < newOrnaments.size(); i++) {
                        AvatarOrnament ornament = newOrnaments.get(i);
                        if (isCacheable(now, ornament)) {
                            cache.put(ornament.uid, ornament);
                        } else {
                            cache.remove(ornament.uid);
                        }
                    }
                }
            } else {
                for (int i = 0; i < uids.size(); i++) {
                    long uid = uids.get(i);
                    boolean matched = false;
                    if (!FP.empty(newOrnaments)) {
                        for (int j = 0; j < newOrnaments.size(); j++) {
                            AvatarOrnament ornament = newOrnaments.get(j);
                            if (ornament != null && uid == ornament.uid) {
                                matched = true;
                                if (isCacheable(now, ornament)) {
                                    cache.put(uid, ornament);
                                } else {
                                    cache.remove(uid);
                                }
                                break;
                            }
                        }
                    }
                    if (!matched) {
                        cache.remove(uid);
                    }
                }
            }

            //cleanup expired
            Map<Long, AvatarOrnament> snapshot = cache.snapshot();
            for (Long key : snapshot.keySet()) {
                AvatarOrnament value = cache.get(key);
                if (value != null && now > value.expiredTime) {
                    cache.remove(key);
                }
            }
        }
    }
}
