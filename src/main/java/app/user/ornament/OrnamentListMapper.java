/*
 * Extracts the ornament list from the response data. The list lookup emits it as is, and the
 * single-uid and cached lookups map it further through FirstOrnamentMapper or OrnamentCacheMapper.
 */
package app.user.ornament;

import com.garvato.business.strategy.service.resp.AvatarOrnamentResp;
import com.garvato.business.user.ornament.AvatarOrnament;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * 获取头像框
 */
class OrnamentListMapper implements Function<AvatarOrnamentResp,List<AvatarOrnament>> {
    private final AvatarOrnamentApiProvider.OrnamentApiImpl apiImpl;

    OrnamentListMapper(AvatarOrnamentApiProvider.OrnamentApiImpl apiImpl) {
        this.apiImpl = apiImpl;
    }

    @Override
    public List<AvatarOrnament> apply(AvatarOrnamentResp resp) throws Exception {
        return resp.getData();
    }
}
