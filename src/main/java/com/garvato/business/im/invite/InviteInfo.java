/*
 * Carries the data for one invite or push notice (who sent it, which channel, what text to show
 * and where it links) so it can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor are a matched pair: they write and read the same
 * sixteen values in one fixed sequence, and that sequence differs from the field declaration
 * order. CREATOR comes from InviteInfoCreator rather than an inline class. The no-argument
 * constructor lets callers fill the fields one by one.
 */
package com.garvato.business.im.invite;

import android.os.Parcel;
import android.os.Parcelable;

import app.im.invite.InviteInfoCreator;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class InviteInfo implements Parcelable {

    /**
     * The creator is built outside this class, so the read order in InviteInfo(Parcel) is the one
     * to keep in step with writeToParcel.
     */
    public static final Creator<InviteInfo> CREATOR = new InviteInfoCreator();
    /**
     * 邀请人uid
     */
    public long uid;
    /**
     * 邀请人昵称
     */
    public String nick;
    /**
     * 子频道号
     */
    public long subSid;
    /**
     * 顶级频道号
     */
    public long topSid;
    /**
     * 频道号
     */
    public String channelId;
    /**
     * 邀请类型
     */
    public int type;
    /**
     * 通知类型
     */
    public String noticeAction;
    /**
     * skip link
     */
    public String skiplink;
    /**
     * 推送文案
     */
    public String title;
    /**
     * 跳转文案
     */
    public String desc;

    /**
     * 上报id
     */
    public String reportId;

    /**
     * 发起方的uid
     */
    public long fromuid;
    public long touid;
    public String skiptype;
    /**
     * 推送消息类型
     */
    public String msgType;
    public long pushId;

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
                ", pushId='" + pushId + '\'' +
                ", fromuid='" + fromuid + '\'' +
                ", touid='" + touid + '\'' +
                ", skiptype='" + skiptype + '\'' +
                ", msgType='" + msgType + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nick);
        dest.writeLong(subSid);
        dest.writeLong(topSid);
        dest.writeString(channelId);
        dest.writeInt(type);
        dest.writeString(noticeAction);
        dest.writeString(skiplink);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(reportId);
        // From here on the write order is pushId, fromuid, skiptype, touid, msgType, not the
        // declaration order. The constructor must read in exactly this order, or every later value
        // would be read from the wrong slot.
        dest.writeLong(pushId);
        dest.writeLong(fromuid);
        dest.writeString(skiptype);
        dest.writeLong(touid);
        dest.writeString(msgType);
    }

    /**
     * Reads values in the same order that writeToParcel writes them. Adding a field means adding
     * it at the same position in both methods.
     */
    public InviteInfo(Parcel source) {
        this.uid = source.readLong();
        this.nick = source.readString();
        this.subSid = source.readLong();
        this.topSid = source.readLong();
        this.channelId = source.readString();
        this.type = source.readInt();
        this.noticeAction = source.readString();
        this.skiplink = source.readString();
        this.title = source.readString();
        this.desc = source.readString();
        this.reportId = source.readString();
        this.pushId = source.readLong();
        this.fromuid = source.readLong();
        this.skiptype = source.readString();
        this.touid = source.readLong();
        this.msgType = source.readString();
    }

    /**
     * Leaves every long and int at 0 and every String at null until a caller sets them.
     */
    public InviteInfo() {

    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors are written.
        return 0;
    }

}
