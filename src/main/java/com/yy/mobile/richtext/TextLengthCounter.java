package com.yy.mobile.richtext;

/** The length of message text as users see it: characters (code points), so an emoji counts as one. */
public class TextLengthCounter {

    public static int count(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }
}
