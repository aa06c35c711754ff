package com.yy.mobile.richtext;

import android.view.View;

/** Callbacks from rich text spans. */
public interface RichTextCallback {

    /** Told the clicked view and the span's data. */
    interface OnSpanClickListener {
        void onSpanClick(View view, Object data);
    }
}
