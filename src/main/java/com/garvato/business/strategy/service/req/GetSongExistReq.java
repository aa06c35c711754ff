/*
 * Declares a JSON request registered under its URL constant, with a nested holder for a song name
 * and an integer type.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * Function: 搜索歌曲请求类
 */
@DontProguardClass
public class GetSongExistReq extends GmJSONRequest {
    public static final String URL = "SaveSongSaveSongExitReqExitReq";

    public GetSongExistReq() {
        super(URL);
    }

    @DontProguardClass
    public static class GetSongExistData {
        public String songName;
        public int mType;
    }

}
