package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named NewRecommendChannelReq: the recommended channels.
 */
@DontProguardClass
public class NewRecommendChannelReq extends YypRequest<Object> {
}
