package com.garvato.core.sydedex;

import com.garvato.common.core.IBaseCore;

/**
 * 频道收藏/取消收藏. Results come back to ISydeDexClient as onFavorChannel and
 * onRevertFavorChannel.
 */
public interface IChannelOutline extends IBaseCore {

    void addFavorChannel(long sid);

    void addFavorChannels(long[] sids);

    void removeFavorChannel(long sid);
}
