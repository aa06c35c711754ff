/*
 * ApiResult whose payload is a MarketAutoJoin model object from the strategy model package.
 */
package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.strategy.model.MarketAutoJoin;

import com.garvato.business.sydedex.api.ApiResult;
@DontProguardClass
public class MarketAutoJoinApiResult extends ApiResult<MarketAutoJoin> {
}
