package com.yy.mobile.ui.common;

import android.view.View;

/**
 * A status page placed in a screen's status container; a tap on it calls the screen's load listener.
 */
public interface IStatusFragment {

    void setListener(View.OnClickListener loadListener);
}
