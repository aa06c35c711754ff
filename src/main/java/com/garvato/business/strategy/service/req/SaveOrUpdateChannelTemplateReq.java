/*
 * Request sent under "SaveOrUpdateChannelTemplateReq" whose payload is a Param carrying a single
 * int template value.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class SaveOrUpdateChannelTemplateReq extends GmJSONRequest<SaveOrUpdateChannelTemplateReq.Param> {
    public static final String URL = "SaveOrUpdateChannelTemplateReq";

    public SaveOrUpdateChannelTemplateReq() {
        super(URL);
    }

    /**
     * Names the request, then wraps channelTemplate in a new Param and sets it as data, so one
     * call yields a request with its payload in place.
     */
    public SaveOrUpdateChannelTemplateReq(int channelTemplate) {
        super(URL);
        setData(new Param(channelTemplate));
    }

    @DontProguardClass
    public static class Param {
        public final int channelTemplate;

        public Param(int channelTemplate) {
            this.channelTemplate = channelTemplate;
        }
    }
}
