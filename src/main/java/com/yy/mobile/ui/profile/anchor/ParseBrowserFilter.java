/*
 * Turns web addresses in a piece of text into tappable, underlined links, each followed by a
 * status icon. setSpannable finds addresses with UrlPattern and passes each to the IM message
 * core's requestWapMsgUrl. It then copies the text with the three characters "  a" inserted after
 * every address. A second scan with UrlPattern1 finds the padded addresses, styles the address
 * part and places an ImageSpan over the trailing "a", with icon and color taken from the status
 * the core's getWapMsgUrl map holds for that address. The result is kept in the spannable field,
 * so callers run parseSpannable or setSpannable before getSpannable.
 */
package com.yy.mobile.ui.profile.anchor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;

import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImMyMessageCore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParseBrowserFilter extends InfoParseNumberFilter {
    public final static String REG_URL = "(HTTP://|HTTPS://|http://|https://|ftp://|www\\.)[-A-Za-z0-9._\\/~%+&#?!=()@:$*',|]+";
    /**
     * Like REG_URL, but the address must be followed by two spaces and "a", the suffix
     * setSpannable inserts; these three extra characters are why later code subtracts 3 from end
     * and from the url length.
     */
    public final static String REG_URL1 = "(HTTP://|HTTPS://|http://|https://|ftp://|www\\.)[-A-Za-z0-9._\\/~%+&#?!=()@:$*',|]+  a";
    public final static String  CHANNEL_REG_URL = "(HTTP://|HTTPS://|http://|https://)[-A-Za-z0-9._\\/~%+&#?!=()@:$*',|]+";
    //规则
    // 可以以http://, https://, ftp://, www.开头
    public static final Pattern UrlPattern = Pattern.compile(REG_URL);
    public static final Pattern UrlPattern1 = Pattern.compile(REG_URL1);
    public static final Pattern ChannelUrlPattern = Pattern.compile(CHANNEL_REG_URL);

    public Spannable spannable;

    /**
     * 判断内容是否需要解析网址
     */
    public static boolean isBrowerParseMessage(CharSequence content) {
        Matcher matcher = UrlPattern.matcher(content);
        return matcher.find();
    }
    /**
     * 判断内容是否是http或者https开头
     */
    public static boolean isUrlMessage(CharSequence content){
        Matcher matcher = ChannelUrlPattern.matcher(content);
        return matcher.matches();
    }
    /**
     * 生成网址信息
     */
    public static Map<Integer, ParseBrowerInfo> parseBrowerLine(String title) {
        // Keyed by match start offset; separate matches never share a start, so no entry is
        // overwritten.
        Map<Integer, ParseBrowerInfo> brower = new HashMap<>();
        Matcher matcher = UrlPattern.matcher(title);
        String url = "";
        while (matcher.find()) {
            try {
                url = title.substring(matcher.start(), matcher.end());
                // Issues one request per address found, again on every parse of the same text.
                CoreManager.getCore(IImMyMessageCore.class).requestWapMsgUrl(url);
                ParseBrowerInfo info =
                        new ParseBrowerInfo(matcher.start(), matcher.end(), url, 1);

                brower.put(matcher.start(), info);
            } catch (NumberFormatException e) {
                MLog.error("zs---", "parse Brower id o error :%s", e);
            }
            // url holds the current match, or the previous one if the substring step threw.
            MLog.verbose("", "url = %s", url);
        }
        return brower;
    }
    /**
     * 生成加后缀的网址信息
     */
    public static Map<Integer, ParseBrowerInfo> parseBrowerLine1(String title) {
        // Unlike parseBrowerLine, this makes no requestWapMsgUrl call, so the padded addresses are
        // not requested a second time.
        Map<Integer, ParseBrowerInfo> brower = new HashMap<>();
        Matcher matcher = UrlPattern1.matcher(title);
        String url = "";
        while (matcher.find()) {
            try {
                url = title.substring(matcher.start(), matcher.end());
                ParseBrowerInfo info =
                        new ParseBrowerInfo(matcher.start(), matcher.end(), url, 1);
                brower.put(matcher.start(), info);
            } catch (NumberFormatException e) {
                MLog.error("zs---", "parse Brower id o error :%s", e);
            }
            MLog.verbose("", "url = %s", url);
        }
        return brower;
    }

    public Spannable getSpannable() {
        return this.spannable;
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int themeId, int maxRow) {
        parseSpannable(context, spannable, themeId, maxRow, null);
    }

    public void setSpannable(Context context, Spannable spannable) {
        if (context == null)
            return;
        // A null context returns early and leaves the spannable field as it was.
        Map<Integer, ParseBrowerInfo> brower = parseBrowerLine(spannable.toString());
        String updateStr = spannable.toString();
        for (ParseBrowerInfo info : new TreeMap<Integer, ParseBrowerInfo>(brower).descendingMap().values()) {
            updateStr = updateStr.substring(0, info.end) + "  a" + updateStr.substring(info.end);
        }
        // Built from a plain String, so spans already on the input spannable are not carried into
        // the field.
        this.spannable = new SpannableString(updateStr);
        // Each match now covers address plus suffix and sits 3 characters later per earlier
        // address; in the example above the matches span 2..16 and 19..30.
        Map<Integer, ParseBrowerInfo >aa = parseBrowerLine1(this.spannable.toString());
        Set<Map.Entry<Integer, ParseBrowerInfo>> bb = aa.entrySet();
        for(Map.Entry entry : bb){
            ParseBrowserFilterClickSpan clickSpan = new ParseBrowserFilterClickSpan(
                    ((ParseBrowerInfo)entry.getValue()).url);
            MLog.verbose("ParseBrowserFilter...","zs -- url = "+((ParseBrowerInfo)entry.getValue()).url);
            // Default icon, kept when the core's map holds no status for this address.
            Drawable drawable = context.getResources().getDrawable(
                    R.drawable.d_home_im_url);
            // Link spans cover start to end - 3, the address without its suffix.
            setSpannable(FP.toList(clickSpan,
                    new UnderlineSpan(),
                    new ForegroundColorSpan(Color.BLUE)),
                    this.spannable, ((ParseBrowerInfo)entry.getValue()).start,
                    ((ParseBrowerInfo)entry.getValue()).end - 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Stripping the suffix yields the same string that parseBrowerLine passed to
            // requestWapMsgUrl, used as the map key.
            String temp = ((ParseBrowerInfo)entry.getValue()).url.substring(0,((ParseBrowerInfo)entry.getValue()).url.length()-3);
            if(CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl().get(temp) != null){
                // Status 0 picks the unknown icon, 1 the normal icon, and 2 the invalid icon with
                // red text; any other value keeps the default icon and the spans set above.
                if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl().get(temp).intValue() == 0) {
                    drawable = context.getResources().getDrawable(
                            R.drawable.d_home_im_url_unknown);
                    setSpannable(FP.toList(clickSpan,
                            new UnderlineSpan(),
                            new ForegroundColorSpan(Color.BLUE)),
                            this.spannable, ((ParseBrowerInfo)entry.getValue()).start,
                            ((ParseBrowerInfo)entry.getValue()).end - 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                } else if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl().get(temp).intValue() == 1) {
                    drawable = context.getResources().getDrawable(
                            R.drawable.d_home_im_url);
                    setSpannable(FP.toList(clickSpan,
                            new UnderlineSpan(),
                            new ForegroundColorSpan(Color.BLUE)),
                            this.spannable, ((ParseBrowerInfo) entry.getValue()).start,
                            ((ParseBrowerInfo) entry.getValue()).end - 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                } else if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl().get(temp).intValue() == 2) {
                    drawable = context.getResources()
                            .getDrawable(
                                    R.drawable.d_home_im_url_invalid);
                    setSpannable(FP.toList(clickSpan,
                            new UnderlineSpan(),
                            new ForegroundColorSpan(Color.parseColor("#F95B4F"))),
                            this.spannable, ((ParseBrowerInfo)entry.getValue()).start,
                            ((ParseBrowerInfo)entry.getValue()).end - 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            // Sets the bounds to the drawable's intrinsic size, since the ImageSpan draws it
            // within its bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            // end - 1 to end is the inserted "a", so the icon takes that character's place, with
            // the two spaces separating it from the link.
            setSpannable(FP.toList(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)),
                    this.spannable, ((ParseBrowerInfo)entry.getValue()).end - 1,
                    ((ParseBrowerInfo)entry.getValue()).end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        }
    }

    @Override
    public void parseSpannable(Context context, Spannable spannable, int themeId, int maxRow, Object filterParams) {
        // themeId, maxRow and filterParams are ignored; only the context and text are used.
        setSpannable(context, spannable);
    }


    public static class ParseBrowerInfo implements Parcelable {
        public String url;
        public int start;
        public int end;
        /**
         * Both parse methods set this to 1, and nothing in this class reads it.
         */
        public int safety;

        public ParseBrowerInfo(int start, int end, String url, int safety) {
            this.start = start;
            this.end = end;
            this.url = url;
            this.safety = safety;
        }

        public String toString() {
            return "[start = " + start + "; end = " + end + "; id = " + url +
                    ";safety = " + safety + "]";
        }

        public static final Creator<ParseBrowerInfo> CREATOR = new Creator<ParseBrowerInfo>() {

            @Override
            public ParseBrowerInfo[] newArray(int size) {
                return new ParseBrowerInfo[size];
            }

            @Override
            public ParseBrowerInfo createFromParcel(Parcel in) {
                return new ParseBrowerInfo(in);
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads url, start, end, safety in this same order; changing
            // one side alone corrupts the other.
            dest.writeString(url);
            dest.writeInt(start);
            dest.writeInt(end);
            dest.writeInt(safety);
        }

        public ParseBrowerInfo(Parcel src) {
            // same order as writeToParcel
            url = src.readString();
            start = src.readInt();
            end = src.readInt();
            safety = src.readInt();
        }
    }

    /**
     * A non-static inner class, so each instance is created from and tied to an enclosing filter.
     */
    public class ParseBrowserFilterClickSpan extends InfoParseNumberFilter.InfoParseNumberFilterClickListener {
        public String url;

        public ParseBrowserFilterClickSpan(String url) {

            this.url = url;
        }

        public String getUrl() {
            return this.url;
        }
    }


}
