/*
 * Declares the response "LoginMgvoiceUserNewResp", whose payload is a plain String.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class LoginMgvoiceUserResp extends GmJSONResponse<String> {

    public static final String URL = "LoginMgvoiceUserNewResp";

    public LoginMgvoiceUserResp() {
        super(URL);
    }
}
