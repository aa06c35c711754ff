package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 * The wire name is "SaveOrUpdateBatSongRoleReq". Only the no-arg constructor exists, so the caller
 * attaches Data.
 */
@DontProguardClass
public class SetPlayMusicPermissionReq extends GmJSONRequest<SetPlayMusicPermissionReq.Data> {
    public static final String URI = "SaveOrUpdateBatSongRoleReq";

    public SetPlayMusicPermissionReq() {
        super(URI);
    }

    @DontProguardClass
    public static class Data {
        public final int batSongRole;

        public Data(int batSongRole) {
            this.batSongRole = batSongRole;
        }
    }
}
