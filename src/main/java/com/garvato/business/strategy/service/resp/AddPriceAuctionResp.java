/*
 * Raise-bid auction reply that reuses EndAuctionResp.Data as its payload. Each accessor checks
 * getData() for null first and then returns false, 0 or an empty string. getReason turns the
 * status flags into a user-facing message.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

/**
 * 加价竞拍应答
 */
@DontProguardClass
public class AddPriceAuctionResp extends GmJSONResponse<EndAuctionResp.Data>{
    public static final String URL = "AddPriceAuctionResp";

    public AddPriceAuctionResp() {
        super(URL);
    }

    /**
     * Success is decided by the payload alone, not by the superclass result.
     */
    @Override
    public boolean isSuccess() {
        return getData() != null && getData().isSuccess();
    }

    public boolean isLow() {
        return getData() != null && getData().isLow();
    }

    public boolean isEnd() {
        return getData() != null && getData().isEnd();
    }

    public boolean hasNoPermission() {
        return getData() != null && getData().hasNoPermission();
    }

    public boolean isFail() {
        return getData() != null && getData().isFail();
    }

    public long getUid() {
        return getData() != null ? getData().uid : 0;
    }

    /**
     * The code field is used as the current price. For example, nickName A, priceMore +10, code
     * 500 and the suffix X give "A +10 现价 500X".
     */
    public String getMessage(String sysStaticPriceMore) {
        final EndAuctionResp.Data data = getData();
        return data != null ?
                String.format("%s %s 现价 %d%s", data.nickName, data.priceMore, data.code, sysStaticPriceMore)
                : "";
    }

    public String getNick() {
        return getData() != null ? getData().nickName : "";
    }

    public int getPrice() {
        return getData() != null ? getData().code : 0;
    }

    /**
     * The checks run in this order: success, low, ended, permission. A payload flagged as both low
     * and ended gives the low-bid text, and missing data falls through to the generic failure
     * text.
     */
    public String getReason() {
        return isSuccess() ? "" : isLow() ? "抱歉，出价太低" : isEnd() ? "抱歉，拍已结束"
                : hasNoPermission() ? "抱歉，您的身份不能参与本次拍" : "抱歉，加价失败" ;
    }
}
