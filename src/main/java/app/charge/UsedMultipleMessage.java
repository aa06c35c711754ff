/*
 * Decodes a props gift message sent by one sender to several receivers and expands it into one
 * UsedMessage per receiver. unmarshall reads the superclass fields, the sender, two counts, the
 * receivers, the props fields and an expand JSON string. It then derives expandInfo and comboNum
 * from that string. The getters expose the raw values and the derived totals, such as the
 * combo-multiplied count and the price.
 */
package app.charge;

import android.text.TextUtils;

import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.business.revenue.BitGift;
import com.garvato.business.revenue.UsedMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UsedMultipleMessage extends BitGift {

    public short businessType;//业务类型
    public long propsId;//道具类型ID
    public long propsCount;//道具数量
    public short version;//道具协议版本
    public String expand;//扩展字段
    public String propName;//道具名称
    public String propUrl;// 道具icon
    public int diamondPrice;//道具单价
    public int diamondType;//钻石价值类型
    public int comboNum;//连击数
    /**
     * Parsed from the expand JSON. isPayoffer checks it for null before use.
     */
    public UsedMessage.Expand expandInfo;
    public UserInfoMessage senderUserInfo;
    public List<UserInfoMessage> recverUserInfos;
    /**
     * Comes from the first uint32 after the sender. The receiver list length comes from a separate
     * second uint32, and the code does not check that the two agree.
     */
    public long recverCount;

    /**
     * Parses immediately, so every field is set once construction returns.
     */
    public UsedMultipleMessage(byte[] bytes) {
        super(bytes);
        unmarshall(new Unpack(bytes));
    }

    /**
     * Returns comboInfo.comboHits from the expand JSON. It returns 0 when expand is null or empty,
     * is not valid JSON, or has no comboInfo object. For example, {"comboInfo":{"comboHits":5}}
     * gives 5.
     */
    public int parseComboNum(String expand) {
        if (!TextUtils.isEmpty(expand)) {
            try {
                JSONObject jsonObject = new JSONObject(expand);
                JSONObject comboJsonObject = jsonObject.optJSONObject("comboInfo");
                if (comboJsonObject != null)
                    return comboJsonObject.optInt("comboHits", 0);
            } catch (JSONException e) {
                MLog.error("UsedMessage", "getComboNum json error", e);
            }
        }
        return 0;
    }

    public long getPropsCount() {
        return propsCount;
    }

    /**
     * Returns the same value as getPropsCount, without the combo multiplier.
     */
    public long getPropsTotal() {
        return propsCount;
    }

    public long getPropsId() {
        return propsId;
    }

    public List<UserInfoMessage> getRecverUserInfos() {
        return recverUserInfos;
    }


    public UserInfoMessage getSenderUserInfo() {
        return senderUserInfo;
    }

    /**
     * True only when the expand JSON parsed and its origin equals "payoffer". Calling equals on
     * the literal also covers a null origin.
     */
    public boolean isPayoffer() {
        return expandInfo != null && "payoffer".equals(expandInfo.origin);
    }

    public int getComboNum() {
        return comboNum;
    }

    /**
     * A comboNum of 0 or 1 applies no multiplier. For example, propsCount 3 with comboNum 4 gives
     * 12.
     */
    public long getComboXCount() {
        if (comboNum > 1) {
            return propsCount * comboNum;
        }
        return propsCount;
    }

    public int getDiamondType() {
        return diamondType;
    }

    /**
     * The int price is promoted to long before multiplying, and combo is ignored. For example,
     * price 10 with count 3 gives 30.
     */
    public long getPrice() {
        return diamondPrice * propsCount;
    }

    public String getPropUrl() {
        return propUrl;
    }

    /**
     * Needs unmarshall to have run, because the sender and receiver list are set there. Each
     * receiver gets its own UsedMessage that shares the sender and props fields. The yyno values
     * become strings by concatenation, and the video URLs are set after construction.
     */
    public List<UsedMessage> toUsedMessages() {
        List<UsedMessage> usedMessages = new ArrayList<>();
        UsedMessage usedMessage;
        for (UserInfoMessage recverUserInfo : recverUserInfos) {
            usedMessage = new UsedMessage(senderUserInfo.uid, "" + senderUserInfo.yyno, senderUserInfo.nickName, recverUserInfo.uid, "" + recverUserInfo.yyno,
                    recverUserInfo.nickName, businessType, propsId, propsCount, version, expand, propUrl, propName, diamondPrice, comboNum, fullscreen, diamondType, expandInfo);
            usedMessage.halfScreenVideoUrl = halfScreenVideoUrl;
            usedMessage.fullScreenVideoUrl = fullScreenVideoUrl;
            usedMessages.add(usedMessage);
        }
        return usedMessages;
    }

    @Override
    public void marshall(Pack p) {
        super.marshall(p);
    }

    public short getBusinessType() {
        return businessType;
    }

    public void setDiamondType(int diamondType) {
        this.diamondType = diamondType;
    }

    @Override
    public String toString() {
        return "UsedMultipleMessage{" +
                "senderUserInfo=" + senderUserInfo +
                ", recverCount=" + recverCount +
                ", recverUserInfos=" + recverUserInfos +
                ", businessType=" + businessType +
                ", propsId=" + propsId +
                ", propsCount=" + propsCount +
                ", version=" + version +
                ", expand='" + expand + '\'' +
                ", diamondPrice=" + diamondPrice +
                ", mComboNum=" + comboNum +
                ", propName='" + propName + '\'' +
                ", propUrl='" + propUrl + '\'' +
                ", fullscreen='" + fullscreen + '\'' +
                '}';
    }

    @Override
    public void unmarshall(Unpack p) {
        // The superclass fields are read first. Every later pop must follow the wire order,
        // because the read position is shared.
        super.unmarshall(p);

        senderUserInfo = new UserInfoMessage(p);
        recverCount = p.popUint32().longValue();
        // This second uint32, narrowed to int, decides how many receivers are read.
        int recverUserInfoCount = p.popUint32().intValue();

        recverUserInfos = new ArrayList<>();

        for (int i = 0; i < recverUserInfoCount; i++) {
            recverUserInfos.add(new UserInfoMessage(p));
        }

        // The uint8 is stored in a short so values up to 255 stay non-negative.
        businessType = p.popUint8().shortValue();
        //propsId	uint32	道具类型ID
        propsId = p.popUint32().longValue();
        //propsCount	uint32	道具数量
        propsCount = p.popUint32().longValue();

        //版本号
        version = p.popUint8().shortValue();
        expand = p.popString();
        // Both expandInfo and comboNum come from the expand string, so they can only be set after
        // it is read.
        expandInfo = JsonParser.parseJsonObject(expand, UsedMessage.Expand.class);
        comboNum = parseComboNum(expand);
        // Logs the whole decoded message through toString.
        MLog.info("UsedMultipleMessage", "msg=>" + this);
    }

    /**
     * Leaves the sender and receiver list null.
     */
    public UsedMultipleMessage() {
    }

    /**
     * Reads a uint32 uid, a uint32 yyno and a nickname string, in that order.
     */
    public static class UserInfoMessage {
        public long uid;
        public long yyno;
        public String nickName;

        public UserInfoMessage(Unpack p) {
            uid = p.popUint32().longValue();
            yyno = p.popUint32().longValue();
            nickName = p.popString();
        }

        @Override
        public String toString() {
            return "UserInfoMessage{" +
                    "uid=" + uid +
                    ", yyno=" + yyno +
                    ", nickName='" + nickName + '\'' +
                    '}';
        }

        public UserInfoMessage() {
        }
    }

}
