/*
 * Reply with command 2021 that carries the config list, an md5Version, the currency type and
 * expand, none of which the constructor sets.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class GetChargeCurrencyConfigResponse extends BaseRevenueResponse {

    public static final int CMD = 2021;

    public GetChargeCurrencyConfigResponse(int seq){
        super(CMD, seq);
    }

    public String md5Version;
    public List<RevenueConfig> confList;
    public int currencyType;
    public String expand;

}
