/*
 * Adds one playback status event carrying three integers to the base voice callbacks.
 */
package com.garvato.business.call;

/**
 * <p> 扩展语音播放事件
 */
public interface OnPlayVoiceExtListener extends OnPlayVoiceListener {
    void onAudioPlayStatus(int dur, int from, int to);
}
