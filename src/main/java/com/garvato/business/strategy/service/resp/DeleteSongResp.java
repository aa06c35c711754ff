/*
 * Declares the delete-song response. The constructor passes the fixed name to GmJSONResponse, and
 * the payload is typed as AddOrDeleteMusicInfo. Nothing is overridden, so success checks come from
 * the superclass.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.service.resp.AddMusicFromResp;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;

@DontProguardClass
public class DeleteSongResp extends GmJSONResponse<AddOrDeleteMusicInfo> {
    /**
     * Uses AddOrDeleteMusicInfo as its data type, the same as AddMusicFromResp.
     */
    public static final String URL = "DeleteSongResp";

    public DeleteSongResp() {
        super(URL);
    }
}
