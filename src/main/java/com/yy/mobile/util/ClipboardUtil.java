package com.yy.mobile.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.yy.mobile.config.BasicConfig;

/** Puts text on the system clipboard. */
public class ClipboardUtil {

    /** True when the text was put on the clipboard. */
    public static boolean setText(String label, CharSequence text) {
        Context context = BasicConfig.getInstance().getAppContext();
        ClipboardManager cm = context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || text == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText(label, text));
        return true;
    }
}
