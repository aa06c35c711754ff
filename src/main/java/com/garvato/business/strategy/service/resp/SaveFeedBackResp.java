package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named SaveFeedBackResp: the answer to a saved feedback; only the code is read.
 */
public class SaveFeedBackResp extends YypResponse<Object> {

    public SaveFeedBackResp() {
        super("SaveFeedBackResp");
    }
}
