package com.garvato.business.channel;

import android.support.v4.util.LongSparseArray;

import com.garvato.common.core.ICoreClient;

import java.util.Set;

/**
 * Avatar lookup result. requestUid holds ids as strings, while result is keyed by long.
 */
public interface IUserAvatarClient extends ICoreClient {
    /**
     * 获取用户头像信息完成
     *
     * @param requestUid  需要更新头像的用户
     * @param result      服务器返回的用户头像信息
     * @param fromService 请求来自于服务器而非缓存
     */
    void onGetAvatars(Set<String> requestUid, LongSparseArray<UserAvatar.Info> result, boolean fromService);
}
