/*
 * String-payload response that counts as successful only when the base check passes and the data
 * is also non-null.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class AcutionCanResp extends GmJSONResponse<String> {

    public static final String URL = "AcutionCanResp";

    public AcutionCanResp() {
        super(URL);
    }

    @Override
    public boolean isSuccess() {
        return super.isSuccess() && getData() != null;
    }

    /**
     * Null and any value other than "1" give false; calling equals on the literal avoids a null
     * dereference.
     */
    public boolean isOpen() {
        return "1".equals(getData());
    }
}
