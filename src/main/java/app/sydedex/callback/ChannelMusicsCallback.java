/*
 * Forwards the channel music list reply to ISydeDexClient listeners as onGetChannelMusicList, with
 * a success flag and the list data.
 */
package app.sydedex.callback;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.ChannelMusicsApiResult;

import okhttp3.Call;

/** 获取频道音乐 callback 返回 */
public class ChannelMusicsCallback extends JsonCallback<ChannelMusicsApiResult> {
	public final SydeDexChannelApi owner;

	/** 构造函数。 */
	public ChannelMusicsCallback(SydeDexChannelApi owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(final ChannelMusicsApiResult response) {
		if (response != null && response.isSuccess()) {
			CoreManager.notifyClients(ISydeDexClient.class,
					"onGetChannelMusicList", true, response.data);
		} else {
			// An unsuccessful reply still passes along whatever data it carries; only a null reply
			// or a transport error, which is also logged, sends null.
			CoreManager.notifyClients(ISydeDexClient.class,
					"onGetChannelMusicList", false,
					response != null ? response.data : null);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		MLog.error("getChannelMusicList:", e);
		CoreManager.notifyClients(ISydeDexClient.class,
				"onGetChannelMusicList", false, null);
	}
}
