/*
 * Declares the request "GetGuildApplyInfoListReq". Its nested holder has the same topSid and uid
 * long fields as the count request's holder.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetGuildApplyInfoListReq extends GmJSONRequest {

    public static final String URL = "GetGuildApplyInfoListReq";

    public GetGuildApplyInfoListReq() {
        super(URL);
    }

    @DontProguardClass
    public static class ApplyInfoListData {
        public long topSid;
        public long uid;
    }
}
