/*
 * Plain data holder for one gift entry: id, name, count, the giftUid, giftYY and giftNick strings,
 * a seconds value and an isCurrent int flag. toString prints every field.
 */
package com.garvato.core.lottery;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GiftInfo {

    public long giftId;
    public String giftName;
    public int giftNumber;
    public String giftUid;
    public String giftYY;
    public String giftNick;
    public int second;
    public int isCurrent;

    @Override
    public String toString() {
        return "GiftInfo{" +
                "giftId=" + giftId +
                ", giftName='" + giftName + '\'' +
                ", giftNumber=" + giftNumber +
                ", giftUid='" + giftUid + '\'' +
                ", giftYY='" + giftYY + '\'' +
                ", giftNick='" + giftNick + '\'' +
                ", second=" + second +
                ", isCurrent=" + isCurrent +
                '}';
    }
}
