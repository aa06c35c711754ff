/*
 * Delivers the game list reply to ISydeDexClient listeners through the owner, splitting outcomes
 * into updateAllGame with the data, updateAllGameFail for a null or unsuccessful reply, and
 * updateAllGameError for a transport failure.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.JsonCallback;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.GameListApiResult;

import okhttp3.Call;

/** 获取游戏列表 callback 返回 */
public class GameListCallback extends JsonCallback<GameListApiResult> {
	public final SydeDexChannelApi owner;

	/** 构造函数。 */
	public GameListCallback(SydeDexChannelApi owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(final GameListApiResult result) {
		if (result != null && result.isSuccess()) {
			owner.notifyCoreClients(ISydeDexClient.class, "updateAllGame",
					result.data);
		} else {
			owner.notifyCoreClients(ISydeDexClient.class, "updateAllGameFail");
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		// Nothing is logged here, and the error event carries no arguments.
		owner.notifyCoreClients(ISydeDexClient.class, "updateAllGameError");
	}

}
