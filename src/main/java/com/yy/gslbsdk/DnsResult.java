// Stand-in for the GSLB SDK's per-request DNS result: the addresses found and an error code.
package com.yy.gslbsdk;

/**
 * The addresses found for a host (empty when none were found) and the lookup's error code (0 when it
 * succeeded).
 */
public class DnsResult {
    public String[] ips = new String[0];
    public int errorCode;
}
