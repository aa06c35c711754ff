package com.yy.yycloud.bs2;

/**
 * A transfer that failed on this side: bad arguments, no address for the host, a local I/O
 * error.
 */
public class BS2ClientException extends RuntimeException {

    public BS2ClientException(String message) {
        super(message);
    }

    public BS2ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
