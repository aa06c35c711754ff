/*
 * Immutable event reporting the progress, success or failure of sending an image, with a content
 * string and the one-to-one message it belongs to.
 */
package com.garvato.core.im.event;

import com.garvato.core.im.Im1v1MsgInfo;

public final class SendImageEventArgs {

	private final Type type;
	private final String content;
	private final Im1v1MsgInfo msgInfo;

	public SendImageEventArgs(Type type, String content, Im1v1MsgInfo msgInfo) {
		this.type = type;
		this.content = content;
		this.msgInfo = msgInfo;
	}

	public Type getType() {
		return type;
	}

	public String getContent() {
		return content;
	}

	public Im1v1MsgInfo getMsgInfo() {
		return msgInfo;
	}

	public enum Type {
		PROGRESS, SUCCESS, ERROR
	}

}
