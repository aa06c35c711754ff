/*
 * Checked exception raised for a GVP protocol string that is not handled. It keeps the string and
 * builds its message from it.
 */
package com.garvato.business.im.gvpprotocol.exception;

import com.yy.mobile.util.StringUtils;

public class GvpProtocolNotSupportException extends Exception {
    //不支持的协议
    private String protoString;

    public GvpProtocolNotSupportException(String cmdStr) {
        super(genDetailMessage(cmdStr));
        // For a null or empty string, protoString stays null, while the message reports a null
        // protocol string.
        if (!StringUtils.isEmpty(cmdStr)) {
            protoString = cmdStr;
        }
    }


    public String getProtoString() {
        return this.protoString;
    }

    private static String genDetailMessage(final String protocol) {
        return StringUtils.isEmpty(protocol) ? "GVP: null protocol string." : "GVP:" + protocol + " not support.";
    }
}
