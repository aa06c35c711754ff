/*
 * Parses and builds IM voice messages of the form
 * "mm:ss[dyimg][dysnd]content[/dysnd][/dyimg]suffix", where the content may not contain square
 * brackets. ImVoiceInfo holds the duration in seconds, the content, the trailing text and the raw
 * message. When the content is a URL, ImVoiceInfo maps it to a local ".aud" file named by the
 * URL's MD5 inside ImCacheSetting's voice directory. parseImVoiceRawMsg first checks the message
 * with isImVoiceMessage, then reads the duration from the text before the block through
 * parseTimeStr. Both span-parsing overrides are empty.
 */
package com.yy.mobile.richtext.media;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 语音协议解析
 */
public class ImVoiceFilter extends MediaFilter {

    public static class ImVoiceInfo {
        public String rawText;
        public int timeInS;
        public String content;
        public String suffixStr;

        public ImVoiceInfo(int timeInS, String content, String suffixStr, String rawText) {
            this.timeInS = timeInS;
            this.content = content;
            this.suffixStr = suffixStr;
            this.rawText = rawText;
        }

        public ImVoiceInfo() {
        }

        /**
         * Local cache path of the voice file for the given url, named by its MD5.
         */
        public static String genVoicePathByUrl(String url) {
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            // May trigger ImCacheSetting's lazy init and create the voice directory.
            File cacheDir = ImCacheSetting.instance().getVoiceCacheDirFile();
            if (cacheDir != null) {
                // For a directory "/c/voice", this gives "/c/voice/<md5 of url>.aud".
                return String.format("%s.aud", cacheDir.getAbsolutePath().concat(File.separator).concat(MD5Utils.getMD5String(url)));
            } else {
                return null;
            }
        }

        public String getPlayAudioPath() {
            // Gives a path only when isUrl accepts the content, and otherwise null.
            if (isHttpFormat()) {
                return genVoicePathByUrl(content);
            } else {
                return null;
            }
        }

        public String getTimeLengthStr() {
            // 0 to 9 gives "00:0N", 10 to 60 gives "00:NN", and anything above 60 is clamped, so
            // 75 gives "00:60". A negative value such as -5 gives "00:0-5".
            return timeInS < 10 ? "00:0" + String.valueOf(timeInS)
                    : (timeInS <= 60 ? "00:" + String.valueOf(timeInS)
                    : "00:60");
        }

        public boolean isHttpFormat() {
            return isUrl(content);
        }
    }

    public static final String VOICE_BEGIN = "[dyimg][dysnd]";
    public static final String VOICE_END = "[/dysnd][/dyimg]";
    public static final String VOICE_REG_CONTENT = "[^\\[\\]]*";//VOICE内容不可以包含[]
    public final static Pattern VOICE_PATTERN = createVoicePattern(VOICE_BEGIN, VOICE_END);

    public static Pattern createVoicePattern(String begin, String end) {
        return Pattern.compile(convertReg(begin) + VOICE_REG_CONTENT + convertReg(end));
    }

    /**
     * @param imVoiceInfo
     * @return format "mm:ss[dyimg][dysnd]content[/dysnd][/dyimg]xxx"
     */
    public static String createVoiceMsg(ImVoiceInfo imVoiceInfo) {
        if (imVoiceInfo == null){
            return null;
        }

        // A null content or suffixStr is appended as the text "null".
        return new StringBuilder()
                .append(imVoiceInfo.getTimeLengthStr())
                .append(VOICE_BEGIN)
                .append(imVoiceInfo.content)
                .append(VOICE_END)
                .append(imVoiceInfo.suffixStr)
                .toString();
    }

    public static ImVoiceInfo parseImVoiceRawMsg(String srcMsgContent) {
        if (!isImVoiceMessage(srcMsgContent)) {
            return null;
        }
        ImVoiceInfo info = null;
        Matcher matcher = VOICE_PATTERN.matcher(srcMsgContent);
        // Each match builds a fresh info and overwrites the previous one. With several voice
        // blocks, the result describes the last block, and its time is parsed from all the text
        // before that block.
        while (matcher.find()) {
            info = new ImVoiceInfo();
            info.rawText = srcMsgContent;
            // For "00:12[dyimg][dysnd]u[/dysnd][/dyimg]", the prefix is "00:12", which gives 12
            // seconds.
            info.timeInS = parseTimeStr(srcMsgContent.substring(0, matcher.start()));
            info.content = srcMsgContent.substring(matcher.start() + VOICE_BEGIN.length(),
                    matcher.end() - VOICE_END.length());
            // Empty when the closing tags end the message.
            info.suffixStr = srcMsgContent.substring(matcher.end());
        }

        return info;
    }

    /**
     * Not anchored, so it only requires two digits, a colon and two digits somewhere in the
     * string.
     */
    public static final Pattern TIME_PATTERN = Pattern.compile("\\d{2}:\\d{2}");

    /**
     * True if the message contains a "[dyimg][dysnd]...[/dysnd][/dyimg]" block.
     */
    public static boolean isImVoiceMessage(String srcMsgContent) {
        if (FP.empty(srcMsgContent)) {
            return false;
        }

        Matcher m = VOICE_PATTERN.matcher(srcMsgContent);

        return m.find();
    }


    public static boolean isImCallMessage(String srcMsgContent) {
        if (FP.empty(srcMsgContent)) {
            return false;
        }
        boolean isHasColon = srcMsgContent.contains(":");

        if (!isHasColon) {
            return false;
        }

        int timeInS = parseTimeStr(srcMsgContent);

        // A time that parses to 0, such as "00:00", does not count as a call message.
        return timeInS > 0;
    }

    //时间如果格式错误，视为无效时间，回传0秒。
    public static int parseTimeStr(String timeStr) {
        if (FP.empty(timeStr)) {
            return 0;
        }

        // Rejects strings with no mm:ss run anywhere, before any split is tried.
        if (!TIME_PATTERN.matcher(timeStr).find()) {
            return 0;
        }

        int minute = 0;
        int second = 0;
        try {
            // Only the pieces before and after the first colon are used. For "05:07", this gives
            // 5*60+7 = 307.
            minute = StringUtils.safeParseInt(timeStr.split(":")[0]);
            second = StringUtils.safeParseInt(timeStr.split(":")[1]);
        } catch (Exception e) {
            MLog.error("parseTimeStr", "parseTimeStr e = " + e);
            return 0;
        }

        return minute * 60 + second;
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int start, int end) {

    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int start, int end, Object data) {

    }
}
