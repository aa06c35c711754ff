/*
 * ORMLite-mapped row holding a user's profile for chat: nickname, sign, birthday, gender, online
 * state, location codes and several head photo URLs, keyed by id. Apart from plain getters, it
 * derives two values. One is a display name that prefers reserve1 over nickName. The other is an
 * incomplete flag, set when the nickname is empty or the headPhotoUrl_100_100 column is null.
 */
package app.im.chat2;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.garvato.business.user.UserInfo;

public class ImUserInfoRecord {

    /**
     * id = true makes this the primary key that ORMLite uses for lookups and updates by id.
     */
    @DatabaseField(columnName = "id", id = true)
    public long id;

    @DatabaseField(columnName = "imId")
    public long imId;

    @DatabaseField(columnName = "reserve1")
    public String reserve1;

    @DatabaseField(columnName = "reserve2")
    public String reserve2;

    @DatabaseField(columnName = "reserve3")
    public String reserve3;

    @DatabaseField(columnName = "jiFen")
    public int jiFen;

    @DatabaseField(columnName = "nickName")
    public String nickName;

    @DatabaseField(columnName = "birthday")
    public int birthday;

    @DatabaseField(columnName = "sex")
    public UserInfo.Gender sex;

    @DatabaseField(columnName = "sign")
    public String sign;

    @DatabaseField(columnName = "onlineStatus")
    public UserInfo.OnlineState onlineStatus;

    @DatabaseField(columnName = "province")
    public int province;

    @DatabaseField(columnName = "city")
    public int city;

    @DatabaseField(columnName = "area")
    public int area;

    @DatabaseField(columnName = "headPhotoIndex")
    public int headPhotoIndex;

    @DatabaseField(columnName = "headPhotoUrl")
    public String headPhotoUrl;

    @DatabaseField(columnName = "headPhotoUrl_basic")
    public String headPhotoUrlBasic;

    @DatabaseField(columnName = "headPhotoUrl_100_100")
    public String headPhotoUrl100;

    @DatabaseField(columnName = "headPhotoUrl_144_144")
    public String headPhotoUrl144;

    @DatabaseField(columnName = "headPhotoUrl_640_640")
    public String headPhotoUrl640;

    @DatabaseField(columnName = "intro")
    public String intro;

    /**
     * ORMLite needs a no-argument constructor to build the rows it reads.
     */
    public ImUserInfoRecord() {
        super();
    }

    /**
     * Sets only the key. Every other field keeps its Java default (0 or null) until it is loaded
     * or assigned.
     */
    public ImUserInfoRecord(final long id) {
        super();
        this.id = id;
    }

    public int getHeadPhotoIndex() {
        return headPhotoIndex;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public String getHeadPhotoUrl144() {
        return headPhotoUrl144;
    }

    public long getId() {
        return id;
    }

    public long getImId() {
        return imId;
    }

    public String getIntro() {
        return intro;
    }

    public int getJiFen() {
        return jiFen;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReserve1() {
        return reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public void setNickName(final String nickName) {
        this.nickName = nickName;
    }

    public void setReserve1(final String reserve1) {
        this.reserve1 = reserve1;
    }

    /**
     * Getter of the property <tt>sex</tt>
     * @return Returns the sex.
     */
    public UserInfo.Gender getSex() {
        return sex;
    }

    /**
     * Getter of the property <tt>sign</tt>
     * @return Returns the sign.
     */
    public String getSign() {
        return sign;
    }

    public boolean isNickNameEmpty() {
        return TextUtils.isEmpty(nickName);
    }

    public boolean isHeadPhotoUrl100Null() {
        // Only null counts as missing here, so an empty string passes. The nickname check, by
        // contrast, treats null and "" alike.
        return headPhotoUrl100 == null;
    }

    public boolean isIncomplete() {
        // Example: nickName "Ann" with headPhotoUrl100 null gives true. nickName "" gives true
        // whatever the photo is.
        return isNickNameEmpty() || isHeadPhotoUrl100Null();
    }

    public String getDisplayName() {
        // Example: reserve1 "Mom" with nickName "Ann" gives "Mom". A reserve1 of null or "" falls
        // back to nickName, which may itself be null.
        return !TextUtils.isEmpty(reserve1) ? reserve1 : nickName;
    }

    public int getBirthday() {
        return birthday;
    }
}
