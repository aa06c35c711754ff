package com.syroren.im.model.chat.states;

import com.syroren.im.model.chat.Message;

/**
 * 消息状态：准备中（如上传附件）
 */
public final class Preparing implements Message.State {
    @Override
    public String toString() {
        return "Preparing";
    }
}
