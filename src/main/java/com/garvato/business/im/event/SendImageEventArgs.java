/*
 * Immutable record of one image-send event: its stage (PROGRESS, SUCCESS or ERROR), the image path
 * and the related Im1v1MsgInfo. All three are set in the constructor and read through public final
 * fields or getters.
 */
package com.garvato.business.im.event;

import com.garvato.business.im.Im1v1MsgInfo;

public final class SendImageEventArgs {
    public final Type type;
    public final String imagePath;
    public final Im1v1MsgInfo msgInfo;

    public SendImageEventArgs(Type type, String imagePath, Im1v1MsgInfo msgInfo) {
        this.type = type;
        this.imagePath = imagePath;
        this.msgInfo = msgInfo;
    }

    public Im1v1MsgInfo getMsgInfo() {
        return msgInfo;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Type getType() {
        return type;
    }

    public enum Type {PROGRESS, SUCCESS, ERROR}

}
