/*
 * Runtime exception that carries a join-group result code. The code is either one of the negative
 * constants below or a non-200 server code that the join response handler passes through
 * unchanged.
 */
package com.garvato.business.chatroom;

public class JoinGroupException extends RuntimeException {

    /**
     * These local codes are all negative, so they never collide with positive server result codes.
     */
    public final static int CODE_NEED_AUTH = -1;
    public final static int CODE_ALREADY_JOINED = -5;
    public final static int CODE_LACK_GROUP = -2;
    public final static int CODE_ON_PROCESSING = -3;
    public final static int CODE_ERROR_AUTH = -4;

    public final int errorCode;

    public JoinGroupException(int errorCoderCode) {
        errorCode = errorCoderCode;
    }

    @Override
    public String toString() {
        return "JoinGroupException{" +
               "errorCode=" + errorCode +
               '}';
    }
}
