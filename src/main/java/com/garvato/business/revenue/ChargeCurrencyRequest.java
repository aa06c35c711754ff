/*
 * Order request for buying currency, sent as command 1022 and built from one RevenueConfig entry.
 * The entry's cid and srcAmount become chargeCurrencyConfigId and amount, and payMethod is derived
 * from the chosen payChannel. expand is a fixed JSON literal and returnUrl stays unset.
 */
package com.garvato.business.revenue;

import androidx.annotation.NonNull;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ChargeCurrencyRequest extends BaseRevenueRequest {

    /**
     * 支付方式:
     *
     * 支付宝: 请求参数 payChannel=Zfb, 请求参数 payMethod=wapApp
     * 微信: 请求参数 payChannel=Weixin, 请求参数 payMethod=wapApp
     * 银联: 请求参数 payChannel=Unionpay, 请求参数 payMethod=Wap
     */
    public static final String ALI_PAY = "Zfb";
    public static final String ALI_METHOD = "wapApp";
    public static final String WECHAT_PAY = "Weixin";
    public static final String WECHAT_METHOD = "wapApp";
    public static final String UNION_PAY = "Unionpay";
    /**
     * ALI_METHOD and WECHAT_METHOD hold the same value, so only the union channel ends up with a
     * different method.
     */
    public static final String UNION_METHOD = "Wap";

    public long sid;
    public int currencyType;
    public String payChannel;
    public String payMethod;
    public int amount;
    public long chargeCurrencyConfigId;
    /**
     * Defaults to true, and no constructor changes it.
     */
    public boolean needUnicast = true;
    public String returnUrl;
    public String expand = "{\"appName\":\"yym51and\"}";  //添加 appname 字段为 "yym51and"

    public ChargeCurrencyRequest(@NonNull RevenueConfig config, int currencyType, String channel, long sid) {
        super(1022);
        this.chargeCurrencyConfigId = config.cid;
        this.amount = config.srcAmount;
        this.currencyType = currencyType;
        this.payChannel = channel;
        // Must run after payChannel is assigned, because the lookup reads that field.
        this.payMethod = getPayMethod(payChannel);
        this.sid = sid;
    }

    /**
     * Each constant is compared with equals, so a null or unknown channel falls through to
     * UNION_METHOD. For example, both "Unionpay" and "Foo" give "Wap".
     */
    private String getPayMethod(String payChannel) {
        if (ALI_PAY.equals(payChannel)) {
            return ALI_METHOD;
        }
        if (WECHAT_PAY.equals(payChannel)) {
            return WECHAT_METHOD;
        }
        return UNION_METHOD;
    }

    @Override
    public String toString() {
        // Leaves out uid, hdid, pcid, clientVersion, appId, ticket and expand.
        return "ChargeCurrencyRequest{" +
                "seq='" + seq + '\'' +
                ", usedChannel=" + usedChannel +
                ", sid=" + sid +
                ", currencyType=" + currencyType +
                ", payChannel='" + payChannel + '\'' +
                ", payMethod='" + payMethod + '\'' +
                ", amount=" + amount +
                ", chargeCurrencyConfigId=" + chargeCurrencyConfigId +
                ", needUnicast=" + needUnicast +
                ", returnUrl='" + returnUrl + '\'' +
                '}';
    }
}
