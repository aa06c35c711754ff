/*
 * Common header for revenue requests and replies. It holds the command number and the current
 * user's id, which is read from the auth core when the object is built.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;
import app.core.CoreManager;

@DontProguardClass
public class BaseRevenueProtocol  {

    public final int cmd;

    public long uid;
    public String seq;

    public BaseRevenueProtocol(int cmd) {
        this.cmd = cmd;
        uid = CoreManager.getAuthCore().getUserId();
    }

}
