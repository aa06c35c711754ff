package com.garvato.business.im.util;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.util.Base64;

import app.im.nickname.BaseNicknameFilter;
import app.im.nickname.ParseNicknameInfoCreator;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析消息中的 @ 提及,格式:
 * <p/>
 * <p>
 * <li>yy://at/uid-[base64数据]
 */
public class ParseNicknameFilter extends BaseNicknameFilter {
    /**
     * @ 提及链接的正则表达式
     */
    public static final Pattern MENTION_PATTERN = Pattern
            .compile("yy://at/(\\d+)(-\\[([-A-Za-z0-9._\\/~%+&#?!=()@:$*',|]+)\\])?");


    /**
     * The method returns as soon as the first match is found, so the loop runs at most once.
     */
    public static boolean hasMention(String msg) {

        Matcher matcher = MENTION_PATTERN.matcher(msg);
        while (matcher.find()) {
            return true;
        }
        return false;
    }


    /**
     * ignoreStart and ignoreEnd are not used, so the whole text is always processed.
     */
    @Override
    public void parseSpannable(Context context, Spannable spannable, int ignoreStart, int ignoreEnd) {
        setSpannable(context, spannable);
    }

    /**
     * Holds the text from the most recent parseNicknames call, which is then rewritten in place as
     * mentions are replaced.
     */
    public String msg;

    public void setSpannable(Context context, Spannable spannable) {

        // Besides returning the matches, this call resets msg to the current text, so replacements
        // never build on an earlier message.
        Map<Integer, ParseNicknameInfo> list = parseNicknames(spannable.toString());
        Set<Map.Entry<Integer, ParseNicknameInfo>> entrySet = list.entrySet();
        if (entrySet != null && entrySet.size() > 0) {
            for (Map.Entry<Integer, ParseNicknameInfo> entry : entrySet) {
                if (entry.getValue().nickname != null && entry.getValue().nickname.contains("[") && entry.getValue().nickname.contains("]")) {


                    int firstIndex = entry.getValue().nickname.lastIndexOf("[");
                    int lastIndex = entry.getValue().nickname.lastIndexOf("]");

                    String target = entry.getValue().nickname.substring(firstIndex + 1, lastIndex);

                    List<String> segments = new ArrayList<String>();
                    try {
                        // Malformed Base64 throws here, and the Throwable catch below skips the
                        // replacement for this mention.
                        byte[] bytes = Base64.decode(target.getBytes(), Base64.DEFAULT);
                        // 数据由若干段组成:4字节小端长度 + 对应长度的UTF-8字符串
                        if (bytes.length >= 4) {
                            int pos = 0;
                            // Each step reads a 4-byte length and then that many bytes. For
                            // example, 03 00 00 00 61 62 63 gives length 3 and the segment "abc",
                            // and pos moves to 7. If fewer than 4 bytes remain, or a length runs
                            // past the end, an exception is thrown and the mention is not
                            // replaced.
                            while (pos < bytes.length) {
                                byte[] temp = new byte[4];
                                for (int i = pos, j = 0; i < pos + 4; i++, j++) {
                                    temp[j] = bytes[i];
                                }
                                int length = readIntLE(temp);
                                segments.add(new String(bytes, pos + 4, length, "UTF-8"));
                                pos += (length + 4);
                            }
                        }
                        //使用第四个字段
                        if(segments.size()>=6){
                            // String.replace changes every copy of this match text at once, so a
                            // mention that appears twice is handled on its first entry. Later
                            // entries for the same text find nothing left to replace.
                            msg = msg.replace(entry.getValue().nickname, "@" + segments.get(3));
                            MLog.debug(this,"entry.getValue().nickname = "+entry.getValue().nickname+"  mMsg = "+msg);
                        }

                    } catch (Throwable t) {
                        MLog.error(this, t);
                    }
                    MLog.debug(this,segments.toString());


                }

            }
        }
    }

    /**
     * 返回替换 @ 提及后的消息
     *
     * @return
     */
    public String getMsg() {
        return msg;
    }

    /**
     * This overload also ignores the range and extra, and behaves the same as the one above.
     */
    @Override
    public void parseSpannable(Context context, Spannable spannable, int ignoreStart, int
            ignoreEnd, Object extra) {
        setSpannable(context, spannable);
    }


    /**
     * 解析消息
     *
     * @param msg
     * @return
     */
    public Map<Integer, ParseNicknameInfo> parseNicknames(String msg) {
        // This is a side effect on shared state: setSpannable relies on it running first.
        this.msg = msg;
        // Keys are match start offsets, which are always distinct, so no match overwrites another.
        Map<Integer, ParseNicknameInfo> listItems = new HashMap<Integer, ParseNicknameInfo>();
        Matcher matcher = MENTION_PATTERN.matcher(msg);
        String nickname = "";
        while (matcher.find()) {
            try {
                nickname = msg.substring(matcher.start(), matcher.end());
                // The stored nickname is the whole matched link, not a display name. safety is
                // always 1 here.
                listItems.put(matcher.start(), new ParseNicknameInfo(matcher.start(), matcher.end(), nickname, 1));
            } catch (NumberFormatException e) {
                MLog.error("devtag---", "parse Brower id o error :%s", e);
            }
            MLog.verbose("", "nikename = %s", nickname);
        }
        return listItems;
    }
    /**
     * 消息中匹配到的 @ 提及
     */
    public static class ParseNicknameInfo implements Parcelable {

        public int start;
        public int end;
        public String nickname;
        public int safety;

        public static final Creator<ParseNicknameInfo> CREATOR = new ParseNicknameInfoCreator();

        public ParseNicknameInfo(int start, int end, String nickname, int safety) {
            super();
            this.start = start;
            this.end = end;
            this.nickname = nickname;
            this.safety = safety;
        }

        @Override
        public int describeContents() {
            return 0;
        }

//        将类的数据写入外部提供的Parcel中
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is nickname, start, end, safety, and the Parcel constructor below
            // reads in that same order.
            dest.writeString(nickname);
            dest.writeInt(start);
            dest.writeInt(end);
            dest.writeInt(safety);
        }

        //        通过Parcel创建类的实例
        public ParseNicknameInfo(Parcel source) {
            nickname = source.readString();
            start = source.readInt();
            end = source.readInt();
            safety = source.readInt();
        }

        @Override
        public String toString() {
            return "[start = " + start + "; end = " + end + "; id = " + nickname + ";safety = " + safety + "]";
        }

    }

    /**
     * b[0] is the lowest byte. For example, {05, 01, 00, 00} gives 5 + 256 = 261. b[3] is not
     * masked, so a top byte of 0xFF yields a negative length.
     */
    public int readIntLE(byte[] b) {
        return (b[3] << 24) | ((b[2] & 0xff) << 16) | ((b[1] & 0xff) << 8) | (b[0] & 0xff);
    }
}
