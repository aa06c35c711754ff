/*
 * Serializable record that stores channel ids, user fields and a count as strings. It exposes
 * numeric views of them through ParseUtils safe parsing.
 */
package com.garvato.business.strategy.model;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;

import java.io.Serializable;

@DontProguardClass
public class ChannelScheduleResult implements Serializable {
	public String topSid;
	public String subSid;
	public String uid;
	public String nick;
	public String role;
	public String count;

	/**
	 * Each getter parses on every call and leaves the stored string field unchanged.
	 */
	public long getTopSid() {
		return ParseUtils.safeParseLong(topSid);
	}

	public long getSubSid() {
		return ParseUtils.safeParseLong(subSid);
	}

	public long getUid() {
		return ParseUtils.safeParseLong(uid);
	}

	public int getCount() {
		return ParseUtils.safeParseInt(count);
	}
}
