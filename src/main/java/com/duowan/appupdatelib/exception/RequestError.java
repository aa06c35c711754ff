/*
 * Exception for a failed HTTP request that can hold the OkHttp Response it came from and a map of
 * diagnostic values; toString appends the values stored under the four key constants to the usual
 * exception text.
 */
package com.duowan.appupdatelib.exception;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class RequestError extends Exception {
    /**
     * Keys for extendMsg; toString reads exactly these four.
     */
    public static final String requestUrl = "requestUrl";
    public static final String localIP = "localIP";
    public static final String serverIP = "serverIP";
    public static final String localDNS = "localDNS";

    /**
     * Set only by the Response constructor; every other constructor leaves it null.
     */
    public final Response responseData;
    /**
     * Public and mutable, so callers fill it after construction; a key never set prints as null in
     * toString.
     */
    public Map<String, Object> extendMsg = new HashMap<>();

    public RequestError() {
        this.responseData = null;
    }

    public RequestError(Response data) {
        responseData = data;
    }

    public RequestError(String msg) {
        super(msg);
        responseData = null;
    }

    public RequestError(String msg, Throwable cause) {
        super(msg, cause);
        responseData = null;
    }

    public RequestError(Throwable cause) {
        super(cause);
        responseData = null;
    }

    @Override
    public String toString() {
        String extendInfo = "";
        extendInfo += "error:" + super.toString() + " ";
        extendInfo += "localIP" + ":" + extendMsg.get(localIP) + " ";
        extendInfo += "localDNS" + ":" + extendMsg.get(localDNS) + " ";
        extendInfo += "serverIP" + ":" + extendMsg.get(serverIP) + " ";
        extendInfo += "requestUrl" + (extendMsg.get(requestUrl)) + " ";
        return extendInfo;
    }
}
