/*
 * Response for SaveBindChatReq whose payload is a String; onResponse does nothing.
 */
package com.garvato.core.chatroom;

import com.garvato.core.strategy.YypResponse;

public class SaveBindChatResp extends YypResponse<SaveBindChatReq, String> {

    public SaveBindChatResp() {
        super(SaveBindChatResp.class.getSimpleName());
    }

    @Override
    public void onResponse() {

    }
}
