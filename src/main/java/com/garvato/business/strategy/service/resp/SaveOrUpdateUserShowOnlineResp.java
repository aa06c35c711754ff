/*
 * Response extending GmJSONResponse with no type argument, so it declares no typed content.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class SaveOrUpdateUserShowOnlineResp extends GmJSONResponse {
    public static final String URL = "SaveOrUpdateUserShowOnlineResp";

    public SaveOrUpdateUserShowOnlineResp() {
        // Duplicates the URL literal; change both together.
        super("SaveOrUpdateUserShowOnlineResp");
    }
}
