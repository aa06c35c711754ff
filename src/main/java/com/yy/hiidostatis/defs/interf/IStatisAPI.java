package com.yy.hiidostatis.defs.interf;

/**
 * The statistics SDK's report interface.
 */
public interface IStatisAPI {

    /** Told whether a report was handed on. */
    interface ReportResult {
        void onReportResult(boolean success);
    }
}
