package com.garvato.core.ent.sydedex;

import com.yy.mobile.util.DontProguardClass;

/**
 * The reply protocol under its second name: the fields, rescode check and JSON form are those of
 * com.garvato.business.ent.sydedex.GmJSONResponse, so replies parsed into this class reach the
 * same handlers.
 */
@DontProguardClass
public class GmJSONResponse<T> extends com.garvato.business.ent.sydedex.GmJSONResponse<T> {

    public GmJSONResponse(String uri) {
        super(uri);
    }
}
