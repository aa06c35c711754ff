/*
 * Success callback for the single-uid lookup. It syncs that uid with the fetched ornament, so an
 * EMPTY or otherwise non-cacheable result, or one whose uid differs, evicts the uid.
 */
package app.user.ornament;

import com.garvato.business.user.ornament.AvatarOrnament;

import io.reactivex.functions.Consumer;

import java.util.Collections;

/**
 * 更新缓存
 */
class CacheUpdateConsumer implements Consumer<AvatarOrnament> {
    private final AvatarOrnamentCache apiImpl;
    private final long uid;

    CacheUpdateConsumer(AvatarOrnamentCache apiImpl, long uid) {
        this.apiImpl = apiImpl;
        this.uid = uid;
    }

    @Override
    public void accept(AvatarOrnament avatarOrnament) {
        AvatarOrnamentCache.syncCacheEntries(apiImpl, Collections.singletonList(uid), Collections.singletonList(avatarOrnament));
    }
}
