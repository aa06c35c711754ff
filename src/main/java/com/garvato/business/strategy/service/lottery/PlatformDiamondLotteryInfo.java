/*
 * Parcelable pair of a total amount and a share count. CREATOR is built by a separate creator
 * class, which rebuilds instances through the Parcel constructor.
 */
package com.garvato.business.strategy.service.lottery;

import android.os.Parcel;
import android.os.Parcelable;

import channel.lottery.parcel.PlatformDiamondLotteryInfoCreator;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class PlatformDiamondLotteryInfo implements Parcelable {

    public static final Creator<PlatformDiamondLotteryInfo> CREATOR = new PlatformDiamondLotteryInfoCreator();
    public long totalAmountNum;
    public int shareNum;

    public PlatformDiamondLotteryInfo(long totalAmountNum, int shareNum) {
        this.totalAmountNum = totalAmountNum;
        this.shareNum = shareNum;
    }

    /**
     * Must read in the exact order writeToParcel writes: a long, then an int. Changing either side
     * alone misreads both fields.
     */
    public PlatformDiamondLotteryInfo(Parcel in) {
        totalAmountNum = in.readLong();
        shareNum = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.totalAmountNum);
        dest.writeInt(this.shareNum);
    }
}
