/*
 * Carries a user's game nickname, role id and game-library id through Android Parcels, with
 * GameNickInfoCreator as its CREATOR.
 */
package com.garvato.business.strategy.model;

import android.os.Parcel;
import android.os.Parcelable;

import channel.theme.model.GameNickInfoCreator;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GameNickInfo implements Parcelable {

    public long uid;

    public String gameName;
    public String gameLogo ;
    public String gameNick;
    public String gameRoleId;
    public String gamesLibraryId;


    /**
     * Reads in the exact order writeToParcel writes: logo, name, role id, nick, library id, then
     * uid. Changing one order without the other shifts every field.
     */
    public GameNickInfo(Parcel in) {
        gameLogo = in.readString();
        gameName = in.readString();
        gameRoleId = in.readString();
        gameNick = in.readString();
        gamesLibraryId = in.readString();
        uid = in.readLong();
    }

    public static final Parcelable.Creator<GameNickInfo> CREATOR = new GameNickInfoCreator();

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameLogo);
        dest.writeString(gameName);
        dest.writeString(gameRoleId);
        dest.writeString(gameNick);
        dest.writeString(gamesLibraryId);
        dest.writeLong(uid);
    }
}
