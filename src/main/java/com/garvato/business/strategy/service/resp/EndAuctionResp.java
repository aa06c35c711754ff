/*
 * Wraps the server's JSON answer to a client's request to end an auction round. Each getter first
 * checks for a null payload and falls back to 0 or an empty string. The payload's code field
 * decides the outcome: a positive value means success, and 0, -1, -2 and -4 each mark a specific
 * failure. The fallbacks for the price are computed from code and lastPrice.
 */
package com.garvato.business.strategy.service.resp;

import android.text.TextUtils;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.ent.sydedex.GmJSONResponse;

/**
 * <p> 结束一轮拍卖
 * <p> 这是服务端对客户端点击结束一轮拍卖的返回结果
 */
@DontProguardClass
public class EndAuctionResp extends GmJSONResponse<EndAuctionResp.Data> {

    /**
     * This key is passed to the base class as the response's name.
     */
    public static final String URL = "EndAuctionResp";

    public EndAuctionResp() {
        super(URL);
    }

    public long getAuctionId() {
        return getData() != null ? getData().idMain : 0;
    }

    public String getEndNickName() {
        // Returns the ending user's nickname only while auto is empty; if auto holds any text, for
        // example "1", it returns "" instead.
        return getData() != null && TextUtils.isEmpty(getData().auto) ? getData().endNickName : "";
    }

    public String getEndUid() {
        return getData() != null ? getData().endUid : "";
    }

    public String getLastNickName() {
        return getData() != null ? getData().nickName : "";
    }

    public int getLastPrice() {
        // Parses the raw lastPrice string, unlike Data.getLastPrice, which also weighs in code.
        return getData() != null ? StringUtils.safeParseInt(getData().lastPrice) : 0;
    }

    public long getLastUid() {
        return getData() != null ? getData().uid : 0;
    }

    /**
     * 筛选失败的原因
     *
     * @return 失败的原因
     */
    public String getReason() {
        return getData() != null ? getData().getReason() : "";
    }

    public boolean isEnd() {
        return getData() != null && getData().isEnd();
    }

    public boolean isFail() {
        return getData() != null && getData().isFail();
    }

    @Override
    public boolean isSuccess() {
        return getData() != null && getData().isSuccess();
    }

    @DontProguardClass
    public static final class Data {

        public final long idMain;
        public final int code;
        /**
         * 当前最新价，如果没有人来参与出价，lastPrice==0
         */
        public String lastPrice;

        public final long topSid;
        public final long subSid;
        public final String nickName;
        public String unitStr;
        public final long uid;
        public String auto;
        public String endTime;
        public String endNickName;
        public String endUid;

        public final String priceMore;    // 更多出价

        public Data(long idMain, int code, long topSid, long subSid, String nickName, long uid, String priceMore) {
            this.idMain = idMain;
            this.code = code;
            // lastPrice starts as a copy of code, so a code of 150 gives "150" until lastPrice is
            // set again.
            this.lastPrice = String.valueOf(code);
            this.topSid = topSid;
            this.subSid = subSid;
            this.nickName = nickName;
            this.uid = uid;
            this.priceMore = priceMore;
        }


        public int getLastPrice() {
            int last = StringUtils.safeParseInt(lastPrice);
            // Takes the larger of code and the parsed price: code 100 with "120" gives 120, and
            // with "80" gives 100.
            return Math.max(code, last);
        }

        public int getPrice() {
            int last = StringUtils.safeParseInt(lastPrice);
            // A zero parsed price falls back to code: "0" with code 50 gives 50.
            return last == 0 ? this.code : last;
        }

        public String getReason() {
            if (isSuccess()) {
                return "";
            }

            // The checks run in order success, ended (-2), too low (0), no permission (-4); any
            // other non-positive code, including -1, gets the generic failure text.
            if (isEnd()) {
                return "抱歉，拍已经结束";
            }

            if (isLow()) {
                return "抱歉，出价太低";
            }

            if (hasNoPermission()) {
                return "抱歉，您的身份不能参与本次拍";
            }

            return "抱歉，结束拍失败";
        }

        public boolean hasNoPermission() {
            return code == -4;
        }

        /**
         * 拍卖服务已经销毁
         *
         * @return true 拍卖服务已经销毁， false 没有这个情况
         */
        public boolean isEnd() {
            return code == -2;
        }

        /**
         * 出价失败
         *
         * @return true 出价失败 false  出价成功
         */
        public boolean isFail() {
            return code == -1;
        }

        /**
         * 出价太低
         *
         * @return true 出价太低 false 出价充足
         */
        public boolean isLow() {
            return code == 0;
        }

        /**
         * 出价成功
         *
         * @return true 出价成功 false 出价失败
         */
        public boolean isSuccess() {
            return code > 0;
        }
    }
}
