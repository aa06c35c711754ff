/*
 * Reply to the guild song deletion request, with a String payload and no logic of its own beyond
 * the superclass.
 */
package com.garvato.core.strategy.service;

import com.garvato.business.strategy.service.resp.DeleteSongResp;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class DeleteGuildSongResp extends GmJSONResponse<String> {
    public static final String URL = "DeleteGuildSongResp";

    public DeleteGuildSongResp() {
        super(URL);
    }
}
