package com.garvato.business.channel.config.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * The additional config of a channel that IChannelConfigApi.reqAdditionConfig answers with
 * (asked for by GetChannelConfigAdditionalReq); nothing reads a field of it yet.
 */
@DontProguardClass
public class ChannelAddition {
}
