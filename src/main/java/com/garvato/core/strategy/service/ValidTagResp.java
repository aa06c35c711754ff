/*
 * Reply named "QueryValidTagsResp" to ValidTagsReq, with its data typed as a list of ValidTagInfo;
 * the class name says ValidTag while the request says ValidTags.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.piazza.bean.ValidTagInfo;

import java.util.List;

@DontProguardClass
public class ValidTagResp extends GmJSONResponse<List<ValidTagInfo>> {
    public static final String URL = "QueryValidTagsResp";

    public ValidTagResp() {
        super(URL);
    }
}
