/*
 * One row of a sign-in ranking: user id, icon, nickname, role, sex, count and continued count.
 */
package com.garvato.business.sydedex.channel;

import com.garvato.core.sydedex.channel.GuildSongsInfo;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class SignRankInfo {

	public String uid;
	public String icon;
	public String nickName;
	public int role;
	public int sex;
	public long count;
	public long continueCount;

}
