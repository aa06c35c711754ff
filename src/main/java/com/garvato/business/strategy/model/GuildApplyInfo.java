/*
 * Plain data holder for one application to a top channel: applicant, apply time, check result and
 * time, checking uid, and icon and nick for display.
 */
package com.garvato.business.strategy.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GuildApplyInfo {
	public long id;
	public long applyUid;
	public String applyTime;
	public int checkResult; // 0:待审核/拒绝 1:同意。
	public String checkTime;
	public long checkUid;
	public long topSid;
	public String icon;
	public String nickName;
}
