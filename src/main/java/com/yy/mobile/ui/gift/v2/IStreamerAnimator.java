/*
 * Contract for a combo banner: show or refresh a streamer, dismiss it, and report back through
 * update and dismiss callbacks.
 */
package com.yy.mobile.ui.gift.v2;

import androidx.annotation.NonNull;

import app.prop.StreamerInfo;

public interface IStreamerAnimator {
    void setComboUpdateListener(@NonNull IComboUpdateListener listener);
    void setDismissCallback(IDismissCallback dismisssCallback);
    void show(StreamerInfo streamer);
    void dismiss();
}
