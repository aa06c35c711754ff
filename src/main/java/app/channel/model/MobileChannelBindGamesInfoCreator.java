/*
 * Parcelable creator that rebuilds MobileChannelBindGamesInfo by passing the Parcel to its
 * constructor, which does all the reading, and allocates arrays of the requested length when
 * arrays of it are unparceled.
 */
package app.channel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.sydedex.channel.MobileChannelBindGamesInfo;

/**
 * MobileChannelBindGamesInfo 的Creator代码
 * */
public final class MobileChannelBindGamesInfoCreator implements Parcelable.Creator<MobileChannelBindGamesInfo> {
    @Override
    public MobileChannelBindGamesInfo createFromParcel(Parcel in) {
        return new MobileChannelBindGamesInfo(in);
    }

    @Override
    public MobileChannelBindGamesInfo[] newArray(int size) {
        return new MobileChannelBindGamesInfo[size];
    }
}
