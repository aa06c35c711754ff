package com.yy.platform.loginlite;

/**
 * Stages of an SMS login over HTTP, handed to its callback in the request-id place: the request
 * went through, or the server asks for a further check (first time, or again after a wrong one).
 */
public class SmsLoginReport {
    public static final int RET_CHECK_IN_NET_OK = 0;
    public static final int RET_NEXT_VER_NEED_VERIFY = 1;
    public static final int RET_NEXT_VER_WRONG_AND_NEED_AGAIN = 2;
}
