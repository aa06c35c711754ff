/*
 * Immutable outcome of a payment: a success flag and a message. The one-argument constructor
 * supplies a blank message.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class PayResult {
    public final String message;
    public final boolean isSuccess;

    public PayResult(boolean isSuccess) {
        this("", isSuccess);
    }

    public PayResult(String message, boolean isSuccess) {
        this.message = message;
        this.isSuccess = isSuccess;
    }

}
