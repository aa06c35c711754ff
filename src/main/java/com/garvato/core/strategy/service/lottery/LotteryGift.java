/*
 * Describes one lottery prize and its winners. Winner uids, nicks and giftYY values arrive as JSON
 * array text and are parsed on every getter call; empty or bad text gives an empty list. isBingo
 * and isOpened build on the parsed uid list. startSecond and second drive the countdown that
 * getLeftAnimSecond reads. updateBingoUser merges a newer copy of the prize into this one and
 * restarts that countdown.
 */
package com.garvato.core.strategy.service.lottery;

import android.text.TextUtils;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.yy.mobile.util.ParseUtils;
import app.core.CoreManager;

import java.util.Collections;
import java.util.List;

@DontProguardClass
public class LotteryGift {
	private long giftId;
	public String giftName;
	public int giftNumber;
	private String giftTime;
	public String giftUid;
	public String giftNick;
	public String giftYY;
	/**
	 * Holds seconds subtracted in getLeftAnimSecond; updateBingoUser copies this value from the
	 * source gift.
	 */
	private int second;
	/**
	 * Holds the flag read by isCurrent, where only the value 1 counts as current.
	 */
	private int isCurrent;
	/**
	 * Holds the wall-clock seconds when the countdown started. The no-argument constructor and
	 * updateBingoUser set it; the two named constructors leave it at 0.
	 */
	private int startSecond;

	public LotteryGift(String giftName) {
		this.giftName = giftName;
	}

	public LotteryGift(String giftName, int giftNumber) {
		this.giftName = giftName;
		this.giftNumber = giftNumber;
	}

	public LotteryGift() {
		startSecond = (int)(System.currentTimeMillis() / 1000);
	}

	public long getGiftId() {
		return giftId;
	}

	public void setGiftId(long giftId) {
		this.giftId = giftId;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public int getGiftNumber() {
		return giftNumber;
	}

	public void setGiftNumber(int giftNumber) {
		this.giftNumber = giftNumber;
	}

	public String getGiftTime() {
		return giftTime;
	}

	public void setGiftTime(String giftTime) {
		this.giftTime = giftTime;
	}

	/**
	 * Parses giftUid again on every call. Empty text gives an immutable empty list. Unparseable
	 * text is logged raw and also gives an empty list, so no exception escapes.
	 */
	public List<String> getGiftUid() {
		List<String> result;

		if (StringUtils.isEmpty(giftUid)) {
			result = Collections.emptyList();
		} else {
			try {
				result = JsonParser.parseJsonList(giftUid, String.class);
			} catch (Exception e) {
				Logger2.e("LotteryGift", "giftUid json error:%s", giftUid);
				result = Collections.emptyList();
			}
		}
		return result;
	}

	public boolean isLeft() {
		return StringUtils.isEmpty(getGiftUid());
	}

	public List<String> getGiftYY() {
		List<String> result;

		if (StringUtils.isEmpty(giftYY)) {
			result = Collections.emptyList();
		} else {
			try {
				result = JsonParser.parseJsonList(giftYY, String.class);
			} catch (Exception e) {
				Logger2.e("LotteryGift", "giftYY json error:%s", giftYY);
				result = Collections.emptyList();
			}
		}
		return result;
	}

	public List<String> getGiftNick() {
		List<String> result;

		if (StringUtils.isEmpty(giftNick)) {
			result = Collections.emptyList();
		} else {
			try {
				result = JsonParser.parseJsonList(giftNick, String.class);
			} catch (Exception e) {
				Logger2.e("LotteryGift", "giftNick json error:%s", giftNick);
				result = Collections.emptyList();
			}
		}
		return result;
	}

	// seconds of the 5-second animation still left
	public int getLeftAnimSecond() {
		// The arithmetic runs in long before the cast. Example: startSecond 1000, now 1002 and
		// second 1 give 1000 - 1002 + 5 - 1 = 2. The result goes negative once that time has
		// passed.
		return (int)(startSecond - (System.currentTimeMillis() / 1000) + 5 - second);
	}

	public int getIsCurrent() {
		return isCurrent;
	}

	public void setIsCurrent(int isCurrent) {
		this.isCurrent = isCurrent;
	}

	public boolean isBingo() {
		final List<String> giftUid = getGiftUid();

		if (giftUid != null) {
			final long myUid = CoreManager.getAuthCore().getUserId();

			// Parses each winner uid to a long and compares it with the signed-in user's id from
			// the auth core; the first match returns true.
			for (String uid : giftUid) {
				if (myUid == ParseUtils.parseLong(uid)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 更新中奖用户
	 */
	public void updateBingoUser(LotteryGift source) {
		if (source != null) {
			// Copies the winner uid and nick only when present, so an update without them keeps
			// the winners already known.
			if (!TextUtils.isEmpty(source.giftUid)) {
				this.giftUid = source.giftUid;
			}
			if (!TextUtils.isEmpty(source.giftNick)) {
				this.giftNick = source.giftNick;
			}
			this.second = source.second;
			// Restarting the clock here makes getLeftAnimSecond count from when this update
			// arrived, not from when the object was built.
			this.startSecond = (int)(System.currentTimeMillis() / 1000);
			this.isCurrent = source.isCurrent;
		}
	}

	public boolean isCurrent() {
		return isCurrent == 1;
	}

	public boolean isOpened() {
		final List<String> uidList = getGiftUid();
		// Returns true only when at least one winner uid was parsed from giftUid. The null check
		// covers a parser that returns null.
		return uidList != null && !uidList.isEmpty();
	}
}
