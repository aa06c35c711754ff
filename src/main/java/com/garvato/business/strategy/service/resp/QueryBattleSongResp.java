/*
 * Response to QueryBattleSongReq whose data is a list of MusicInfo from the business channel
 * package. The constructor passes the name "QueryBattleSongResp" to YypResponse.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypResponse;
import com.garvato.business.sydedex.channel.MusicInfo;

import java.util.List;

/**
 * 获取评测曲库回调
 */
@DontProguardClass
public class QueryBattleSongResp extends YypResponse<List<MusicInfo>> {
    public static final String URL = "QueryBattleSongResp";

    public QueryBattleSongResp() {
        super(URL);
    }
}
