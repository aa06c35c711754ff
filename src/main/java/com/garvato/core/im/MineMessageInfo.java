/*
 * A row of table im_mineMessage_list that adds owner name, read/send status, three reserve columns
 * and an unread count to the common message fields, and that can be passed through a Parcel.
 * writeToParcel and the Parcel constructor must handle fields in the same order. The two enums
 * travel as ordinals, with null written as MessageType.None or Status.UNREAD, and are rebuilt only
 * after every field has been read.
 */
package com.garvato.core.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "im_mineMessage_list")
public class MineMessageInfo extends CommonMineMessageInfo implements Parcelable {

    @DatabaseField
    public String msgOwnerName;

    /**
     * Stored as the enum name string, so the constants can be reordered without changing saved
     * rows, unlike the parcel form.
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    public Status status;
    
    @DatabaseField
    public String reserve1;
    @DatabaseField
    public String reserve2;
    @DatabaseField
    public String reserve3;
    
    @DatabaseField(columnName = UNREADCOUNT_FIELD_NAME, defaultValue = "0")
    public int unReadCount = 0;

    public static final long SYSMSG_ID_VALUE = 1;
    public static final long PRIVATE_MSG_VALUE = 2;
    public static final String MSGSTATUS_FIELD_NAME = "status";
    public static final String UNREADCOUNT_FIELD_NAME = "unReadCount";


    
    public enum Status{
        UNREAD,
        READED,
        SENDED,
        UNSEND;
    
    }
    /**获取发送者的名字
     */
    public String getSenderName() {
        // SysMsg and PrivateMsg entries return fixed labels ("system message", "stranger message")
        // whatever senderName holds; every other type returns senderName.
        if(MessageType.SysMsg == msgType){
            return "系统消息";
        }else if(MessageType.PrivateMsg == msgType){
            return "陌生人消息";
        }

        return senderName;
    }


    @Override
    public String toString() {
        // Only id, senderUid and senderName appear in the text.
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(id);
        sb.append(",senderUid=").append(senderUid);
        sb.append(",senderName=").append(senderName);
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be mirrored in MineMessageInfo(Parcel).
        dest.writeLong(id);
        dest.writeString(senderName);
        dest.writeString(senderPhotoUrl);
        dest.writeLong(senderUid);
        dest.writeLong(senderGid);
        dest.writeLong(senderFid);
        dest.writeLong(sendTime);
        dest.writeString(msgText);
        // A null msgType goes out as None's ordinal, so it comes back as None rather than null.
        dest.writeInt(msgType==null?MessageType.None.ordinal():msgType.ordinal());
        dest.writeInt(unReadCount);
        dest.writeString(msgOwnerName);
        // A null status goes out as UNREAD's ordinal, so it comes back as UNREAD.
        dest.writeInt(status==null?Status.UNREAD.ordinal():status.ordinal());
        dest.writeString(reserve1);
        dest.writeString(reserve2);
        dest.writeString(reserve3);
        
    }

    /**
     * Android finds this CREATOR field to rebuild instances; both methods delegate to the helpers
     * below.
     */
    public static final Parcelable.Creator<MineMessageInfo> CREATOR = new Parcelable.Creator<MineMessageInfo>() {
        @Override
        public MineMessageInfo createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public MineMessageInfo[] newArray(int size) {
            return newTypedArray(size);
        }

        public MineMessageInfo fromParcel(Parcel source) {
            return new MineMessageInfo(source);
        }

        public MineMessageInfo[] newTypedArray(int size) {
            return new MineMessageInfo[size];
        }
    };

    /**
     * ORMLite needs a no-argument constructor to build rows from query results.
     */
    public MineMessageInfo() {
    }

    public MineMessageInfo(Parcel source) {
        id = source.readLong();
        senderName = source.readString();
        senderPhotoUrl = source.readString();
        senderUid=source.readLong();
        senderGid=source.readLong();
        senderFid=source.readLong();
        sendTime = source.readLong();
        msgText = source.readString();
        // Kept as an int until all reads finish; resolveMsgType turns it into the enum.
        int msgTypeInt = source.readInt();
        
        unReadCount = source.readInt();
        msgOwnerName = source.readString();
        int statusInt = source.readInt();
        
        reserve1 =source.readString();
        reserve2 =source.readString();
        reserve3 =source.readString();
        
        // Runs only after every read, so decoding the enums cannot shift the read position.
        resolveMsgType(msgTypeInt);
        resolveStatue(statusInt);
    }

    private void resolveStatue(int statusInt) {
        // An ordinal outside Status leaves status unchanged, which is null on a freshly
        // constructed object.
        if(statusInt == Status.READED.ordinal()){
            status = Status.READED;
        }else if(statusInt == Status.SENDED.ordinal()){
            status = Status.SENDED;
        }else if(statusInt == Status.UNREAD.ordinal()){
            status = Status.UNREAD;
        }else if(statusInt == Status.UNSEND.ordinal()){
            status = Status.UNSEND;
        }
    }

    /**
     * 
     * @param intValue msgType int value
     */
    private void resolveMsgType(int intValue) {
        // Named types are matched first, then any in-range ordinal is indexed directly. A negative
        // value, or one equal to or above values().length, becomes None.
        if(intValue == MessageType.AddFriend.ordinal()){
            msgType = MessageType.AddFriend;
        }else if(intValue == MessageType.AddGroup.ordinal()){
            msgType = MessageType.AddGroup;
        }else if(intValue == MessageType.AddReceiveGroup.ordinal()){
            msgType = MessageType.AddReceiveGroup;
        }else if(intValue == MessageType.FriendMsg.ordinal()){
            msgType = MessageType.FriendMsg;
        }else if(intValue == MessageType.GroupMsg.ordinal()){
            msgType = MessageType.GroupMsg;
        }else if(intValue == MessageType.SysMsg.ordinal()){
            msgType = MessageType.SysMsg;
        }else if(intValue == MessageType.YYNotice.ordinal()){
            msgType = MessageType.YYNotice;
        }else if(intValue == MessageType.PrivateMsg.ordinal()){
            msgType = MessageType.PrivateMsg;
        }else if(intValue >= 0 && intValue < MessageType.values().length){
            msgType = MessageType.values()[intValue];
        }else{
            msgType = MessageType.None;
        }
    }
    
    
}
