package com.garvato.business.sydedex.api;

import com.garvato.business.amuse.bean.TopTagInfo;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The answer to the top tags (hot activities) query: the list of TopTagInfo.
 */
@DontProguardClass
public class TopTagsApiResult extends ApiResult<List<TopTagInfo>> {
}
