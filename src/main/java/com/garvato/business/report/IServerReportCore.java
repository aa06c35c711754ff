/*
 * Declares event reporting by YypReport event type, with overloads that add elapsed time and a
 * cause, plus a channel info string.
 */
package com.garvato.business.report;

import com.yy.lorranex.common.proto.YypReport;
import com.garvato.common.core.IBaseCore;

/**
 * 打点上报
 */

public interface IServerReportCore extends IBaseCore{

	void report(YypReport.EventType eventType);

	void report(YypReport.EventType eventType, long elapse);

	void report(YypReport.EventType eventType, long elapse, String cause);

	String channelInfo();

}
