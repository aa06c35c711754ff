/*
 * Converts user profiles between the client proto UserInfo, the business UserInfo model, the chat
 * ImUserInfoRecord and the Friend database entity. Avatar URLs come from one logo URL:
 * buildResizeUrl appends resize parameters for the 60, 100, 144 and 640 square sizes.
 * toClientProto reverses this by sending the 640 URL through stripOssParams. Gender travels as an
 * int where 0 is female and 1 is male, with intToGender and genderToInt as the two directions. The
 * getter helpers pick a non-empty avatar URL in a fixed size order and return "" rather than null.
 */
package app.user.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.im.chat2.ImUserInfoRecord;
import app.db.friend.Friend;

import com.yy.mobile.util.StringUtils;

import okio.ByteString;

public class UserInfoConverter {
    /**
     * The proto's string birthday becomes an int through StringUtils.safeParseInt. Its
     * constellation is stored in reserve4, which toClientProto reads back, so the value survives a
     * round trip.
     */
    public  static com.garvato.business.user.UserInfo fromClientProto(@NonNull com.yy.lpfm2.clientproto.UserInfo u) {
        com.garvato.business.user.UserInfo result = new com.garvato.business.user.UserInfo();
        result.userId=u.getUid();
        result.nickName=u.getNickName();

        result.gender=intToGender(u.getGender());
        result.birthday=StringUtils.safeParseInt(u.getBirthday());
        result.signature=u.getSign();
        result.description=u.getIntro();
        result.iconIndex=u.getLogoIdx();
        // All four sizes come from the same logo URL. If that URL already contains a '?', all four
        // fields get the same unchanged URL, and an empty logo gives "" in each.
        result.iconUrl=buildResizeUrl(u.getLogoUrl(),60,60);
        result.iconUrl_100_100=buildResizeUrl(u.getLogoUrl(),100,100);
        result.iconUrl_144_144=buildResizeUrl(u.getLogoUrl(),144,144);
        result.iconUrl_640_640=buildResizeUrl(u.getLogoUrl(),640,640);
        result.yyId=u.getYyno();

        result.reserve4=u.getConstellation();

        return result;
    }

    /**
     * Mirrors fromClientProto for the chat record: uid goes to id and yyno goes to imId, and
     * fromUserBean reads these back into userId and yyId.
     */
    public static ImUserInfoRecord toUserInfoRecord(@NonNull com.yy.lpfm2.clientproto.UserInfo u) {
        ImUserInfoRecord record = new ImUserInfoRecord();
        record.setNickName(u.getNickName());
        record.sex = intToGender(u.getGender());
        record.birthday = StringUtils.safeParseInt(u.getBirthday());
        record.sign = u.getSign();
        record.intro = u.getIntro();
        record.headPhotoUrlBasic = buildResizeUrl(u.getLogoUrl(), 60, 60);
        record.headPhotoUrl = buildResizeUrl(u.getLogoUrl(), 100, 100);
        record.headPhotoUrl100 = buildResizeUrl(u.getLogoUrl(), 100, 100);
        record.headPhotoUrl144 = buildResizeUrl(u.getLogoUrl(), 144, 144);
        record.headPhotoUrl640 = buildResizeUrl(u.getLogoUrl(), 640, 640);
        record.headPhotoIndex = u.getLogoIdx();
        record.imId = u.getYyno();
        record.id = u.getUid();
        return record;
    }

    /**
     * Public entry point to buildResizeUrl, with the same behaviour.
     */
    public static String resizeUrl(String url, int width, int height) {
        return buildResizeUrl(url,width,height);
    }

    /**
     * A null friend yields an empty record rather than null. The Friend note is stored as
     * reserve1, which fromUserBean carries over.
     */
    public static ImUserInfoRecord fromUserInfoRecord(Friend friend) {
        final ImUserInfoRecord bean = new ImUserInfoRecord();
        if (friend != null) {
            bean.id = friend.getUid();
            bean.imId = friend.getYyno();
            bean.setNickName(friend.getNickName());
            bean.setReserve1(friend.getNote());
            // headPhotoUrl keeps the raw logo URL with no resize parameters, unlike the sized
            // fields below it.
            bean.headPhotoUrl = friend.getLogoUrl();
            bean.headPhotoIndex = friend.getLogoIdx();
            bean.headPhotoUrl100 = buildResizeUrl(friend.getLogoUrl(),100, 100);
            bean.headPhotoUrl144 = buildResizeUrl(friend.getLogoUrl(),144, 144);
            bean.headPhotoUrl640 = buildResizeUrl(friend.getLogoUrl(),640, 640);
            bean.sign = friend.getSign();
            bean.intro = friend.getIntro();

            // Same mapping as intToGender: 0 is female, 1 is male, and any other value is unknown.
            switch (friend.getGender()) {
                case 0:
                    bean.sex = com.garvato.business.user.UserInfo.Gender.Female;
                    break;
                case 1:
                    bean.sex = com.garvato.business.user.UserInfo.Gender.Male;
                    break;
                default:
                    bean.sex = com.garvato.business.user.UserInfo.Gender.Unknown;
                    break;
            }

        }
        return bean;
    }

    /**
     * Copies the chat record field by field; iconUrl takes the 60x60 headPhotoUrlBasic, and online
     * status and reserve1 are copied too.
     */
    public static com.garvato.business.user.UserInfo fromUserBean(ImUserInfoRecord data) {
        final com.garvato.business.user.UserInfo info = new com.garvato.business.user.UserInfo();
        info.userId = data.getId();
        info.yyId = data.getImId();
        info.nickName = data.getNickName();
        info.gender = data.sex;
        info.birthday = data.birthday;
        info.signature = data.sign;
        info.description = data.intro;
        info.iconIndex = data.headPhotoIndex;
        info.iconUrl = data.headPhotoUrlBasic;
        info.iconUrl_100_100 = data.headPhotoUrl100;
        info.iconUrl_144_144 = data.headPhotoUrl144;
        info.iconUrl_640_640 = data.headPhotoUrl640;
        info.onlineState = data.onlineStatus;
        info.reserve1 = data.getReserve1();
        return info;
    }

    /**
     * Tries 100, then the 60 iconUrl, then 144, then 640. For example, a user with only the 640
     * URL set gets that URL, and a null user or all-empty fields give "".
     */
    public static String getAvatarUrl(com.garvato.business.user.UserInfo userInfo) {
        if (userInfo == null)return "";

        if (!TextUtils.isEmpty(userInfo.iconUrl_100_100))
            return userInfo.iconUrl_100_100;
        else if (!TextUtils.isEmpty(userInfo.iconUrl))
            return userInfo.iconUrl;
        else if (!TextUtils.isEmpty(userInfo.iconUrl_144_144))
            return userInfo.iconUrl_144_144;
        else if (!TextUtils.isEmpty(userInfo.iconUrl_640_640))
            return userInfo.iconUrl_640_640;
        else return "";
    }

    /**
     * Same approach ordered largest first: 640, then 144, then the 60 iconUrl, then 100.
     */
    public static String getLargeAvatarUrl(com.garvato.business.user.UserInfo userInfo) {
        if (userInfo == null)return "";

        if (!TextUtils.isEmpty(userInfo.iconUrl_640_640))
            return userInfo.iconUrl_640_640;
        else if (!TextUtils.isEmpty(userInfo.iconUrl_144_144))
            return userInfo.iconUrl_144_144;
        else if (!TextUtils.isEmpty(userInfo.iconUrl))
            return userInfo.iconUrl;
        else if (!TextUtils.isEmpty(userInfo.iconUrl_100_100))
            return userInfo.iconUrl_100_100;
        else return "";
    }

    /**
     * For example, 1 gives Male, while 2 or -1 both give Unknown.
     */
    public static com.garvato.business.user.UserInfo.Gender intToGender(int gender) {
        com.garvato.business.user.UserInfo.Gender result;
        switch (gender) {
            case 0:
                result = com.garvato.business.user.UserInfo.Gender.Female;
                break;
            case 1:
                result = com.garvato.business.user.UserInfo.Gender.Male;
                break;
            default:
                result = com.garvato.business.user.UserInfo.Gender.Unknown;
                break;
        }
        return result;
    }

    /**
     * Inverse of intToGender. Null and Unknown both give -1, which intToGender maps back to
     * Unknown.
     */
    public static int genderToInt(com.garvato.business.user.UserInfo.Gender gender) {
        if (gender == null)return -1;

        switch (gender) {
            case Female:
                return 0;
            case Male:
                return 1;
            default:
                return -1;
        }
    }

    public  static com.yy.lpfm2.clientproto.UserInfo toClientProto(@NonNull com.garvato.business.user.UserInfo u) {
        long uid = u.userId;
        // A null string is sent as "", here and for sign, intro and constellation.
        String nickName = u.nickName==null?"":u.nickName;

        int gender = genderToInt(u.gender);


        // The int birthday is sent as its decimal string, so 0 becomes "0".
        String birthday=u.birthday+"";

        String sign=u.signature==null?"":u.signature;
        String intro =u.description==null?"":u.description;
        int logoIndex =u.iconIndex;
        // Only the 640 URL is sent, cut back to its base URL, so the resize parameters added by
        // buildResizeUrl are not stored.
        String logoUrl =stripOssParams( u.iconUrl_640_640);
        long yyno =u.yyId;
        String constellation =u.reserve4==null?"":u.reserve4;
        // The two "" arguments and ByteString.EMPTY are fixed values, not taken from u.
        return new com.yy.lpfm2.clientproto.UserInfo(uid, nickName, gender, birthday, sign, intro, logoIndex, logoUrl,"", yyno, "", constellation,ByteString.EMPTY);
    }

    /**
     * Keeps the text before the image-processing marker:
     * "a.jpg?x-oss-process=image/resize,m_lfit,w_640,h_640" gives "a.jpg". A URL without the
     * marker comes back whole, and null or empty input gives "".
     */
    public static String stripOssParams(String url) {
        if(TextUtils.isEmpty(url))return "";
        String[] split = url.split("\\?x-oss-process=image");
        return split!=null?split[0]:url;
    }

    /**
     * For example, "a.jpg" with 60 and 60 gives
     * "a.jpg?x-oss-process=image/resize,m_lfit,w_60,h_60". A URL that already has a '?' is
     * returned unchanged, so parameters are never appended twice.
     */
    public static String  buildResizeUrl(String oriUrl, int width, int heigth) {
        if(TextUtils.isEmpty(oriUrl))return "";
        if(oriUrl.contains("?"))return oriUrl;

        StringBuilder sb = new StringBuilder(oriUrl);
        // A non-positive size is left out: width 0 with height 100 adds only ",h_100", and if both
        // are non-positive the URL is returned as is.
        if(width>0||heigth>0) {
            sb.append("?x-oss-process=image/resize,m_lfit");
            if(width>0)sb.append(",w_" + width);
            if(heigth>0)sb.append(",h_" + heigth);
        }
        return sb.toString();
    }
}
