/*
 * Mutable record of one storage request with target, ticks, request ids and error details; boxed
 * types let fields stay null when a reporter does not fill them.
 */
package com.yy.yycloud.bs2.stat.model;

public class RequestStat {
    public String method;
    public String host;
    public String path;
    public Long bodyLength;
    public String queryString;
    public String bucketName;
    public String keyName;
    public Long startTick;
    public Long endTick;
    public String txRequestId;
    public String bcRequestId;
    public String exception;
    public String errorCode;
    public String statusCode;
    public Long tokenTime;                 // 拉Token耗时
    public Long requestTime;               // 请求耗时
    public String serverIp;                // 服务器IP
}
