package com.yy.mobile.richtext;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Chat text that arrives as an XML fragment (the noble users' channel messages): checkValid tells
 * such text apart, parseNobleChannelMessage takes out the readable text it carries.
 */
public final class XmlFilter {

    private XmlFilter() {
    }

    /** The text of a noble channel message. */
    public static final class NobleChannelMessage {
        public String text;
    }

    /**
     * True for text that is wrapped in an XML element: it starts with '<' and ends with '>'.
     */
    public static boolean checkValid(String text) {
        if (text == null) {
            return false;
        }
        String t = text.trim();
        return t.length() > 1 && t.charAt(0) == '<' && t.charAt(t.length() - 1) == '>';
    }

    /**
     * The character data of every element, in order. Text that is no well-formed XML is kept as
     * it came.
     */
    public static NobleChannelMessage parseNobleChannelMessage(String text) {
        NobleChannelMessage message = new NobleChannelMessage();
        message.text = text;
        if (text == null) {
            return message;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(text));
            StringBuilder sb = new StringBuilder();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.TEXT) {
                    sb.append(parser.getText());
                }
            }
            message.text = sb.toString();
        } catch (Exception e) {
            message.text = text;
        }
        return message;
    }
}
