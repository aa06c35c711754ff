/*
 * Request type keyed by the name SaveOrUpdateUserShowOnlineReq; its Data holds one int,
 * showOnline.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SaveOrUpdateUserShowOnlineReq extends GmJSONRequest {
    public static final String URL = "SaveOrUpdateUserShowOnlineReq";

    @DontProguardClass
    public static class Data {
        public int showOnline;
    }

    public SaveOrUpdateUserShowOnlineReq() {
        // Same literal as URL, so the two must stay equal when either is edited.
        super("SaveOrUpdateUserShowOnlineReq");
    }
}
