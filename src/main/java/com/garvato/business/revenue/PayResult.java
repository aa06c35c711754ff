/*
 * Immutable payment outcome holding a message and a success flag. The one-argument constructor
 * uses an empty message, so message is null only if a caller passes null.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class PayResult {

    public final String message;
    public final boolean isSuccess;

    public PayResult(boolean isSuccess) {
        this("", isSuccess);
    }

    public PayResult( String message, boolean isSuccess) {
        this.message = message;
        this.isSuccess = isSuccess;
    }



    @Override
    public String toString() {
        return "PayResult{" +
                "message='" + message + '\'' +
                ", isSuccess=" + isSuccess +
                '}';
    }
}
