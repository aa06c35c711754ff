package com.garvato.core.ent.sydedex;

import com.yy.mobile.util.DontProguardClass;

/**
 * The request protocol under its second name: the fields, context and JSON form are those of
 * com.garvato.business.ent.sydedex.GmJSONRequest, so requests built from this class go through the
 * same senders.
 */
@DontProguardClass
public class GmJSONRequest<T> extends com.garvato.business.ent.sydedex.GmJSONRequest<T> {

    public GmJSONRequest(String uri) {
        super(uri);
    }
}
