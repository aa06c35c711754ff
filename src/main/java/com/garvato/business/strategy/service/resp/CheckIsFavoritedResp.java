package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

/**
 * The answer named CheckIsFavoritedResp: whether the user has the channel among the favourites.
 */
public class CheckIsFavoritedResp extends YypResponse<Boolean> {

    public CheckIsFavoritedResp() {
        super("CheckIsFavoritedResp");
    }
}
