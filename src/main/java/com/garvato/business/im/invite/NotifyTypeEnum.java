/*
 * Gives each notification kind a fixed int code read through getValue. The codes are not the
 * ordinals, and no constant uses 1.
 */
package com.garvato.business.im.invite;

/**
 * 通知类型
 */
public enum NotifyTypeEnum {
    NOTIFY_OTHER_TYPE(0),//其它
    NOTIFY_INVITE_TYPE(2),//邀请
    CALL_INVITE_TYPE(3),//呼叫邀请
    JUMP_CALL_RECORD_TYPE(4),//跳转到呼叫记录
	CS_PUSH_TYPE(5),//客服推送
    ;

    public int type;
    NotifyTypeEnum(int type){
        this.type = type;
    }

    public int getValue(){
        return this.type;
    }
}
