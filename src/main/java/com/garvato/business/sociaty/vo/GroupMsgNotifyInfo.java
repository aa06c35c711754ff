package com.garvato.business.sociaty.vo;

import android.os.Parcel;
import android.os.Parcelable;

import app.mobile.business.sociaty.vo.GroupMsgNotifyAlertCreator;
import app.mobile.business.sociaty.vo.GroupMsgNotifyApsCreator;
import app.mobile.business.sociaty.vo.GroupMsgNotifyInfoCreator;

import com.yy.mobile.util.DontProguardClass;

/**
 * A group message push, handed to MainActivity in the notification's "info" extra: the sender
 * (uid, whose chat opens) and the push payload in APNS form (aps with its alert).
 */
@DontProguardClass
public class GroupMsgNotifyInfo implements Parcelable {
    public static final Parcelable.Creator<GroupMsgNotifyInfo> CREATOR = new GroupMsgNotifyInfoCreator();

    public long uid;
    public APNSAps aps;

    public GroupMsgNotifyInfo() {
    }

    public GroupMsgNotifyInfo(Parcel in) {
        uid = in.readLong();
        aps = in.readParcelable(APNSAps.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeParcelable(aps, flags);
    }

    @Override
    public String toString() {
        return "GroupMsgNotifyInfo{uid=" + uid + ", aps=" + aps + '}';
    }

    @DontProguardClass
    public static class APNSAps implements Parcelable {
        public static final Parcelable.Creator<APNSAps> CREATOR = new GroupMsgNotifyApsCreator();

        public APNSAlert alert;

        public APNSAps() {
        }

        public APNSAps(Parcel in) {
            alert = in.readParcelable(APNSAlert.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(alert, flags);
        }

        @Override
        public String toString() {
            return "APNSAps{alert=" + alert + '}';
        }
    }

    @DontProguardClass
    public static class APNSAlert implements Parcelable {
        public static final Parcelable.Creator<APNSAlert> CREATOR = new GroupMsgNotifyAlertCreator();

        public String title;
        public String body;

        public APNSAlert() {
        }

        public APNSAlert(Parcel in) {
            title = in.readString();
            body = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(body);
        }

        @Override
        public String toString() {
            return "APNSAlert{title='" + title + "', body='" + body + "'}";
        }
    }
}
