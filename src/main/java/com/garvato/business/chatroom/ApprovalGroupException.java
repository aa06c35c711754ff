/*
 * Unchecked exception carrying an integer error code, plus two negative codes for conditions the
 * client detects itself.
 */
package com.garvato.business.chatroom;

public class ApprovalGroupException extends RuntimeException {
    public static final int CODE_DISCONNECT = -2;

    public static final int CODE_ON_PROCESSING = -1;

    public final int errorCode;

    public ApprovalGroupException(final int errorCode) {
        this.errorCode = errorCode;
    }

}
