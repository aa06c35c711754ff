package com.garvato.core.im;

import com.garvato.common.core.ICoreClient;

/**
 * <p> 好友事件回调接口
 * <p> 功能描述: 监听好友事件
 */

public interface IFriendClient extends ICoreClient {

    /**
     * 回调好友缓存变化
     */
    void onFriendsCacheChanged();
}
