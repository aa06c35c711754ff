/*
 * Unchecked exception that carries a reason code. The two constants provide codes 100 and 200,
 * named for real-name and balance reasons.
 */
package com.garvato.core.revenue;

public class DepositException extends RuntimeException {

    public final int reasonCode;

    public DepositException(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public static final int REASON_REAL_NAME = 100;
    public static final int REASON_SUFFICIENT_BALANCE = 200;

}
