/*
 * Contract for entering a channel by top and sub channel ids, with a plain join, a password join
 * and a join that continues after a kick using its time range; each join returns a Maybe of the
 * channel config, and onJoinFail receives failures with their CoreError.
 */
package com.garvato.business.channel.join;

import androidx.annotation.NonNull;

import channel.join.TimeRange;

import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.common.core.CoreError;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

public interface IJoinChannelCore extends IBaseCore {
    Maybe<ChannelConfig> joinChannel(long topSid, long subSid);

    void onJoinFail(String funcName, @NonNull CoreError coreError, long topSid, long subSid);

    Maybe<ChannelConfig> joinChannelByPassword(final long topSid, final long subSid, final String password);

    /**
     * 被踢后继续进入频道
     */
    Maybe<ChannelConfig> joinChannelKick(final long topSid, final long subSid, TimeRange kickEvent);
}
