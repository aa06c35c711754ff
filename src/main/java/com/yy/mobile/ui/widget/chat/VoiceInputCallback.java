package com.yy.mobile.ui.widget.chat;

/**
 * What the hold-to-talk button of ChatSendMsgBar reports: pressed (recording starts), let go
 * (success is false when the finger was let go outside, so the recording is dropped), slid out of
 * the button's area (letting go now cancels) and back in.
 */
public interface VoiceInputCallback {

    void onVoiceStart();

    void onVoiceEnd(boolean success);

    void onVoiceCancelPending();

    void onVoiceResume();
}
