package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The answer to ConsumeMultiUserRequest (cmd 1042): one gift bought and sent to several users,
 * with what it cost and who sent and received it.
 */
@DontProguardClass
public class ConsumeMultiUserResponse extends BaseRevenueResponse {
    public static final int CMD = 2042;

    public ConsumeMultiUserResponse(int result) {
        super(CMD, result);
    }

    public long propsId; //道具ID

    // 购买次数
    public int count;

    public int buyCount;

    // 货币类型
    public int currencyType;

    // 货币金额
    public int amount;

    public RevenueUserInfo senderUserInfo;

    public List<RevenueUserInfo> recverUserInfos;

    @Override
    public String toString() {
        return "ConsumeMultiUserResponse{" +
                "result=" + result +
                ", propsId=" + propsId +
                ", count=" + count +
                ", buyCount=" + buyCount +
                ", currencyType=" + currencyType +
                ", amount=" + amount +
                ", senderUserInfo=" + senderUserInfo +
                ", recverUserInfos=" + recverUserInfos +
                '}';
    }
}
