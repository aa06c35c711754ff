/*
 * Wraps an auction-ending reply whose Data payload carries a numeric result code, last-bidder
 * details and end details. Every outer accessor first checks for a missing payload and then
 * returns false, "" or 0, so callers may query it before data arrives. Data maps the code to a
 * status: positive means success, -2 ended, -1 failed, 0 too low, -4 no permission. getReason
 * turns the same code into a user-facing message.
 */
package com.garvato.core.strategy.service;

import android.text.TextUtils;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class EndAuctionResp extends GmJSONResponse<EndAuctionResp.Data> {

    public static final String URL = "EndAuctionResp";

    public EndAuctionResp() {
        super(URL);
    }

    /**
     * A null payload counts as not successful. Otherwise the answer comes from Data.isSuccess,
     * that is, code greater than zero.
     */
    @Override
    public boolean isSuccess() {
        return getData() != null && getData().isSuccess();
    }

    public boolean isEnd() {
        return getData() != null && getData().isEnd();
    }

    public boolean isFail() {
        return getData() != null && getData().isFail();
    }

    public String getReason() {
        return getData() != null ? getData().getReason() : "";
    }

    public long getAuctionId() {
        return getData() != null ? getData().idMain : 0;
    }

    /**
     * Returns endNickName only when auto is null or empty. If auto holds any text, or there is no
     * payload, the result is "".
     */
    public String getEndNickName() {
        return getData() != null ? TextUtils.isEmpty(getData().auto) ? getData().endNickName : "" : "";
    }

    public String getEndUid() {
        return getData() != null ? getData().endUid : "";
    }

    public int getLastPrice() {
        return getData() != null ? ParseUtils.safeParseInt(getData().lastPrice) : 0;
    }

    public String getLastNickName() {
        return getData() != null ? getData().nickName : "";
    }

    public long getLastUid() {
        return getData() != null ? getData().uid : 0;
    }

    @DontProguardClass
    public static final class Data {
        public final long idMain;
        public final int code;
        private String lastPrice;
        public final long topSid;
        public final long subSid;
        public final String nickName;
        public final long uid;
        public final String priceMore;
        public String auto;
        public String endUid;
        public String endNickName;
        public String endTime;
        public String unitStr;

        public Data(long idMain, int code, long topSid, long subSid, String nickName, long uid, String priceMore) {
            this.idMain = idMain;
            this.code = code;
            this.lastPrice = String.valueOf(code);
            this.topSid = topSid;
            this.subSid = subSid;
            this.nickName = nickName;
            this.uid = uid;
            this.priceMore = priceMore;
        }

        /**
         * Falls back to code when lastPrice parses to 0. For example, lastPrice "0" with code 120
         * gives 120.
         */
        public int getPrice() {
            int price = ParseUtils.safeParseInt(lastPrice);
            return price == 0 ? code : price;
        }

        public boolean isSuccess() {
            return code > 0;
        }

        public boolean isEnd() {
            return code == -2;
        }

        public boolean isFail() {
            return code == -1;
        }

        public boolean isLow() {
            return code == 0;
        }

        public boolean hasNoPermission() {
            return code == -4;
        }

        /**
         * Takes the larger of code and the parsed price, so a negative status code always loses to
         * a positive price. For example, code 100 with lastPrice "80" yields 100.
         */
        public int getLastPrice() {
            return Math.max(code, ParseUtils.safeParseInt(lastPrice));
        }

        /**
         * Checks success first, then -2, 0 and -4 in that order. Any other non-positive code,
         * including -1, falls through to the generic failure message.
         */
        public String getReason() {
            return isSuccess() ? "" : isEnd() ? "抱歉，拍已经结束" : isLow() ? "抱歉，出价太低" : hasNoPermission() ? "抱歉，您的身份不能参与本次拍" : "抱歉，结束拍失败";
        }
    }
}
