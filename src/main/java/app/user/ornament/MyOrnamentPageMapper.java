/*
 * Unwraps the page response by returning resp.getData() as it is, with no paging logic and no
 * cache writes; the result goes straight to callers of getMyOrnament.
 */
package app.user.ornament;

import com.garvato.business.sydedex.api.PageData;
import com.garvato.business.strategy.service.resp.AvatarOrnamentByUidResp;
import com.garvato.business.user.ornament.AvatarOrnament;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * 获取用户自己的头像框列表
 */
class MyOrnamentPageMapper implements Function<AvatarOrnamentByUidResp, PageData<List<AvatarOrnament>>>  {
    private final AvatarOrnamentApiProvider.OrnamentApiImpl apiImpl;

    MyOrnamentPageMapper(AvatarOrnamentApiProvider.OrnamentApiImpl apiImpl) {
        this.apiImpl = apiImpl;
    }

    @Override
    public PageData<List<AvatarOrnament>> apply(AvatarOrnamentByUidResp resp) throws Exception {
        return resp.getData();
    }
}
