/*
 * Request sent under the name "LoginMgvoiceUserNewReq", whose payload carries only the hdid
 * string.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class LoginMgvoiceUserReq extends GmJSONRequest<LoginMgvoiceUserReq.Data> {
    public static final String URL = "LoginMgvoiceUserNewReq";

    public LoginMgvoiceUserReq() {
        super(URL);
    }

    public LoginMgvoiceUserReq(String hdid) {
        // Chains to the no-arg constructor first, so the request name is set before setData
        // attaches the payload.
        this();
        setData(new Data(hdid));
    }

    @DontProguardClass
    static final class Data {
        public final String hdid;

        public Data(String hdid) {
            this.hdid = hdid;
        }
    }
}
