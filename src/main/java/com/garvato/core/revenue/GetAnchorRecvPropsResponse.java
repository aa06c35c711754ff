/*
 * Reply with command 2006 listing the props a host received. ImSalMessageResponse.getResponse
 * parses a reply into this class when its command matches.
 */
package com.garvato.core.revenue;

import com.garvato.business.revenue.BaseRevenueResponse;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.prop.ReceivePropInfo;

import java.util.List;

@DontProguardClass
public class GetAnchorRecvPropsResponse extends BaseRevenueResponse {
    public static final int CMD = 2006;

    public List<ReceivePropInfo> recvPropsList;

    public GetAnchorRecvPropsResponse(int result) {
        super(CMD, result);
    }

}
