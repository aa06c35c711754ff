/*
 * Mutable record of one storage client operation: target, configured timeouts and retries,
 * resolved address, ticks, try count and error details. Boxed types let unset fields stay null, as
 * DownloaderReport leaves many unset.
 */
package com.yy.yycloud.bs2.stat.model;

public class BS2ClientStat {
    public String method;
    public String path;
    public Long bodyLength;
    public String bucketName;
    public String host;
    public String keyName;
    public String txRequestId;
    public Integer confConnectTimeout;
    public Integer confReadTimeout;
    public Integer confWriteTimeout;
    public Integer confRetryTimes;
    public Integer confRetryInterval;
    public String resovledIp;
    public Long startTick;
    public Long endTick;
    public Long dnsTime;
    public String bcRequestId;
    public Integer triedTimes;
    public String exception;
    public String queryString;
    public String errorCode;
    public String statusCode;
}
