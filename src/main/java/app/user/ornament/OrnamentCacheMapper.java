/*
 * Map step with a side effect, used by the list lookup: it syncs the cache with the requested uids
 * and the returned ornaments, then passes the list on unchanged. The field named ornaments holds
 * the requested uids, so any of them absent from the response is evicted.
 */
package app.user.ornament;

import com.garvato.business.user.ornament.AvatarOrnament;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * 获取User头像框
 */
class OrnamentCacheMapper implements Function<List<AvatarOrnament>, List<AvatarOrnament>> {
    private final AvatarOrnamentCache apiImpl;
    private final List<Long> ornaments;

    OrnamentCacheMapper(AvatarOrnamentCache apiImpl, List<Long> ornaments) {
        this.apiImpl = apiImpl;
        this.ornaments = ornaments;
    }

    @Override
    public List<AvatarOrnament> apply(List<AvatarOrnament> avatarOrnaments) throws Exception {
        AvatarOrnamentCache.syncCacheEntries(apiImpl, ornaments, avatarOrnaments);
        return avatarOrnaments;
    }
}
