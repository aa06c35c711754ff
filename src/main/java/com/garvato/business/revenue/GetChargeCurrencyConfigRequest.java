/*
 * Request with command 1021 for the currency charge configs of one currency type.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GetChargeCurrencyConfigRequest extends BaseRevenueRequest {

    public int currencyType;
    public String expand;

    /**
     * The no-argument form defaults currencyType to 35. Neither constructor sets expand.
     */
    public GetChargeCurrencyConfigRequest() {
        super(1021);
        this.currencyType = 35;
    }

    public GetChargeCurrencyConfigRequest(int currencyType) {
        super(1021);
        this.currencyType = currencyType;
    }

    @Override
    public String toString() {
        return "GetChargeCurrencyConfigRequest{" +
                "seq='" + seq + '\'' +
                ", usedChannel=" + usedChannel +
                ", currencyType=" + currencyType +
                ", expand='" + expand + '\'' +
                '}';
    }
}
