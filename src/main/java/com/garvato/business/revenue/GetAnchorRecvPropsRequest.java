package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GetAnchorRecvPropsRequest extends BaseRevenueRequest {

    public long anchorUid;

    /**
     * Sends command 1006 with anchorUid; uid remains the logged-in user.
     */
    public GetAnchorRecvPropsRequest(long anchorUid) {
        super(1006);
        this.anchorUid = anchorUid;
    }
}
