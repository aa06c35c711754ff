/*
 * Relays the upgrade-channel reply to ISydeDexClient listeners as onUpgradeChannel, sending true
 * with response.data only for a present, successful reply and false with null otherwise.
 */
package app.sydedex.callback;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.UpgradeChannelApiResult;

import okhttp3.Call;

/** callback for upgradeChannel */
public class UpgradeChannelCallback extends JsonCallback<UpgradeChannelApiResult> {

	public final SydeDexChannelApi owner;

	/** 构造函数。 */
	public UpgradeChannelCallback(SydeDexChannelApi owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(final UpgradeChannelApiResult response) {
		if (response != null && response.isSuccess()) {
			CoreManager.notifyClients(ISydeDexClient.class, "onUpgradeChannel", true,
					response.data);
		} else {
			CoreManager.notifyClients(ISydeDexClient.class, "onUpgradeChannel", false,
					null);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		// Transport failures are logged under upgradeChannel, then reported with the same false
		// and null that an unsuccessful reply gets.
		MLog.error("upgradeChannel:", e);
		CoreManager.notifyClients(ISydeDexClient.class, "onUpgradeChannel",
				false, null);
	}
}
