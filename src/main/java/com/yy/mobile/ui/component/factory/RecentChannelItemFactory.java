/*
 * Turns the current channel into an entry item of kind 2, using the channel's top id, name and
 * thumbnail; the channel info must not be null.
 */
package com.yy.mobile.ui.component.factory;

import android.text.TextUtils;

import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.MemberEntryItem;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.channel.ChannelInfo;

/**
 * recentChat channelItem
 */
public class RecentChannelItemFactory implements IEntryItemFactory {
    private final ChannelInfo mChannelInfo;
    private final String mId;

    public RecentChannelItemFactory(ChannelInfo info, String id) {
        this.mChannelInfo = info;
        this.mId = id;
    }

    @Override
    public IEntryItem getEntryItem() {
        return new MemberEntryItem(mChannelInfo.topSid, mChannelInfo.channelName, mChannelInfo.getThumbnailUrl(), 2, getMId(mId));
    }


    private long getMId(String mId) {
        // An id starting with m or M yields the number after that letter, so "m123" gives 123 and
        // "M45" gives 45; an empty id or one without the prefix gives 0.
        return (!TextUtils.isEmpty(mId) && mId.toLowerCase().indexOf("m") == 0) ? StringUtils.safeParseLong(mId.substring(1, mId.length())) : 0;
    }
}
