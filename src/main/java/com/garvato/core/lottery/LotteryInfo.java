/*
 * Holds one lottery round's state on top of BaseLotteryResp: its starter, participants, timing and
 * a list of LotteryGift entries. Most helpers read that list, where the entry flagged current
 * supplies the countdown and the nickname list. updateGift merges an incoming gift after clearing
 * every current flag. Participation comes from isSelfJoin or from matching startUid against the
 * logged-in user.
 */
package com.garvato.core.lottery;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;
import com.garvato.business.strategy.service.resp.BaseLotteryResp;
import com.garvato.core.strategy.service.lottery.LotteryGift;

import java.util.Collections;
import java.util.List;

@DontProguardClass
public class LotteryInfo extends BaseLotteryResp {


    public String lotteryContent;
    public String logo;

    public String startNickName;
    public long startUid;

    /**
     * singleLimit is true when this is 0.
     */
    public int receiveMore;
    public int joinNumber;
    public String limitRole;
    public String joinNick;
    public int isSelfJoin;
    public int isAuto;
    public String nickName;
    public String startTime;
    public String endTime;
    public int logoIndex;
    public List<LotteryGift> gift;


    /**
     * Empty only when startUid is 0 and StringUtils.isEmpty also reports the gift list empty.
     */
    public boolean isEmpty() {
        return this.startUid == 0 && StringUtils.isEmpty(gift);
    }

    public LotteryInfo(long serial) {
        super(serial);
    }

    public LotteryInfo() {

    }

    /**
     * Remaining animation seconds of the current gift, or 0 when no gift is flagged current.
     */
    public int getGoingSecond() {
        LotteryGift currentGift = getCurrentGift();
        if (currentGift != null) {
            return currentGift.getLeftAnimSecond();
        }
        return 0;
    }

    /**
     * joinNick is parsed as a JSON array of strings. Any parse exception is logged and yields
     * Collections.emptyList, which is immutable, so callers must not add to it.
     */
    public List<String> getJoinMembers() {
        List<String> list;
        try {
            list = JsonParser.parseJsonList(joinNick, String.class);
        } catch (Exception e) {
            Logger2.error("LotteryInfo", "getJoinMembers: %s", joinNick);
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Linear search by id that skips null entries. It returns the first match, or null for a null
     * or empty list.
     */
    private LotteryGift findGift(long giftId, List<LotteryGift> listGift) {
        if (listGift == null || listGift.size() == 0) {
            return null;
        }
        for (LotteryGift gift : listGift) {
            if (gift != null && gift.getGiftId() == giftId) {
                return gift;
            }
        }
        return null;
    }


    /**
     * Returns early while the list is null or empty, so the first gift can never be added here.
     * Otherwise every current flag is cleared, then a gift with an unknown id is appended and one
     * with a known id is merged through updateBingoUser.
     */
    public void updateGift(LotteryGift gift) {
        if (this.gift == null || this.gift.isEmpty()) {
            return;
        }
        clearGiftCurrentFlag();
        LotteryGift preGift = findGift(gift.getGiftId(), this.gift);
        if (preGift == null) {
            this.gift.add(gift);
        } else {
            preGift.updateBingoUser(gift);
        }
    }

    public void clearGiftCurrentFlag() {
        if (this.gift == null || this.gift.isEmpty()) {
            return;
        }
        for (LotteryGift lotteryGift : this.gift) {
            if (lotteryGift != null) {
                lotteryGift.setIsCurrent(0);
            }
        }
    }

    public boolean singleLimit() {
        return this.receiveMore == 0;
    }

    /**
     * First non-null gift whose isCurrent is true, or null when there is none.
     */
    public LotteryGift getCurrentGift() {
        if (this.gift != null) {
            for (LotteryGift lotteryGift : this.gift) {
                if (lotteryGift != null && lotteryGift.isCurrent()) {
                    return lotteryGift;
                }
            }
        }
        return null;
    }

    /**
     * The current gift's getGiftNick list, or an immutable empty list when no gift is current.
     */
    public List<String> getBingoList() {
        LotteryGift currentGift = getCurrentGift();
        if (currentGift != null) {
            return currentGift.getGiftNick();
        }
        return Collections.emptyList();
    }

    /**
     * True when isSelfJoin is 1 or the current user started the lottery.
     */
    public boolean hasSignedUp() {
        return (this.isSelfJoin == 1) || CoreManager.getAuthCore().isMe(this.startUid);
    }

    /**
     * A null list counts as opened but an empty list does not; otherwise the result is true if any
     * non-null gift reports isOpened.
     */
    public boolean hasOpenedGift() {
        if (this.gift != null) {
            for (LotteryGift lotteryGift : this.gift) {
                if (lotteryGift != null && lotteryGift.isOpened()) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Only the value 1 counts; any other int gives false.
     */
    public boolean isAuto() {
        return isAuto == 1;
    }

}
