/*
 * Base type for report properties, each of which must supply a user id.
 */
package com.yy.mobile.statistic;

public abstract class AbstractReportProperty {
	public abstract long getUid();
}
