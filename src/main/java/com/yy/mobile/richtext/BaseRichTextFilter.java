package com.yy.mobile.richtext;

import android.content.Context;
import android.text.Spannable;
import android.view.View;

/**
 * One kind of rich text: it finds its marks in a text and puts spans over them (start to end of
 * the text given); a click on such a span goes to {@link #mOnSpanClickListener}.
 */
public abstract class BaseRichTextFilter {
    public OnSpanClickListener mOnSpanClickListener;

    /** Told the clicked view and the span's data. */
    public interface OnSpanClickListener {
        void onClick(View widget, Object data);
    }

    public void setSpanClickListener(OnSpanClickListener listener) {
        mOnSpanClickListener = listener;
    }

    public void clearSpanClickListener() {
        mOnSpanClickListener = null;
    }

    public abstract void parseSpannable(Context context, Spannable spannable, int start, int end);

    /** As the other form; {@code data} is the caller's tag for what the text belongs to. */
    public abstract void parseSpannable(Context context, Spannable spannable, int start, int end, Object data);
}
