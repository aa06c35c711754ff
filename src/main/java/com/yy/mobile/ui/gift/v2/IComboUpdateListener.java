/*
 * Callback an animator uses to request the next combo for its streamer.
 */
package com.yy.mobile.ui.gift.v2;

import app.prop.StreamerInfo;

public interface IComboUpdateListener {
    void reqUpdate(StreamerInfo streamer);
}
