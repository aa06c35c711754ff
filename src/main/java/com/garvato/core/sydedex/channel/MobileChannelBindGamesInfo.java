/*
 * Describes a game bound to a channel and can be passed between Android components as a
 * Parcelable. Only the four string fields are written and read, always in one fixed order; the
 * server-area list is not parceled.
 */
package com.garvato.core.sydedex.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.api.ServerAreaInfo;

import java.util.List;

@DontProguardClass
public class MobileChannelBindGamesInfo implements Parcelable{
	public String bindGameLogo;
	public String bindGameName;
	public String bindGameId;

	public String gamesLibraryId;

	/**
	 * Null until something fills it; after a parcel round trip it is null again.
	 */
	public List<ServerAreaInfo> gameAreas = null;

	public MobileChannelBindGamesInfo() {
	}

	/**
	 * Reads the strings in exactly the order writeToParcel writes them. Changing the order on one
	 * side alone would shift every later field.
	 */
	private MobileChannelBindGamesInfo(Parcel in) {
		gamesLibraryId = in.readString();
		bindGameLogo = in.readString();
		bindGameName = in.readString();
		bindGameId = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(gamesLibraryId);
		dest.writeString(bindGameLogo);
		dest.writeString(bindGameName);
		dest.writeString(bindGameId);
	}

	public static final Parcelable.Creator<MobileChannelBindGamesInfo> CREATOR = new Parcelable.Creator<MobileChannelBindGamesInfo>() {
		@Override
		public MobileChannelBindGamesInfo createFromParcel(Parcel in) {
			return new MobileChannelBindGamesInfo(in);
		}

		@Override
		public MobileChannelBindGamesInfo[] newArray(int size) {
			return new MobileChannelBindGamesInfo[size];
		}
	};

}
