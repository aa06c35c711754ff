package com.yy.mobile.richtext.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.yy.mobile.util.StringUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Image marks in message text: "[dyimg]url-or-path[/dyimg]", optionally with ";state=N" before
 * the end tag. In rich text each mark shows as an image box that can be clicked.
 */
public class ImageFilter extends MediaFilter {
    public static final String IMAGE_BEGIN = "[dyimg]";
    public static final String IMAGE_END = "[/dyimg]";
    /** The content holds no brackets, so a voice mark ("[dyimg][dysnd]...") is no image. */
    public static final String IMAGE_REG_CONTENT = "[^\\[\\]]*";
    public static final Pattern IMAGE_PATTERN = Pattern.compile(convertReg(IMAGE_BEGIN) + IMAGE_REG_CONTENT + convertReg(IMAGE_END));
    private static final int DEFAULT_SIZE_DP = 100;

    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;

    public static String createImageMessage(String url) {
        return IMAGE_BEGIN + url + IMAGE_END;
    }

    public static String createImageMessage(String path, int state) {
        return IMAGE_BEGIN + path + String.format(";state=%d", state) + IMAGE_END;
    }

    public static Matcher getImageMatcher(String msg) {
        return IMAGE_PATTERN.matcher(msg == null ? "" : msg);
    }

    public static boolean isImageMessage(String msg) {
        return !StringUtils.isEmpty(msg) && getImageMatcher(StringUtils.replaceLine(msg)).find();
    }

    public static boolean containsImage(String msg) {
        return isImageMessage(msg);
    }

    /** The image marks of the message, null for an empty one. */
    public static List<MediaInfo> getImageInfo(String msg) {
        if (StringUtils.isEmpty(msg)) return null;
        String line = StringUtils.replaceLine(msg);
        return parseMediaInfo(line, getImageMatcher(line), IMAGE_BEGIN, IMAGE_END);
    }

    /** The message with each image mark replaced by the text. */
    public static String replaceImage(String msg, String replacement) {
        if (StringUtils.isEmpty(msg)) return msg;
        return getImageMatcher(msg).replaceAll(Matcher.quoteReplacement(replacement == null ? "" : replacement));
    }

    public static String replaceImageWithGivenStr(String msg, String customStr) {
        if (StringUtils.isEmpty(msg) || StringUtils.isEmpty(customStr)) return msg;
        return replaceImage(StringUtils.replaceLine(msg), customStr);
    }

    public void setMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int start, int end) {
        parseSpannable(context, spannable, start, end, null);
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int start, int end, Object data) {
        String text = spannable.subSequence(start, end).toString();
        int size = (int) (DEFAULT_SIZE_DP * context.getResources().getDisplayMetrics().density);
        for (MediaInfo info : parseMediaInfo(text, IMAGE_PATTERN.matcher(text), IMAGE_BEGIN, IMAGE_END)) {
            info.tag = data;
            ColorDrawable box = new ColorDrawable(Color.LTGRAY);
            box.setBounds(0, 0, Math.min(size, maxWidth), Math.min(size, maxHeight));
            int s = start + info.start, e = start + info.end;
            spannable.setSpan(new ImageSpan(box), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mOnSpanClickListener != null) mOnSpanClickListener.onClick(widget, info);
                }
            }, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
