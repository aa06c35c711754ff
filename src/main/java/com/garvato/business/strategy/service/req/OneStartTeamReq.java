/*
 * Defines a JSON request with a nested Data body that holds two strings.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class OneStartTeamReq extends GmJSONRequest {

    public static final String URL = "OneStartTeamReq";

    public OneStartTeamReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data{
        /**
         * Both fields are mutable and stay null until assigned.
         */
        public String nickName;
        public String version;
    }
}
