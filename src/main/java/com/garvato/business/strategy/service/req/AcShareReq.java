/*
 * Request named "AcShareReq" and built on GmJSONRequest; its nested Data carries a long recYY plus
 * the hdId and data strings.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class AcShareReq extends GmJSONRequest {

    public static final String URL = "AcShareReq";

    public AcShareReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data {
        public long recYY;
        public String hdId;
        public String data;
    }
}
