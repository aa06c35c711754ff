/*
 * Relays the sign-in ranking reply to SignInClient listeners as onGetAllSignRank, echoing the
 * signType given at construction so a listener can tell which ranking a result belongs to.
 */
package app.sydedex.callback;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.SignRankApiResult;
import com.garvato.business.sydedex.client.SignInClient;

import okhttp3.Call;

/** 获取全部签到排行 callback 返回 */
public class AllSignRankCallback extends JsonCallback<SignRankApiResult> {
	public final SydeDexChannelApi owner;
	/**
	 * Sign type of the request; every notification passes it back unchanged.
	 */
	public final int signType;

	public AllSignRankCallback(SydeDexChannelApi owner, int signType) {
		this.owner = owner;
		this.signType = signType;
	}

	@Override
	public void onResponse(final SignRankApiResult response) {
		if (response != null && response.isSuccess()) {
			CoreManager.notifyClients(SignInClient.class, "onGetAllSignRank",
					true, signType, response.getData());
		} else {
			CoreManager.notifyClients(SignInClient.class, "onGetAllSignRank",
					false, signType, null);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		// Transport failures are logged under the querySignedList tag, then reported like an
		// unsuccessful reply, with null data.
		MLog.error("querySignedList:", e);
		CoreManager.notifyClients(SignInClient.class, "onGetAllSignRank",
				false, signType, null);
	}
}
