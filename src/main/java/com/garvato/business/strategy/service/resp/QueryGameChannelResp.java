/*
 * Response named "QueryGameChannelResp" that carries a list of NewMobileChannelInfo; its toString
 * reports only how many entries the list holds.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.garvato.business.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.NewMobileChannelInfo;

import java.util.Collection;
import java.util.List;

/**
 * Query channel of game.(Corresponding to QueryGameChannelReq)
 */
@DontProguardClass
public class QueryGameChannelResp extends GmJSONResponse<List<NewMobileChannelInfo>> {
    public static final String URL = "QueryGameChannelResp";

    public QueryGameChannelResp() {
        super(URL);
    }

    @Override
    public String toString() {
        // Casts the list to a raw Collection for FP.size, so the string shows a count, not the
        // channel entries themselves.
        return String.format("TabChannelResp data size:%d", FP.size((Collection) getData()));
    }
}
