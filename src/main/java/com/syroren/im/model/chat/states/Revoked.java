package com.syroren.im.model.chat.states;

import com.syroren.im.model.chat.Message;

/**
 * 消息状态：已撤回
 */
public final class Revoked implements Message.State {
    @Override
    public String toString() {
        return "Revoked";
    }
}
