/*
 * Request to delete a guild song. Its DeleteGuildSongData payload holds the song id as a string,
 * which is null until set.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class DeleteGuildSongReq extends GmJSONRequest {
    public static final String URL = "DeleteGuildSongReq";

    public DeleteGuildSongReq() {
        super(URL);
    }

    @DontProguardClass
    public static class DeleteGuildSongData {
        public DeleteGuildSongData() {}

        public String id;
    }
}
