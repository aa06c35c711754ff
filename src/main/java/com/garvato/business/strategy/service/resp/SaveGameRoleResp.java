package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named SaveGameRoleResp: the answer to saving a game nickname; only the code and message are read.
 */
public class SaveGameRoleResp extends YypResponse<Object> {

    public SaveGameRoleResp() {
        super("SaveGameRoleResp");
    }
}
