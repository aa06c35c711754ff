/*
 * Request named QueryUserScoreTop50Req. Its nested Data holds one boolean, isDesc, which is false
 * unless set, as with any Java boolean field.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QueryUserScoreTop50Req extends GmJSONRequest {

    public static final String URL = "QueryUserScoreTop50Req";

    public QueryUserScoreTop50Req() {
        super(URL);
    }


    @DontProguardClass
    public static class Data {
        public boolean isDesc;
    }
}
