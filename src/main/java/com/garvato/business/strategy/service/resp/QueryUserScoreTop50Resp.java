/*
 * Response named QueryUserScoreTop50Resp whose payload is a List of MobileChannelAdminInfo. It
 * matches QueryUserScoreTop50Req by name.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;

import java.util.List;

@DontProguardClass
public class QueryUserScoreTop50Resp extends GmJSONResponse<List<MobileChannelAdminInfo>> {

    public static final String URL = "QueryUserScoreTop50Resp";

    public QueryUserScoreTop50Resp() {
        super(URL);
    }
}
