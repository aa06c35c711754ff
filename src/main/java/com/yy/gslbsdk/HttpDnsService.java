// Stand-in for the HTTP-DNS (GSLB) service: hosts are resolved by the system resolver.
package com.yy.gslbsdk;

import android.content.Context;

import com.yy.gslbsdk.thread.ThreadPoolMgr;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Host lookups for the app's HTTP clients. The GSLB server cannot be reached here, so the
 * addresses come from the system resolver; a host that cannot be resolved gives an empty
 * result with a non-zero error code.
 */
public class HttpDnsService {
    public static final int ERROR_UNKNOWN_HOST = 1;

    private static volatile HttpDnsService sService;

    private final String account;
    private final ThreadPoolMgr.ITaskExecutor executor;

    private HttpDnsService(String account, ThreadPoolMgr.ITaskExecutor executor) {
        this.account = account;
        this.executor = executor;
    }

    public static synchronized HttpDnsService getService(Context context, String account,
                                                         ThreadPoolMgr.ITaskExecutor executor, String countryCode) {
        if (sService == null) {
            sService = new HttpDnsService(account, executor);
            GslbEvent.onMessage("HttpDnsService init account=" + account);
        }
        return sService;
    }

    /**
     * The service started by getService, or one without an account when it was not started.
     */
    public static synchronized HttpDnsService getService() {
        if (sService == null) {
            sService = new HttpDnsService("", null);
        }
        return sService;
    }

    public static HttpDnsService b() {
        return getService();
    }

    public DnsResultInfo getIpsByHost(String host) {
        return getIpsByHost(host, false);
    }

    public DnsResultInfo getIpsByHost(String host, boolean allowStale) {
        DnsResultInfo info = new DnsResultInfo();
        if (host == null || host.isEmpty()) {
            info.mErrorCode = ERROR_UNKNOWN_HOST;
            return info;
        }
        try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            String[] ips = new String[addresses.length];
            for (int i = 0; i < addresses.length; i++) {
                ips[i] = addresses[i].getHostAddress();
            }
            info.mIps = ips;
        } catch (UnknownHostException | SecurityException e) {
            info.mErrorCode = ERROR_UNKNOWN_HOST;
            GslbEvent.onMessage("lookup " + host + " failed: " + e.getMessage());
        }
        return info;
    }

    public DnsResultInfo b(String host) {
        return getIpsByHost(host);
    }
}
