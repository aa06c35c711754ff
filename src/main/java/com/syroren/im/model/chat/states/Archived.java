package com.syroren.im.model.chat.states;

import com.syroren.im.model.chat.Message;

/**
 * 消息状态：已送达
 */
public final class Archived implements Message.State {
    @Override
    public String toString() {
        return "Archived";
    }
}
