/*
 * Retry record for favouriting one channel, keyed by topSid, that counts how many times the retry
 * has failed.
 */
package com.garvato.business.sydedex.link;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;

@DontProguardClass
public class RetryFavorChannel {

	public final static int MAX_FAIL_COUNT = 10;

	public long topSid;
	public int failedCount;

	public RetryFavorChannel(long topSid){
		this.topSid = topSid;
	}

	/**
	 * While failedCount is below MAX_FAIL_COUNT, this counts the failure and returns true. Once
	 * ten failures are recorded, later calls only log and return false, and the count stays at 10.
	 */
	public boolean addFailedCount(){
		if(failedCount >= MAX_FAIL_COUNT){
			MLog.error("收藏频道", "多（" + MAX_FAIL_COUNT + "）次重试收藏频道" + topSid + "都失败");
			return false;
		}

		failedCount++;

		return true;
	}
}
