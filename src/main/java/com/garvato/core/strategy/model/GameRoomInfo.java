/*
 * Parcelable record of a game room, all as strings: creation time, room id, room name, a temporary
 * top sid and a uid. It can be built from the five values directly or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor share one field order, so they must change together.
 */
package com.garvato.core.strategy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GameRoomInfo implements Parcelable {

    public String createTime;
    public String gameRoomId;
    public String roomName;
    public String tmpTopSid;
    public String uid;

    /**
     * Arguments follow the same order as the parcel layout.
     */
    public GameRoomInfo(String createTime, String gameRoomId, String roomName, String tmpTopSid, String uid) {
        this.createTime = createTime;
        this.gameRoomId = gameRoomId;
        this.roomName = roomName;
        this.tmpTopSid = tmpTopSid;
        this.uid = uid;
    }

    /**
     * Order must mirror writeToParcel exactly. All five fields are strings, so a mismatch would
     * not throw but would put values into the wrong fields.
     */
    protected GameRoomInfo(Parcel in) {
        createTime = in.readString();
        gameRoomId = in.readString();
        roomName = in.readString();
        tmpTopSid = in.readString();
        uid = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild instances through the protected constructor; newArray gives
     * an array of nulls of the requested size.
     */
    public static final Creator<GameRoomInfo> CREATOR = new Creator<GameRoomInfo>() {
        @Override
        public GameRoomInfo createFromParcel(Parcel in) {
            return new GameRoomInfo(in);
        }

        @Override
        public GameRoomInfo[] newArray(int size) {
            return new GameRoomInfo[size];
        }
    };

    @Override
    public String toString() {
        return "GameRoomInfo{" +
                "createTime='" + createTime + '\'' +
                ", gameRoomId='" + gameRoomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", tmpTopSid='" + tmpTopSid + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeString(gameRoomId);
        dest.writeString(roomName);
        dest.writeString(tmpTopSid);
        dest.writeString(uid);
    }
}
