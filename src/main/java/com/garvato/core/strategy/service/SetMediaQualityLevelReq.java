/*
 * Request to set the media quality level, sent as "SetMediaQualityLevelReq" with a Data payload.
 * SetMediaQualityLevelResp answers with a GetMediaQualityLevelResult.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SetMediaQualityLevelReq extends GmJSONRequest<SetMediaQualityLevelReq.Data> {

    public static final String URI = "SetMediaQualityLevelReq";

    public SetMediaQualityLevelReq() {
        super(URI);
    }

    @DontProguardClass
    public static class Data {
        /**
         * Fixed at construction, so a Data payload cannot be changed after it is built.
         */
        public final String mediaQuality;

        public Data(String mediaQuality) {
            this.mediaQuality = mediaQuality;
        }
    }
}
