/*
 * Reply with command 2021 listing the charge tiers for a currency. A tier from confList is what
 * ChargeCurrencyRequest takes to build a top-up request.
 */
package com.garvato.core.revenue;

import com.garvato.business.revenue.BaseRevenueResponse;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class GetChargeCurrencyConfigResponse extends BaseRevenueResponse {
    public static final int CMD = 2021;

    public int currencyType;
    public List<RevenueConfig> confList; // 充值档次配置数据
    public String expand;

    public GetChargeCurrencyConfigResponse(int result) {
        super(CMD, result);
    }

}
