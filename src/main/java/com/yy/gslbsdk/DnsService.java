// Stand-in for the GSLB SDK's numbered-request DNS service: hosts are resolved by the system resolver.
package com.yy.gslbsdk;

import android.content.Context;

import com.yy.gslbsdk.thread.ThreadPoolMgr;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One lookup service per account (the media layer's is "VOD"). Each lookup carries a request id
 * from getNextRequestId; lookups run at once on the caller's thread through the same resolver as
 * HttpDnsService, so nothing is pending when a request is cancelled.
 */
public class DnsService {
    private static final Map<String, DnsService> sServices = new HashMap<>();

    private final String account;
    private final AtomicInteger nextRequestId = new AtomicInteger(1);

    private DnsService(String account) {
        this.account = account;
    }

    public static synchronized DnsService getInstance(Context context, String account,
                                                      ThreadPoolMgr.ITaskExecutor executor, String countryCode) {
        DnsService service = sServices.get(account);
        if (service == null) {
            service = new DnsService(account);
            sServices.put(account, service);
            GslbEvent.onMessage("DnsService init account=" + account);
        }
        return service;
    }

    public DnsResult getIpsByHost(String host, int requestId) {
        DnsResultInfo info = HttpDnsService.getService().getIpsByHost(host);
        DnsResult result = new DnsResult();
        result.ips = info.mIps;
        result.errorCode = info.mErrorCode;
        return result;
    }

    public int getNextRequestId() {
        return nextRequestId.getAndIncrement();
    }

    public void cancelRequest(String host, int requestId) {
        GslbEvent.onMessage("DnsService " + account + " cancel " + host + " #" + requestId);
    }
}
