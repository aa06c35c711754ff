package com.yy.certify;

/** Where the certify SDK's log lines go; the app passes one to YYCertifySDK.init. */
public interface IYYCerifyLog {
    void info(String msg);
}
