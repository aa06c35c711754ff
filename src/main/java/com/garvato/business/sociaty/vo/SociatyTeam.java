package com.garvato.business.sociaty.vo;

import android.os.Parcel;
import android.os.Parcelable;

import app.mobile.business.sociaty.vo.SociatyTeamCreator;

import com.yy.mobile.util.DontProguardClass;

/**
 * A team that a user opened for a game and shares: its creator (uid), names, the channel it plays
 * in (teamTopSid), its type and the countersign that tells one team invitation from another.
 */
@DontProguardClass
public class SociatyTeam implements Parcelable {
    public static final Parcelable.Creator<SociatyTeam> CREATOR = new SociatyTeamCreator();

    public String countersign;
    public String uid;
    public String gameName;
    public String teamName;
    public long teamTopSid;
    public int teamType;

    public SociatyTeam() {
    }

    public SociatyTeam(Parcel in) {
        countersign = in.readString();
        uid = in.readString();
        gameName = in.readString();
        teamName = in.readString();
        teamTopSid = in.readLong();
        teamType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countersign);
        dest.writeString(uid);
        dest.writeString(gameName);
        dest.writeString(teamName);
        dest.writeLong(teamTopSid);
        dest.writeInt(teamType);
    }

    @Override
    public String toString() {
        return "SociatyTeam{" +
                "countersign='" + countersign + '\'' +
                ", uid='" + uid + '\'' +
                ", gameName='" + gameName + '\'' +
                ", teamName='" + teamName + '\'' +
                ", teamTopSid=" + teamTopSid +
                ", teamType=" + teamType +
                '}';
    }
}
