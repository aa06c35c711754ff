package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import app.core.CoreManager;

import com.yy.mobile.ui.widget.dialog.DialogManager;

/**
 * Small view helpers the screens share: backgrounds, sizes and margins, the status bar's text colour and
 * the prompt to accept the privacy policy before logging in.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public interface OnOkClick {
        void onOkClick();
    }

    public static void setBackground(View view, @DrawableRes int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setViewSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void setViewTopMargin(View view, int topMargin) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = topMargin;
            view.setLayoutParams(params);
        }
    }

    /** Moves view below the status bar that a full-screen (translucent status bar) window draws over it. */
    public static void setVirtualStatusBarMargin(View view) {
        if (view != null) {
            setViewTopMargin(view, getStatusBarHeight(view));
        }
    }

    private static int getStatusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }

    /** white: light status bar text (for a dark header); otherwise dark text on a light one. */
    public static void setStatusTextColor(Activity activity, boolean white) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (white) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Asks the user to accept the user agreement and privacy policy; onOk runs once they do. from tells the
     * statistics which login entry asked.
     */
    public static void showPrivacyDialog(String from, DialogManager dialogManager, OnOkClick onOk) {
        if (dialogManager == null) {
            return;
        }
        CoreManager.getWellatoStatisticCore().reportShowPrivacyDialog(from);
        dialogManager.showOkCancelDialog("请您先同意并勾选用户使用协议及隐私协议", "同意", "取消", true,
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        if (onOk != null) {
                            onOk.onOkClick();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }, true);
    }
}
