/*
 * Holds one friend's profile as a row of the im_friend_list table, built either from a
 * friendstate.BaseUserInfo protocol record or from an Android Parcel. The FIELD_ constants name
 * the columns the @DatabaseField annotations use, with id as the primary key. writeToParcel and
 * the private Parcel constructor form a pair that must write and read the same values in the same
 * order. pinyin and mStageName are outside both the table and the parcel, so they are lost
 * whenever an instance is copied through a Parcel.
 */
package com.garvato.business.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.garvato.business.im.model.protocol.friendstate;
import com.garvato.business.user.UserInfo;

import java.io.Serializable;

@DatabaseTable(tableName = "im_friend_list")
public class ImFriendInfo extends ImContact implements Parcelable, Serializable {

    public static final String FIELD_ID = "id";
    public static final String FIELD_IM_ID = "imId";
    public static final String FIELD_NICK_NAME = "nickName";
    public static final String FIELD_HEAD_PHOTO_URL = "headPhotoUrl";
    public static final String FIELD_HEAD_PHOTO_INDEX = "headPhotoIndex";
    public static final String FIELD_SEX = "sex";
    public static final String FIELD_SIGN = "sign";
    public static final String FIELD_ONLINE_STATUS = "onlineStatus";
    public static final String FIELD_AREA = "area";
    public static final String FIELD_BIRTHDAY = "birthday";
    public static final String FIELD_CITY = "city";

    public static final String FIELD_HEAD_PHOTO_BASIC = "headPhotoUrl_basic";
    public static final String FIELD_HEAD_PHOTO_100 = "headPhotoUrl_100_100";
    public static final String FIELD_HEAD_PHOTO_144 = "headPhotoUrl_144_144";
    public static final String FIELD_HEAD_PHOTO_640 = "headPhotoUrl_640_640";
    public static final String FIELD_INTRO = "intro";
    public static final String FIELD_JI_FEN = "jiFen";
    public static final String FIELD_PROVINCE = "province";
    public static final String FIELD_RESUME = "resume";
    public static final String FIELD_VERSION = "version";
    public static final String FIELD_FOLDER_ID = "folderId";
    public static final String FIELD_FOLDER_NAME = "folderName";

    public static final String FIELD_RESERVE1 = "reserve1";
    public static final String FIELD_RESERVE2 = "reserve2";
    public static final String FIELD_RESERVE3 = "reserve3";
    public static final String FIELD_CHANNEL_SIGN = "channel_sign";
    public static final String FIELD_CHANNEL_VALUEID = "channel_valueid";

    /**
     * id = true makes this column the table's primary key, so ORMLite finds and updates rows by
     * this value, and it has to be unique per friend.
     */
    @DatabaseField(columnName = FIELD_ID, id = true)
    public long id;
    @DatabaseField(columnName = FIELD_IM_ID)
    public long imId;
    @DatabaseField(columnName = FIELD_NICK_NAME)
    public String nickName;
    @DatabaseField(columnName = FIELD_HEAD_PHOTO_URL)
    public String headPhotoUrl;
    @DatabaseField(columnName = FIELD_HEAD_PHOTO_INDEX)
    public int headPhotoIndex;
    /** The name's pinyin, by which friend lists are grouped (not stored). */
    public String pinyin;
    @DatabaseField(columnName = FIELD_SEX)
    public UserInfo.Gender sex;
    @DatabaseField(columnName = FIELD_SIGN)
    public String sign;
    @DatabaseField(columnName = FIELD_ONLINE_STATUS)
    public UserInfo.OnlineState onlineStatus;
    @DatabaseField(columnName = FIELD_AREA)
    public int area;
    @DatabaseField(columnName = FIELD_BIRTHDAY)
    public int birthDay;
    @DatabaseField(columnName = FIELD_CITY)
    public int city;

    @DatabaseField(columnName = FIELD_HEAD_PHOTO_BASIC)
    public String headPhotoUrl_basic;
    @DatabaseField(columnName = FIELD_HEAD_PHOTO_100)
    public String headPhotoUrl_100_100;
    @DatabaseField(columnName = FIELD_HEAD_PHOTO_144)
    public String headPhotoUrl_144_144;
    @DatabaseField(columnName = FIELD_HEAD_PHOTO_640)
    public String headPhotoUrl_640_640;
    @DatabaseField(columnName = FIELD_INTRO)
    public String intro;
    @DatabaseField(columnName = FIELD_JI_FEN)
    public int jiFen;
    @DatabaseField(columnName = FIELD_PROVINCE)
    public int province;
    @DatabaseField(columnName = FIELD_RESUME)
    public String resume;
    @DatabaseField(columnName = FIELD_VERSION)
    public int version;
    @DatabaseField(columnName = FIELD_FOLDER_ID)
    public int folderId;
    @DatabaseField(columnName = FIELD_FOLDER_NAME)
    public String folderName;

    @DatabaseField(columnName = FIELD_RESERVE1)
    public String reserve1;
    @DatabaseField(columnName = FIELD_RESERVE2)
    public String reserve2;
    @DatabaseField(columnName = FIELD_RESERVE3)
    public String reserve3;

    public String mStageName;

    public String channelsign;
    public long channelvalueid;


    /**
     * Produces a readable dump of every stored field plus the channel and stage-name fields;
     * pinyin is the one field it leaves out.
     */
    @Override
    public String toString() {
        return "ImFriendInfo{" +
                "channelsign='" + channelsign + '\'' +
                ", channelvalueid=" + channelvalueid +
                ", id=" + id +
                ", imId=" + imId +
                ", nickName='" + nickName + '\'' +
                ", headPhotoUrl='" + headPhotoUrl + '\'' +
                ", headPhotoIndex=" + headPhotoIndex +
                ", sex=" + sex +
                ", sign='" + sign + '\'' +
                ", onlineStatus=" + onlineStatus +
                ", area=" + area +
                ", birthDay=" + birthDay +
                ", city=" + city +
                ", headPhotoUrl_basic='" + headPhotoUrl_basic + '\'' +
                ", headPhotoUrl_100_100='" + headPhotoUrl_100_100 + '\'' +
                ", headPhotoUrl_144_144='" + headPhotoUrl_144_144 + '\'' +
                ", headPhotoUrl_640_640='" + headPhotoUrl_640_640 + '\'' +
                ", intro='" + intro + '\'' +
                ", jiFen=" + jiFen +
                ", province=" + province +
                ", resume='" + resume + '\'' +
                ", version=" + version +
                ", folderId=" + folderId +
                ", folderName='" + folderName + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                ", reserve2='" + reserve2 + '\'' +
                ", reserve3='" + reserve3 + '\'' +
                ", mStageName='" + mStageName + '\'' +
                '}';
    }

    /**
     * Copies the protocol record field by field; a null record leaves every field at its Java
     * default (0 or null). Even for a non-null record, onlineStatus, mStageName, pinyin and
     * channelvalueid are not set here, so they stay null or 0.
     */
    public ImFriendInfo(friendstate.BaseUserInfo info) {
        if (null != info) {
            this.id = info.getId();
            this.imId = info.getImId();
            this.nickName = info.getNickName();
            // The photo URL variants and the photo index all come from the one getHeadPhoto()
            // sub-record, just as area, city and province all come from getLocation().
            this.headPhotoUrl = info.getHeadPhoto().getUrl();
            this.headPhotoIndex = info.getHeadPhoto().getIndex();
            this.sex = info.getSex();
            this.sign = info.getSign();
            this.area = info.getLocation().getArea();
            this.birthDay = info.getBirthday();
            this.city = info.getLocation().getCity();

            this.headPhotoUrl_basic = info.getHeadPhoto().getBasicUrl();
            this.headPhotoUrl_100_100 = info.getHeadPhoto().getUrl100();
            this.headPhotoUrl_144_144 = info.getHeadPhoto().getUrl144();
            this.headPhotoUrl_640_640 = info.getHeadPhoto().getUrl640();
            this.intro = info.getIntro();
            this.jiFen = info.getJiFen();
            this.province = info.getLocation().getProvince();
            this.resume = info.getResume();
            this.version = info.getVersion();
            this.folderId = info.getFolderId();
            this.folderName = info.getFolderName();
            this.reserve1 = info.getReserve1();
            this.reserve2 = info.getReserve2();
            this.reserve3 = info.getReserve3();
            // channelsign receives the same getSign() value that was stored in sign above.
            this.channelsign = info.getSign();
        }
    }

    /**
     * No-argument constructor, which ORMLite needs in order to create instances when it reads rows
     * back.
     */
    public ImFriendInfo() {
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel format: the private Parcel constructor reads the same
        // values in exactly this sequence, so a field that is added, removed or moved must change
        // in both places together.
        dest.writeLong(id);
        dest.writeLong(imId);
        dest.writeString(nickName);
        dest.writeString(headPhotoUrl);
        dest.writeInt(headPhotoIndex);
        // Enums travel as their ordinal, with -1 standing for null; reordering the constants of
        // UserInfo.Gender or UserInfo.OnlineState changes which value a written ordinal maps back
        // to. For example, a null sex is written as -1 and read back as null.
        dest.writeInt(sex == null ? -1 : sex.ordinal());
        dest.writeString(sign);
        // A null onlineStatus is written as -1, which the reader turns into Offline rather than
        // null, so the status is always non-null after a round trip.
        dest.writeInt(onlineStatus == null ? -1 : onlineStatus.ordinal());
        dest.writeInt(area);
        dest.writeInt(birthDay);
        dest.writeInt(city);

        dest.writeString(headPhotoUrl_basic);
        dest.writeString(headPhotoUrl_100_100);
        dest.writeString(headPhotoUrl_144_144);
        dest.writeString(headPhotoUrl_640_640);
        dest.writeString(intro);
        dest.writeInt(jiFen);
        dest.writeInt(province);
        dest.writeString(resume);
        dest.writeInt(version);
        dest.writeInt(folderId);
        dest.writeString(folderName);

        dest.writeString(reserve1);
        dest.writeString(reserve2);
        dest.writeString(reserve3);

        // channelsign and channelvalueid go last, after the reserve strings; mStageName and pinyin
        // are not written at all.
        dest.writeString(channelsign);
        dest.writeLong(channelvalueid);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; both
     * methods delegate to private helpers, so the Parcel constructor itself can stay private.
     */
    public static final Creator<ImFriendInfo> CREATOR = new Creator<ImFriendInfo>() {
        @Override
        public ImFriendInfo createFromParcel(Parcel source) {
            return parseFromParcel(source);
        }

        @Override
        public ImFriendInfo[] newArray(int size) {
            return newFriendArray(size);
        }

    };

    /**
     * Reads the values in the order writeToParcel wrote them; a single mismatch would shift every
     * later read onto the wrong field.
     */
    private ImFriendInfo(Parcel in) {
        id = in.readLong();
        imId = in.readLong();
        nickName = in.readString();
        headPhotoUrl = in.readString();
        headPhotoIndex = in.readInt();
        int sexVal = in.readInt();
        // values()[sexVal] throws ArrayIndexOutOfBoundsException if sexVal is beyond the last
        // constant of the enum as it is currently defined.
        sex = sexVal == -1 ? null : UserInfo.Gender.values()[sexVal];
        sign = in.readString();
        int onlineVal = in.readInt();
        // -1 becomes Offline here, unlike sex, where -1 becomes null.
        onlineStatus = onlineVal == -1 ? UserInfo.OnlineState.Offline : UserInfo.OnlineState.values()[onlineVal];
        area = in.readInt();
        birthDay = in.readInt();
        city = in.readInt();

        headPhotoUrl_basic = in.readString();
        headPhotoUrl_100_100 = in.readString();
        headPhotoUrl_144_144 = in.readString();
        headPhotoUrl_640_640 = in.readString();
        intro = in.readString();
        jiFen = in.readInt();
        province = in.readInt();
        resume = in.readString();
        version = in.readInt();
        folderId = in.readInt();
        folderName = in.readString();

        reserve1 = in.readString();
        reserve2 = in.readString();
        reserve3 = in.readString();

        channelsign = in.readString();
        channelvalueid = in.readLong();
    }

    private static ImFriendInfo parseFromParcel(Parcel in) {
        return new ImFriendInfo(in);
    }

    private static ImFriendInfo[] newFriendArray(int size) {
        return new ImFriendInfo[size];
    }

}
