/*
 * Message row of the mine-message table, adding an unread count, a send or read status, an owner
 * name and three free text columns to the shared message fields, and carried between Android
 * components as a Parcel. writeToParcel and the Parcel constructor must keep the same field order
 * and types, since values are read back purely by position. Both enums cross the Parcel as
 * ordinals and are rebuilt by the two resolve helpers, while the database keeps them as names.
 */
package com.garvato.core.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "im_mineMessage_list")
public class MyMessageInfo extends MessageInfo implements Parcelable {

	@DatabaseField(columnName = UNREADCOUNT_FIELD_NAME, defaultValue = "0")
	public int unReadCount = 0;

	/**
	 * Stored as the constant's name, so reordering Status leaves the table readable but renaming a
	 * constant does not.
	 */
	@DatabaseField(dataType = DataType.ENUM_STRING)
	public Status status;

	@DatabaseField
	public String msgOwnerName;
	@DatabaseField
	public String reserve1;
	@DatabaseField
	public String reserve2;
	@DatabaseField
	public String reserve3;

	public enum Status {
		UNREAD, READED, SENDED, UNSEND
	}

	public static final String UNREADCOUNT_FIELD_NAME = "unReadCount";

	public static final String MSGSTATUS_FIELD_NAME = "status";
	public static final long SYSMSG_ID_VALUE = 1L;
	public static final long PRIVATE_MSG_VALUE = 2L;
	public static final long FANS_MSG_VALUE = 3L;

	public static final Parcelable.Creator<MyMessageInfo> CREATOR = new Parcelable.Creator<MyMessageInfo>() {
		@Override
		public MyMessageInfo createFromParcel(Parcel source) {
			return new MyMessageInfo(source);
		}

		@Override
		public MyMessageInfo[] newArray(int size) {
			return new MyMessageInfo[size];
		}
	};

	/**
	 * System messages show the fixed helper label instead of the stored sender; every other type
	 * returns senderName, which may be null.
	 */
	public String getSenderName() {
		if (MessageType.SysMsg == msgType) {
			return "消息助手";
		}
		return senderName;
	}

	public MyMessageInfo(Parcel in) {
		id = in.readLong();
		senderName = in.readString();
		senderPhotoUrl = in.readString();
		senderUid = in.readLong();
		senderGid = in.readLong();
		senderFid = in.readLong();
		sendTime = in.readLong();
		msgText = in.readString();
		// Both ordinals are read in their written positions but converted only after all reads,
		// keeping the read sequence identical to writeToParcel.
		int msgtypeOrd = in.readInt();
		unReadCount = in.readInt();
		msgOwnerName = in.readString();
		int stateOrd = in.readInt();
		reserve1 = in.readString();
		reserve2 = in.readString();
		reserve3 = in.readString();

		resolveMsgType(msgtypeOrd);
		resolveStatue(stateOrd);
	}

	/**
	 * An ordinal outside the four constants leaves status unchanged, which is null for an object
	 * built from a Parcel.
	 */
	private void resolveStatue(int stateOrd) {
		if (stateOrd == Status.READED.ordinal()) {
			status = Status.READED;
		} else if (stateOrd == Status.SENDED.ordinal()) {
			status = Status.SENDED;
		} else if (stateOrd == Status.UNREAD.ordinal()) {
			status = Status.UNREAD;
		} else if (stateOrd == Status.UNSEND.ordinal()) {
			status = Status.UNSEND;
		}
	}

	/**
	 * An ordinal that matches no type comes back as None.
	 */
	private void resolveMsgType(int msgtypeOrd) {
		if (msgtypeOrd == MessageType.AddFriend.ordinal()) {
			msgType = MessageType.AddFriend;
		} else if (msgtypeOrd == MessageType.AddGroup.ordinal()) {
			msgType = MessageType.AddGroup;
		} else if (msgtypeOrd == MessageType.AddReceiveGroup.ordinal()) {
			msgType = MessageType.AddReceiveGroup;
		} else if (msgtypeOrd == MessageType.FriendMsg.ordinal()) {
			msgType = MessageType.FriendMsg;
		} else if (msgtypeOrd == MessageType.GroupMsg.ordinal()) {
			msgType = MessageType.GroupMsg;
		} else if (msgtypeOrd == MessageType.SysMsg.ordinal()) {
			msgType = MessageType.SysMsg;
		} else if (msgtypeOrd == MessageType.YYNotice.ordinal()) {
			msgType = MessageType.YYNotice;
		} else if (msgtypeOrd == MessageType.Stranger.ordinal()) {
			msgType = MessageType.Stranger;
		} else if (msgtypeOrd == MessageType.SayHello.ordinal()) {
			msgType = MessageType.SayHello;
		} else if (msgtypeOrd >= 0 && msgtypeOrd < MessageType.values().length) {
			msgType = MessageType.values()[msgtypeOrd];
		} else {
			msgType = MessageType.None;
		}
	}

	public MyMessageInfo() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(senderName);
		dest.writeString(senderPhotoUrl);
		dest.writeLong(senderUid);
		dest.writeLong(senderGid);
		dest.writeLong(senderFid);
		dest.writeLong(sendTime);
		dest.writeString(msgText);
		// A null type is written as None's ordinal, so it reads back as None rather than null.
		dest.writeInt(msgType == null ? MessageType.None.ordinal() : msgType
				.ordinal());
		dest.writeInt(unReadCount);
		dest.writeString(msgOwnerName);
		// A null status is written as UNREAD's ordinal, so the copy on the reading side gets
		// UNREAD where the original had null.
		dest.writeInt(status == null ? Status.UNREAD.ordinal() : status
				.ordinal());
		dest.writeString(reserve1);
		dest.writeString(reserve2);
		dest.writeString(reserve3);
	}

	@Override
	public String toString() {
		// Only id, sender uid and sender name are printed.
		StringBuilder b = new StringBuilder();
		b.append("id=").append(id);
		b.append(",senderUid=").append(senderUid);
		b.append(",senderName=").append(senderName);
		return b.toString();
	}

}
