/*
 * Request named "AcHtmlShareReq", a name the constructor hands to GmJSONRequest; its nested Data
 * holds an htmlId and an hdid string.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class AcHtmlShareReq extends GmJSONRequest {

    public static final String URL = "AcHtmlShareReq";

    public AcHtmlShareReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data {
        public String htmlId;
        public String hdid;
    }
}
