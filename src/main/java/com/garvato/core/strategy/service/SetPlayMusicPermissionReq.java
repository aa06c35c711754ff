package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

/**
 * The wire name is "SaveOrUpdateBatSongRoleReq". Only the no-arg constructor exists, so the caller
 * attaches Data. It is a YypRequest, as the current layer sends these through YypRequestCenter.sendYypRequest.
 */
@DontProguardClass
public class SetPlayMusicPermissionReq extends YypRequest<SetPlayMusicPermissionReq.Data> {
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
