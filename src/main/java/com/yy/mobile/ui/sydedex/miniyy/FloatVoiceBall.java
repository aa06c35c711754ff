/*
 * Builds the window parameters for a small floating view that is meant to be added through a
 * WindowManager rather than placed in a layout. getInitLayoutParams picks the window type by API
 * level, fixes the flags, anchor, transparency and position, and applies the stored offsets when
 * either one is non-zero. Click listeners given to the view are kept in a field of their own
 * instead of being handed to the base view.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class FloatVoiceBall extends LinearLayout {
    private int offsetX;
    private int offsetY;

    /**
     * Only stores the listener in clickListener; super is not called, so the base view does not
     * get it as its own click listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    private View.OnClickListener clickListener;

    /**
     * 悬浮窗口的初始布局参数。
     *
     * @return 悬浮窗口的布局参数。
     */
    public WindowManager.LayoutParams getInitLayoutParams() {
        WindowManager.LayoutParams layoutParams;
        // API 19 and above use TYPE_TOAST and older levels use TYPE_PHONE; both branches set the
        // same size, flags and pixel format.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_TOAST,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
        } else {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
        }
        // x and y are measured from this anchor, the left edge at vertical centre, so an offsetY
        // of 0 keeps the window centred vertically.
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        layoutParams.alpha = 0.7f;
        // When both offsets are zero, x and y keep their LayoutParams default of 0, so the window
        // sits exactly on the anchor.
        if (offsetX != 0 || offsetY != 0) {
            layoutParams.x = offsetX;
            layoutParams.y = offsetY;
        }
        return layoutParams;
    }

    protected FloatVoiceBall() {
        super(null);
    }

}
