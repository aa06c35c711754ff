package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import java.util.List;

/**
 * The answer named QueryChannelUserInfoResp: a channel's users with their roles.
 */
public class QueryChannelUserInfoResp extends YypResponse<List<MobileChannelAdminInfo>> {

    public QueryChannelUserInfoResp() {
        super("QueryChannelUserInfoResp");
    }
}
