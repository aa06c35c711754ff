/*
 * Reply with command 2024 holding a batch of received-prop records, plus the hasMore flag. The
 * records share the ReceivePropInfo type used by the host's received-prop list.
 */
package com.garvato.core.revenue;

import com.garvato.business.revenue.BaseRevenueResponse;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.prop.ReceivePropInfo;

import java.util.List;

@DontProguardClass
public class GetRecvPropsRecResponse extends BaseRevenueResponse {
    public static final int CMD = 2024;

    public boolean hasMore;
    public List<ReceivePropInfo> propsUsedInfoList;

    public GetRecvPropsRecResponse(int cmd, int result) {
        super(CMD, result);
    }

}
