/*
 * Mutable record of one upload transaction: configured timeouts, retries and part size, file
 * identity and size, ticks for each upload stage, and total and last counts of parts and bytes.
 * Flags such as forceOnceUpload and canceled are held as Integer rather than Boolean.
 */
package com.yy.yycloud.bs2.stat.model;

public class TxUploadStat {
    public Integer forceOnceUpload;        // 是否强制整传
    public Integer confConnectTimeout;
    public Integer confReadTimeout;
    public Integer confWriteTimeout;
    public Integer confRetryTimes;
    public Integer confRetryInterval;
    public Long confPartSize;
    public String txRequestId;
    public String bucketName;
    public String keyName;
    public Long fileSize;
    public Long startTick;
    public Long endTick;
    public Long calledTick;
    public Long initUploadTick;
    public Long getLastPartTick;
    public Long uploadPartsTick;
    public Long completeUploadTick;
    public Long onceUploadTick;
    public String uploadId;
    public Integer totalUploadParts;
    public Integer lastUploadParts;
    public Long totalUploadBytes;
    public Long lastUploadBytes;
    public Integer canceled;
    public String exception;
}
