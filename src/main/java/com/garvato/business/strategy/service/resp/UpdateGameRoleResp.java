package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named UpdateGameRoleResp: the answer to a game nickname update; only the code and message are read.
 */
public class UpdateGameRoleResp extends YypResponse<Object> {

    public UpdateGameRoleResp() {
        super("UpdateGameRoleResp");
    }
}
