package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named AvatarOrnamentSetCurResp: the answer to wearing an avatar ornament.
 */
public class AvatarOrnamentSetCurResp extends YypResponse<String> {

    public AvatarOrnamentSetCurResp() {
        super("AvatarOrnamentSetCurResp");
    }
}
