package com.yy.pushsvc.facknotification;

import android.content.Context;

/**
 * Keeps the one notification waiting to be shown on the lock screen.
 */
public interface IScreenCache {
	/**
	 * Takes the kept entity (null when none); it is no longer kept afterwards.
	 */
	NotificationEntity getEntity(Context con);

	boolean saveEntity(NotificationEntity ret, Context con);
}
