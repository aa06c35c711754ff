/*
 * Unchecked error carrying a numeric error code and, when known, a group id; the one-argument
 * constructor leaves groupId at 0, and PROCESSING marks a create refused because another is
 * pending.
 */
package com.garvato.business.chatroom;

public class CreateGroupException extends RuntimeException {
    /**
     * a create request is already in progress
     */
    public static final int PROCESSING = 0;

    public final int errorCode;

    public final long groupId;

    public CreateGroupException(int errorCode) {
        this.errorCode = errorCode;
        this.groupId = 0;
    }

    public CreateGroupException(int errorCode, long groupId) {
        this.errorCode = errorCode;
        this.groupId = groupId;
    }
}
