package com.yy.yycloud.bs2.dns;

import com.yy.yycloud.bs2.BS2ClientException;
import com.yy.yycloud.bs2.BS2ServiceException;

import java.util.List;

/**
 * Turns a host name into the addresses the bs2 requests are sent to.
 */
public interface DnsResolver {
    List<String> resovle(String hostname) throws BS2ServiceException, BS2ClientException;
}
