/*
 * Medal core that adds to IChannelMedalApi's queries a current-channel medal list and methods to
 * add or remove pushed medals.
 */
package com.garvato.business.channel.medal;

import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.common.core.IBaseCore;

import java.util.List;

public interface IChannelMedal extends IBaseCore,IChannelMedalApi {

    List<ChannelMedal> getCurChannelMedal();
    void addPushMedal(ChannelMedal channelMedal);
    void removePushMedal(ChannelMedal channelMedal);
}
