/*
 * Request layer for private calls. It queries the latest call or one call's state, and starts a
 * call toward another user with a match id. It also sends call operations and heartbeats.
 */
package com.garvato.business.call;

import com.garvato.business.call.bean.CallOpInfo;
import com.garvato.business.strategy.service.resp.PrivateCallInfoResp;
import com.garvato.business.strategy.service.resp.PrivateCallInfosResp;
import com.garvato.business.strategy.service.resp.PrivateCallInviteResp;

import io.reactivex.Maybe;

public interface ITalreLorApi {
	/**
	 * 查询最新的呼叫
	 * @return
	 */
	Maybe<PrivateCallInfosResp> getLatestCall();
	
	/**
	 * 查询通话状态
	 * @param callId
	 * @return
	 */
	Maybe<PrivateCallInfoResp> queryCallState(long callId);
	
	/**
	 * 开始呼叫
	 * @return
	 */
	Maybe<PrivateCallInviteResp> startCall(long otherId, String MatchId);

	/**
	 * Returns the operation result as a Maybe; sendCallOPOnly takes the same arguments and returns
	 * nothing.
	 */
	Maybe<CallOpInfo> sendCallOP(long callId, int opType, long lUid);

	void sendCallOPOnly(long callId, int opType, long lUid);

	// 呼吸
	void sendCallHeartBeat(long callId);
}
