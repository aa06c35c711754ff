package com.garvato.business.channel.chat.item.channelrecitem;

import com.garvato.business.sydedex.api.ApiCodeResponse;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The answer to the in-room recommendation query: the recommended channels in data.
 */
@DontProguardClass
public class ChannelRecResp extends ApiCodeResponse<List<ChannelRecommendInfo>> {
}
