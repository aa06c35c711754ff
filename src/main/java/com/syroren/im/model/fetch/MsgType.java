/*
 * Message type constants, each carrying an integer code, where TEXT is 0.
 */
package com.syroren.im.model.fetch;

public enum MsgType {

    /**
     * 文本消息
     */
    TEXT(0x0),
    ;

    public int type;

    MsgType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
