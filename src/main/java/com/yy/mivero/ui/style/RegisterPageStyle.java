package com.yy.mivero.ui.style;

import android.content.Context;

/** The look of the register flow's screens. */
public class RegisterPageStyle extends PageStyle {

    public RegisterPageStyle(Context context) {
        super(context);
    }
}
