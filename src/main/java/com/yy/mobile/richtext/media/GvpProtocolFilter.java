/*
 * Builds and recognises messages in which content sits between the literal tags "[gvp]" and
 * "[/gvp]", optionally with ";state=N" appended inside the tags. Patterns are made by escaping the
 * tags' square brackets and joining them with a lazy ".*?", so each match ends at the nearest
 * closing tag. Detection, extraction and replacement first pass the message through
 * StringUtils.replaceLine, and match against that result. Both span-parsing overrides do nothing.
 */
package com.yy.mobile.richtext.media;

import android.content.Context;
import android.text.Spannable;

import com.yy.mobile.util.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

public class GvpProtocolFilter extends MediaFilter {
    public static final String GVP_BEGIN = "[gvp]";
    public static final String GVP_END = "[/gvp]";
    public static final String REG_CONTENT = ".*?";
    /**
     * Compiles to \[gvp\].*?\[/gvp\]. Without DOTALL, "." does not match line terminators.
     */
    public final static Pattern GVP_PATTERN = createPattern(GVP_BEGIN, GVP_END);

    public static String createMessage(String begin, String end,
                                       String content) {
        return begin + content + end;
    }

    public static Pattern createPattern(String begin, String end) {
        return Pattern.compile(convertReg(begin) + REG_CONTENT + convertReg(end));
    }

    /**
     * Only brackets are escaped, so "[gvp]" becomes "\[gvp\]". Any other regex metacharacter in a
     * tag stays active.
     */
    public static String convertReg(String tagStr) {
        return tagStr.replace("[", "\\[").replace("]", "\\]");
    }

    public static String createGvpMessage(String content, int state) {
        return createMessage(GVP_BEGIN, GVP_END, content, state);
    }

    public static String createGvpMessage(String content) {
        return createMessage(GVP_BEGIN, GVP_END, content);
    }

    public static String createMessage(String begin, String end,
                                       String content, int state) {

        // For example, createGvpMessage("abc", 2) gives "[gvp]abc;state=2[/gvp]".
        return begin + content + String.format(";state=%d", state) + end;
    }

    public static List<MediaInfo> getGvpInfo(String message) {
        if (StringUtils.isEmpty(message)) {
            // Empty input yields null, not an empty list.
            return null;
        }

        String noLineMsg = StringUtils.replaceLine(message);
        // Match offsets refer to noLineMsg, not to the caller's original message.
        return parseMediaInfo(noLineMsg, GVP_PATTERN.matcher(noLineMsg), GVP_BEGIN, GVP_END);
    }

    public static String getMessageContent(String message, int s, int e,
                                           String begin, String end) {
        // s and e are the bounds of a whole match, tags included. For "[gvp]ab[/gvp]", s=0 and
        // e=13, so this takes substring(5, 7), which is "ab".
        return message.substring(s + begin.length(), e - end.length());
    }

    public static boolean isGvpMessage(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return false;
        }

        String newstr = StringUtils.replaceLine(msg);
        return GVP_PATTERN.matcher(newstr).find();
    }

    public static String replaceWithGivenStr(String msg, String customStr) {
        if (StringUtils.isEmpty(msg) || StringUtils.isEmpty(customStr)) {
            // If either argument is empty, msg is returned untouched, without the line
            // replacement.
            return msg;
        }
        String newstr = StringUtils.replaceLine(msg);
        // Every tagged block is replaced. customStr is used as a regex replacement, so "$" and "\"
        // in it are interpreted as group references and escapes.
        return newstr.replaceAll(convertReg(GVP_BEGIN) + REG_CONTENT + convertReg(GVP_END), customStr);
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int start, int end) {
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int start, int end, Object data) {
    }
}
