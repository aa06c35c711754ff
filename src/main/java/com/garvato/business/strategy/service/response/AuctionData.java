/*
 * Holds one auction's setup and live state: who started it, start price, unit, duration, picture
 * and channel ids, plus the result code, end fields and list of bids filled in later. Bids are
 * Item entries that can be built from an end-of-auction response, order by numeric price and
 * report whether a real user placed them. Callers read status through the resultCode helpers and
 * getReason, which turns a non-zero code into a user-facing message. getItems sorts the held bid
 * list in place before returning it, so the object keeps that order afterwards.
 */
package com.garvato.business.strategy.service.response;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;
import com.garvato.core.strategy.service.EndAuctionResp;

import java.util.Collections;
import java.util.List;

@DontProguardClass
public class AuctionData {

    @DontProguardClass
    public static class Item implements Comparable<Item>{
        public String price;
        public String uid;
        public String nickName;
        /**
         * Not part of equals or hashCode, so two items that differ only here are equal.
         */
        public String priceMore;

        public Item(String price, String uid, String nickName, String priceMore){
            this.price = price;
            this.uid = uid;
            this.nickName = nickName;
            this.priceMore = priceMore;
        }

        public Item(EndAuctionResp.Data data){
            // The response's code becomes the price text and its numeric uid is turned into text,
            // e.g. code 300 and uid 42 give price "300" and uid "42".
            this(String.valueOf(data.code), String.valueOf(data.uid), data.nickName,data.priceMore);
        }

        public boolean hasUser(){
            // Only a uid of exactly "0" means no bidder; any other value, including null, counts
            // as a user.
            return !"0".equals(uid);
        }

        public long getUid(){
            return ParseUtils.safeParseLong(uid);
        }

        public int getPriceNum(){ return ParseUtils.safeParseInt(price); }

        @Override
        public int compareTo(Item another) {
            // Ascending by parsed price, e.g. 80 vs 50 gives 30 (this sorts after); a null
            // argument is treated as price zero.
            return another != null ? this.getPriceNum() - another.getPriceNum() : this.getPriceNum();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Item item = (Item) o;

            // Compares price, uid and nickName null-safely; hashCode below combines the same three
            // fields, so equal items hash alike.
            if (price != null ? !price.equals(item.price) : item.price != null) return false;
            if (uid != null ? !uid.equals(item.uid) : item.uid != null) return false;
            return nickName != null ? nickName.equals(item.nickName) : item.nickName == null;

        }

        @Override
        public int hashCode() {
            int result = price != null ? price.hashCode() : 0;
            result = 31 * result + (uid != null ? uid.hashCode() : 0);
            result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
            return result;
        }

    }


    public final static String START_FLAG = "起价";

    /**
     * The first two constructors set this to 0, and isEmpty treats 0 as no stored auction.
     */
    public final long idMain;
    public final String name;
    public final int startPrice;
    public final String unitStr;
    /**
     * Minimum role kept as text from the int passed to every constructor, parsed back by
     * hasPermission.
     */
    public final String limitRole;
    public final long startUid;
    public final String nickName;
    public final int duration;
    public final String pic;
    public String startTime;
    public long topSid;
    public long subSid;
    /**
     * The second and third constructors start this as an empty list, the full constructor stores
     * the caller's list, and the first constructor does not set it.
     */
    public List<Item> item;
    public int lastPrice;
    public long lastUid;

    public String auto;
    public int resultCode;  // 0:正常返回 -2：当前有拍尚未结束
    public String endTime;
    public String endUid;
    public String endNickName;
    public String lastNickName;

    public Item current;

    public boolean isSuccess(){ return resultCode == 0; }

    public boolean isLastNoEnding() {
        return resultCode == -2;
    }

    /**
     * -1 is the only code reported here; getReason gives it the generic failure message.
     */
    public boolean isFail() { return resultCode == -1; }

    /**
     * Minimal form: startTime, channel ids, last bid and bid list keep their Java defaults of null
     * or 0.
     */
    public AuctionData(String name, int startPrice, String unitStr, int role, long startUid, String nickName, int duration, String pic) {
        this.idMain = 0;
        this.name = name;
        this.startPrice = startPrice;
        this.unitStr = unitStr;
        this.limitRole = String.valueOf(role);
        this.startUid = startUid;
        this.nickName = nickName;
        this.duration = duration;
        this.pic = pic;
    }

    /**
     * Adds start time and channel ids to the minimal form and resets the last bid to none and the
     * bid list to empty.
     */
    public AuctionData(String name, int startPrice, String unitStr, int role, long startUid, String nickName, int duration, String pic, String startTime, long topSid, long subSid) {
        this.idMain = 0;
        this.name = name;
        this.startPrice = startPrice;
        this.unitStr = unitStr;
        this.limitRole = String.valueOf(role);
        this.startUid = startUid;
        this.nickName = nickName;
        this.duration = duration;
        this.pic = pic;
        this.startTime = startTime;
        this.topSid = topSid;
        this.subSid = subSid;
        this.lastPrice = 0;
        this.lastUid = 0;
        this.item = Collections.emptyList();
    }

    public AuctionData(long idMain, String name, int startPrice, String unitStr, int role, long startUid, String nickName, int duration, String pic, String startTime, long topSid, long subSid) {
        this.idMain = idMain;
        this.name = name;
        this.startPrice = startPrice;
        this.unitStr = unitStr;
        this.limitRole = String.valueOf(role);
        this.startUid = startUid;
        this.nickName = nickName;
        this.duration = duration;
        this.pic = pic;
        this.startTime = startTime;
        this.topSid = topSid;
        this.subSid = subSid;
        this.lastPrice = 0;
        this.lastUid = 0;
        this.item = Collections.emptyList();
    }

    /**
     * Full form; the given list is held directly, so later sorting by getItems reorders the
     * caller's list too.
     */
    public AuctionData(long idMain, String name, int startPrice, String unitStr, int role, long startUid, String nickName, int duration, String pic, String startTime, long topSid, long subSid, int lastPrice, long lastUid, List<Item> item) {
        this.idMain = idMain;
        this.name = name;
        this.startPrice = startPrice;
        this.unitStr = unitStr;
        this.limitRole = String.valueOf(role);
        this.startUid = startUid;
        this.nickName = nickName;
        this.duration = duration;
        this.pic = pic;
        this.startTime = startTime;
        this.topSid = topSid;
        this.subSid = subSid;
        this.lastPrice = lastPrice;
        this.lastUid = lastUid;
        this.item = item;
    }

    /**
     * Ignores the bid list, last price and uid, auto and the end fields, but includes resultCode
     * and the current item; hashCode uses exactly the same set of fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuctionData data = (AuctionData) o;

        if (idMain != data.idMain) return false;
        if (startPrice != data.startPrice) return false;
        if (startUid != data.startUid) return false;
        if (duration != data.duration) return false;
        if (topSid != data.topSid) return false;
        if (subSid != data.subSid) return false;
        if (resultCode != data.resultCode) return false;
        if (name != null ? !name.equals(data.name) : data.name != null) return false;
        if (limitRole != null ? !limitRole.equals(data.limitRole) : data.limitRole != null)
            return false;
        if (nickName != null ? !nickName.equals(data.nickName) : data.nickName != null)
            return false;
        if (pic != null ? !pic.equals(data.pic) : data.pic != null) return false;
        if (startTime != null ? !startTime.equals(data.startTime) : data.startTime != null)
            return false;
        if (current != null ? !current.equals(data.current) : data.current != null) return false;
        return unitStr != null ? unitStr.equals(data.unitStr) : data.unitStr == null;

    }

    @Override
    public int hashCode() {
        // Folds each 64-bit long into 32 bits by XOR-ing its high and low halves before mixing it
        // in.
        int result = (int) (idMain ^ (idMain >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + startPrice;
        result = 31 * result + (limitRole != null ? limitRole.hashCode() : 0);
        result = 31 * result + (int) (startUid ^ (startUid >>> 32));
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + duration;
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (int) (topSid ^ (topSid >>> 32));
        result = 31 * result + (int) (subSid ^ (subSid >>> 32));
        result = 31 * result + (current != null ? current.hashCode() : 0);
        result = 31 * result + (unitStr != null ? unitStr.hashCode() : 0);
        result = 31 * result + resultCode;
        return result;
    }

    public List<Item> getItems() {
        // Sorts the held list in place, lowest price first, so both the caller and this object see
        // the new order.
        Collections.sort(item);
        return item;
    }

    public boolean isStarter(long uid){
        return startUid == uid;
    }

    /**
     * True only when someone other than the starter holds a non-zero last bid, e.g. lastUid 42,
     * startUid 7, lastPrice 100 gives true; lastUid 7 gives false.
     */
    public boolean isEndWithPrice(){ return lastUid != 0 && lastUid != startUid && lastPrice != 0; }

    public boolean isEmpty() {
        return idMain == 0;
    }

    public boolean hasPermission(int min){
        // Passes when the given role is at least the stored limit, e.g. limit "100": 150 passes,
        // 80 fails.
        return min >= ParseUtils.safeParseInt(limitRole);
    }

    /**
     * Depends only on the argument, never on this auction's fields.
     */
    public boolean hasClosePermission(int role) { return role >= 230; }

    public void setCurrentItem(Item current) {
        this.current = current;
    }

    public String getReason() {
        // Empty text on success; codes -2 through -6 each map to their own message, and any other
        // code, -1 included, falls to the generic failure text.
        if (isSuccess()) return "";
        else  if (resultCode == -2) return "当前有拍尚未结束";
        else if (resultCode == -3) return "抱歉，拍功能已下架";
        else if (resultCode == -4) return "抱歉，你没有权限发起拍";
        else if (resultCode == -5) return "拍本次拍有敏感内容，请修改后再试";
        else if (resultCode == -6) return "该频道正在进行抽奖，发起拍失败";
        else return "抱歉，发起拍失败";
    }
}
