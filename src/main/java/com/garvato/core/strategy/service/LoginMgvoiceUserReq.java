/*
 * Declares a request sent as "LoginMgvoiceUserNewReq". The String constructor chains to the
 * default one, then wraps the given hdid in a Data payload.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class LoginMgvoiceUserReq extends GmJSONRequest<LoginMgvoiceUserReq.Data> {

    public static final String URL = "LoginMgvoiceUserNewReq";

    public LoginMgvoiceUserReq() {
        super(URL);
    }

    public LoginMgvoiceUserReq(String hdid) {
        this();
        setData(new Data(hdid));
    }

    @DontProguardClass
    static final class Data{
        final String hdid;

        public Data(String hdid) {
            this.hdid = hdid;
        }
    }
}
