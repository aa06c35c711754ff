package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.userswitch.LoginSwitchInfo;

/**
 * The answer named PersonalGInfoResp: the user's switches, read at login.
 */
public class PersonalGInfoResp extends YypResponse<LoginSwitchInfo> {

    public PersonalGInfoResp() {
        super("PersonalGInfoResp");
    }
}
