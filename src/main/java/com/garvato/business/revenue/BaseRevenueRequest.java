/*
 * Adds a fixed appId, a default usedChannel of 10002 and a ticket string that stays unset.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class BaseRevenueRequest extends BaseRevenueProtocol {
    public final int appId = APPID;
    public int usedChannel = 10002;
    public String ticket;

    public BaseRevenueRequest(int cmd) {
        super(cmd);
    }
}
