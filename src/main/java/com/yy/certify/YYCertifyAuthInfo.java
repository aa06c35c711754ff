package com.yy.certify;

/** The logged-in user the certify pages act for: the uid (0: none) and its login ticket. */
public class YYCertifyAuthInfo {
    public long uid;
    public String ticket = "";

    public YYCertifyAuthInfo() {
    }

    public YYCertifyAuthInfo(long uid, String ticket) {
        this.uid = uid;
        this.ticket = ticket;
    }
}
