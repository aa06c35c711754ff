/*
 * Request with command 1024 for records of received props. It carries lastId and a flag asking for
 * user info.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GetRecvPropsRecRequest extends BaseRevenueRequest {

    public boolean needUserinfo;
    public long lastId;

    public GetRecvPropsRecRequest(boolean needUserInfo, long lastId) {
        super(1024);
        this.needUserinfo = needUserInfo;
        this.lastId = lastId;
    }

}
