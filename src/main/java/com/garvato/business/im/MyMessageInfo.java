/*
 * Represents one row of the user's message list, adding read/send status, an unread count, an
 * owner name and three reserve strings to MessageInfo, and parcels itself for passing between
 * Android components. writeToParcel and the Parcel constructor must stay in lockstep: both handle
 * the same fifteen values in the same order, with the two enums carried as ordinals. On reading,
 * the ordinals are held until every value is read and then mapped back through resolveMsgType and
 * resolveStatue. isRobotMsg and isInChannel are neither stored nor parceled.
 */
package com.garvato.business.im;

import android.os.Parcel;
import android.os.Parcelable;

import app.im.chat2.MyMessageInfoCreator;
import app.common.ParseUtils;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 我的消息列表
 */
@DatabaseTable(tableName="im_mineMessage_list")
public class MyMessageInfo extends MessageInfo implements Parcelable {
    public static final String MSGSTATUS_FIELD_NAME = "status";
    public static final String UNREADCOUNT_FIELD_NAME = "unReadCount";

    public static final Creator<MyMessageInfo> CREATOR
            = new MyMessageInfoCreator();

    /**
     * Stored by enum name but parceled by ordinal, so reordering Status changes what parceled
     * values mean, while renaming one breaks stored rows.
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    public Status status;

    public enum Status {
        UNREAD, // 未读状态, 新到消息，或者自己发送的消息
        READED, // 已读状态
        SENDED, // 已发送状态
        UNSEND, // 未发送状态
    }

    /**
     * Not a database column; copy also leaves it at false.
     */
    public boolean isRobotMsg;  //是否是机器人
    //用来同步在聊天室的状态，此字段不进行数据库存储
    public boolean isInChannel = false;
    //系统消息的固定id值
    public static final long SYSMSG_ID_VALUE = 1;

    // ======保存IM消息相关的信息=======
    @DatabaseField(columnName = UNREADCOUNT_FIELD_NAME,defaultValue = "0")
    public int unReadCount = 0;

    @DatabaseField
    public String msgOwnerName;

    @DatabaseField
    public String reserve1;

    @DatabaseField
    public String reserve2;

    /**
     * isSendMsg reads reserve3 as a number.
     */
    @DatabaseField
    public String reserve3;

    /**
     * Maps a parcel ordinal back to a type; an ordinal that matches no type becomes None.
     */
    private void resolveMsgType(int value) {
        // The named branches give the same result as the bounds-checked lookup below; with
        // MessageType's seventeen constants, 10 picks SayHello, 12 falls through to values()[12],
        // JOIN_CHAT_ROOM, and 17 or -1 becomes None.
        if (value == MessageType.AddFriend.ordinal()) {
            this.msgType = MessageType.AddFriend;
        } else if (value == MessageType.AddGroup.ordinal()) {
            this.msgType = MessageType.AddGroup;
        } else if (value == MessageType.AddReceiveGroup.ordinal()) {
            this.msgType = MessageType.AddReceiveGroup;
        } else if (value == MessageType.FriendMsg.ordinal()) {
            this.msgType = MessageType.FriendMsg;
        } else if (value == MessageType.GroupMsg.ordinal()) {
            this.msgType = MessageType.GroupMsg;
        } else if (value == MessageType.SysMsg.ordinal()) {
            this.msgType = MessageType.SysMsg;
        } else if (value == MessageType.YYNotice.ordinal()) {
            this.msgType = MessageType.YYNotice;
        } else if (value == MessageType.Stranger.ordinal()) {
            this.msgType = MessageType.Stranger;
        } else if (value == MessageType.SayHello.ordinal()) {
            this.msgType = MessageType.SayHello;
        } else if(value == MessageType.SYSTEM_MSG.ordinal()){
            this.msgType = MessageType.SYSTEM_MSG;
        }else if(value >= 0 && value < MessageType.values().length){
            this.msgType = MessageType.values()[value];
        }else {
            this.msgType = MessageType.None;
        }
    }

    /**
     * An ordinal outside 0 to 3 sets nothing, so after the Parcel constructor status stays null.
     */
    private void resolveStatue(int value) {
        if (value == Status.READED.ordinal()) {
            this.status = Status.READED;
        } else if (value == Status.SENDED.ordinal()) {
            this.status = Status.SENDED;
        } else if (value == Status.UNREAD.ordinal()) {
            this.status = Status.UNREAD;
        } else if (value == Status.UNSEND.ordinal()) {
            this.status = Status.UNSEND;
        }
    }

    /**
     * Copies the stored fields plus isInChannel into a new object with the same id, so the copy
     * refers to the same row; isRobotMsg is not copied.
     */
    public MyMessageInfo copy() {
        MyMessageInfo info = new MyMessageInfo();

        info.id = this.id;
        info.senderName = this.senderName;
        info.senderPhotoUrl = this.senderPhotoUrl;
        info.senderUid = this.senderUid;
        info.senderGid = this.senderGid;
        info.senderFid = this.senderFid;
        info.sendTime = this.sendTime;
        info.msgText = this.msgText;
        info.msgType = this.msgType;
        info.unReadCount = this.unReadCount;
        info.msgOwnerName = this.msgOwnerName;
        info.status = this.status;
        info.reserve1 = this.reserve1;
        info.reserve2 = this.reserve2;
        info.reserve3 = this.reserve3;
        info.isInChannel = this.isInChannel;

        return info;
    }

    /**
     * 获得发送者昵称
     */
    public String getSenderName() {
        // Only SysMsg entries show the fixed helper label instead of the stored name; SYSTEM_MSG
        // entries keep senderName.
        if (MessageType.SysMsg == msgType) {
            return "消息助手";
        } else {
            return senderName;
        }
    }


    public boolean isSendMsg() {
        // reserve3 is parsed as an int; -1 or any value of 2 or more counts as sent, so "3" gives
        // true and "1" gives false.
        int type = ParseUtils.parseIntOrZero(reserve3);
        return type == -1 || type >= 2;
    }



    public MyMessageInfo() {
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Omits the photo URL, group and guild ids, owner name and status.
        sb.append("id=").append(this.id).append(",").append("senderUid=").append(this.senderUid).append(",")
                .append("senderName=").append(this.senderName).append(",").append("reserve3=").append(this.reserve3).append(",")
                .append("reserve2=").append(this.reserve2).append(",").append("reserve1=").append(this.reserve1).append(",")
                .append("msgType=").append(this.msgType).append(",").append("msgText=").append(this.msgText).append(",")
                .append("sendTime=").append(this.sendTime).append(",").append("unReadCount=").append(this.unReadCount);

        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeLong(id);
        out.writeString(senderName);
        out.writeString(senderPhotoUrl);
        out.writeLong(senderUid);
        out.writeLong(senderGid);
        out.writeLong(senderFid);
        out.writeLong(sendTime);
        out.writeString(msgText);
        // A null type is written as None's ordinal 7, which reads back as None through the index
        // lookup; a null status is written as UNREAD.
        MessageType type = this.msgType != null ? this.msgType : MessageType.None;
        out.writeInt(type.ordinal());
        out.writeInt(unReadCount);
        out.writeString(msgOwnerName);
        Status tempStatus = this.status != null ? this.status : Status.UNREAD;
        out.writeInt(tempStatus.ordinal());
        out.writeString(reserve1);
        out.writeString(reserve2);
        out.writeString(reserve3);
    }

    public MyMessageInfo(Parcel in) {
        this();

        id = in.readLong();
        senderName = in.readString();
        senderPhotoUrl = in.readString();
        senderUid = in.readLong();
        senderGid = in.readLong();
        senderFid = in.readLong();
        sendTime = in.readLong();
        msgText = in.readString();
        // Reads follow the exact write order; the enum ordinals are converted only after the last
        // value is read.
        int msgTypeValue = in.readInt();
        unReadCount = in.readInt();
        msgOwnerName = in.readString();
        int statusValue = in.readInt();
        reserve1 = in.readString();
        reserve2 = in.readString();
        reserve3 = in.readString();

        resolveMsgType(msgTypeValue);
        resolveStatue(statusValue);
    }
}
