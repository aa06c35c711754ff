/*
 * Medal record with public fields plus accessors. Identity rests on idMain alone: equals and
 * hashCode ignore every other field, so two records with the same idMain but different names or
 * images count as one in a set or map. Natural ordering sorts by weiGo from high to low, and
 * isGirl matches the medal name against a fixed constant.
 */
package com.garvato.business.medals;

import androidx.annotation.NonNull;

import com.yy.mobile.util.DontProguardClass;

/**
 * <p> 勋章信息 </p>
 *
 */
@DontProguardClass
public class GmMedal implements Comparable<GmMedal>{

    public long uid;
    public long idMain;
    public String imgSrc;
    public String medalName;
    public String jumpUrl;
    public int weiGo;
    public String logo;
    public int isShow;

    public long recvTime;//获得勋章时间
    public long expiredTime;//过期时间

    public static final String GIRL = "girlMedal";

    public GmMedal() {
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getIdMain() {
        return idMain;
    }

    public void setIdMain(long idMain) {
        this.idMain = idMain;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getWeiGo() {
        return weiGo;
    }

    public void setWeiGo(int weiGo) {
        this.weiGo = weiGo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public long getRecvTime() {
        return recvTime;
    }

    public void setRecvTime(long recvTime) {
        this.recvTime = recvTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    @Override
    public String toString() {
        // Leaves out uid, logo, isShow and both times.
        return "GmMedal{" +
                "idMain=" + idMain +
                ", imgSrc='" + imgSrc + '\'' +
                ", medalName='" + medalName + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", weiGo=" + weiGo +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class rather than instanceof, so a subclass instance never equals a
        // GmMedal.
        if (o == null || GmMedal.class != o.getClass()) return false;
        GmMedal medal = (GmMedal) o;
        return idMain == medal.idMain;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit idMain into an int by XOR of its high and low halves, consistent with
        // equals comparing only idMain.
        return (int) (idMain ^ (idMain >>> 32));
    }

    @Override
    public int compareTo(@NonNull GmMedal another) {// 按 weiGo 降序
        // Subtracting this from another gives a negative result when this has the larger weight,
        // placing it first; e.g. this 5 against another 2 gives 2 - 5 = -3.
        return another.weiGo-this.weiGo ;
    }


    public boolean isGirl() {
        // Compares medalName to GIRL ignoring case; a null medalName returns false.
        return GIRL.equalsIgnoreCase(medalName);
    }
}
