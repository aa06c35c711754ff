package com.yy.mobile.ui.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a text to a number of bytes, a Chinese character counting two and any other one.
 */
public class ByteLengthFilter implements InputFilter {

    private final int mMaxBytes;

    public ByteLengthFilter(int maxBytes) {
        mMaxBytes = maxBytes;
    }

    private static int byteLength(CharSequence s, int start, int end) {
        int length = 0;
        for (int i = start; i < end; i++) {
            length += s.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = byteLength(dest, 0, dest.length()) - byteLength(dest, dstart, dend);
        int room = mMaxBytes - kept;
        if (room <= 0) {
            return "";
        }
        if (byteLength(source, start, end) <= room) {
            return null;
        }
        int i = start;
        while (i < end) {
            int size = source.charAt(i) < 0x80 ? 1 : 2;
            if (size > room) {
                break;
            }
            room -= size;
            i++;
        }
        if (i > start && Character.isHighSurrogate(source.charAt(i - 1))) {
            i--;
        }
        return source.subSequence(start, i);
    }
}
