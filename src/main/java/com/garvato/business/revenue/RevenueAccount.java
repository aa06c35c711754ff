/*
 * Holds one currency balance of a user's revenue account: the currency type, the available amount
 * and the frozen amount.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class RevenueAccount {

    /**
     * These are the two currency type codes. PropInfo and CurrencyChargeMessage compare against
     * the same literals, 35 and 36.
     */
    public static final int DIAMOND = 35;
    public static final int BLACK_DIAMOND = 36;

    public int currencyType;
    public int amount; // 账户余额
    public int freezed; // 冻结金额

    @Override
    public String toString() {
        return "RevenueAccount{" +
                "currencyType=" + currencyType +
                ", amount=" + amount +
                ", freezed=" + freezed +
                '}';
    }
}
