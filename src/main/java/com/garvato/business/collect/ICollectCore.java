/*
 * Combines IBaseCore with ICollectApi's Maybe queries and adds a synchronous MobileGameInfo list
 * getter.
 */
package com.garvato.business.collect;

import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.common.core.IBaseCore;

import java.util.List;

public interface ICollectCore extends IBaseCore,ICollectApi {
    List<MobileGameInfo> getRecommendList();
}
