/*
 * Extends LotteryId with common result fields. These are a code, read by getReason, isSuccess and
 * hasNoUser; a status, read by isEnd; two channel ids; and the uid and nick of whoever ended the
 * lottery.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.strategy.service.lottery.LotteryId;
@DontProguardClass
public class BaseLotteryResp extends LotteryId {
	public int code;
	public int status;
	public long topSid;
	public long subSid;
	public String endUid;
	public String endNickName;

	public BaseLotteryResp(long idMain) {
		super(idMain);
	}

	public BaseLotteryResp() {
	}

	/**
	 * Codes from -1 upward share the first message, and -2 and -3 each get their own. Every other
	 * code, including -4, falls through to the last message.
	 */
	public String getReason() {
		if (code >= 0) {
			return "发起成功";
		}
		if (code == -1) {
			return "发起成功";
		}
		if (code == -2) {
			return "没权限";
		}
		if (code == -3) {
			return "上次活动还没结束";
		}
		return "发起失败";
	}

	public boolean isSuccess() {
		return code >= 0;
	}

	public boolean isEnd() {
		return status == 4;
	}

	public boolean hasNoUser() {
		return code == -4;
	}
}
