package com.syroren.im.model.chat.states;

import com.syroren.im.model.chat.Message;

/**
 * 消息状态：新建、未发送
 */
public final class Init implements Message.State {
    @Override
    public String toString() {
        return "Init";
    }
}
