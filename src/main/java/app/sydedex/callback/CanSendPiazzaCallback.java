/*
 * Decides from a JSON string reply whether the piazza broadcast may be sent, and notifies
 * IBroadCastClient listeners through the owner with canSendPiazzaBC or disableSendPiazzaBC. Any
 * path other than a parsed result of "0" ends in disableSendPiazzaBC, so each reply or error
 * produces exactly one of the two events.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.broadcast.IBroadCastClient;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/** canSendPiazzaBC的回调类. */
public class CanSendPiazzaCallback extends StringCallback {

	public final SydeDexChannelApi owner;

	/** 构造函数。 */
	public CanSendPiazzaCallback(SydeDexChannelApi owner) {
		this.owner = owner;
	}

	@Override
	public void onError(Call call, Exception e) {
		owner.notifyCoreClients(IBroadCastClient.class, "disableSendPiazzaBC",
				"");
	}

	@Override
	public void onResponse(final String response) {
		if (!FP.empty(response)) {
			try {
				final JSONObject jsonObject = new JSONObject(response);
				final String ret = jsonObject.getString("result");
				// data is read before result is checked, so a reply lacking data throws here and
				// disables sending with an empty tip even when result is "0".
				final String tip = jsonObject.getString("data");
				if ("0".equals(ret)) {
					owner.notifyCoreClients(IBroadCastClient.class,
							"canSendPiazzaBC");
				} else {
					owner.notifyCoreClients(IBroadCastClient.class,
							"disableSendPiazzaBC", tip);
				}
			} catch (JSONException e) {
				MLog.error("ChannelApiCoreImpl", "canSendPiazzaBC ex: %s", e);
				owner.notifyCoreClients(IBroadCastClient.class,
						"disableSendPiazzaBC", "");
			}
		} else {
			owner.notifyCoreClients(IBroadCastClient.class,
					"disableSendPiazzaBC", "");
		}
	}
}
