package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.sydedex.api.PageData;
import com.garvato.business.user.ornament.AvatarOrnament;
import java.util.List;

/**
 * The answer named AvatarOrnamentByUidResp: a page of a user's avatar ornaments.
 */
public class AvatarOrnamentByUidResp extends YypResponse<PageData<List<AvatarOrnament>>> {

    public AvatarOrnamentByUidResp() {
        super("AvatarOrnamentByUidResp");
    }
}
