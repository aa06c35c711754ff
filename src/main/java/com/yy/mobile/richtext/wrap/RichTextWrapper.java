/*
 * Wraps a TextView so that each text change, including each setText, is passed to
 * RichTextManager.filterAll with the view's context, the size limits and the current tag, through
 * a TextWatcher added at construction. Some setText overloads hand text straight to the view,
 * optionally skipping that filter for one call. The others HTML-escape a message, break the line
 * after an image match, and render the result with Html.fromHtml, optionally behind a colored
 * nickname. The filter flag and the tag are shared state that the watcher reads while setText
 * runs.
 */
package com.yy.mobile.richtext.wrap;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;

import java.util.regex.Matcher;

public class RichTextWrapper {

    public TextView textView;
    /**
     * Forwarded to filterAll on each text change. The tag-taking overloads overwrite it, the
     * one-argument setText resets it to null, and the nickname overload clears it.
     */
    public Object tag;

    /**
     * Both limits stay at Integer.MAX_VALUE until the setters run. They are read only by later
     * filterAll calls, so text already shown is not refiltered.
     */
    public int mMaxWidth = Integer.MAX_VALUE;
    public int mMaxHeight = Integer.MAX_VALUE;
    /**
     * Lowered only for the length of a single setText call, then put back to true.
     */
    private boolean mShouldFilterAll = true;

    public RichTextWrapper(TextView textView) {
        this(textView, true);
    }

    public RichTextWrapper(TextView textView, boolean autoOpenLink) {
        this.textView = textView;
        if (autoOpenLink) {
            this.textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        init();
    }

    private void init() {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextView calls this synchronously from setText as well as on edits. That is why
                // toggling mShouldFilterAll around a setText call skips filtering for that one
                // call only.
                if (mShouldFilterAll) {
                    RichTextManager.getInstance().filterAll(textView.getContext(), s, mMaxWidth, mMaxHeight, tag);
                }
            }
        });
    }

    public TextView getTextView() {
        return textView;
    }

    public void setMaxHeight(int height) {
        mMaxHeight = height;
    }

    public void setMaxWidth(int width) {
        mMaxWidth = width;
    }

    public void setText(CharSequence text) {
        setText(text, null);
    }

    public void setText(CharSequence text, Object tag) {
        this.tag = tag;
        StringBuilder builder = new StringBuilder();
        // text must be non-null, since toString on null throws NullPointerException.
        String src = text.toString();
        if (ImageFilter.isImageMessage(src)) {
            builder.reverse();
            Matcher matcher = ImageFilter.getImageMatcher(src);
            if (matcher.find()) {
                // Splits at the end of the first image match. With a 10-character src and a match
                // ending at index 4, preMsg is characters 0-3 and lastMsg is 4-9, joined by a
                // newline. If no match is found, the builder stays empty and empty text is shown.
                String preMsg = src.substring(0, matcher.end());
                String lastMsg = src.substring(matcher.end(), src.length());
                if (TextUtils.isEmpty(lastMsg)) {
                    builder.append(preMsg);
                } else {
                    builder.append(preMsg).append("\n").append(lastMsg);
                }
            }
        } else {
            builder.append(src);
        }

        // Escapes HTML special characters so that Html.fromHtml shows user text literally. The
        // newline survives encoding and is turned into <br/>, because fromHtml treats a bare
        // newline as whitespace.
        builder.replace(0, builder.length(), TextUtils.htmlEncode(builder.toString()));
        MLog.verbose(this,"rich settxt: " + builder.toString());

        String html = builder.toString().replace("\n", "<br/>");
        textView.setText(Html.fromHtml(html));
    }

    public void setText(CharSequence text, Object tag, boolean shouldFilterAll) {
        this.tag = tag;
        mShouldFilterAll = shouldFilterAll;
        // The watcher runs inside this call and reads the lowered flag. Restoring the flag
        // afterwards keeps later changes filtered.
        textView.setText(text);
        mShouldFilterAll = true;
    }

    /**
     * Keeps whatever tag the previous call left, unlike the overloads that take a tag.
     */
    public void setText(CharSequence text, boolean shouldFilterAll) {
        mShouldFilterAll = shouldFilterAll;
        textView.setText(text);
        mShouldFilterAll = true;
    }

    public void setText(String nick, String message, boolean shouldFilterAll) {
        tag = null;
        StringBuilder builder = new StringBuilder();
        String src = message;
        if (ImageFilter.isImageMessage(src)) {
            builder.reverse();
            Matcher matcher = ImageFilter.getImageMatcher(src);
            if (matcher.find()) {
                String preMsg = src.substring(0, matcher.end());
                String lastMsg = src.substring(matcher.end(), src.length());
                if (TextUtils.isEmpty(lastMsg)) {
                    builder.append(preMsg);
                } else {
                    builder.append(preMsg).append("\n").append(lastMsg);
                }
            }
        } else {
            builder.append(src);
        }

        builder.replace(0, builder.length(), TextUtils.htmlEncode(builder.toString()));
        if (!FP.empty(nick)) {
            String head = "[" + nick + "]\u8bf4:";
            // The nick is escaped on its own and inserted after the message was encoded, so
            // neither part is escaped twice.
            builder.insert(0, "[" + TextUtils.htmlEncode(nick) + "]\u8bf4:");

            SpannableString spanStr;
            String html = builder.toString().replace("\n", "<br/>");
            spanStr = new SpannableString(Html.fromHtml(html));
            // For nick Tom, head is "[Tom]" plus a suffix and colon. indexOf("]") is 4, so the
            // span covers indices 1 to 3, which is the nick without brackets.
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#359cf0")), 1, head.indexOf("]"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanStr);
        } else {
            String html = builder.toString().replace("\n", "<br/>");
            textView.setText(Html.fromHtml(html));
        }
    }

    public void setVisibility(int visibility) {
        textView.setVisibility(visibility);
    }
}
