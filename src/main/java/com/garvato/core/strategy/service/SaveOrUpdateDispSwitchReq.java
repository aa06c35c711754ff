/*
 * Request sent under "SaveOrUpdateDispSwitchReq". The raw superclass leaves
 * SaveOrUpdateDispSwitchReqData, with its single int dispSwitch, to be attached by the caller.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SaveOrUpdateDispSwitchReq extends GmJSONRequest {
    public static final String URL = "SaveOrUpdateDispSwitchReq";

    public SaveOrUpdateDispSwitchReq() {
        super(URL);
    }

    @DontProguardClass
    public static class SaveOrUpdateDispSwitchReqData {
        public int dispSwitch;
    }
}
