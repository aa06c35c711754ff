package com.yy.mobile.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/** The soft keyboard, and whether this app's own input method is enabled or the default one. */
public class KeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyboard(Activity activity, View view) {
        view.requestFocus();
        imm(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboardDelayed(Activity activity, View view, long delayMillis) {
        view.postDelayed(() -> showKeyboard(activity, view), delayMillis);
    }

    public static void showSoftInput(Activity activity, View view) {
        showKeyboard(activity, view);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        View v = focus != null ? focus : activity.getWindow().getDecorView();
        imm(activity).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity, View view) {
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Whether one of this app's input methods is enabled in the system settings. */
    public static boolean isKeyboardEnabled(Context context) {
        for (InputMethodInfo info : imm(context).getEnabledInputMethodList()) {
            if (context.getPackageName().equals(info.getPackageName())) return true;
        }
        return false;
    }

    /** Whether the default input method is not this app's. */
    public static boolean isKeyboardNotDefault(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return id == null || !id.startsWith(context.getPackageName() + "/");
    }

    public static void showInputMethodPicker(Context context) {
        imm(context).showInputMethodPicker();
    }

    public static void openKeyboardSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
