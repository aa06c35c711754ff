/*
 * Parses a JSON string reply listing top user scores into MobileChannelAdminInfo objects and sends
 * the list to ISydeDexClient listeners through the owner as queryUserScoreTop50. Every outcome
 * carries the key given at construction, and a transport error, an empty body, a non-"0" result or
 * malformed JSON all become queryUserScoreTop50Failed with only that key.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** queryUserScoreTop50的回调类. */
public class UserScoreTop50Callback extends StringCallback {

	public final SydeDexChannelApi owner;
	public final String key;

	public UserScoreTop50Callback(SydeDexChannelApi owner, String key) {
		this.owner = owner;
		this.key = key;
	}

	@Override
	public void onError(Call call, Exception e) {
		owner.notifyCoreClients(ISydeDexClient.class,
				"queryUserScoreTop50Failed", key);
	}

	@Override
	public void onResponse(final String response) {
		if (!FP.empty(response)) {
			try {
				final JSONObject jsonObject = new JSONObject(response);
				final String ret = jsonObject.getString("result");
				if ("0".equals(ret)) {
					// {"result":"0","data":[]}
					final JSONArray dataArray = jsonObject.getJSONArray("data");
					final List<MobileChannelAdminInfo> infos = new ArrayList<MobileChannelAdminInfo>();
					// An empty data array, as in the example above, skips the loop and succeeds
					// with an empty list, while a missing data key throws and is reported as a
					// failure.
					for (int i = 0; i < dataArray.length(); i++) {
						// Each element must be a JSON object or getJSONObject throws and the whole
						// reply fails; the element is looked up again for every field rather than
						// kept in a local.
						final MobileChannelAdminInfo adminInfo = new MobileChannelAdminInfo();

						adminInfo.role = dataArray.getJSONObject(i).optString("role");
						adminInfo.uid = dataArray.getJSONObject(i).optString("uid");
						adminInfo.nick = dataArray.getJSONObject(i).optString("nick");
						adminInfo.iconUrl = dataArray.getJSONObject(i).optString(
								"iconUrl");
						adminInfo.iconIndex = dataArray.getJSONObject(i).optString(
								"iconIndex");
						adminInfo.joinTime = dataArray.getJSONObject(i).optString(
								"joinTime");
						adminInfo.jifen = dataArray.getJSONObject(i).optString("jifen");
						adminInfo.sex = dataArray.getJSONObject(i).optString("sex");
						adminInfo.topSid = dataArray.getJSONObject(i).optString(
								"topSid");
						// String fields default to empty strings when absent and totalScore
						// defaults to 0 through optLong, so a sparse entry still yields an item in
						// the list.
						adminInfo.totalScore = dataArray.getJSONObject(i).optLong(
								"totalScore");

						infos.add(adminInfo);
					}

					owner.notifyCoreClients(ISydeDexClient.class,
							"queryUserScoreTop50", infos, key);
				} else {
					owner.notifyCoreClients(ISydeDexClient.class,
							"queryUserScoreTop50Failed", key);
				}
			} catch (JSONException e) {
				MLog.error("ChannelApiCoreImpl", "queryUserScoreTop50 ex: %s", e);
				owner.notifyCoreClients(ISydeDexClient.class,
						"queryUserScoreTop50Failed", key);
			}
		} else {
			owner.notifyCoreClients(ISydeDexClient.class,
					"queryUserScoreTop50Failed", key);
		}
	}
}
