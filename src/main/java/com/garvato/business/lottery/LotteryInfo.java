/*
 * Holds one lottery's state as parsed from a response and answers the questions the lottery
 * screens ask of it. The gift list is central: getCurrentGift picks the first entry flagged
 * current, and getBingoList and getGoingSecond read winners and remaining animation seconds from
 * that entry. updateGift clears every current flag before merging an incoming gift into the list.
 * Participant nicknames are kept as a JSON string in joinNick and parsed again on each read.
 */
package com.garvato.business.lottery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.CoreManager;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.strategy.service.lottery.LotteryGift;
import com.garvato.business.strategy.service.resp.BaseLotteryResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@DontProguardClass
public class LotteryInfo extends BaseLotteryResp {
    public int lotteryType;
    public long startUid;
    public String startNickName;
    public String limitRole;
    public int isAuto; //自动开奖标识
    public String lotteryContent;//抽奖标题
    public String endTime;//抽奖截止时间

    public int isSelfJoin; //当前用户是否参与抽奖
    public int receiveMore; //一个人是否可以后多次中奖
    public String joinNick;//参与抽奖玩家昵称列表
    public int joinNumber;
    public String startTime;//开奖时间

    public List<LotteryGift> gift;
    public String nickName;

    public String logo;
    public int logoIndex = 0;

    public LotteryInfo(long channelId) {
        super(channelId);
    }

    public LotteryInfo() {
    }

    @Nullable
    private LotteryGift findGift(long giftId, List<LotteryGift> gifts) {
        if (gifts == null || gifts.size() == 0) return null;
        for (LotteryGift gift : gifts) {
            if (gift != null && gift.getGiftId() == giftId) {
                return gift;
            }
        }
        return null;
    }

    @Nullable
    public LotteryGift getCurrentGift() {
        if (gift != null) {
            for (LotteryGift gift : gift) {
                if (gift != null && gift.isCurrent()) {
                    return gift;
                }
            }
        }
        return null;
    }

    /**
     * A null gift list counts as opened and returns true, while an empty list has no entries and
     * returns false.
     */
    public boolean hasOpenedGift() {
        if (gift == null) return true;
        for (LotteryGift gift : gift) {
            if (gift != null && gift.isOpened()) {
                return true;
            }
        }
        return false;
    }


    /**
     * With no current gift this returns the shared Collections.EMPTY_LIST, which is immutable, so
     * callers must not add to the result.
     */
    public List<String> getBingoList() {
        LotteryGift current = getCurrentGift();
        if (current != null) {
            return current.getGiftNick();
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Remaining animation seconds of the current gift, or 0 when no gift is current.
     */
    public int getGoingSecond() {
        LotteryGift current = getCurrentGift();
        if (current != null) {
            return current.getLeftAnimSecond();
        }
        return 0;
    }

    /**
     * A null or empty list is left unchanged and the incoming gift is not added. Otherwise every
     * current flag is cleared first, then an entry with the same id takes the incoming winners
     * through updateBingoUser, or the incoming gift is appended as a new entry.
     */
    public void updateGift(@NonNull LotteryGift current) {
        if (gift != null && !gift.isEmpty()) {
            clearGiftCurrentFlag();//先清除以往的中奖状态

            LotteryGift gift1 = findGift(current.getGiftId(), gift);
            if (gift1 == null) {
                gift.add(current);
            } else {
                gift1.updateBingoUser(current);
            }
        }
    }

    public void clearGiftCurrentFlag() {
        if (gift == null || gift.isEmpty()) return;
        for (LotteryGift gift : gift) {
            if (gift != null) {
                gift.setIsCurrent(0);
            }
        }
    }

    /**
     * True when receiveMore is 0, meaning one person may not win more than once.
     */
    public boolean singleLimit() {
        return receiveMore == 0;
    }

    /**
     * The lottery's starter counts as signed up even when isSelfJoin is not 1.
     */
    public boolean hasSignedUp() {
        return isSelfJoin == 1 || CoreManager.getAuthCore().isMe(startUid);
    }

    /**
     * lotteryType 1 or 2 marks a diamond lottery; any other value, including the default 0, does
     * not.
     */
    public boolean isDiamondLottery() {
        return lotteryType == 1 || lotteryType == 2;
    }

    /**
     * 是否自由抽奖
     */
    public boolean isAuto() {
        return isAuto == 1;
    }

    /**
     * Parses joinNick as a JSON string array on every call; a parse exception is logged and yields
     * the immutable empty list.
     */
    public List<String> getJoinMembers() {
        try {
            return JsonParser.parseJsonList(joinNick, String.class);
        } catch (Exception e) {
            MLog.error("LotteryInfo", "getJoinMembers: %s", joinNick);
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * Empty or null nicks leave joinNick untouched. The null check and the copy into a new
     * ArrayList are needed because the parsed list may be null or the immutable empty list.
     * Example: joinNick ["a"] plus ["b"] becomes ["a","b"]; duplicates are kept.
     */
    public void updateJoinNick(List<String> nicks) {
        if (!FP.empty(nicks)) {
            List<String> joinMembers = getJoinMembers();
            joinMembers = joinMembers != null ? new ArrayList<>(joinMembers) : new ArrayList<String>();
            joinMembers.addAll(nicks);
            joinNick = JsonParser.toJson(joinMembers);
        }
    }

    /**
     * Empty only when no starter uid is set and the gift list is empty per FP.empty; gifts with
     * uid 0 still count as non-empty.
     */
    public boolean isEmpty() {
        boolean isEmpty = startUid == 0 && (FP.empty(gift));
        return isEmpty;
    }
}
