/*
 * Callback that receives the streamer animator instance that was dismissed.
 */
package com.yy.mobile.ui.gift.v2;

public interface IDismissCallback {
    void onDismiss(IStreamerAnimator streamerAnimator);
}
