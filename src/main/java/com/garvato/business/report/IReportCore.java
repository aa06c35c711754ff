/*
 * Declares one call that sends an offence report, with its scene, user id, channel ids, text,
 * reason items and an image flag.
 */
package com.garvato.business.report;

import app.report.OffenceReportItem;

import com.yy.lorranex.common.proto.YypReport;
import com.garvato.common.core.IBaseCore;

import java.util.List;

/**
 * 包括违规举报原因这种
 */
public interface IReportCore extends IBaseCore {
	void offenceReport(YypReport.PbOffenceReportScene scene, long uid, long fromSid, long subSid, String content, List<OffenceReportItem> offenceReportItems, boolean isHasImage);

}
