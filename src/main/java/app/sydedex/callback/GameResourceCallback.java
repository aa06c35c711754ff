/*
 * Builds a GameLinkInfo from a JSON string reply describing a game resource and sends it to
 * IBroadCastClient listeners through the owner as getGameResource, tagged with the resourceKey
 * from construction. Any failure, whether transport, empty body, bad JSON or a non-"0" result,
 * becomes getGameResourceFailed with a message and the same key.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.gamelink.GameLinkInfo;

import java.util.HashMap;
import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/** 获取游戏资源的回调。 */
public class GameResourceCallback extends StringCallback {

	public final SydeDexChannelApi owner;
	public final String resourceKey;

	/** 构造函数。 */
	public GameResourceCallback(SydeDexChannelApi owner, String resourceKey) {
		this.owner = owner;
		this.resourceKey = resourceKey;
	}

	@Override
	public void onError(Call call, Exception e) {
		owner.notifyCoreClients(IBroadCastClient.class, "getGameResourceFailed",
				"", resourceKey);
	}

	@Override
	public void onResponse(final String response) {
		if (!FP.empty(response)) {
			try {
				final JSONObject jsonObject = new JSONObject(response);
				final String ret = jsonObject.getString("result");
				// data is taken as text and, on success, parsed a second time as its own JSON
				// object; on a non-"0" result the same text becomes the failure message, and if it
				// is missing the reply fails with an empty message.
				final String data = jsonObject.getString("data");
				if ("0".equals(ret)) {
					final JSONObject jsonObject2 = new JSONObject(data);
					final GameLinkInfo gameLinkInfo = new GameLinkInfo();
					// Link fields use optString, so a missing one becomes an empty string instead
					// of failing the whole reply.
					gameLinkInfo.appName = jsonObject2.optString("appName");
					gameLinkInfo.appDesc = jsonObject2.optString("appDesc");
					gameLinkInfo.appLogo = jsonObject2.optString("appLogo");
					gameLinkInfo.appPkg = jsonObject2.optString("appPkg");
					gameLinkInfo.targetApp = jsonObject2.optString("targetApp");
					gameLinkInfo.action = jsonObject2.optString("action");
					gameLinkInfo.url = jsonObject2.optString("url");
					final String bb = jsonObject2.optString("bundle");
					// An empty bundle leaves gameLinkInfo.bundle unset; a non-empty one must be
					// JSON object text, otherwise the reply fails, and each value is copied as a
					// string, so {"a":1} yields a map of a to "1".
					if (!FP.empty(bb)) {
						final JSONObject bundle = new JSONObject(bb);
						final Iterator<String> iterator = bundle.keys();
						gameLinkInfo.bundle = new HashMap<String, String>();
						while (iterator.hasNext()) {
							final String key = iterator.next();
							gameLinkInfo.bundle.put(key, bundle.optString(key));
						}
					}
					owner.notifyCoreClients(IBroadCastClient.class, "getGameResource",
							gameLinkInfo, resourceKey);
				} else {
					owner.notifyCoreClients(IBroadCastClient.class,
							"getGameResourceFailed", data, resourceKey);
				}
			} catch (JSONException e) {
				MLog.error("ChannelApiCoreImpl", "getGameResource ex: %s", e);
				owner.notifyCoreClients(IBroadCastClient.class,
						"getGameResourceFailed", "", resourceKey);
			}
		} else {
			owner.notifyCoreClients(IBroadCastClient.class, "getGameResourceFailed",
					"", resourceKey);
		}
	}
}
