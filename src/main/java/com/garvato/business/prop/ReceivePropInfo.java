/*
 * Holds one received gift record as public mutable fields: sender and receiver ids, gift id and
 * name, count, icons, popularity, bonus diamonds, total price and currency. It has a readable
 * toString. Its natural order sorts records by count, largest first. equals is not overridden, so
 * two records with equal counts compare as 0 without being equal.
 */
package com.garvato.business.prop;

import androidx.annotation.NonNull;

import com.yy.mobile.util.DontProguardClass;

/**
 * 用户收到的礼物信息
 */
@DontProguardClass
public class ReceivePropInfo implements Comparable<ReceivePropInfo> {
    public long propsId;
    public String propName;
    public int count;
    public String iconUrl;
    public String priority;
    public long id;
    public long senderuid;
    public long recveruid;
    public long pricingId;
    public long usedTime;
    public String nickname;
    public String image;
    public String propUrl;
    /**
     * 礼物对应多少人气
     */
    public long popularValue;
    /**
     * 赠送当前礼物平台赠送的钻石，没有则为零
     */
    public int diamondBonus;
    /**
     * 本次赠送礼物总价格
     */
    public int currencyAmount;
    /**
     * 货币类型
     */
    public int currencyType;
    /**
     * 1盲盒，0普通礼物
     */
    public int boxStatus;

    @Override
    public String toString() {
        return "ReceivePropInfo{" +
                "propsId=" + propsId +
                ", propName='" + propName + '\'' +
                ", count=" + count +
                ", iconUrl='" + iconUrl + '\'' +
                ", priority='" + priority + '\'' +
                ", id=" + id +
                ", senderuid=" + senderuid +
                ", recveruid=" + recveruid +
                ", pricingId=" + pricingId +
                ", usedTime=" + usedTime +
                ", nickname='" + nickname + '\'' +
                ", image='" + image + '\'' +
                ", propUrl='" + propUrl + '\'' +
                ", popularValue=" + popularValue +
                ", diamondBonus=" + diamondBonus +
                ", currencyAmount=" + currencyAmount +
                ", currencyType=" + currencyType +
                ", boxStatus=" + boxStatus +
                '}';
    }

    @Override
    public int compareTo(@NonNull ReceivePropInfo o) {
        // Reverses the usual order. With counts 5 and 3 this returns -1, so a sort puts 5 first.
        // Equal counts return 0, so a stable sort keeps their input order.
        if (count > o.count)
            return -1;
        else if (count < o.count)
            return 1;
        else
            return 0;
    }
}
