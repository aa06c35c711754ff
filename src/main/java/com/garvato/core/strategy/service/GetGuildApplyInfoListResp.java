/*
 * Declares the response "GetGuildApplyInfoListResp", whose payload is parsed into a List of
 * GuildApplyInfo entries.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.GuildApplyInfo;

import java.util.List;

@DontProguardClass
public class GetGuildApplyInfoListResp extends GmJSONResponse<List<GuildApplyInfo>> {

    public static final String URL = "GetGuildApplyInfoListResp";

    public GetGuildApplyInfoListResp() {
        super(URL);
    }
}
