package com.yy.mobile.ui.notify;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A push notice, parsed from the push payload's JSON or built for a new private message, and
 * handed to YYPushReceiver in the "payload" extra and to MainActivity in the "info" extra.
 */
public class NotifyInfo implements Parcelable {
    public static final Parcelable.Creator<NotifyInfo> CREATOR = new Parcelable.Creator<NotifyInfo>() {
        @Override
        public NotifyInfo createFromParcel(Parcel in) {
            return new NotifyInfo(in);
        }

        @Override
        public NotifyInfo[] newArray(int size) {
            return new NotifyInfo[size];
        }
    };

    public String pushId;
    /** Set for private-message notices; blank for the others. */
    public String imtype;
    public String pushtext;
    public String skiplink;
    /** -1 for IM (the payload's "IM" is rewritten to -1 before parsing). */
    public int skiptype;
    public long uid;
    public int type;
    public int msgContentType;
    public String nickname;

    public NotifyInfo() {
    }

    protected NotifyInfo(Parcel in) {
        pushId = in.readString();
        imtype = in.readString();
        pushtext = in.readString();
        skiplink = in.readString();
        skiptype = in.readInt();
        uid = in.readLong();
        type = in.readInt();
        msgContentType = in.readInt();
        nickname = in.readString();
    }

    public boolean isImType() {
        return !TextUtils.isEmpty(imtype);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushId);
        dest.writeString(imtype);
        dest.writeString(pushtext);
        dest.writeString(skiplink);
        dest.writeInt(skiptype);
        dest.writeLong(uid);
        dest.writeInt(type);
        dest.writeInt(msgContentType);
        dest.writeString(nickname);
    }

    @Override
    public String toString() {
        return "NotifyInfo{pushId=" + pushId + ", imtype=" + imtype + ", uid=" + uid + ", type=" + type
                + ", skiptype=" + skiptype + ", skiplink=" + skiplink + ", nickname=" + nickname + '}';
    }
}
