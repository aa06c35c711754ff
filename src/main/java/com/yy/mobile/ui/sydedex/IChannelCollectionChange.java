package com.yy.mobile.ui.sydedex;

/**
 * Listener told the new favourite state of a channel.
 */
public interface IChannelCollectionChange {

    /**
     * 收藏、取消收藏频道状态改变
     * @param collection 收藏状态
     */
    void changeCollection(boolean collection);

}
