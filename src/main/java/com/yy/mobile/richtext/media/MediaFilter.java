package com.yy.mobile.richtext.media;

import com.yy.mobile.richtext.BaseRichTextFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Media marks in message text: {@code begin + content + end}, where the content may end with
 * ";state=N" (the sending state).
 */
public abstract class MediaFilter extends BaseRichTextFilter {
    private static final Pattern STATE = Pattern.compile(";state=(-?\\d+)$");

    /** One media mark: its content (a URL or a local path), sending progress (its ;state=N, -1 when the upload failed), place in the text, and the caller's tag. */
    public static class MediaInfo implements java.io.Serializable {
        public String content;
        public int progress;
        public int start;
        public int end;
        public Object tag;

        @Override
        public String toString() {
            return "MediaInfo{content=" + content + ", progress=" + progress + ", start=" + start + ", end=" + end + "}";
        }
    }

    /** The tag as a regular expression: its brackets escaped. */
    public static String convertReg(String tagStr) {
        return tagStr.replace("[", "\\[").replace("]", "\\]");
    }

    public static boolean isUrl(String s) {
        return s != null && (s.regionMatches(true, 0, "http://", 0, 7) || s.regionMatches(true, 0, "https://", 0, 8));
    }

    public static String getMessageContent(String message, int s, int e, String begin, String end) {
        return message.substring(s + begin.length(), e - end.length());
    }

    /** Every mark the matcher finds, in order. */
    public static List<MediaInfo> parseMediaInfo(String message, Matcher matcher, String begin, String end) {
        List<MediaInfo> list = new ArrayList<>();
        while (matcher.find()) {
            MediaInfo info = new MediaInfo();
            info.start = matcher.start();
            info.end = matcher.end();
            String content = getMessageContent(message, info.start, info.end, begin, end);
            Matcher state = STATE.matcher(content);
            if (state.find()) {
                info.progress = Integer.parseInt(state.group(1));
                content = content.substring(0, state.start());
            }
            info.content = content;
            list.add(info);
        }
        return list;
    }
}
