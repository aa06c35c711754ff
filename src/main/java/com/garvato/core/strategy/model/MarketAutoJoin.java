/*
 * Immutable top and sub channel pair with an isClose flag, with a check for whether the entry can
 * be used.
 */
package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class MarketAutoJoin {
	public final long topSid;
	public final long subSid;
	public final int isClose; // 1:关闭 0:开启

	public MarketAutoJoin(long topSid, long subSid, int isClose) {
		this.topSid = topSid;
		this.subSid = subSid;
		this.isClose = isClose;
	}

	/**
	 * Needs isClose 0 and a nonzero topSid. subSid is not checked, so (100, 0, 0) is valid while
	 * (100, 5, 1) is not.
	 */
	public boolean isValid() {
		return isClose == 0 && topSid != 0;
	}

	/**
	 * subSid is not printed.
	 */
	@Override
	public String toString() {
		return String.format("topSid:%d, isClose:%d",
				topSid, isClose);
	}
}
