/*
 * Passes the remaining schedule count reply to ISydeDexClient listeners as onGetScheduleLeftCount
 * with a success flag, sending response.data only when the reply is present and successful.
 */
package app.sydedex.callback;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.GetScheduleCountApiResult;

import okhttp3.Call;

/** callback for getScheduleCountLeft */
public class ScheduleCountCallback extends JsonCallback<GetScheduleCountApiResult> {

	public final SydeDexChannelApi owner;

	/** 构造函数。 */
	public ScheduleCountCallback(SydeDexChannelApi owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(final GetScheduleCountApiResult response) {
		if (response != null && response.isSuccess()) {
			CoreManager.notifyClients(ISydeDexClient.class,
					"onGetScheduleLeftCount", true, response.data);
		} else {
			// Null, unsuccessful and transport-failure outcomes all send false with null, so
			// listeners cannot tell them apart; only transport failures are logged.
			CoreManager.notifyClients(ISydeDexClient.class,
					"onGetScheduleLeftCount", false, null);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		MLog.error("getScheduleCountLeft:", e);
		CoreManager.notifyClients(ISydeDexClient.class,
				"onGetScheduleLeftCount", false, null);
	}
}
