/*
 * Reply with command 2009 to a consume-and-use request. It reports the prop, the counts used and
 * bought, and the currency type and amount involved.
 */
package com.garvato.core.revenue;

import com.garvato.business.revenue.BaseRevenueResponse;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ConsumeAndUseResponse extends BaseRevenueResponse {
    public static final int CMD = 2009;

    public long propsId; // 道具id
    public int count; // 使用数量
    public int buyCount; // 购买数量
    public int currencyType;
    public int amount;
    public long senderuid;
    public long recveruid; // 接收者id

    /**
     * Only the result is set here. Every other field keeps its default until it is filled from
     * outside.
     */
    public ConsumeAndUseResponse(int result) {
        super(CMD, result);
    }

    @Override
    public String toString() {
        // The message, uid and seq fields are left out of this text.
        return "ConsumeAndUseResponse{" +
                "result=" + result +
                ", propsId=" + propsId +
                ", count=" + count +
                ", buyCount=" + buyCount +
                ", currencyType=" + currencyType +
                ", amount=" + amount +
                ", senderuid=" + senderuid +
                ", recveruid=" + recveruid +
                '}';
    }
}
