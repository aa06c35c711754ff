package com.yy.mobile.ui.widget.dialog;

import com.yy.mobile.util.log.MLog;

import java.util.concurrent.Callable;

/**
 * A menu entry of DialogManager.showMenuDialog: a popup button whose tap runs the given
 * ConfirmCallback or Callable.
 */
public class DialogMenuItem extends ButtonItem {
    public static final String TAG = "DialogMenuItem";

    public DialogMenuItem(String text, final ConfirmCallback callback) {
        super(text, () -> {
            if (callback != null) {
                callback.onConfirm();
            }
        });
    }

    public DialogMenuItem(String text, final Callable<?> callable) {
        super(text, () -> {
            if (callable != null) {
                try {
                    callable.call();
                } catch (Exception e) {
                    MLog.error(TAG, "menu item failed: %s", e, text);
                }
            }
        });
    }
}
