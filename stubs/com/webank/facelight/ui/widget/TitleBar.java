// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the members the app calls; a verification service, so no verification succeeds.
package com.webank.facelight.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The title bar over the SDK's pages; the app only shows or hides it. */
public class TitleBar extends LinearLayout {
    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
