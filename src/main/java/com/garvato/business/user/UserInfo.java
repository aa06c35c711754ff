package com.garvato.business.user;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A user's profile as the user cores cache it and the user database stores it (one row per userId;
 * BaseUserDb selects the basic columns by these field names): ids, nick name, gender, birthday
 * (yyyyMMdd as an int), signature and introduction, and the avatar: a built-in one by index, or an
 * uploaded one in four sizes (iconUrl and the iconUrl_WxH copies). reserve1..reserve4 carry extra
 * server fields: reserve1 the remark the user gave a friend, reserve4 the constellation.
 */
@DatabaseTable(tableName = "User_UserInfo")
public class UserInfo {

    public enum Gender {
        Female, Male, Unknown
    }

    public enum OnlineState {
        Online, Offline, Invisible
    }

    public static final UserInfo EMPTY = new UserInfo();

    @DatabaseField(id = true)
    public long userId;
    @DatabaseField
    public long yyId;
    @DatabaseField
    public String nickName;
    @DatabaseField
    public Gender gender = Gender.Unknown;
    @DatabaseField
    public int birthday;
    @DatabaseField
    public String signature;
    @DatabaseField
    public String description;
    @DatabaseField
    public int iconIndex;
    @DatabaseField
    public String iconUrl;
    @DatabaseField
    public String iconUrl_100_100;
    @DatabaseField
    public String iconUrl_144_144;
    @DatabaseField
    public String iconUrl_640_640;
    @DatabaseField
    public int role;
    @DatabaseField
    public long flowerNum;
    @DatabaseField
    public String reserve1;
    @DatabaseField
    public String reserve2;
    @DatabaseField
    public String reserve3;
    @DatabaseField
    public String reserve4;
    @DatabaseField
    public long updateTime;

    public OnlineState onlineState = OnlineState.Offline;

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
        role = other.role;
        flowerNum = other.flowerNum;
        reserve1 = other.reserve1;
        reserve2 = other.reserve2;
        reserve3 = other.reserve3;
        reserve4 = other.reserve4;
        updateTime = other.updateTime;
        onlineState = other.onlineState;
    }

    /**
     * Takes the fields of other into this object (a null other changes nothing). With basic set, only the
     * basic profile columns that a basic-info answer carries (nickName, signature, gender, iconIndex, iconUrl)
     * are taken; otherwise every field that the copy constructor copies.
     */
    public void update(UserInfo other, boolean basic) {
        if (other == null) {
            return;
        }
        nickName = other.nickName;
        signature = other.signature;
        gender = other.gender;
        iconIndex = other.iconIndex;
        iconUrl = other.iconUrl;
        if (basic) {
            return;
        }
        userId = other.userId;
        yyId = other.yyId;
        birthday = other.birthday;
        description = other.description;
        iconUrl_100_100 = other.iconUrl_100_100;
        iconUrl_144_144 = other.iconUrl_144_144;
        iconUrl_640_640 = other.iconUrl_640_640;
        role = other.role;
        flowerNum = other.flowerNum;
        reserve1 = other.reserve1;
        reserve2 = other.reserve2;
        reserve3 = other.reserve3;
        reserve4 = other.reserve4;
        updateTime = other.updateTime;
        onlineState = other.onlineState;
    }

    public long getUserId() {
        return userId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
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

    /** True for a user that was never filled in, such as EMPTY. */
    public boolean isEmpty() {
        return userId == 0;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "userId=" + userId +
                ", yyId=" + yyId +
                ", nickName='" + nickName + '\'' +
                ", gender=" + gender +
                ", iconIndex=" + iconIndex +
                ", iconUrl='" + iconUrl + '\'' +
                ", role=" + role +
                '}';
    }
}
