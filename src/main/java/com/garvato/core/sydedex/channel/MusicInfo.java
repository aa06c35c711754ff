/*
 * Describes one song and can be passed between Android components as a Parcelable. Every field
 * except hadTo is final, so a song with a different id is made through the copying constructor.
 */
package com.garvato.core.sydedex.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.util.DontProguardClass;

/**
 * 歌曲信息
 */
@DontProguardClass
public class MusicInfo implements Parcelable {
	/**
	 * 歌曲主键ID
	 */
	public final long id;

	public final String createTime;

	/**
	 * 备注
	 */
	public final String remark;

	/**
	 * 歌名
	 */
	public final String songName;

	/**
	 * 标记(0,没有置顶1，置顶)
	 */
	public int hadTo;

	/**
	 * 歌曲地址
	 */
	public final String url;

	public MusicInfo(String songName, String remark, String url, long id, String createTime, int hadTo) {
		this.id = id;
		this.songName = songName;
		this.remark = remark;
		this.url = url;
		this.createTime = createTime;
		this.hadTo = hadTo;
	}

	/**
	 * Copies every field from original except id, which becomes anotherId. A null original throws
	 * NullPointerException on the first read.
	 */
	public MusicInfo(MusicInfo original, long anotherId) {
		id = anotherId;
		songName = original.songName;
		remark = original.remark;
		url = original.url;
		createTime = original.createTime;
		hadTo = original.hadTo;
	}

	/**
	 * Reads songName, remark, url, id, createTime and hadTo in the order writeToParcel writes
	 * them. A change on one side must be made on the other too, or later fields get the wrong
	 * values.
	 */
	protected MusicInfo(Parcel in) {
		songName = in.readString();
		remark = in.readString();
		url = in.readString();
		id = in.readLong();
		createTime = in.readString();
		hadTo = in.readInt();
	}

	public static final Creator<MusicInfo> CREATOR = new Creator<MusicInfo>() {
		@Override
		public MusicInfo createFromParcel(Parcel in) {
			return new MusicInfo(in);
		}

		@Override
		public MusicInfo[] newArray(int size) {
			return new MusicInfo[size];
		}
	};

	/**
	 * getMediaId and getMediaUrl return id and url unchanged.
	 */
	public long getMediaId() {
		return id;
	}

	public String getMediaUrl() {
		return url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(songName);
		dest.writeString(remark);
		dest.writeString(url);
		dest.writeLong(id);
		dest.writeString(createTime);
		dest.writeInt(hadTo);
	}
}
