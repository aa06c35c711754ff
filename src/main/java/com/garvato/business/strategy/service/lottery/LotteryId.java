/*
 * Holds one lottery id, idMain, which is fixed at construction; the no-argument constructor sets
 * it to 0.
 */
package com.garvato.business.strategy.service.lottery;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class LotteryId {
	public final long idMain;

	public LotteryId(long idMain) {
		this.idMain = idMain;
	}

	public LotteryId() {
		this(0);
	}
}
