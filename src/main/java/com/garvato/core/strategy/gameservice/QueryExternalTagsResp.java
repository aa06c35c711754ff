/*
 * Declares a YypResponse pairing the QueryExternalTagsReq from the business package, not the one
 * in this package, with a list of ExternalTagInfo.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.YypResponse;
import com.garvato.business.strategy.model.ExternalTagInfo;

import java.util.List;
import com.garvato.business.strategy.gameservice.QueryExternalTagsReq;

@DontProguardClass
public class QueryExternalTagsResp extends YypResponse<QueryExternalTagsReq, List<ExternalTagInfo>> {

    public QueryExternalTagsResp() {
        // The simple class name is the string handed to the base.
        super(QueryExternalTagsResp.class.getSimpleName());
    }

    @Override
    public void onResponse() {

    }
}
