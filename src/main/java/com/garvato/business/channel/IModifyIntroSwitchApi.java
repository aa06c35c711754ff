package com.garvato.business.channel;

import com.garvato.business.strategy.model.ChannelConfig;

import e.b.c_2;

/**
 * The updated ChannelConfig arrives wrapped in c_2; status is sent as given.
 */
public interface IModifyIntroSwitchApi {
    c_2<ChannelConfig> modifyAnnounceSwitch(int status);
}
