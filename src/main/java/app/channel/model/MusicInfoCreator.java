package app.channel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.sydedex.channel.MusicInfo;

/**
 * MusicInfo 的Creator代码
 * */
public final class MusicInfoCreator implements Parcelable.Creator<MusicInfo> {

    /**
     * MusicInfo(Parcel) reads the fields in the order writeToParcel wrote them.
     */
    @Override
    public MusicInfo createFromParcel(Parcel source) {
        return new MusicInfo(source);
    }

    @Override
    public MusicInfo[] newArray(int size) {
        return new MusicInfo[size];
    }
}
