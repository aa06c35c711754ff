/*
 * Response paired with UseAtReq carrying a String payload; onResponse does nothing.
 */
package com.garvato.core.chatroom;

import com.garvato.core.strategy.YypResponse;

public class UseAtResp extends YypResponse<UseAtReq, String> {

    public UseAtResp() {
        super(UseAtResp.class.getSimpleName());
    }

    @Override
    public void onResponse() {
    }

}
