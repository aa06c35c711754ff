/*
 * Parcelable creator for LocalMusicInfo: it rebuilds an instance by handing the whole Parcel to
 * LocalMusicInfo's constructor, which does the reading, and allocates typed arrays of the
 * requested size.
 */
package app.channel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.business.sydedex.channel.LocalMusicInfo;

/**
 * LocalMusicInfo 的Creator代码
 * */
public final class LocalMusicInfoCreator implements Parcelable.Creator<LocalMusicInfo> {

    @Override
    public LocalMusicInfo createFromParcel(Parcel source) {
        return new LocalMusicInfo(source);
    }

    @Override
    public LocalMusicInfo[] newArray(int size) {
        return new LocalMusicInfo[size];
    }
}
