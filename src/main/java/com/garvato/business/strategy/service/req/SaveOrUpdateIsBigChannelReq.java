/*
 * Request sent under "SaveOrUpdateIsBigChannelReq" whose only constructor attaches a fresh Param
 * every time.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SaveOrUpdateIsBigChannelReq extends GmJSONRequest<SaveOrUpdateIsBigChannelReq.Param> {
    public static final String URL = "SaveOrUpdateIsBigChannelReq";

    public SaveOrUpdateIsBigChannelReq() {
        super(URL);
        setData(new Param());
    }

    @DontProguardClass
    public static class Param {
        /**
         * Fixed at 0 and with no way to set it, so every request built here sends isBigChannel as
         * 0.
         */
        public final int isBigChannel = 0;
    }
}
