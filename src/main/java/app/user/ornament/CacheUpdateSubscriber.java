/*
 * Applies a pushed update once the io-thread Maybe emits. A null uid list makes syncCacheEntries
 * store each ornament under its own uid, and then every uid in uids is evicted. Because eviction
 * runs second, a uid present in both lists ends up uncached.
 */
package app.user.ornament;

import app.request.retry.SimpleMaybeObserver;

import com.garvato.business.user.ornament.AvatarOrnament;

import java.util.ArrayList;
import java.util.List;

/**
 *被动接收User头像框 from {@link AvatarOrnamentCache#onReceiveOrnament(ArrayList, List)}
 */

class CacheUpdateSubscriber extends SimpleMaybeObserver<Integer> {
    private final AvatarOrnamentCache apiImpl;
    private final List<AvatarOrnament> ornaments;
    private final ArrayList<Long> uids;

    CacheUpdateSubscriber(AvatarOrnamentCache apiImpl, List<AvatarOrnament> ornaments, ArrayList<Long> uids) {
        super();
        this.apiImpl = apiImpl;
        this.ornaments = ornaments;
        this.uids = uids;
    }

    @Override
    public void onSuccess(Integer ignore) {
        super.onSuccess(ignore);
        AvatarOrnamentCache.syncCacheEntries(apiImpl, null, ornaments);
        AvatarOrnamentCache.evictCacheEntries(apiImpl, uids);
    }
}
