/*
 * Response named "QueryPiazzaBCResp", not after its class, with a list of PiazzaInfo as payload.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.strategy.YypResponse;

import java.util.List;

public class PiazzaBCResp extends YypResponse<List<PiazzaInfo>> {

    public PiazzaBCResp() {
        super("QueryPiazzaBCResp");
    }

}
