package com.syroren.im.model.chat.states;

import com.syroren.im.model.chat.Message;

/**
 * 消息状态：已发出未送达
 */
public final class Delivering implements Message.State {
    @Override
    public String toString() {
        return "Delivering";
    }
}
