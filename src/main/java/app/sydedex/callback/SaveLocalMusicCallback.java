/*
 * Reports the result of saving a local song to IDownloadClient listeners as onAddLocalMusic,
 * passing back the songName and position captured at construction so each outcome can be matched
 * to the song that was saved.
 */
package app.sydedex.callback;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.JsonCallback;
import com.garvato.business.sydedex.api.SaveGuildSongsResult;
import com.garvato.business.sydedex.download.IDownloadClient;

import okhttp3.Call;

/** Callback that relays the save-songs result as onAddLocalMusic. */
public class SaveLocalMusicCallback extends JsonCallback<SaveGuildSongsResult> {
	public final SydeDexChannelApi owner;
	public final String songName;
	/**
	 * position is echoed back as given; this class never reads or changes it.
	 */
	public final int position;

	/** 构造函数。 */
	public SaveLocalMusicCallback(SydeDexChannelApi owner, String songName,
			int position) {
		this.owner = owner;
		this.songName = songName;
		this.position = position;
	}

	@Override
	public void onResponse(final SaveGuildSongsResult response) {
		if (response != null && response.isSuccess()) {
			CoreManager.notifyClients(IDownloadClient.class, "onAddLocalMusic",
					true, response.getData(), songName,
					position);
		} else {
			// An unsuccessful but present reply keeps its getData payload; only a null reply or a
			// transport error sends null.
			CoreManager.notifyClients(IDownloadClient.class, "onAddLocalMusic",
					false, response != null ? response.getData() : null, songName, position);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		CoreManager.notifyClients(IDownloadClient.class, "onAddLocalMusic",
				false, null, songName, position);
	}
}
