/*
 * Static bridge that resolves hosts through a shared DnsService and hands back plain bytes and
 * long ids. vodDnsSetContext must run first, because every other call fetches the service with the
 * stored Context.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;

import com.yy.gslbsdk.DnsResult;
import com.yy.gslbsdk.DnsService;

public class GSLBMethod
{
  private static Context mContext = null;

  public static void vodDnsSetContext(Object context)
  {
    mContext = (Context)context;
  }

  // Result format: "success|ip1,ip2,..." or "fail|<error code>"
  public static byte[] vodDnsGetByNameWithHost(String host, long requestId)
  {
    // The long request id is narrowed to int here and in vodDnsCancelRequest, so ids beyond the
    // int range wrap.
    DnsResult result = vodDnsGetService().getIpsByHost(host, (int)requestId);
    String prefix = new String();
    String response;
    if (result.errorCode == 0)
    {
      response = prefix + "success|";
      String[] ips = result.ips;
      int length = ips.length;
      // Each ip gets a trailing comma, so two ips give "success|a,b,".
      for (int i = 0; i < length; i++)
        response = response + ips[i] + ",";
    }
    else
    {
      response = prefix + "fail|" + result.errorCode;
    }
    // Encoded with the platform default charset.
    return response.getBytes();
  }

  public static long vodDnsGetNextRequstId()
  {
    return vodDnsGetService().getNextRequestId();
  }

  public static void vodDnsCancelRequest(String host, long requestId)
  {
    vodDnsGetService().cancelRequest(host, (int)requestId);
  }

  public static DnsService vodDnsGetService()
  {
    return DnsService.getInstance(mContext, "VOD", null, null);
  }
}
