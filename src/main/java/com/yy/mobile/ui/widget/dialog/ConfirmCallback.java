package com.yy.mobile.ui.widget.dialog;

/**
 * What a confirmed choice (a menu entry, a confirm button) runs.
 */
public interface ConfirmCallback {
    void onConfirm();
}
