package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yy.mobile.ui.utils.AlphaMaskBgManager;

/**
 * A popup shown next to (or over) an anchor view. A subclass sets its content view, may size and animate
 * window in onCreate or before showing, and shows it with showDropDown or showAtLocation. A touch outside
 * closes it; onDismiss and the dismiss listener run when it closes.
 */
public class CustomPopupWindow {

    protected final View anchor;
    protected final PopupWindow window;
    private View root;
    private PopupWindow.OnDismissListener dismissListener;
    private AlphaMaskBgManager alphaMaskBgManager;

    public CustomPopupWindow(View anchor) {
        this.anchor = anchor;
        this.window = new PopupWindow(anchor.getContext());
        window.setOnDismissListener(() -> {
            if (alphaMaskBgManager != null) {
                alphaMaskBgManager.removeMaskBgView();
            }
            onDismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        onCreate();
    }

    /** Called once the window exists. */
    protected void onCreate() {
    }

    /** Called before the window shows. */
    protected void onShow() {
    }

    /** Called after the window closed. */
    protected void onDismiss() {
    }

    public Context getContext() {
        return anchor.getContext();
    }

    /** The platform window, for the settings a subclass makes on it (outside touch, size, offsets). */
    public PopupWindow getWindow() {
        return window;
    }

    /** The screen dimmer a subclass may show behind the popup; the mask goes away when the popup closes. */
    public AlphaMaskBgManager getAlphaMaskBgManager() {
        if (alphaMaskBgManager == null) {
            alphaMaskBgManager = new AlphaMaskBgManager(getContext());
        }
        return alphaMaskBgManager;
    }

    public void setContentView(View root) {
        this.root = root;
        window.setContentView(root);
    }

    public View getContentView() {
        return root;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    /** Readies the window: content, size (wrap content unless set), focus and closing on an outside touch. */
    protected void preShow() {
        if (root == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }
        onShow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (window.getWidth() == 0) {
            window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (window.getHeight() == 0) {
            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        window.setTouchable(true);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setContentView(root);
    }

    /** Shows the window below the anchor, moved by xOffset and yOffset. */
    public void showDropDown(int xOffset, int yOffset) {
        preShow();
        window.showAsDropDown(anchor, xOffset, yOffset);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        preShow();
        window.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }
}
