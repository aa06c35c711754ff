/*
 * Auction-availability reply with a String payload.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class AcutionCanResp extends GmJSONResponse<String> {
    public static final String URL = "AcutionCanResp";

    public AcutionCanResp() {
        super(URL);
    }

    /**
     * Adds a non-null payload requirement on top of the superclass check.
     */
    @Override
    public boolean isSuccess() {
        return super.isSuccess() && getData() != null;
    }

    /**
     * Only the exact string "1" means open; null or any other value yields false.
     */
    public boolean isOpen() {
        return "1".equals(getData());
    }
}
