// Stand-in for the QR scanner module's scan frame (the camera scanner cannot run here): only the members the app calls.
package com.prinoto.qrcode;

import android.content.Context;
import android.view.View;

/**
 * The frame drawn over the camera picture where a code is scanned; its tip text shows or hides.
 */
public class ScanBoxView extends View {
    private boolean mShowTip;

    public ScanBoxView(Context context) {
        super(context);
    }

    public void setIsShowTip(boolean showTip) {
        mShowTip = showTip;
        invalidate();
    }

    public boolean getIsShowTip() {
        return mShowTip;
    }
}
