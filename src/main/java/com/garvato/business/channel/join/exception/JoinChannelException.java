/*
 * Unchecked exception that carries the CoreError of a failed channel join and, when built with the
 * two-argument constructor, the kick time range as well.
 */
package com.garvato.business.channel.join.exception;

import channel.join.TimeRange;

import com.garvato.common.core.CoreError;

public class JoinChannelException extends RuntimeException {

    public final CoreError mError;

    /**
     * 10002错误码时的kickEvent
     */
    public TimeRange et;

    public JoinChannelException(CoreError coreError) {
        // mError is final and set by both constructors, while et stays null unless the TimeRange
        // constructor is used.
        this.mError = coreError;
    }

    public JoinChannelException(CoreError coreError, TimeRange timeRange) {
        this(coreError);
        this.et = timeRange;
    }

    public TimeRange getKickEvent(){
        return et;
    }

    /**
     * True only when the code is 10002 and a time range is present; for example, code 10002 built
     * with the one-argument constructor gives false.
     */
    public boolean isOtherInChannel() {
        if(mError.code == 10002 && et!=null){
            return true;
        }
        return false;
    }
}
