/*
 * Holds one lottery prize with its name, count, timing and winners. The uid, nick and YY winner
 * lists are stored as JSON array strings and parsed on each getter call; a parse failure is logged
 * and yields an empty list. isBingo, isLeft and isOpened all derive from the parsed uid list.
 * updateBingoUser merges a later result into this object and restarts the animation countdown.
 */
package com.garvato.business.strategy.service.lottery;

import android.text.TextUtils;

import app.core.CoreManager;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@DontProguardClass
public class LotteryGift {
    private static final String TAG = "LotteryGift";
    public String giftName;
    public int giftNumber;
    public long giftId;
    public String giftNick;
    public String giftUid;
    public String giftYY;
    public String giftTime;
    public int isCurrent;
    public HashMap<String, Integer> diamondGiftResult;//钻石支持礼物对应个数
    /**
     * Epoch seconds. Set to now by the no-arg constructor and by updateBingoUser; the name-only
     * constructors leave it at 0.
     */
    public int startSecond;//开始时间
    public int second;

    public HashMap<String, Integer> getDiamondGiftResult() {
        // A null map yields a fresh empty map that is not stored back. Writes to it are lost.
        if (diamondGiftResult == null) {
            return new HashMap<>();
        }
        return diamondGiftResult;
    }

    /**
     * Remaining seconds of a countdown of 5 seconds minus second, measured from startSecond.
     * Example: startSecond=1000, now=1003, second=1 gives 1000-1003+5-1=1. Once the time has
     * passed, the result goes negative.
     */
    public int getLeftAnimSecond() {
        long cur = System.currentTimeMillis() / 1000;
        return (int) (startSecond - cur + 5 - second);
    }


    public LotteryGift(String giftName) {
        this.giftName = giftName;
    }

    public LotteryGift(String giftName, int giftNumber) {
        this.giftName = giftName;
        this.giftNumber = giftNumber;
    }

    public LotteryGift() {
        startSecond = (int) (System.currentTimeMillis() / 1000);
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public List<String> getGiftNick() {
        if (FP.empty(this.giftNick)) return Collections.emptyList();
        try {
            // giftNick must be a JSON array of strings, such as ["a","b"].
            return JsonParser.parseJsonList(this.giftNick, String.class);
        } catch (Exception e) {
            MLog.error(TAG, "giftNick json error:%s", this.giftNick);
            return Collections.emptyList();
        }
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public String getGiftTime() {
        return giftTime;
    }

    public List<String> getGiftUid() {
        if (FP.empty(this.giftUid)) return Collections.emptyList();
        try {
            return JsonParser.parseJsonList(this.giftUid, String.class);
        } catch (Exception e) {
            MLog.error(TAG, "giftUid json error:%s", this.giftUid);
            return Collections.emptyList();
        }
    }

    public List<String> getGiftYY() {
        if (FP.empty(this.giftYY)) return Collections.emptyList();
        try {
            return JsonParser.parseJsonList(this.giftYY, String.class);
        } catch (Exception e) {
            MLog.error(TAG, "giftYY json error:%s", this.giftYY);
            return Collections.emptyList();
        }
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public boolean isBingo() {
        List<String> uid = getGiftUid();
        if (uid != null) {
            long curUser = CoreManager.getAuthCore().getUserId();
            // Each winner uid is parsed as a long and compared with the logged-in user's id. Any
            // match means this user won.
            for (String cur : uid) {
                if (curUser == StringUtils.safeParseLong(cur)) return true;
            }
        }
        return false;
    }

    public boolean isCurrent() {
        return isCurrent == 1;
    }

    public boolean isLeft() {
        // No winners parsed yet, including when giftUid is empty or unparsable.
        return FP.empty(getGiftUid());
    }

    public boolean isOpened() {
        List<String> uid = getGiftUid();
        return uid != null && !uid.isEmpty();
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setGiftTime(String giftTime) {
        this.giftTime = giftTime;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void updateBingoUser(LotteryGift lotteryGift) {
        if (lotteryGift != null) {
            // Only non-empty incoming values overwrite. An update without winners keeps the ones
            // already stored.
            if (!TextUtils.isEmpty(lotteryGift.giftUid)) this.giftUid = lotteryGift.giftUid;
            if (!TextUtils.isEmpty(lotteryGift.giftNick)) this.giftNick = lotteryGift.giftNick;
            // The diamond map is replaced only by a non-empty map. It is assigned by reference,
            // not merged.
            if (lotteryGift.diamondGiftResult != null && lotteryGift.diamondGiftResult.size() > 0) {
                this.diamondGiftResult = lotteryGift.diamondGiftResult;
            }
            // second and isCurrent are always copied, and startSecond is reset so
            // getLeftAnimSecond counts from this update.
            this.second = lotteryGift.second;
            this.startSecond = (int) (System.currentTimeMillis() / 1000);
            this.isCurrent = lotteryGift.isCurrent;
        }
    }

}
