/*
 * Request with command 1001 for the user's account balances. The returnYb flag is passed through
 * unchanged.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GetUserAccountRequest extends BaseRevenueRequest {

    public boolean returnYb;

    public GetUserAccountRequest(boolean returnYb) {
        super(1001);
        this.returnYb = returnYb;
    }
}
