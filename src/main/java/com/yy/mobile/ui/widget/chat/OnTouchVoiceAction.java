package com.yy.mobile.ui.widget.chat;

/**
 * What OnTouchVoiceListener reports while a finger holds the record button: pressed, moved out
 * of or back into the button's area, and let go (inside or out).
 */
public interface OnTouchVoiceAction {

    void onPressDown();

    void onMoveOut();

    void onMoveIn();

    void onLoosen(boolean isOut);
}
