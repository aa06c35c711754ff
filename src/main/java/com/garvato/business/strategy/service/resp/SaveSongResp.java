/*
 * Reply named "SaveSongResp", pairing with SaveGuildSongReq's "SaveSongReq", so the class name and
 * wire name differ; its data is typed as AddOrDeleteMusicInfo.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;

@DontProguardClass
@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class SaveSongResp extends GmJSONResponse<AddOrDeleteMusicInfo> {
    public static final String URL = "SaveSongResp";

    public SaveSongResp() {
        super(URL);
    }
}
