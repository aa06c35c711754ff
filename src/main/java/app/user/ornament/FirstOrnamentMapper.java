/*
 * Reduces a lookup list to its first element. An empty list becomes AvatarOrnament.EMPTY, so the
 * single-uid Maybe still emits a value, which the cache then treats as not cacheable.
 */
package app.user.ornament;

import com.garvato.business.user.ornament.AvatarOrnament;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * 从头像框列表中获取第0个头像框
 */
class FirstOrnamentMapper implements Function<List<AvatarOrnament>,AvatarOrnament>{
    private final AvatarOrnamentApiProvider.OrnamentApiImpl apiImpl;

    FirstOrnamentMapper(AvatarOrnamentApiProvider.OrnamentApiImpl apiImpl) {
        this.apiImpl = apiImpl;
    }

    @Override
    public AvatarOrnament apply(List<AvatarOrnament> avatarOrnaments) {
        return avatarOrnaments.isEmpty() ?  AvatarOrnament.EMPTY: avatarOrnaments.get(0);
    }
}
