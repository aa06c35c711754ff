/*
 * Reply to a currency order. Besides the base result and message it carries the payment URL and
 * both order ids. Its command code is fixed at 2022 and only seq varies.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ChargeCurrencyResponse extends BaseRevenueResponse {
    public static final int CMD = 2022;

    public ChargeCurrencyResponse(int seq) {
        super(CMD, seq);
    }

    /**
     * Plain public fields with no initial value, so each one is null until it is filled.
     */
    public String payUrl;
    public String orderId;
    public String appOrderId;

    @Override
    public String toString() {
        return "ChargeCurrencyResponse{" +
                "cmd=" + cmd +
                ", seq='" + seq + '\'' +
                ", result=" + result +
                ", message='" + message + '\'' +
                ", payUrl='" + payUrl + '\'' +
                ", orderId='" + orderId + '\'' +
                ", appOrderId='" + appOrderId + '\'' +
                '}';
    }
}
