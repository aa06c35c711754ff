package com.garvato.business.sydedex.channel;

import com.yy.mobile.util.DontProguardClass;

/**
 * The mobile channel detail reply: "result" is "0" on success, "data" holds the channel.
 */
@DontProguardClass
public class MobileChannelDetailInfo {
	public String result;
	public MobileChannelDetailDataInfo data;
}
