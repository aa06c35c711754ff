package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.user.ornament.AvatarOrnament;
import java.util.List;

/**
 * The answer named AvatarOrnamentResp: the avatar ornaments on offer.
 */
public class AvatarOrnamentResp extends YypResponse<List<AvatarOrnament>> {

    public AvatarOrnamentResp() {
        super("AvatarOrnamentResp");
    }
}
