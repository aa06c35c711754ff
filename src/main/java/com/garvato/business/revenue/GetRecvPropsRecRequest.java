/*
 * Paged request with command 1024 for received-gift records, starting after lastId.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GetRecvPropsRecRequest extends BaseRevenueRequest {

    // 是否需要返回-送礼人的详细信息
    public boolean needUserinfo;

    // 上一页次之前第一项的序列号；查询第一页传0
    public long lastId;

    public GetRecvPropsRecRequest(boolean needUserinfo, long specTargetUid, long lastId) {
        super(1024);
        this.needUserinfo = needUserinfo;
        this.lastId = lastId;
        // A positive specTargetUid replaces the uid the base constructor took from the login. A
        // value of 0 or below keeps the user's own uid.
        if (specTargetUid > 0) {
            this.uid = specTargetUid;
        }
    }

    @Override
    public String toString() {
        return "GetRecvPropsRecRequest{" +
                "seq='" + seq + '\'' +
                ", lastId=" + lastId +
                ", needUserinfo=" + needUserinfo +
                '}';
    }
}
