/*
 * Factory that picks and builds the animator for a given streamer.
 */
package com.yy.mobile.ui.gift.v2;

import androidx.annotation.NonNull;

import app.prop.StreamerInfo;

public interface IComboViewCreator {
    IStreamerAnimator create(@NonNull StreamerInfo streamer);
}
