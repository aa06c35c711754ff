/*
 * Parcelable creator for LocalSongInfo that reads the values itself and allocates typed arrays.
 */
package app.channel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.sydedex.channel.LocalSongInfo;

/**
 * LocalSongInfo 的Creator代码
 * */
public final class LocalSongInfoCreator implements Parcelable.Creator<LocalSongInfo> {
    @Override
    public LocalSongInfo createFromParcel(Parcel in) {
        // Reads two strings and then an int, in that order; the writing side must write in the
        // same order or the values shift into the wrong fields.
        return new LocalSongInfo(in.readString(), in.readString(), in.readInt());
    }

    @Override
    public LocalSongInfo[] newArray(int size) {
        return new LocalSongInfo[size];
    }
}
