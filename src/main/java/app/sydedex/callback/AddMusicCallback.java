/*
 * Turns the add-music HTTP reply into an onAddMusic event for IDownloadClient listeners, sending
 * true with response.data only when the reply is present and reports success, and false otherwise.
 */
package app.sydedex.callback;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.JsonCallback;
import com.garvato.business.sydedex.api.AddMusicApiResult;
import com.garvato.business.sydedex.download.IDownloadClient;

import okhttp3.Call;

/** Callback that relays the add-music result as onAddMusic. */
public class AddMusicCallback extends JsonCallback<AddMusicApiResult> {
	public final SydeDexChannelApi owner;

	/** 构造函数。 */
	public AddMusicCallback(SydeDexChannelApi owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(final AddMusicApiResult response) {
		if (response != null && response.isSuccess()) {
			CoreManager.notifyClients(IDownloadClient.class, "onAddMusic", true,
					response.data);
		} else {
			// A null or unsuccessful reply sends 0 rather than null as the payload, matching what
			// a transport error sends below.
			CoreManager.notifyClients(IDownloadClient.class, "onAddMusic",
					false, 0);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		CoreManager.notifyClients(IDownloadClient.class, "onAddMusic", false, 0);
	}
}
