package com.yy.mobile.ui.toast;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * The app's toast: wraps a platform toast that {@link ToastCustomHelper} has styled for its text.
 */
public class Toast {

    public static final int LENGTH_SHORT = android.widget.Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = android.widget.Toast.LENGTH_LONG;

    @NonNull
    public final android.widget.Toast mToast;

    public Toast(@NonNull Context context) {
        this(context, new android.widget.Toast(context));
    }

    public Toast(@NonNull Context context, @NonNull android.widget.Toast toast) {
        mToast = toast;
    }

    /** Makes the platform toast for text and lets ToastCustomHelper style it. */
    public static android.widget.Toast setup(@NonNull Context context, CharSequence text, int duration) {
        CharSequence shown = text == null ? "" : text;
        android.widget.Toast toast = android.widget.Toast.makeText(context, shown, duration);
        ToastCustomHelper.INSTANCE.configStyle(context, toast, shown);
        return toast;
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return new Toast(context, setup(context, text, duration));
    }

    public static Toast makeText(Context context, @StringRes int resId, int duration) {
        return makeText(context, context.getResources().getText(resId), duration);
    }

    public void show() {
        mToast.show();
    }

    public void cancel() {
        mToast.cancel();
    }

    public void setText(CharSequence text) {
        mToast.setText(text);
    }

    public void setText(@StringRes int resId) {
        mToast.setText(resId);
    }

    public void setView(View view) {
        mToast.setView(view);
    }

    public View getView() {
        return mToast.getView();
    }

    public void setDuration(int duration) {
        mToast.setDuration(duration);
    }

    public int getDuration() {
        return mToast.getDuration();
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
    }
}
