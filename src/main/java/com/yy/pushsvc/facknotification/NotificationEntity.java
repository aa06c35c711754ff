package com.yy.pushsvc.facknotification;

import java.io.Serializable;

/**
 * A push notification kept to be shown on the lock screen: its ids, channel, texts and the JSON
 * payload. ScreenCache keeps one on disk by Java serialization.
 */
public class NotificationEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	public long msgId;
	public String pushId;
	public String channelType;
	public int notificationId;
	public int pushModel;
	public String title;
	public String desc;
	public String payload;
}
