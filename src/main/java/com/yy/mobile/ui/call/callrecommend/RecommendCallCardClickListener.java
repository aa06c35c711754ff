/*
 * Callbacks from a recommended-call card: play a voice clip, stop playback, place a call, or open
 * a portrait, all keyed by user id.
 */
package com.yy.mobile.ui.call.callrecommend;

public interface RecommendCallCardClickListener {
    void onPlayVoiceClick(int position, long uid, String url);

    void onStopPlayClick();

    void onCallClick(long uid);

    void onPortraitClick(long uid);
}
