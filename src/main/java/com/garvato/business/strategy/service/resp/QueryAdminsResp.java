package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import java.util.List;

/**
 * The answer named QueryAdminsResp: a page of a channel's admins.
 */
public class QueryAdminsResp extends YypResponse<List<MobileChannelAdminInfo>> {

    public QueryAdminsResp() {
        super("QueryAdminsResp");
    }
}
