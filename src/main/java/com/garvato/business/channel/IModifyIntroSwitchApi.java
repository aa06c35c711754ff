/*
 * Changes the announcement switch status and emits the resulting ChannelConfig as an RxJava Maybe.
 */
package com.garvato.business.channel;

import com.garvato.business.strategy.model.ChannelConfig;

import io.reactivex.Maybe;

public interface IModifyIntroSwitchApi {
    Maybe<ChannelConfig> modifyAnnounceSwitch(int status);
}
