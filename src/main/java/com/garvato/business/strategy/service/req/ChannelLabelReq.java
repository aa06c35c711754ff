package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named ChannelLabelReq: the channels' diamond lottery labels.
 */
@DontProguardClass
public class ChannelLabelReq extends YypRequest<Object> {
}
