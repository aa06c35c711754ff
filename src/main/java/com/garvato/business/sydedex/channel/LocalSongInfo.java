/*
 * Describes a song on the device by name and path, with an added flag and upload fields that can
 * change after creation.
 */
package com.garvato.business.sydedex.channel;

import android.os.Parcel;
import android.os.Parcelable;

import app.channel.model.LocalSongInfoCreator;

public class LocalSongInfo implements Parcelable {
    public static final Creator<LocalSongInfo> CREATOR = new LocalSongInfoCreator();

    public final String songName;
    public final String path;
    public int isAdded;
    public boolean isUploaded;
    public String remoteUrl;

    public LocalSongInfo(String songName, String path, int isAdded) {
        this.songName = songName;
        this.path = path;
        this.isAdded = isAdded;
    }

    /**
     * Copies name, path and isAdded only; isUploaded and remoteUrl start at their defaults.
     */
    public LocalSongInfo(LocalSongInfo s) {
        this(s.songName, s.path, s.isAdded);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Only three fields go into the Parcel, in this order.
        dest.writeString(this.songName);
        dest.writeString(this.path);
        dest.writeInt(this.isAdded);
    }
}
