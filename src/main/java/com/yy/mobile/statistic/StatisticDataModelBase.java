/*
 * Base for statistic records: each one hands a copy of itself to the shared data container and
 * tracks its report state in two fields that reset clears.
 */
package com.yy.mobile.statistic;

import com.yy.mobile.util.log.MLog;

public abstract class StatisticDataModelBase implements Cloneable {
	protected Object reportContext = null;
	protected boolean isReporting = false;

	protected void reset() {
		isReporting = false;
		reportContext = null;
	}

	protected void sendToContainer() {
		try {
			// A clone is queued rather than this object, so later changes to this instance's own
			// fields don't alter the queued record; Object.clone copies shallowly, so referenced
			// objects stay shared.
			StatisticDataContainer.instance().addData(this.clone());
		} catch (CloneNotSupportedException e) {
			MLog.error(this, e);
		}
	}
	
	@Override
	protected StatisticDataModelBase clone() throws CloneNotSupportedException {
		return (StatisticDataModelBase) super.clone();
	}

	protected abstract String getActionName();
}
