/*
 * Declares one callback that shows a verification view for given report info.
 */
package com.platform.riskcontrol.sdk.core.report;

import report.builder.ReportContainer;

public interface IRiskReport {

    void showVerifyViewWithInfoString(ReportContainer.ReportInfo2 reportInfo);
}
