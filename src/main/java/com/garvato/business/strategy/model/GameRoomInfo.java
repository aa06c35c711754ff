/*
 * Game room record passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel read and write the same five strings in one fixed order, and CREATOR lets the
 * platform rebuild single instances and arrays from a Parcel.
 */
package com.garvato.business.strategy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GameRoomInfo implements Parcelable {
    public String createTime; //创建时间
    public String gameRoomId;  //游戏房间号
    public String roomName;   //厅名字
    public String tmpTopSid;  //临时频道id
    public String uid;  //创建者id

    public GameRoomInfo(String createTime, String gameRoomId, String roomName, String tmpTopSid, String uid) {
        this.createTime = createTime;
        this.gameRoomId = gameRoomId;
        this.roomName = roomName;
        this.tmpTopSid = tmpTopSid;
        this.uid = uid;
    }

    /**
     * Reads must follow writeToParcel's order. Because all five fields are strings, swapping two
     * lines would silently move values between fields.
     */
    protected GameRoomInfo(Parcel in) {
        createTime = in.readString();
        gameRoomId = in.readString();
        roomName = in.readString();
        tmpTopSid = in.readString();
        uid = in.readString();
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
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

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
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
