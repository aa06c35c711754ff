/*
 * Holds four sign-in counters; the first two are today's first sign-in and today's total.
 */
package com.garvato.business.sydedex.channel;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class SignProfileInfo {
	/**
	 * 当日首个
	 */
	public long todayFirst;

	/**
	 * 当日所有
	 */
	public long todayAll;

	public long allFirst;

	public long allAll;
}
