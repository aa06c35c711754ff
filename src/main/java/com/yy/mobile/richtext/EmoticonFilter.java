package com.yy.mobile.richtext;

/**
 * Emoticons in message text: the faces that the emoticon panel (EmoticonsView) inserts, the
 * Unicode smileys U+1F600 to U+1F64F. Finds them and replaces them.
 */
public final class EmoticonFilter {
    private static final int FIRST_FACE = 0x1F600;
    private static final int LAST_FACE = 0x1F64F;

    private EmoticonFilter() {
    }

    private static boolean isFace(int codePoint) {
        return codePoint >= FIRST_FACE && codePoint <= LAST_FACE;
    }

    public static boolean containsEmoticon(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (isFace(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /** The text with each emoticon replaced by replacement (e.g. "1" to count it as one character). */
    public static String replaceEmoticon(String text, String replacement) {
        return replace(text, replacement, -1);
    }

    /** The text with each emoticon replaced by the given string (e.g. "[表情]" in a preview). */
    public static String replaceEmoticonWithGivenStr(String text, String str) {
        return replaceEmoticon(text, str);
    }

    /** The text with its first limit emoticons kept and every later one removed. */
    public static String replaceEmoticonWithLimited(String text, int limit) {
        return replace(text, "", Math.max(limit, 0));
    }

    private static String replace(String text, String replacement, int keep) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int seen = 0;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (isFace(codePoint) && (keep < 0 || ++seen > keep)) {
                sb.append(replacement == null ? "" : replacement);
            } else {
                sb.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return sb.toString();
    }
}
