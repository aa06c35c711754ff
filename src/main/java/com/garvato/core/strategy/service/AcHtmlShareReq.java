/*
 * HTML share request using the raw GmJSONRequest type, with a nested Data of hdid and htmlId
 * strings.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class AcHtmlShareReq extends GmJSONRequest {
    public static final String URL = "AcHtmlShareReq";

    public AcHtmlShareReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data {
        /**
         * Both fields start as null until the caller sets them.
         */
        public String hdid;
        public String htmlId;
        public Data() {}
    }
}
