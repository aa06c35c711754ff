package com.yy.mobile.ui.profile.anchor;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yy.mobile.richtext.BaseRichTextFilter;

import java.util.List;

/**
 * A rich-text filter that marks what it finds in a text with a set of spans; a click on one of its
 * click spans goes to the filter's span click listener with the span itself as the data.
 */
public abstract class InfoParseNumberFilter extends BaseRichTextFilter {

    /** Puts each span over start..end of the text with the given flags. */
    public void setSpannable(List<?> spans, Spannable spannable, int start, int end, int flags) {
        if (spans == null || spannable == null || start < 0 || end > spannable.length() || start >= end) {
            return;
        }
        for (Object span : spans) {
            spannable.setSpan(span, start, end, flags);
        }
    }

    /** A clickable mark of this filter; the look (colour, underline) comes from the spans set beside it. */
    public class InfoParseNumberFilterClickListener extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            if (mOnSpanClickListener != null) {
                mOnSpanClickListener.onClick(widget, this);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
        }
    }
}
