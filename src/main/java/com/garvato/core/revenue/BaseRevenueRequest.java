/*
 * Base for outgoing revenue requests. It adds a ticket, protocol version 1, channel 10002 and a
 * fixed app id of 27 to the command header.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class BaseRevenueRequest extends BaseRevenueProtocol {

    public String ticket;
    public short version = 1;
    public int usedChannel = 10002;
    public final int appId;

    public BaseRevenueRequest(int cmd) {
        super(cmd);
        appId = 27;
    }

}
