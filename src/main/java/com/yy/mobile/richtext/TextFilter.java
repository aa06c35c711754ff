/*
 * Wraps a whole Spannable in one clickable span that carries its full text, and keeps a weak
 * reference to the last spannable it processed so that getSpannable can return it while something
 * else still holds it. Clicks are passed to the enclosing filter's mOnSpanClickListener, which is
 * read when the click happens.
 */
package com.yy.mobile.richtext;

import android.content.Context;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.lang.ref.WeakReference;

public class TextFilter extends BaseRichTextFilter {

    public WeakReference<Spannable> spannableWeakReference = new WeakReference<Spannable>(null);

    public Spannable getSpannable() {
        // Returns null before any parse, and also once the last parsed spannable has been
        // garbage-collected.
        return spannableWeakReference.get();
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int start, int end) {
        parseSpannable(context, spannable, start, end, null);
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int start, int end, Object data) {
        // The span always covers the whole text, from 0 to its length, whatever start and end are
        // passed. Its message is a copy of the text taken at parse time.
        spannable.setSpan(new TextClickSpan(spannable.toString()), 0, spannable.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableWeakReference = new WeakReference<Spannable>(spannable);
    }

    public class TextClickSpan extends ClickableSpan {
        public String msg;

        public TextClickSpan(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public void onClick(final View widget) {
            // The listener is read at click time, so a listener set after parsing still receives
            // clicks. A null listener means the click is ignored.
            BaseRichTextFilter.OnSpanClickListener listener = TextFilter.this.mOnSpanClickListener;
            if (listener != null) {
                listener.onClick(widget, this);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Super is not called, so only this setting is applied to the paint.
            ds.setUnderlineText(false);
        }
    }
}
