package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.model.GuildApplyInfo;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The answer to GetGuildApplyInfoListReq: the guild's entrance requests.
 */
@DontProguardClass
public class GetGuildApplyInfoListResp extends YypResponse<List<GuildApplyInfo>> {
}
