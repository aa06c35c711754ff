/*
 * Confirm handler that, for a logged-in user, queries the channel strategy with the fragment's
 * channel id, sub channel id and user id as strings; cancel does nothing.
 */
package com.yy.mobile.ui.sydedex;

import com.yy.mobile.ui.widget.dialog.DialogActionListener;
import app.core.CoreManager;
import com.garvato.core.strategy.StrategyService;

class SydeDexChannelFragment$8 implements DialogActionListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$8(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        long userId = CoreManager.getAuthCore().getUserId();
        // A user id of 0 skips the query entirely.
        if (userId != 0L) {
            // Without a sub channel, the top channel is used
            if (this.fragment.channelSubSid == 0L) {
                // This overwrites the fragment field itself, so later reads see the top id too;
                // for example channelSid 1234 with channelSubSid 0 sends "1234" for both.
                this.fragment.channelSubSid = this.fragment.channelSid;
            }
            CoreManager
                    .getCore(StrategyService.class).queryChannelStrategy(String.valueOf(this.fragment.channelSid), String.valueOf(this.fragment.channelSubSid), String.valueOf(userId));
        }
    }
}
