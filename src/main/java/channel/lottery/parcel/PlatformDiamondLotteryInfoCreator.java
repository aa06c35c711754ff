/*
 * Parcelable.Creator that rebuilds PlatformDiamondLotteryInfo objects from a Parcel through that
 * class's Parcel constructor, and makes typed arrays for unparcelling.
 */
package channel.lottery.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.strategy.service.lottery.PlatformDiamondLotteryInfo;

public final class PlatformDiamondLotteryInfoCreator implements Parcelable.Creator<PlatformDiamondLotteryInfo> {

    @Override
    public PlatformDiamondLotteryInfo createFromParcel(Parcel parcel) {
        return new PlatformDiamondLotteryInfo(parcel);
    }

    @Override
    public PlatformDiamondLotteryInfo[] newArray(int size) {
        // Every slot of the returned array starts as null.
        return new PlatformDiamondLotteryInfo[size];
    }
}
