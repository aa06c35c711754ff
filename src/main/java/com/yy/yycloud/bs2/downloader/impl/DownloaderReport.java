/*
 * Turns one download outcome into two statistic records, a request stat and then a client stat,
 * filled from the downloader's getters and each sent through StatReporter.
 */
package com.yy.yycloud.bs2.downloader.impl;

import com.yy.yycloud.bs2.stat.StatReporter;
import com.yy.yycloud.bs2.stat.model.BS2ClientStat;
import com.yy.yycloud.bs2.stat.model.RequestStat;

public class DownloaderReport {

    public static void reportState(DownloaderImpl downloader, String code, String exp) {
        // Code must be non-null because isEmpty is called on it; an empty code is reported as "0".
        if (code.isEmpty()) {
            code = "0";
        }

        final RequestStat requestStat = new RequestStat();
        requestStat.bodyLength = downloader.getTotal();
        requestStat.path = downloader.getPath();
        requestStat.bucketName = downloader.getBucket();
        requestStat.keyName = downloader.getFileKey();
        requestStat.method = "GET";
        requestStat.errorCode = code;
        requestStat.exception = exp;
        requestStat.requestTime = downloader.getRequestTime();

        StatReporter.report(requestStat);

        // Shares size, path, bucket, key, method, code and exception with the request stat, but
        // carries retry count and DNS time instead of request time.
        final BS2ClientStat clientStat = new BS2ClientStat();
        clientStat.bodyLength = downloader.getTotal();
        clientStat.path = downloader.getPath();
        clientStat.bucketName = downloader.getBucket();
        clientStat.keyName = downloader.getFileKey();
        clientStat.method = "GET";
        clientStat.errorCode = code;
        clientStat.exception = exp;
        clientStat.triedTimes = downloader.getRetryTimes();
        clientStat.dnsTime = downloader.getDNSTime();

        StatReporter.report(clientStat);
    }

}
