/*
 * Handles the result of a channel lookup: on success it records the returned user's id and
 * nickname on the fragment, marks a nickname as awaited and asks the strategy service for that
 * user's strategy; on failure it hands the error to the fragment.
 */
package com.yy.mobile.ui.sydedex;

import app.core.CoreManager;
import app.channel.message.ChannelMessage;
import com.garvato.core.strategy.StrategyService;

class SydeDexChannelFragment$38 implements ChannelEventListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$38(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ChannelMessage message) {
        this.fragment.targetUid = message.uid;
        this.fragment.gameNick = message.nickName;
        // These fields are set before the query, so the fragment already holds them when the query
        // is issued.
        this.fragment.waitingGameNick = true;
        // The second query argument is true only when the returned uid is the logged-in user's own
        // id.
        if (CoreManager
                .getAuthCore().getUserId() == message.uid) {
            CoreManager
                    .getCore(StrategyService.class).queryUserStrategy(message.uid, true);
            return;
        }
        CoreManager
                .getCore(StrategyService.class).queryUserStrategy(message.uid, false);
    }

    @Override
    public void onFailure(String error) {
        SydeDexChannelFragment.access$4200(this.fragment, error);
    }
}
