/*
 * Request with no fields of its own, built only from the name QueryAllGamesReq that is handed to
 * GmJSONRequest.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QAllGamesReq extends GmJSONRequest {

    public static final String URL = "QueryAllGamesReq";

    public QAllGamesReq() {
        super(URL);
    }
}
