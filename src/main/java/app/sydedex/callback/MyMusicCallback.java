/*
 * Relays the user's music list reply to IDownloadClient listeners as onGetMusicList, echoing the
 * listType given at construction so listeners can match a result to the list they asked for.
 */
package app.sydedex.callback;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.JsonCallback;
import com.garvato.business.sydedex.api.MyMusicApiResult;
import com.garvato.business.sydedex.download.IDownloadClient;

import okhttp3.Call;

/** Callback that relays the music list result as onGetMusicList. */
public class MyMusicCallback extends JsonCallback<MyMusicApiResult> {
	public final SydeDexChannelApi owner;
	public final int listType;

	/** 构造函数。 */
	public MyMusicCallback(SydeDexChannelApi owner, int listType) {
		this.owner = owner;
		this.listType = listType;
	}

	@Override
	public void onResponse(final MyMusicApiResult response) {
		if (response != null && response.isSuccess()) {
			CoreManager.notifyClients(IDownloadClient.class, "onGetMusicList",
					true, listType, response.data);
		} else {
			// A null or unsuccessful reply and a transport error both send false with null data,
			// so listeners see the same arguments for either failure.
			CoreManager.notifyClients(IDownloadClient.class, "onGetMusicList",
					false, listType, null);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		CoreManager.notifyClients(IDownloadClient.class, "onGetMusicList",
				false, listType, null);
	}
}
