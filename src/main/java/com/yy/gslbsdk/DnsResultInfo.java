package com.yy.gslbsdk;

/**
 * The addresses found for a host (empty when none were found).
 */
public class DnsResultInfo {
    public String[] mIps = new String[0];
    public int mErrorCode;

    public String[] getIpList() {
        return mIps;
    }
}
