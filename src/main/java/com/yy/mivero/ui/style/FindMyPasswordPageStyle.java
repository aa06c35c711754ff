package com.yy.mivero.ui.style;

import android.content.Context;

/** The look of the find-password flow's screens. */
public class FindMyPasswordPageStyle extends PageStyle {

    public FindMyPasswordPageStyle(Context context) {
        super(context);
    }
}
