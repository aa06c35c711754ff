package com.garvato.business.user;

import android.text.TextUtils;

/**
 * A user's profile as the app keeps it: ids, nick name, gender, birthday (yyyyMMdd as an int),
 * signature and introduction, and the avatar: a built-in one by index, or an uploaded one in four
 * sizes (60, 100, 144 and 640 pixels). reserve1..reserve4 carry extra server fields; reserve4 holds
 * the constellation.
 */
public class UserInfo {
    public enum Gender {
        Female, Male, Unknown
    }

    public enum OnlineState {
        Online, Offline, Invisible
    }

    /**
     * A user with no data, for "no such user" answers.
     */
    public static final UserInfo EMPTY = new UserInfo();

    public long userId;
    public long yyId;
    public String nickName;
    public Gender gender = Gender.Unknown;
    public int birthday;
    public String signature;
    public String description;
    public int iconIndex;
    public String iconUrl;
    public String iconUrl_100_100;
    public String iconUrl_144_144;
    public String iconUrl_640_640;
    public OnlineState onlineState = OnlineState.Offline;
    public String reserve1;
    public String reserve2;
    public String reserve3;
    public String reserve4;

    public UserInfo() {
    }

    public UserInfo(UserInfo other) {
        if (other == null) {
            return;
        }
        userId = other.userId;
        yyId = other.yyId;
        nickName = other.nickName;
        gender = other.gender;
        birthday = other.birthday;
        signature = other.signature;
        description = other.description;
        iconIndex = other.iconIndex;
        iconUrl = other.iconUrl;
        iconUrl_100_100 = other.iconUrl_100_100;
        iconUrl_144_144 = other.iconUrl_144_144;
        iconUrl_640_640 = other.iconUrl_640_640;
        onlineState = other.onlineState;
        reserve1 = other.reserve1;
        reserve2 = other.reserve2;
        reserve3 = other.reserve3;
        reserve4 = other.reserve4;
    }

    public boolean isMale() {
        return gender == Gender.Male;
    }

    /**
     * A built-in avatar (chosen by index) or none uploaded.
     */
    public boolean isSystemAvatar() {
        return iconIndex > 0 || (TextUtils.isEmpty(iconUrl) && TextUtils.isEmpty(iconUrl_100_100)
                && TextUtils.isEmpty(iconUrl_144_144) && TextUtils.isEmpty(iconUrl_640_640));
    }

    /**
     * The 144 pixel avatar, else the nearest size there is; "" when none.
     */
    public String getMediumUrl() {
        return firstNonEmpty(iconUrl_144_144, iconUrl_100_100, iconUrl_640_640, iconUrl);
    }

    /**
     * The 640 pixel avatar, else the next smaller size there is; "" when none.
     */
    public String getLargeAvatarUrl() {
        return firstNonEmpty(iconUrl_640_640, iconUrl_144_144, iconUrl, iconUrl_100_100);
    }

    private static String firstNonEmpty(String... urls) {
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return "";
    }

    @Override
    public String toString() {
        return "UserInfo{userId=" + userId + ", yyId=" + yyId + ", nickName='" + nickName + '\''
                + ", gender=" + gender + ", iconIndex=" + iconIndex + ", onlineState=" + onlineState + '}';
    }
}
