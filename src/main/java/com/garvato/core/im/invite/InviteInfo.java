/*
 * Carries one invitation across Android Parcel boundaries: user and channel ids, nickname, type,
 * notice action, link, title, description and report id. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a Parcel holds only the values, not their
 * names.
 */
package com.garvato.core.im.invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class InviteInfo implements Parcelable {
    public long uid;
    public String nick;
    public long subSid;
    public long topSid;
    public String channelId;
    public int type;
    public String noticeAction;
    public String skiplink;
    public String title;
    public String desc;
    public String reportId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes define the layout: long, string, long, long, string, int, then five
        // strings. Adding, removing or reordering a field needs the same change in the Parcel
        // constructor, or every later read lands on the wrong value.
        dest.writeLong(this.uid);
        dest.writeString(this.nick);
        dest.writeLong(this.subSid);
        dest.writeLong(this.topSid);
        dest.writeString(this.channelId);
        dest.writeInt(this.type);
        dest.writeString(this.noticeAction);
        dest.writeString(this.skiplink);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.reportId);
    }

    /**
     * Android's Parcelable machinery finds this public static field by its name CREATOR and uses
     * it to rebuild instances and to allocate typed arrays.
     */
    public static final Creator<InviteInfo> CREATOR = new Creator<InviteInfo>() {
        @Override
        public InviteInfo createFromParcel(Parcel source) {
            return new InviteInfo(source);
        }

        @Override
        public InviteInfo[] newArray(int size) {
            return new InviteInfo[size];
        }
    };

    /**
     * This is the only constructor declared, so Java adds no no-argument one. An instance can only
     * be built from a Parcel, and the reads must mirror writeToParcel exactly.
     */
    protected InviteInfo(Parcel in) {
        this.uid = in.readLong();
        this.nick = in.readString();
        this.subSid = in.readLong();
        this.topSid = in.readLong();
        this.channelId = in.readString();
        this.type = in.readInt();
        this.noticeAction = in.readString();
        this.skiplink = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.reportId = in.readString();
    }


    @Override
    public String toString() {
        return "InviteInfo{" +
                "uid=" + uid +
                ", nick='" + nick + '\'' +
                ", subSid=" + subSid +
                ", topSid=" + topSid +
                ", channelId='" + channelId + '\'' +
                ", type=" + type +
                ", noticeAction='" + noticeAction + '\'' +
                ", skiplink='" + skiplink + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }


}
