/*
 * Turns the favourite-channel query reply into one of three owner notifications: the boolean from
 * getData on success, a Fail event for a null or unsuccessful reply, and an Error event, after
 * logging, for a transport failure.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.BoolApiResult;

import okhttp3.Call;

/** 查询频道是否收藏的回调类. */
public class FavoriteChannelCallback extends JsonCallback<BoolApiResult> {

	public final SydeDexChannelApi owner;

	/** 构造函数。 */
	public FavoriteChannelCallback(SydeDexChannelApi owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(final BoolApiResult result) {
		if (result != null && result.isSuccess()) {
			owner.notifyCoreClients(ISydeDexClient.class,
					"notifyQueryFavoriteMobileChannel", result.getData());
		} else {
			// The Fail event carries no arguments, so listeners learn only that the query did not
			// succeed.
			owner.notifyCoreClients(ISydeDexClient.class,
					"notifyQueryFavoriteMobileChannelFail");
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		MLog.error("SydeDexCoreImpl", e);
		owner.notifyCoreClients(ISydeDexClient.class,
				"notifyQueryFavoriteMobileChannelError");

	}
}
