/*
 * Response paired with GetAtNumReq whose payload is an AtResult; its onResponse hook does nothing.
 */
package com.garvato.core.chatroom;

import com.garvato.core.chatroom.member.AtResult;
import com.garvato.core.strategy.YypResponse;

public class GetAtNumResp extends YypResponse<GetAtNumReq, AtResult> {

    public GetAtNumResp() {
        super(GetAtNumResp.class.getSimpleName());
    }

    @Override
    public void onResponse() {
    }

}
