/*
 * ORMLite row for one entry in the message list table, with column-name constants for the mapped
 * fields. Rows are built from a one-to-one IM message, from a system message, or as a copy of
 * another row, and updateBy merges newer data into an existing row. A nonzero onTopTime is moved
 * forward to match each later sendTime, while zero stays zero.
 */
package com.garvato.core.message;

import android.text.TextUtils;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.garvato.core.im.Im1v1MsgInfo;
import com.garvato.core.im.SysMessageInfo;

import java.io.Serializable;

/**
 * 有实体包含三种：socity -- 工会 person -- 单聊 group -- 群聊 entity 主要是指 对应的单聊 id， 群id 或
 * 公会id child 主要指 群聊的 id，或 单聊的 id，时间戳对应的实体类时间戳 socity下 ，child 与 entity
 * 值相等 group下 ，child 是 群聊id ，entity 是User 对应的 id 值 person 下，child 指对方的 uid ，entity 是自己的
 * uid
 */
@DatabaseTable(tableName = "msg_list_info")
public class MessageListInfo implements Serializable {
	// 我是消息助手
	public static final long SYS_MSG_ID = 100000;
	public static final String SYS_MSG_NAME = "消息助手";

	public static final String FIELD_ENTITY_ID = "entityId";
	public static final String FIELD_ON_TOP_TIME = "onTopTime";
	public static final String FIELD_SEND_TIME = "sendTime";
	public static final String FIELD_UNREAD_COUNT = "unreadCount";
	public static final String FIELD_MSG_TYPE = "msgType";

	@DatabaseField
	public int entityIconIndex;
	@DatabaseField(columnName = FIELD_UNREAD_COUNT)
	public int unreadCount;

	/**
	 * 1v1 sendTime - im1v1MsgInfo.getTimeStamp()
	 * 
	 * sys sendTime - SysMessageInfo.sendTime
	 * */
	@DatabaseField(columnName = FIELD_SEND_TIME)
	public long sendTime;

	@DatabaseField
	public long parentId;
	/**
	 * Assigned by ORMLite on insert; 0 until then, which updateBy uses to adopt a saved id.
	 */
	@DatabaseField(generatedId = true)
	public long id;
	@DatabaseField(columnName = FIELD_ENTITY_ID)
	public long entityId;
	@DatabaseField
	public String entityName;
	@DatabaseField
	public String entityIconUrl;
	@DatabaseField
	public String msg;
	@DatabaseField
	public long msgUserId;
	@DatabaseField
	public String msgUserName;
	@DatabaseField(dataType = DataType.ENUM_STRING)
	public Status status;
	/**
	 * Stored as the enum name and may not be null; only the no-argument constructor sets a default
	 * type.
	 */
	@DatabaseField(columnName = FIELD_MSG_TYPE, dataType = DataType.ENUM_STRING, canBeNull = false)
	public MsgType msgType;

	@DatabaseField(columnName = FIELD_ON_TOP_TIME)
	public long onTopTime;

	public MessageListInfo() {
		this.msgType = MsgType.SOCIATY;
	}

	public MessageListInfo(Im1v1MsgInfo info, long myUid) {
		// The caller's own uid, set even when info is null; the sender uid goes to parentId.
		this.entityId = myUid;
		if (info != null) {
			this.parentId = info.sendUid;
			this.msgUserName = info.getNick();
			this.entityIconUrl = info.senderIcon;
			this.msg = info.msgText;
			this.msgType = MsgType.PERSONAL;
			this.sendTime = info.getTimeStamp();
			updateOnTopTime(this.sendTime);
			// 32 and 34 give UNSEND, 33 gives SENDED, and any other sendType leaves status null.
			switch (info.sendType) {
			case 32:
			case 34:
				this.status = Status.UNSEND;
				break;
			case 33:
				this.status = Status.SENDED;
				break;
			}
		}
	}

	public MessageListInfo(SysMessageInfo sysMsg, int size) {
		if (sysMsg != null) {
			// 这些id消息助手有用的
			this.entityId = SYS_MSG_ID;
			this.parentId = SYS_MSG_ID;
			// Falls back to senderFid when senderUid is 0.
			this.msgUserId = (sysMsg.senderUid == 0) ? sysMsg.senderFid : sysMsg.senderUid;
			this.msgUserName = sysMsg.senderName;
			this.entityName = SYS_MSG_NAME;
			this.msg = sysMsg.getMsgText();
			this.msgType = MsgType.SYSTEM;
			this.sendTime = (sysMsg.sendTime);
			// The unread count comes from the caller's size argument, not from the message.
			this.unreadCount = size;
			updateOnTopTime(this.sendTime);
		}
	}

	/**
	 * Copies every persisted field except onTopTime, which starts at 0 and so never advances
	 * through updateBy on this copy.
	 */
	public MessageListInfo(MessageListInfo info) {
		if (info != null) {
			this.id = info.id;
			this.entityId = info.entityId;
			this.parentId = info.parentId;
			this.entityName = info.entityName;
			this.entityIconUrl = info.entityIconUrl;
			this.entityIconIndex = info.entityIconIndex;
			this.unreadCount = info.unreadCount;
			this.msgUserId = info.msgUserId;
			this.msgUserName = info.msgUserName;
			this.msg = info.msg;
			this.msgType = info.msgType;
			this.sendTime = info.sendTime;
			this.status = info.status;
		}
	}

	/**
	 * 始终与传入数据中的最新 对象保持一致
	 *
	 * @param info
	 *            数据源
	 */
	public void updateBy(MessageListInfo info) {
		if (info == null) {
			return;
		}
		// A row with an id keeps it; an unsaved row (id 0) takes the source's id.
		if (id == 0) {
			id = info.id;
		}
		// Empty texts and a zero msgUserId leave the current values, but unreadCount is always
		// copied, even when it is 0.
		if (!TextUtils.isEmpty(info.msg)) {
			msg = info.msg;
		}
		if (!TextUtils.isEmpty(info.msgUserName)) {
			msgUserName = info.msgUserName;
		}
		if (info.msgUserId != 0) {
			msgUserId = info.msgUserId;
		}
		unreadCount = info.unreadCount;
		// A sendTime of 0 is ignored.
		if (info.sendTime != 0) {
			this.sendTime = info.sendTime;
			updateOnTopTime(this.sendTime);
		}
	}

	private void updateOnTopTime(long sendTime) {
		// Example: onTopTime 100 and sendTime 150 give 150; sendTime 90 keeps 100; onTopTime 0
		// stays 0.
		if (onTopTime > 0 && onTopTime < sendTime) {
			onTopTime = sendTime;
		}
	}

	public enum MsgType {
		SOCIATY, PERSONAL, GROUP_CHAT, SYSTEM
	}

	public enum Status {
		UNREAD, READED, SENDED, UNSEND
	}

}
