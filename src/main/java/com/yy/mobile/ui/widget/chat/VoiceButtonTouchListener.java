package com.yy.mobile.ui.widget.chat;

/**
 * The touch listener of ChatSendMsgBar's hold-to-talk button: OnTouchVoiceListener's press, move
 * and release, told to a VoiceInputCallback. The finger may leave the button by up to
 * yTolerance pixels above or below before the send is pending cancel.
 */
public class VoiceButtonTouchListener extends OnTouchVoiceListener {

    public VoiceButtonTouchListener(float yTolerance, final VoiceInputCallback callback) {
        super(yTolerance, new OnTouchVoiceAction() {
            @Override
            public void onPressDown() {
                callback.onVoiceStart();
            }

            @Override
            public void onMoveOut() {
                callback.onVoiceCancelPending();
            }

            @Override
            public void onMoveIn() {
                callback.onVoiceResume();
            }

            @Override
            public void onLoosen(boolean isOut) {
                callback.onVoiceEnd(!isOut);
            }
        });
    }
}
