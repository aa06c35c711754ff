/*
 * Holds either a group or a folder (a sub-group inside a group) as one row of im_group_list, keyed
 * by folderId, and as a Parcelable. The same row type serves both cases: a row whose folderId is
 * non-zero and differs from groupId is a folder, and getName then returns folderName instead of
 * groupName. The nested enums convert the protocol's integer codes for topic mode and
 * message-receive mode. reserve1 and reserve2 are reused to mark chat rooms and to hold a channel
 * id.
 */
package com.garvato.business.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "im_group_list")
public class ImGroupInfo extends ImContact implements Parcelable, Serializable {
    public static final String FIELD_MSG_RCV_MODE = "msgRcvMode";
    public static final String TYPE_CHAT_ROOM = "1"; //聊天室类型的群

    @DatabaseField
    public long groupId;
    /**
     * folderId, not groupId, is the primary key, so a group and each of its folders are separate
     * rows, and several rows may share one groupId.
     */
    @DatabaseField(id = true)
    public long folderId;
    @DatabaseField
    public long aliasId;
    @DatabaseField
    public String groupName;
    @DatabaseField
    public String folderName;
    @DatabaseField
    public int logoIndex;
    @DatabaseField
    public String logoUrl;

    @DatabaseField
    public boolean allowAdHocChat = true;            //临时会话许可
    @DatabaseField
    public GroupAuthMode authMode;            //群自动审核方式
    @DatabaseField
    public GroupTopicMode topicMod;
    /**
     * A new instance starts with msgRcvMode Msg_Rcv_Default and allowAdHocChat true; a Parcel copy
     * instead takes whatever was written, including a null msgRcvMode.
     */
    @DatabaseField(columnName = FIELD_MSG_RCV_MODE)
    public GroupMsgRcvMode msgRcvMode = GroupMsgRcvMode.Msg_Rcv_Default;  //群消息接收模式
    @DatabaseField
    public int category;
    @DatabaseField
    public int subCategory;
    @DatabaseField
    public int createTime;
    @DatabaseField
    public String groupBulletin;   //群公告
    @DatabaseField
    public String groupDesc;       //群描述
    @DatabaseField
    public boolean isBanMe = false;
    @DatabaseField
    public boolean isPrivate;
    @DatabaseField
    public String reserve1;  //为 TYPE_CHAT_ROOM 时是聊天室
    @DatabaseField
    public String reserve2;  //频道id
    @DatabaseField
    public String reserve3;

    public static enum GroupTopicMode {
        Admin_adding,
        No_auth,
        Unknown_mode;

        /**
         * Maps the protocol integer: 0 gives No_auth, 1 gives Admin_adding, and any other value,
         * for example 2 or -1, gives Unknown_mode.
         */
        public static GroupTopicMode getMode(final int mode) {
            switch (mode) {
            case 0:
                return No_auth;
            case 1:
                return Admin_adding;
            default:
                return Unknown_mode;
            }
        }
    }

    /**
     * The constant is on the left so that a null reserve1 reads as not a chat room instead of
     * throwing.
     */
    public boolean isChatRoom() {
        return TYPE_CHAT_ROOM.equals(reserve1);
    }

    public void setChatRoom() {
        reserve1 = TYPE_CHAT_ROOM;
    }

    public String getChannelId() {
        return reserve2;
    }

    public void setChannelId(String id) {
        reserve2 = id;
    }

    /**
     * True only for a folder row: folderId 0 counts as no folder, and a folderId equal to groupId
     * is the group itself. Example: groupId 100 with folderId 100 or 0 gives false, and with
     * folderId 205 gives true. isSubGroup applies the same test.
     */
    public boolean isFolder() {
        return folderId != 0 && folderId != groupId;
    }

    public static enum GroupMsgRcvMode {
        Msg_Rcv_Beat,
        Msg_Rcv_Default,
        Msg_Rcv_Invalid,
        Msg_Rcv_Pop,
        Msg_Rcv_Sum,
        Msg_Rcv_Forbidden;

        /**
         * Converts a mode to its protocol code: Pop 0, Beat 1, Sum 2, Invalid 255. Because Default
         * and Forbidden both yield 1, getMode(getValue()) turns either of them into Msg_Rcv_Beat
         * instead of the original mode.
         */
        public int getValue() {
            if (Msg_Rcv_Beat == this) {
                return 1;
            }
            if (Msg_Rcv_Sum == this) {
                return 2;
            }
            if (Msg_Rcv_Invalid == this) {
                return 255;
            }
            if (Msg_Rcv_Pop == this) {
                return 0;
            }
            //其余模式按 1 处理
            return 1;
        }

        /**
         * Reverses getValue for the four coded modes; any other code, for example 3, falls back to
         * Msg_Rcv_Default, and no code ever produces Msg_Rcv_Forbidden.
         */
        public static GroupMsgRcvMode getMode(final int value) {
            if (value == 0x01) {
                return Msg_Rcv_Beat;
            }
            if (value == 0x02) {
                return Msg_Rcv_Sum;
            }
            if (value == 0xFF) {
                return Msg_Rcv_Invalid;
            }
            if (value == 0x00) {
                return Msg_Rcv_Pop;
            }
            return Msg_Rcv_Default;
        }
    }

    @Override
    public String toString() {
        // Shows only the identity, name, logo and receive-mode fields, not the settings or reserve
        // fields.
        return "ImGroupInfo{" +
                "groupId=" + groupId +
                ", folderId=" + folderId +
                ", groupName='" + groupName + '\'' +
                ", folderName='" + folderName + '\'' +
                ", logoIndex=" + logoIndex +
                ", logoUrl='" + logoUrl + '\'' +
                ", msgRcvMode=" + msgRcvMode +
                '}';
    }

    /**
     * No-argument constructor, which ORMLite needs in order to build instances from rows.
     */
    public ImGroupInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format that the private Parcel constructor reads back.
        // isPrivate is written before isBanMe, the reverse of their declaration order, so follow
        // this method rather than the field list when adding fields.
        dest.writeLong(groupId);
        dest.writeLong(folderId);
        dest.writeLong(aliasId);
        dest.writeString(groupName);
        dest.writeString(folderName);
        dest.writeInt(logoIndex);
        dest.writeString(logoUrl);

        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(allowAdHocChat ? (byte) 1 : 0);
        // Enums travel as ordinals, with -1 for null, and are read back through values();
        // reordering the constants of GroupAuthMode, GroupTopicMode or GroupMsgRcvMode changes
        // what a written ordinal means.
        dest.writeInt(authMode == null ? -1 : authMode.ordinal());
        dest.writeInt(topicMod == null ? -1 : topicMod.ordinal());
        dest.writeInt(msgRcvMode == null ? -1 : msgRcvMode.ordinal());
        dest.writeInt(category);
        dest.writeInt(subCategory);
        dest.writeInt(createTime);
        dest.writeString(groupBulletin);
        dest.writeString(groupDesc);

        dest.writeByte(isPrivate ? (byte) 1 : 0);
        dest.writeByte(isBanMe ? (byte) 1 : 0);

        dest.writeString(reserve1);
        dest.writeString(reserve2);
        dest.writeString(reserve3);
    }

    public static final Creator<ImGroupInfo> CREATOR = new Creator<ImGroupInfo>() {

        @Override
        public ImGroupInfo createFromParcel(final Parcel source) {
            return parseFromParcel(source);
        }

        @Override
        public ImGroupInfo[] newArray(int size) {
            return newGroupArray(size);
        }

    };

    private ImGroupInfo(final Parcel in) {
        groupId = in.readLong();
        folderId = in.readLong();
        aliasId = in.readLong();
        groupName = in.readString();
        folderName = in.readString();
        logoIndex = in.readInt();
        logoUrl = in.readString();

        allowAdHocChat = in.readByte() == 0 ? false : true;
        int authModeValue = in.readInt();
        authMode = authModeValue == -1 ? null : GroupAuthMode.values()[authModeValue];
        int topicModeValue = in.readInt();
        topicMod = topicModeValue == -1 ? null : GroupTopicMode.values()[topicModeValue];
        int msgRecModeValue = in.readInt();
        msgRcvMode = msgRecModeValue == -1 ? null : GroupMsgRcvMode.values()[msgRecModeValue];
        category = in.readInt();
        subCategory = in.readInt();

        createTime = in.readInt();
        groupBulletin = in.readString();
        groupDesc = in.readString();

        isPrivate = in.readByte() == 0 ? false : true;
        isBanMe = in.readByte() == 0 ? false : true;

        reserve1 = in.readString();
        reserve2 = in.readString();
        reserve3 = in.readString();
    }

    private static ImGroupInfo[] newGroupArray(int size) {
        return new ImGroupInfo[size];
    }

    private static ImGroupInfo parseFromParcel(final Parcel in) {
        return new ImGroupInfo(in);
    }

    public boolean isSubGroup() {
        return folderId != 0 && folderId != groupId;
    }

    /**
     * A folder shows its own name, and any other row shows the group name.
     */
    public String getName() {
        return isSubGroup() ? folderName : groupName;
    }
}
