/*
 * Request named PersonCloseMaiReq. Its nested Data holds a single field, otherUid, stored as a
 * String.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

public class PersonCloseMaiReq extends GmJSONRequest {

    public PersonCloseMaiReq() {
        super("PersonCloseMaiReq");
    }

    @DontProguardClass
    public static class Data {
        public String otherUid;
    }
}
