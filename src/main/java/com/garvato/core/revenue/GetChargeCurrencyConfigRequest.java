/*
 * Request with command 1021 for the charge tiers of one currency type.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GetChargeCurrencyConfigRequest extends BaseRevenueRequest {

    public int currencyType;
    public String expand;

    /**
     * With no argument, the request asks for currency type 35, the DIAMOND code in RevenueAccount.
     */
    public GetChargeCurrencyConfigRequest() {
        super(1021);
        this.currencyType = 35;
    }

    public GetChargeCurrencyConfigRequest(int currencyType) {
        super(1021);
        this.currencyType = currencyType;
    }

}
