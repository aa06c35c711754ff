package com.yy.yycloud.bs2.auth;

import com.yy.yycloud.bs2.BS2ClientException;
import com.yy.yycloud.bs2.BS2ServiceException;

/**
 * Source of the session token that signs each bs2 request.
 */
public interface BS2SessionCredentials {
    String getSessionToken(String bucketName, String objectKey, String signMethod)
            throws BS2ServiceException, BS2ClientException;

    String getSessionToken(String bucketName, String objectKey, String signMethod, int uploadId)
            throws BS2ServiceException, BS2ClientException;
}
