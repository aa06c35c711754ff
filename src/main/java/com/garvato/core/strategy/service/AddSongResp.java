/*
 * Reply to AddMySongReq, named "SaveMySongResp" to pair with "SaveMySongReq", carrying one
 * AddSongInfo as its data.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.channel.AddSongInfo;

/**
 * 添加歌曲回复
 */
@DontProguardClass
public class AddSongResp extends GmJSONResponse<AddSongInfo> {
    public static final String URL = "SaveMySongResp";

    public AddSongResp() {
        super(URL);
    }
}
