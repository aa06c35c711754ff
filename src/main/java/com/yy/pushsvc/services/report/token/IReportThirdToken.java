package com.yy.pushsvc.services.report.token;

/** Reports the phone's third-party push tokens to the push server. */
public interface IReportThirdToken {
    /** A token of this type arrived. */
    void addToken(String type, String token);

    /** Reports what is still unreported (and expired) when the client starts. */
    void init();

    /** Tries the report again, e.g. once the network is back. */
    void retryUpload();
}
