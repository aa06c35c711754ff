/*
 * Carries a join update for one lottery. It holds a join count and updateJoinNick, which is a JSON
 * array of nick strings. The id and result fields come from BaseLotteryResp.
 */
package com.garvato.business.strategy.service.lottery;

import android.text.TextUtils;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger2;

import java.util.Collections;
import java.util.List;

import com.garvato.business.strategy.service.resp.BaseLotteryResp;
@DontProguardClass
public class LotteryJoinInfo extends BaseLotteryResp {
	public int joinNumber;
	public String updateJoinNick;

	public LotteryJoinInfo(long idMain) {
		super(idMain);
	}

	public LotteryJoinInfo() {
	}

	/**
	 * Parses updateJoinNick again on every call. Empty text yields an immutable empty list.
	 * Unparseable text is logged raw and also yields an empty list, so no exception escapes.
	 */
	public List<String> getNameList() {
		List<String> result;

		if (TextUtils.isEmpty(updateJoinNick)) {
			result = Collections.emptyList();
		} else {
			try {
				result = JsonParser.parseJsonList(updateJoinNick, String.class);
			} catch (Exception e) {
				Logger2.e("LotteryJoinInfo", "getNameList json error:%s", updateJoinNick);
				result = Collections.emptyList();
			}
		}
		return result;
	}
}
