// Stand-in for the face-verification SDK's HTTP client (com.webank.mbank.wehttp2): only the members this app calls.
package com.webank.mbank.wehttp2;

/** A synchronous request failed: its kind, code and message. */
public class ReqFailException extends Exception {
    public final WeReq.ErrType type;
    public final int code;
    public final String msg;

    public ReqFailException(WeReq.ErrType type, int code, String msg, Exception cause) {
        super(type + " " + code + ": " + msg, cause);
        this.type = type;
        this.code = code;
        this.msg = msg;
    }
}
