package com.yy.mivero.ui.style;

import android.content.Context;
import android.graphics.Color;

/**
 * The colours of one account flow's screens (page, title bar, text, buttons). The colour fields
 * hold resolved colours; buttonBackgroundResId and buttonPressedColor hold drawable ids (0: the
 * button keeps its own background). An app changes them in a subclass's constructor.
 */
public class PageStyle {
    public int backgroundColor = Color.WHITE;
    public int titlebarColor = Color.WHITE;
    public int titlebarTextColor = Color.BLACK;
    public int textStrikingColor = 0xFFFF8800;
    public int textColor = Color.BLACK;
    public int buttonTextColor = Color.WHITE;
    public int buttonTextDiabledColor = Color.LTGRAY;
    public int buttonBackgroundResId;
    public int buttonPressedColor;

    public PageStyle(Context context) {
    }
}
