/*
 * Holds the id, logo, name and library id of a game bound to a channel, and carries them between
 * components as a Parcel; the fields are public, mutable and may be null.
 */
package com.garvato.business.sydedex.channel;

import android.os.Parcel;
import android.os.Parcelable;

import app.channel.model.MobileChannelBindGamesInfoCreator;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class MobileChannelBindGamesInfo implements Parcelable {
    public String bindGameId;
    public String bindGameLogo;
    public String bindGameName;
    public String gamesLibraryId;

    public static final Creator<MobileChannelBindGamesInfo> CREATOR = new MobileChannelBindGamesInfoCreator();

    public MobileChannelBindGamesInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order the Parcel constructor reads them; changing one side
        // alone shifts every later field.
        dest.writeString(bindGameId);
        dest.writeString(bindGameLogo);
        dest.writeString(bindGameName);
        dest.writeString(gamesLibraryId);
    }

    public MobileChannelBindGamesInfo(Parcel in) {
        this.bindGameId = in.readString();
        this.bindGameLogo = in.readString();
        this.bindGameName = in.readString();
        this.gamesLibraryId = in.readString();
    }
}
