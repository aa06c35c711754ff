/*
 * Describes one game for local search and for passing between Android components as a Parcelable.
 * The Parcel constructor reads fields in the same order writeToParcel writes them: library id,
 * logo, name, pinyin, then weight. check, disable and id are not parcelled and come back at their
 * defaults.
 */
package com.garvato.business.sydedex.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.sydedex.callback.GameNewInfoCreator;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.search.local.LocalSearchable;

/**
 * 游戏信息
 */
@DontProguardClass
public class GameNewInfo implements LocalSearchable, Parcelable {
    /**
     * 开启状态
     */
    public boolean check;
    /**
     * 是否可以禁用
     */
    public boolean disable;
    /**
     * 排序需要的权重
     */
    public int weight;

    /**
     * 游戏库id
     */
    public String gamesLibraryId;

    /**
     * 游戏logo链接
     */
    public String gameLogo;
    /**
     * 游戏名称
     */
    public String gameName;
    /**
     * 游戏名称拼音
     */
    public String pingyin;

    public static final Parcelable.Creator<GameNewInfo> CREATOR = new GameNewInfoCreator();

    public GameNewInfo(String string) {
        this.gamesLibraryId = string;
    }

    public GameNewInfo() {
    }

    /**
     * Any change to the write order in writeToParcel must be mirrored here, or values land in the
     * wrong fields.
     */
    public GameNewInfo(Parcel in) {
        gamesLibraryId = in.readString();
        gameLogo = in.readString();
        gameName = in.readString();
        pingyin = in.readString();
        weight = in.readInt();
    }

    @Override
    public int token() {
        // The search token is the id field, which has no setter and no parcel slot; it stays 0
        // unless assigned directly.
        return id;
    }

    public int id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gamesLibraryId);
        dest.writeString(this.gameLogo);
        dest.writeString(this.gameName);
        dest.writeString(this.pingyin);
        dest.writeInt(this.weight);
    }
}
