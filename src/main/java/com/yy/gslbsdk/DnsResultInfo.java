package com.yy.gslbsdk;

/**
 * The addresses found for a host (empty when none were found).
 */
public class DnsResultInfo {
    public String[] mIps = new String[0];
    public int mErrorCode;
    /** Where the addresses came from; this stand-in has one source, the system resolver (0). */
    public int mDataSource;

    public String[] getIpList() {
        return mIps;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public int getDataSource() {
        return mDataSource;
    }
}
