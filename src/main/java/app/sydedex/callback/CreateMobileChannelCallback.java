/*
 * Parses the create-mobile-channel JSON reply into a MobileChannelInfo and notifies ISydeDexClient
 * listeners through the owner, tagging every outcome with the requestKey from construction.
 * Transport errors and malformed JSON raise notifyCreateMobileChannelError, while a well-formed
 * reply the server refused raises notifyCreateMobileChannelFail, so listeners can tell a broken
 * exchange from a rejection.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/** 创建移动端频道的回调类 */
public class CreateMobileChannelCallback extends StringCallback {

	public final SydeDexChannelApi owner;
	public final String requestKey;

	/** 构造函数。 */
	public CreateMobileChannelCallback(SydeDexChannelApi owner, String requestKey) {
		this.owner = owner;
		this.requestKey = requestKey;
	}

	@Override
	public void onError(Call call, Exception e) {
		MLog.error("SydeDexCoreImpl", e);
		owner.notifyCoreClients(ISydeDexClient.class,
				"notifyCreateMobileChannelError", requestKey);

	}

	@Override
	public void onResponse(final String response) {
		try {
			MLog.debug("ChannelApiCoreImpl", "createMobileChannel response="
					+ response);
			// There is no empty check here; an empty body makes the JSONObject constructor throw
			// JSONException, which lands in the error branch.
			final JSONObject jsonObject = new JSONObject(response);
			final String ret = jsonObject.getString("result");
			if ("0".equals(ret)) {
				// Result "0" needs a data object holding all four fields; getString throws if any
				// is missing, so a partial object is reported as an error, not a success.
				final JSONObject jsonObject2 = jsonObject.getJSONObject("data");
				final MobileChannelInfo result = new MobileChannelInfo();
				result.channelId = jsonObject2.getString("channelId");
				result.channelName = jsonObject2.getString("channelName");
				result.topSid = jsonObject2.getString("topSid");
				result.subSid = jsonObject2.getString("subSid");

				owner.notifyCoreClients(ISydeDexClient.class,
						"notifyCreateMobileChannel", result,
								requestKey);
			} else if ("1".equals(ret)) {
				final String tip = jsonObject.getString("data");
				owner.notifyCoreClients(ISydeDexClient.class,
						"notifyCreateMobileChannelFail", tip,
								requestKey);
			} else {
				owner.notifyCoreClients(ISydeDexClient.class,
						"notifyCreateMobileChannelFail", "",
								requestKey);
			}
		} catch (final JSONException e) {
			MLog.error("SydeDexCoreImpl", e);
			owner.notifyCoreClients(ISydeDexClient.class,
					"notifyCreateMobileChannelError", requestKey);
		}
	}
}
