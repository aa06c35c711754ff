/*
 * Deprecated lookups of channel info by top sid, plus the current top sid and checks of whether a
 * sid is a top, primary or second sid. getChannelInfo may return null.
 */
package com.garvato.business.sydedex;

import androidx.annotation.Nullable;

import com.yy.lpfm2.clientproto.ChannelInfo;
import com.garvato.common.core.IBaseCore;

@Deprecated
public interface IChannelInfoCore extends IBaseCore {

    /**
     * 获取频道信息
     */
    @Nullable
    ChannelInfo getChannelInfo(long topSid);

    /**
     * 获取当前主sid
     */
    long getTopSid();

    /**
     * 判断是否为赛道的sid
     */
    boolean isSecondSid(long subSid);

    boolean isPrimarySid(long primarySid);

    /**
     * 判断是否为主sid
     */
    boolean isTopSid(long topSid);
}
