package com.garvato.business.strategy.service.resp;

import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.strategy.YypResponse;
import java.util.List;

/**
 * The answer named PrivateCallCardInvitesResp: the call cards that invited the user.
 */
public class PrivateCallCardInvitesResp extends YypResponse<List<CallCardInfo>> {

    public PrivateCallCardInvitesResp() {
        super("PrivateCallCardInvitesResp");
    }
}
