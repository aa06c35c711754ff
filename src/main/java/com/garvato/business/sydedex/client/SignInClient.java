/*
 * Callbacks that deliver sign-in results to listeners: signing in, whether the user has signed,
 * the monthly and overall rankings, the personal sign-in profile and the signed list. Each
 * callback starts with a boolean named flag. The two ranking callbacks also carry a tab index, and
 * the signed list carries a type.
 */
package com.garvato.business.sydedex.client;

import com.garvato.common.core.ICoreClient;
import com.garvato.business.sydedex.api.SignedListApiResult;
import com.garvato.business.sydedex.channel.SignProfileInfo;
import com.garvato.business.sydedex.channel.SignRankInfo;

import java.util.List;

public interface SignInClient extends ICoreClient {

	/**
	 * 签到
	 */
	void onSignIn(boolean flag, String msg);

	/**
	 * 是否签到 查询
	 */
	public void onGetSignedFlag(boolean flag, boolean hadSigned);

	/**
	 * 本月签到排行
	 */
	void onGetPermonthSignRank(boolean flag, int tabIndex, List<SignRankInfo> signRankList);


	/**
	 * 总签到排行
	 */
	public void onGetAllSignRank(boolean flag, int tabIndex, List<SignRankInfo> signRankList);


	/**
	 * 签到个人信息
	 */
	void onGetSignInfoProfile(boolean flag, SignProfileInfo signProfileInfo);

	/**
	 * 签到列表
	 */
	void onGetSignedList(boolean flag, int type, SignedListApiResult.SignedListResult data);

}
