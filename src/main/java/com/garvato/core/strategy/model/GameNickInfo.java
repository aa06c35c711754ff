/*
 * Parcelable record of a user's in-game identity: game logo and name, role id, nickname, game
 * library id and uid. writeToParcel writes the five strings and then the long. The protected
 * Parcel constructor reads them back in that same order, and CREATOR calls it to rebuild
 * instances.
 */
package com.garvato.core.strategy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GameNickInfo implements Parcelable {
    public String gameLogo;
    public String gameName;
    public String gameRoleId;
    public String gameNick;
    public String gamesLibraryId;
    public long uid;

    /**
     * Reads must follow the order of writeToParcel. Swapping two readString calls would silently
     * swap fields, and moving readLong would misread the stream.
     */
    protected GameNickInfo(Parcel in) {
        gameLogo = in.readString();
        gameName = in.readString();
        gameRoleId = in.readString();
        gameNick = in.readString();
        gamesLibraryId = in.readString();
        uid = in.readLong();
    }

    /**
     * Static field the Android framework looks up by name to unparcel this class; newArray returns
     * an array of nulls of the given size.
     */
    public static final Creator<GameNickInfo> CREATOR = new Creator<GameNickInfo>() {
        @Override
        public GameNickInfo createFromParcel(Parcel in) {
            return new GameNickInfo(in);
        }

        @Override
        public GameNickInfo[] newArray(int size) {
            return new GameNickInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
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
