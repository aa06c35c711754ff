/*
 * Describes a song entry with a fixed id, name, remark and creation time, plus a mutable url and
 * hadTo value, and passes it between components as a Parcel.
 */
package com.garvato.business.sydedex.channel;

import android.os.Parcel;
import android.os.Parcelable;

import app.channel.model.MusicInfoCreator;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class MusicInfo implements Parcelable {
    public final String songName;
    public final String remark;
    public final String createTime;
    public final long id;
    public String url;
    public int hadTo;

    /**
     * The media id is the same value as id.
     */
    public long getMediaId() {
        return this.id;
    }

    public MusicInfo(String songName, String remark, String url, long id, String createTime, int hadTo) {
        this.id = id;
        this.songName = songName;
        this.remark = remark;
        this.url = url;
        this.createTime = createTime;
        this.hadTo = hadTo;
    }

    public static final Creator<MusicInfo> CREATOR = new MusicInfoCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The field order here, songName through hadTo, must match the Parcel constructor exactly;
        // the long id sits between the url and createTime strings.
        dest.writeString(this.songName);
        dest.writeString(this.remark);
        dest.writeString(this.url);
        dest.writeLong(this.id);
        dest.writeString(this.createTime);
        dest.writeInt(this.hadTo);
    }

    /**
     * Copies every field from the given entry except id, which is replaced, so the same song can
     * appear under another id.
     */
    public MusicInfo(MusicInfo music, long id) {
        this.id = id;
        this.songName = music.songName;
        this.remark = music.remark;
        this.url = music.url;
        this.createTime = music.createTime;
        this.hadTo = music.hadTo;
    }

    public MusicInfo(Parcel in) {
        this.songName = in.readString();
        this.remark = in.readString();
        this.url = in.readString();
        this.id = in.readLong();
        this.createTime = in.readString();
        this.hadTo = in.readInt();
    }
}
