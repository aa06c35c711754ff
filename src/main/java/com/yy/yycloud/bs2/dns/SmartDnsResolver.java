/*
 * Resolves a host name to a list of IP address strings through HttpDnsService, retrying after each
 * failed lookup. Every attempt fetches the context and account id from the BS2Factory singleton,
 * so a create method must have already stored a context there. The retry count and the interval
 * can be set with setters or with chainable with-methods. If every attempt fails, the method
 * returns an empty list instead of throwing.
 */
package com.yy.yycloud.bs2.dns;

import com.yy.gslbsdk.DnsResultInfo;
import com.yy.gslbsdk.HttpDnsService;
import com.yy.yycloud.bs2.BS2ClientException;
import com.yy.yycloud.bs2.BS2Factory;
import com.yy.yycloud.bs2.BS2ServiceException;
import com.yy.yycloud.bs2.utility.Logger;

import java.util.ArrayList;
import java.util.List;

public class SmartDnsResolver implements DnsResolver
{
    private static final int DEFAULT_TIMEOUT = 5000;
    private static final int DEFAULT_RETRY_TIMES = 5;
    /**
     * The interval is passed to Thread.sleep, so it is in milliseconds.
     */
    private static final int DEFAULT_RETRY_INTERVAL = 1000;
    private static Logger log = Logger.getLogger(SmartDnsResolver.class);
    private int timeOut = DEFAULT_TIMEOUT;
    private int retryTimes = DEFAULT_RETRY_TIMES;
    private int retryInterval = DEFAULT_RETRY_INTERVAL;
    
    private void throwException(String msg)
    {
        BS2ServiceException exception = new BS2ServiceException(msg);
        exception.setErrorType(BS2ServiceException.ErrorType.Service);
        throw exception;
    }
    
    public void setTimeout(int timeout)
    {
        this.timeOut = timeout;
    }
    
    public SmartDnsResolver withTimeout(int timeout)
    {
        this.timeOut = timeout;
        return this;
    }
    
    public void setRetryTimes(int times)
    {
        this.retryTimes = times;
    }
    
    public SmartDnsResolver withRetryTimes(int times)
    {
        this.retryTimes = times;
        return this;
    }
    
    public void setRetryInterval(int interval)
    {
        this.retryInterval = interval;
    }
    
    public SmartDnsResolver withRetryInterval(int interval)
    {
        this.retryInterval = interval;
        return this;
    }
    
    @Override
    public List<String> resovle(String hostname) throws BS2ServiceException, BS2ClientException
    {
        log.info("smart dns resolve start, host :%s , timeout :%d , retryTimes :%d , retryInterval :%d", hostname, timeOut, retryTimes, retryInterval);
        DnsResultInfo gslbResult = null;

        ArrayList<String> arrAddr = null;
        // The loop makes retryTimes + 1 attempts. With the defaults that means 6 lookups with a
        // 1000 ms sleep after each failure, including the last one, for up to 6 s of sleeping in
        // total.
        for (int i = 0; i <= retryTimes; i++)
        {
            // The service is fetched again on each attempt, so a context or account id that
            // changes between attempts is picked up.
            gslbResult = HttpDnsService.getService(BS2Factory.getInstance().getContent(), BS2Factory.getInstance().getGSLBAccountId(),
                    null, "").getIpsByHost(hostname);

            // a non-zero error code means the lookup failed
            if (gslbResult.mErrorCode != 0)
            {
                log.warn("smart dns resolve failed, host :%s, errCode: %d", hostname, gslbResult.mErrorCode);

                try
                {
                    Thread.sleep(retryInterval);
                }
                catch (InterruptedException e)
                {
                    // An interruption is logged, the interrupt flag is restored and the retries stop.
                    log.warn("smart dns resolve sleep interrupted, host :%s", hostname);
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            else
            {
                // On the first successful lookup, its addresses are copied into a new list and
                // returned immediately.
                arrAddr = new ArrayList<String>();
                for (String addr : gslbResult.mIps)
                {
                    arrAddr.add(addr);
                }

                log.info("smart dns resolve succ, host :%s ,ip addr list: %s", hostname, arrAddr.toString());
                return arrAddr;
            }
        }

        // This point is reached when every attempt failed or a sleep was interrupted; callers must
        // treat the empty list as a failed resolution.
        arrAddr = new ArrayList<String>();

        return arrAddr;
    }
}
