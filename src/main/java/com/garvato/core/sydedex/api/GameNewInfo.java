/*
 * Game entry that can travel in an Android Parcel and be matched by local search, where token()
 * supplies its id. Only five fields cross the Parcel: writeToParcel writes them, and the private
 * constructor that CREATOR calls reads them back in the same order.
 */
package com.garvato.core.sydedex.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.search.local.LocalSearchable;

/**
 * 游戏信息
 */
@DontProguardClass
public class GameNewInfo implements Parcelable, LocalSearchable {
    public String gameLogo;
    public String gameName;
    public int weight;//优先级
    public String gamesLibraryId;
    public String pingyin;
    public boolean check;
    public boolean disable;
    public int id;

    public GameNewInfo(String gamesLibraryId) {
        this.gamesLibraryId = gamesLibraryId;
    }

    public GameNewInfo() {
    }

    @Override public int token() {
        return id;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * check, disable and id are not written, so a copy rebuilt from the Parcel has false, false
     * and 0, and its token() returns 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gamesLibraryId);
        dest.writeString(gameLogo);
        dest.writeString(gameName);
        dest.writeString(pingyin);
        dest.writeInt(weight);
    }

    /**
     * Must read in exactly the order writeToParcel writes, four strings and then weight, or the
     * values land in the wrong fields.
     */
    private GameNewInfo(Parcel in) {
        gamesLibraryId = in.readString();
        gameLogo = in.readString();
        gameName = in.readString();
        pingyin = in.readString();
        weight = in.readInt();
    }

    public static final Creator<GameNewInfo> CREATOR = new Creator<GameNewInfo>() {

        @Override public GameNewInfo createFromParcel(Parcel source) {
            return new GameNewInfo(source);
        }

        @Override public GameNewInfo[] newArray(int size) {
            return new GameNewInfo[size];
        }
    };
}
