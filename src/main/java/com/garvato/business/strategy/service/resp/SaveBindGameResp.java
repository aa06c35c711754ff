package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named SaveBindGameResp: the answer to binding a game to a channel; only the code and message are read.
 */
public class SaveBindGameResp extends YypResponse<Object> {

    public SaveBindGameResp() {
        super("SaveBindGameResp");
    }
}
