package com.yy.sdk.api;

/**
 * 对外接口
 */
public interface IPatchClient {
    /**
     * 获取补丁列表
     */
    void queryPatch();

    /**
     * 获取该用户的补丁列表
     */
    void queryPatchByUid(final long uid);

    /**
     * 设置uid
     */
    void setUid(final long uid);

    /**
     * 设置channel
     */
    void setChannel(final String channel);

    /**
     * 打开debug模式
     */
    void setDebug(final boolean debug);

    /**
     * 设置补丁拉取回调
     */
    void setFetchListener(final IFetchListener callback);

    /**
     * 设置补丁更新回调
     */
    void setPatchCallback(final IPatchCallback callback);
}
