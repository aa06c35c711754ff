/*
 * Reply to a top-up request, identified by command 2022. Besides the base result fields, it
 * carries a payment URL.
 */
package com.garvato.core.revenue;

import com.garvato.business.revenue.BaseRevenueResponse;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ChargeCurrencyResponse extends BaseRevenueResponse {
    public static final int CMD = 2022;

    public String payUrl;

    public ChargeCurrencyResponse(int result) {
        super(CMD, result);
    }

}
