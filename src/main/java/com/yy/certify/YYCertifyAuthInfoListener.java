package com.yy.certify;

/** Gives the certify SDK the current user's uid and ticket each time a page is opened. */
public interface YYCertifyAuthInfoListener {
    YYCertifyAuthInfo getAuthInfo();
}
