/*
 * Request sent under "SaveOrUpdateChannelMediaQualityReq" whose Data holds one int mediaQuality.
 * Only a no-arg constructor exists, so the caller sets the Data.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SaveOrUpdateChannelMediaQualityReq extends GmJSONRequest<SaveOrUpdateChannelMediaQualityReq.Data> {
    public static final String URI = "SaveOrUpdateChannelMediaQualityReq";

    public SaveOrUpdateChannelMediaQualityReq() {
        super(URI);
    }

    @DontProguardClass
    public static class Data {
        public final int mediaQuality;

        public Data(int mediaQuality) {
            this.mediaQuality = mediaQuality;
        }
    }
}
