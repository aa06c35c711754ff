/*
 * Reply with command 2001 listing balances. Each RevenueAccount holds a currency type, an
 * available amount and a frozen amount.
 */
package com.garvato.core.revenue;

import com.garvato.business.revenue.RevenueAccount;
import com.garvato.business.revenue.BaseRevenueResponse;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class GetUserAccountResponse extends BaseRevenueResponse {
    public static final int CMD = 2001;

    public List<RevenueAccount> accountList;

    public GetUserAccountResponse(int cmd, int result) {
        super(CMD, result);
    }

}
