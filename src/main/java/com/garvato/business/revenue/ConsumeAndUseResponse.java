/*
 * Reply to a gift send with command 2009. It holds the props id, the counts, the currency and both
 * user ids. expand is kept as a raw JSON string and parsed only when asked for.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;

@DontProguardClass
public class ConsumeAndUseResponse extends BaseRevenueResponse {
    public static final int CMD = 2009;

    public ConsumeAndUseResponse(int seq) {
        super(CMD, seq);
    }

    public long propsId; //道具ID

    // 购买次数
    public int count;

    // 购买次数
    public int buyCount;

    // 货币类型
    public int currencyType;

    // 货币金额
    public int amount;

    // 发送者uid
    public long senderuid;

    // 接受者id
    public long recveruid;

    public String expand;

    /**
     * Returns null for a null or empty expand. Otherwise it parses the string into
     * UsedMessage.Expand on each call and caches nothing.
     */
    public UsedMessage.Expand getExpand() {
        if (FP.empty(expand)) {
            return null;
        }
        return JsonParser.parseJsonObject(expand, UsedMessage.Expand.class);
    }

    @Override
    public String toString() {
        // Omits expand.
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
