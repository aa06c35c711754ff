package com.garvato.business.user.ornament;

import androidx.core.util.Pair;

import com.garvato.business.sydedex.api.PageData;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Avatar ornament queries. getActiveOrnament is overloaded: one takes a single uid, the other a
 * list of uids and gives back a list.
 */
public interface IAvatarOrnamentApi {
    /**
     * 获取我的挂件列表
     *
     * @param pageNo   页码
     * @param pageSize 每一页数据数
     * @return 挂件列表
     */
    Maybe<PageData<List<AvatarOrnament>>> getMyOrnament(int pageNo, int pageSize);

    /**
     * 设置激活挂件
     *
     * @param omId 挂饰Id
     */
    Maybe<Pair<Boolean, String>> setActiveOrnament(long omId);

    /**
     * 获取一批用户的激活挂件
     *
     * @param uids 用户id列表
     * @return 激活挂件
     */
    Maybe<List<AvatarOrnament>> getActiveOrnament(List<Long> uids);

    /**
     * 获取用户的激活挂件
     *
     * @param uid 用户id
     * @return 激活挂件
     */
    Maybe<AvatarOrnament> getActiveOrnament(long uid);
}
