/*
 * Source-only int annotation that limits channel-type values to three constants, 0 to 2: big
 * channel, simple room and amuse room.
 */
package com.yy.mobile.ui.sydedex.channelview;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ChannelType.CHANNEL_TYPE_BIG_CHANNEL, ChannelType.CHANNEL_TYPE_SIMPLE_RROM, ChannelType.CHANNEL_TYPE_AMUSE_ROOM})
public @interface ChannelType {

    int CHANNEL_TYPE_BIG_CHANNEL = 0;

    int CHANNEL_TYPE_SIMPLE_RROM = 1;

    int CHANNEL_TYPE_AMUSE_ROOM = 2;
}
