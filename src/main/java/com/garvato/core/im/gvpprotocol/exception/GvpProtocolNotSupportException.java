/*
 * Signals a GVP protocol string that is not supported; the detail message names the string, or
 * says it is null when the string is null or empty.
 */
package com.garvato.core.im.gvpprotocol.exception;

import com.yy.mobile.util.ParseUtils;

public class GvpProtocolNotSupportException extends Exception {
    private String protoString;

    public GvpProtocolNotSupportException(String protoString) {
        super(genDetailMessage(protoString));
        // An empty string leaves protoString null, so getProtoString returns null for it as well.
        if ( !ParseUtils.isNullOrEmpty(protoString) ) this.protoString = protoString;
    }

    public String getProtoString() {
        return this.protoString;
    }

    private static String genDetailMessage(String protoString) {
        return ParseUtils.isNullOrEmpty(protoString) ? "GVP: null protocol string." : "GVP:" + protoString + " not support.";
    }
}
