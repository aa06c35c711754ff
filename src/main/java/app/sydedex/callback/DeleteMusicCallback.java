/*
 * Reports the delete-song reply to IDownloadClient listeners as onDeleteMusic, passing a success
 * flag together with the reply data.
 */
package app.sydedex.callback;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.JsonCallback;
import com.garvato.business.sydedex.api.DeleteSongApiResult;
import com.garvato.business.sydedex.download.IDownloadClient;

import okhttp3.Call;

/** Callback that relays the delete-song result as onDeleteMusic. */
public class DeleteMusicCallback extends JsonCallback<DeleteSongApiResult> {
	public final SydeDexChannelApi owner;

	/** 构造函数。 */
	public DeleteMusicCallback(SydeDexChannelApi owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(final DeleteSongApiResult response) {
		if (response != null && response.isSuccess()) {
			CoreManager.notifyClients(IDownloadClient.class, "onDeleteMusic",
					true, response.data);
		} else {
			// A present but unsuccessful reply still forwards its data; only a null reply or a
			// transport error forwards null instead, so listeners must check the flag before using
			// the data.
			CoreManager.notifyClients(IDownloadClient.class, "onDeleteMusic",
					false, response != null ? response.data : null);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		CoreManager.notifyClients(IDownloadClient.class, "onDeleteMusic",
				false, null);
	}
}
