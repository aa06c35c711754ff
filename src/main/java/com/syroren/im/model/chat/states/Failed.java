package com.syroren.im.model.chat.states;

import com.syroren.im.Error;
import com.syroren.im.model.chat.Message;

/**
 * 消息状态：发送失败，带失败原因
 */
public final class Failed implements Message.State {
    public final Error error;

    public Failed(Error error) {
        this.error = error;
    }

    public Error getError() {
        return error;
    }

    @Override
    public String toString() {
        return "Failed{" + error + "}";
    }
}
