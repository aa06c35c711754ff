/*
 * Builds the top-up request, command 1022, from a chosen charge tier. It copies the tier's id and
 * source amount, records the currency and pay channel, and derives the pay method from that
 * channel. The method name ImSalMessageRequest uses for the framing is set here too.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ChargeCurrencyRequest extends BaseRevenueRequest {

    public long chargeCurrencyConfigId; // 充值数额配置id
    public int currencyType;
    public int amount;
    public long sid;
    public String payMethod;
    public String payChannel;
    public String returnUrl; // 充值完成后的跳转URL
    /**
     * Defaults to true. The constructor never changes it.
     */
    public boolean needUnicast = true;

    public static final String ALI_METHOD = "wapApp";
    public static final String WECHAT_METHOD = "wapApp";
    public static final String UNION_METHOD = "Wap";
    public static final String ALI_PAY = "Zfb";
    public static final String WECHAT_PAY = "Weixin";
    public static final String UNION_PAY = "Unionpay";

    public ChargeCurrencyRequest(RevenueConfig currencyConf, int currencyType, String payChannel, long yyId) {
        super(1022);
        chargeCurrencyConfigId = currencyConf.cid;
        // The amount is the tier's srcAmount, not its destAmount.
        amount = currencyConf.srcAmount;
        this.currencyType = currencyType;
        this.payChannel = payChannel;
        this.payMethod = getPayMethod(payChannel);
        // sid is filled from the yyId argument.
        sid = yyId;
    }

    /**
     * ALI_PAY and WECHAT_PAY both map to "wapApp". Any other channel, including UNION_PAY or null,
     * maps to "Wap". Calling equals on the constant makes a null channel harmless.
     */
    private String getPayMethod(String payChannel) {
        if (ALI_PAY.equals(payChannel)) {
            return ALI_METHOD;
        } else if (WECHAT_PAY.equals(payChannel)) {
            return WECHAT_METHOD;
        }
        return UNION_METHOD;
    }

}
