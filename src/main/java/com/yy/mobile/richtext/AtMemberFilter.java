package com.yy.mobile.richtext;

import android.content.Context;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The @ mentions in a text: a mention is "@" and a name, ended by a space ("@Al @Bo "). Each one
 * gets a clickable span that reports itself to the span click listener; given mention ranges
 * (AtInfo, as a posted dynamic stores them) take the place of finding them in the text.
 */
public class AtMemberFilter extends BaseRichTextFilter {

    private static final Pattern AT_PATTERN = Pattern.compile("@([^@\\s]+) ");

    /** The names of the mentions in the text, in order, each once. */
    public static Set<String> getTitles(String text) {
        Set<String> titles = new LinkedHashSet<>();
        if (text == null) return titles;
        Matcher m = AT_PATTERN.matcher(text);
        while (m.find()) {
            titles.add(m.group(1));
        }
        return titles;
    }

    /** Whether a mention ends right at pos (its closing space is the character before pos). */
    public static boolean isAtMessageEnd(String text, int pos) {
        return mentionStart(text, pos) >= 0;
    }

    /** The text without the mention that ends at pos; the text as it is when none ends there. */
    public static String removeLastAt(String text, int pos) {
        int start = mentionStart(text, pos);
        if (start < 0) return text;
        return text.substring(0, start) + text.substring(pos);
    }

    private static int mentionStart(String text, int pos) {
        if (text == null || pos < 3 || pos > text.length() || text.charAt(pos - 1) != ' ') return -1;
        int at = text.lastIndexOf('@', pos - 2);
        if (at < 0 || at == pos - 2) return -1;
        Matcher m = AT_PATTERN.matcher(text.substring(at, pos));
        return m.matches() ? at : -1;
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int start, int end) {
        parseSpannable(context, spannable, start, end, null);
    }

    /** With a list of AtInfo as data, spans those ranges; otherwise the mentions found in start..end. */
    @Override
    public void parseSpannable(Context context, Spannable spannable, int start, int end, Object data) {
        if (spannable == null) return;
        if (data instanceof List) {
            for (Object o : (List<?>) data) {
                if (!(o instanceof AtInfo)) continue;
                AtInfo info = (AtInfo) o;
                if (info.start >= 0 && info.start < info.end && info.end <= spannable.length()) {
                    spannable.setSpan(new AtClickSpan(info.name, info.start, info.end), info.start, info.end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return;
        }
        Matcher m = AT_PATTERN.matcher(spannable.subSequence(start, end));
        while (m.find()) {
            int s = start + m.start();
            int e = start + m.end(1);
            spannable.setSpan(new AtClickSpan(m.group(1), s, e), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** A mention's range in the text, end exclusive, and the name shown there. */
    public static class AtInfo {
        public int start;
        public int end;
        public String name;

        public AtInfo(int start, int end, String name) {
            this.start = start;
            this.end = end;
            this.name = name;
        }
    }

    /** The span over one mention: its name and where it starts. */
    public class AtClickSpan extends ClickableSpan {
        private final String msg;
        private final int start;
        private final int end;

        public AtClickSpan(String msg, int start, int end) {
            this.msg = msg;
            this.start = start;
            this.end = end;
        }

        public String getMsg() {
            return msg;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        @Override
        public void onClick(View widget) {
            BaseRichTextFilter.OnSpanClickListener listener = AtMemberFilter.this.mOnSpanClickListener;
            if (listener != null) {
                listener.onClick(widget, this);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
