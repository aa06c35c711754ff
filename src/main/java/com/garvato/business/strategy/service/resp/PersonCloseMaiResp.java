/*
 * Response named PersonCloseMaiResp with a CloseMicInfo payload, matching PersonCloseMaiReq by
 * name.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.CloseMicInfo;

public class PersonCloseMaiResp extends GmJSONResponse<CloseMicInfo> {

    public PersonCloseMaiResp() {
        super("PersonCloseMaiResp");
    }
}
