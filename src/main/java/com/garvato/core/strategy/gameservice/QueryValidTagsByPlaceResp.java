/*
 * Declares a YypResponse pairing QueryValidTagsByPlaceReq from the business package with a list of
 * FindTopTagInfo from the core model package.
 */
package com.garvato.core.strategy.gameservice;

import com.garvato.business.strategy.gameservice.QueryValidTagsByPlaceReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.YypResponse;
import com.garvato.core.strategy.model.FindTopTagInfo;

import java.util.List;

@DontProguardClass
public class QueryValidTagsByPlaceResp extends YypResponse<QueryValidTagsByPlaceReq, List<FindTopTagInfo>> {
    public QueryValidTagsByPlaceResp() {
        // The simple class name is the string handed to the base, so renaming this class changes
        // it.
        super(QueryValidTagsByPlaceResp.class.getSimpleName());
    }

    @Override
    public void onResponse() {

    }
}
