/*
 * Request class for bgColor, sent as "SaveOrUpdateBgColorReq". Its superclass is raw, so the
 * caller attaches Param and its int bgColor.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SetChannelBgColorReq extends GmJSONRequest {
    public static final String URL = "SaveOrUpdateBgColorReq";

    public SetChannelBgColorReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Param {
        public final int bgColor;

        public Param(int bgColor) {
            this.bgColor = bgColor;
        }
    }
}
