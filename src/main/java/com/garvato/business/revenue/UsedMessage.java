/*
 * Describes a gift or prop use between two users, decoded from a binary packet or assembled by the
 * long constructor. Decoding runs BitGift's unmarshall first, then reads this class's fields in a
 * fixed order. It then parses the expand JSON into an Expand, from which the combo count is taken.
 * Display fields such as prop name, price and the flower attributes are not on the wire and are
 * filled through the constructor or setters. Derived checks for combo totals, price, streamer
 * display and whether the current user sent or received the gift read these fields together.
 */
package com.garvato.business.revenue;

import app.core.CoreManager;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unpack;

/**
 * <p>
 * 源文件名称：UsedMessage.java
 */
@DontProguardClass
public class UsedMessage extends BitGift {

    final static public long URI = 4042323043L;
    final static public long CALLROOM_URI = 4042453603L;

    /**
     * Sender uid, read as an unsigned 32-bit value; isSendGift compares it with the current user
     * through the auth core.
     */
    public long uid;

    /**
     * SerializedName keys give the Gson names used when this object is handled as JSON.
     */
    @SerializedName("user_yy_num")
    public String userYyNum;

    @SerializedName("user_nick_name")
    public String userNickName;

    /**
     * isReceiveGift checks this uid, not realRecvUid.
     */
    @SerializedName("recv_uid")
    public long recvUid;

    @SerializedName("recv_yy_num")
    public String recvYyNum;

    @SerializedName("recv_nick_name")
    public String recvNickName;

    /**
     * Held as short so the unsigned 8-bit wire value fits without a sign change.
     */
    @SerializedName("business_type")
    public short businessType;

    @SerializedName("props_id")
    public long propsId;

    /**
     * Base quantity that getComboXCount and getPrice multiply.
     */
    @SerializedName("props_count")
    public long propsCount;

    public short version;

    /**
     * Raw JSON text; unmarshall parses it into mExpand.
     */
    public String expand;

    @SerializedName("props_currency_amount")
    public long propsCurrencyAmount;

    /**
     * propUrl, propName and diamondPrice are not read by unmarshall; the long constructor sets
     * them.
     */
    public String propUrl;

    public String propName;

    public int diamondPrice;

    @SerializedName("real_recv_uid")
    public long realRecvUid;

    @SerializedName("real_recv_yy_num")
    public String realRecvYyNum;

    @SerializedName("real_recv_nick_name")
    public String realRecvNickName;

    /**
     * Decoded packets take this from expand's comboInfo.comboHits, or 0 when that is absent.
     */
    public int mComboNum;

    public int mDiamondType;

    public Expand mExpand;

    /**
     * Serialized under the key micUrl, not the field name.
     */
    @SerializedName("micUrl")
    public String interactSvgaUrl;

    /**
     * Neither flag is read from the wire; both start false and change only through their setters
     * or direct assignment.
     */
    public boolean isFromSytaTo = false;

    public boolean isFlowerGift = false;

    /**
     * 飞花礼物特殊属性:飞花costume
     */
    public String flowerText;

    /**
     * 飞花礼物特殊属性:dumpurl
     */
    public String flowerDumpUrl;
    /**
     * 飞花礼物特殊属性:swith button
     */
    public String buttonContext;

    /**
     * 飞花礼物特殊属性: buttonFontColor
     */
    public String buttonFontColor;
    /**
     * 飞花礼物特殊属性: buttonBgColor
     */
    public String buttonBgColor;

    public UsedMessage() {
        super();
    }

    /**
     * A new Unpack starts at byte 0, so unmarshall rereads the whole packet, including BitGift's
     * part, after the super constructor has been given the same bytes.
     */
    public UsedMessage(byte[] data) {
        super(data);
        unmarshall(new Unpack(data));
    }

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public String getButtonContext() {
        return buttonContext;
    }

    public String getButtonFontColor() {
        return buttonFontColor;
    }

    public int getComboNum() {
        return mComboNum;
    }

    /**
     * 连击时返回道具数量乘以连击次数
     */
    public long getComboXCount() {
        // With propsCount 3 and combo 5 this gives 15; a combo of 0 or 1 leaves it at 3.
        return mComboNum > 1 ? propsCount * mComboNum : propsCount;
    }

    public int getDiamondType() {
        return mDiamondType;
    }

    public String getFlowerDumpUrl() {
        return flowerDumpUrl;
    }

    public String getFlowerText() {
        return flowerText;
    }

    public String getInteractSvga() {
        return interactSvgaUrl;
    }

    public long getPrice() {
        // Int times long widens to long; diamondPrice 10 and propsCount 7 give 70. Combo hits are
        // not included.
        return diamondPrice * propsCount;
    }

    public String getPropUrl() {
        return propUrl;
    }

    /**
     * Runs BitGift's no-argument constructor implicitly and sets only the inherited
     * fullScreenVideoUrl.
     */
    public UsedMessage(String fullScreenVideoUrl) {
        this.fullScreenVideoUrl = fullScreenVideoUrl;
    }

    /**
     * The expand text and the expand1 object are stored independently, and combo comes from the
     * argument rather than from expand1.
     */
    public UsedMessage(long uid, String userYyNum, String userNickName, long recvUid, String recvYyNum, String recvNickName, short businessType, long propsId, long propsCount, short version, String expand, String propUrl, String propName, int diamondPrice, int combo, String fullScreenUrl, int diamondType, Expand expand1) {
        super();
        this.uid = uid;
        this.userYyNum = userYyNum;
        this.userNickName = userNickName;
        this.recvUid = recvUid;
        this.recvYyNum = recvYyNum;
        this.recvNickName = recvNickName;
        this.businessType = businessType;
        this.propsId = propsId;
        this.propsCount = propsCount;
        this.version = version;
        this.expand = expand;
        this.propUrl = propUrl;
        this.propName = propName;
        this.diamondPrice = diamondPrice;
        mComboNum = combo;
        fullscreen = fullScreenUrl;
        mDiamondType = diamondType;
        mExpand = expand1;
    }

    public long getPropsId() {
        return propsId;
    }

    public boolean isFlowerGift() {
        return isFlowerGift;
    }

    public boolean isFromSytaTo() {
        return isFromSytaTo;
    }

    public boolean isInteractiveGift() {
        // A null mExpand counts as not interactive.
        return mExpand != null && mExpand.isInteract >= 1;
    }

    public boolean isReceiveGift() {
        // Uses recvUid, so a gift whose realRecvUid is the current user is not counted here.
        return CoreManager.getAuthCore().isMe(recvUid);
    }

    public boolean isSendGift() {
        return CoreManager.getAuthCore().isMe(uid);
    }

    public boolean isStreamer() {
        // True for a combo above 1 or a price of at least 66, unless it is a full-screen gift. A
        // price of 50 with combo 1 gives false; the same price with combo 2 gives true.
        return (mComboNum > 1 || getPrice() >= 66) && !isFullScreenGift();
    }

    @Override
    public void marshall(Pack pack) {
        // Only BitGift's fields are written; none of the fields read by unmarshall below are
        // packed here.
        super.marshall(pack);
    }

    public void setButtonBgColor(String buttonBgColor) {
        this.buttonBgColor = buttonBgColor;
    }

    public void setButtonContext(String buttonContext) {
        this.buttonContext = buttonContext;
    }

    public void setButtonFontColor(String buttonFontColor) {
        this.buttonFontColor = buttonFontColor;
    }

    public void setComboNum(int mComboNum) {
        this.mComboNum = mComboNum;
    }

    public void setDiamondType(int diamondType) {
        mDiamondType = diamondType;
    }

    public void setFlowerDumpUrl(String flowerDumpUrl) {
        this.flowerDumpUrl = flowerDumpUrl;
    }

    public void setFlowerGift(boolean flowerGift) {
        isFlowerGift = flowerGift;
    }

    public void setFlowerText(String flowerText) {
        this.flowerText = flowerText;
    }

    public void setFromSytaTo(boolean fromSytaTo) {
        isFromSytaTo = fromSytaTo;
    }

    @Override
    public String toString() {
        return "UsedMessage{" +
                "uid=" + uid +
                ", userYyNum='" + userYyNum + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", recvUid=" + recvUid +
                ", recvYyNum='" + recvYyNum + '\'' +
                ", recvNickName='" + recvNickName + '\'' +
                ", businessType=" + businessType +
                ", propsId=" + propsId +
                ", propsCount=" + propsCount +
                ", version=" + version +
                ", expand='" + expand + '\'' +
                ", propsCurrencyAmount=" + propsCurrencyAmount +
                ", propUrl='" + propUrl + '\'' +
                ", propName='" + propName + '\'' +
                ", diamondPrice=" + diamondPrice +
                ", realRecvUid=" + realRecvUid +
                ", realRecvYyNum='" + realRecvYyNum + '\'' +
                ", realRecvNickName='" + realRecvNickName + '\'' +
                ", mComboNum=" + mComboNum +
                ", fullscreen='" + fullscreen + '\'' +
                ", interactSvgaUrl='" + interactSvgaUrl + '\'' +
                ", isFlowerGift=" + isFlowerGift +
                ", flowerText='" + flowerText + '\'' +
                ", flowerDumpUrl='" + flowerDumpUrl + '\'' +
                ", buttonContext='" + buttonContext + '\'' +
                ", buttonFontColor='" + buttonFontColor + '\'' +
                ", buttonBgColor='" + buttonBgColor + '\'' +
                '}';
    }

    /**
     * Field order must match the packet exactly; each uint32 becomes a long so values above the
     * int range stay positive.
     */
    @Override
    public void unmarshall(Unpack unpack) {
        // BitGift's portion precedes these fields, so it must be read first to keep the offsets
        // aligned.
        super.unmarshall(unpack);
        uid = unpack.popUint32().longValue();
        userYyNum = unpack.popString();
        userNickName = unpack.popString();
        recvUid = unpack.popUint32().longValue();
        recvYyNum = unpack.popString();
        recvNickName = unpack.popString();
        businessType = unpack.popUint8().shortValue();
        propsId = unpack.popUint32().longValue();
        propsCount = unpack.popUint32().longValue();
        version = unpack.popUint8().shortValue();
        expand = unpack.popString();
        realRecvUid = unpack.popUint32().longValue();
        realRecvYyNum = unpack.popString();
        realRecvNickName = unpack.popString();
        propsCurrencyAmount = unpack.popUint32().longValue();
        // Parsing happens after all wire fields, so mExpand and mComboNum replace any earlier
        // values on each decode.
        mExpand = JsonParser.parseJsonObject(expand, Expand.class);
        mComboNum = getComboNum(mExpand);
    }

    /**
     * Gives 0 when either level is missing; otherwise returns comboHits unchanged, which may
     * itself be 0 or 1.
     */
    public int getComboNum(Expand expand) {
        if (expand != null && expand.comboInfo != null) {
            return expand.comboInfo.comboHits;
        }
        return 0;
    }

    public static class ComboInfo {

        @SerializedName("comboHits")
        public int comboHits;

    }

    /**
     * Gson target for the expand JSON; fields without SerializedName use their own names as keys,
     * for example realPropsName.
     */
    public static class Expand {

        /**
         * 是否为互动道具，大于等于1表示互动
         */
        @SerializedName("isInteract")
        public int isInteract;

        @SerializedName("comboInfo")
        public ComboInfo comboInfo;

        /**
         * 互动的实际道具数量
         */
        @SerializedName("real_props_count")
        public long realPropsCount;

        /**
         * 互动的实际道具id
         */
        @SerializedName("real_props_id")
        public long realPropsId;

        /**
         * 互动的实际道具名称
         */
        public String realPropsName;

        /**
         * 互动的实际道具图片
         */
        public String realPropsIcon;

        /**
         * 道具播放类型
         */
        @SerializedName("playType")
        public int playType;

        /**
         * Keyed as propsId in the JSON; separate from the outer message's propsId read from the
         * wire.
         */
        public long propsId;

        @SerializedName("userTypeIcon")
        public String userTypeIcon;

        @SerializedName("userType")
        public int userType;

        @SerializedName("propsType")
        public int propsType;

        @SerializedName("orderName")
        public String orderName;

        @SerializedName("origin")
        public String origin;

        @Override
        public String toString() {
            return "Expand{" +
                    "prosId=" + propsId +
                    ", realPropsId=" + realPropsId +
                    ", realPropsCount=" + realPropsCount +
                    ", propsType=" + propsType +
                    ", playType=" + playType +
                    ", comboInfo=" + comboInfo +
                    ", isInteract=" + isInteract +
                    ", realPropsName='" + realPropsName + '\'' +
                    ", realPropsIcon='" + realPropsIcon + '\'' +
                    '}';
        }
    }
}
