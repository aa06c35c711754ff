package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The answer to the query of all the user's channels; rescode "0" is success.
 */
@DontProguardClass
public class MyChannelsResp extends YypResponse<List<MobileGameInfo>> {
}
