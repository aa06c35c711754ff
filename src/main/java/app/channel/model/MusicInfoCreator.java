package app.channel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.sydedex.channel.MusicInfo;

/**
 * MusicInfo's Creator: rebuilds a song from the fields that MusicInfo.writeToParcel wrote.
 */
public final class MusicInfoCreator implements Parcelable.Creator<MusicInfo> {
    @Override
    public MusicInfo createFromParcel(Parcel in) {
        return new MusicInfo(in);
    }

    @Override
    public MusicInfo[] newArray(int size) {
        return new MusicInfo[size];
    }
}
