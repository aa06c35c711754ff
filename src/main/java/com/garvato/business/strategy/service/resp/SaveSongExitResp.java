/*
 * Declares a JSON response registered as "SaveSongExitResp" whose typed payload is
 * GetSongExistInfo. The constructor only passes that name to the base class.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.channel.GetSongExistInfo;

/**
 * Function: 搜索歌曲返回类
 */
@DontProguardClass
public class SaveSongExitResp extends GmJSONResponse<GetSongExistInfo> {
    public static final String URL = "SaveSongExitResp";

    public SaveSongExitResp() {
        super(URL);
    }
}
