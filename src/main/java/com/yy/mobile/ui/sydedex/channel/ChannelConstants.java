/*
 * Shared keys and codes: the request-page extra key, two page codes, and the default server-area
 * label.
 */
package com.yy.mobile.ui.sydedex.channel;

public class ChannelConstants {
	public static final String REQUEST_PAGE = "REQUEST_PAGE";
	public static final int REQUEST_PAGE_MOBILE_CHANNEL_HALL = 1001;
	public static final int REQUEST_PAGE_MOBILE_CHANNEL_CENTER_SETTING = 1002;

	public final static String DEFAULT_SERVER_AREA = "全部区服";

}
