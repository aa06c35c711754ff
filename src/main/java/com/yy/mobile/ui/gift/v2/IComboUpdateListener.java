package com.yy.mobile.ui.gift.v2;

import core.gift.streamer.combo.AttentionCache;

public interface IComboUpdateListener {
    /**
     * Called by the view with its current streamer so the owner can supply a newer count.
     */
    void reqUpdate(AttentionCache streamer);
}
