/*
 * Turns the song-exist reply into an onGetSongExist event for IDownloadClient listeners, always
 * passing the songId and channelId from construction along with a flag, a message and the song.
 * The flag is true only when the reply succeeded and its data carries a non-null msg.
 */
package app.sydedex.callback;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.JsonCallback;
import com.garvato.business.sydedex.api.GetSongExistResult;
import com.garvato.business.sydedex.channel.GetSongExistInfo;
import com.garvato.business.sydedex.download.IDownloadClient;

import okhttp3.Call;

/** Callback that relays the song-exist result as onGetSongExist. */
public class SongExistCallback extends JsonCallback<GetSongExistResult> {
	public final SydeDexChannelApi owner;
	public final String songId;
	public final String channelId;

	/** 构造函数。 */
	public SongExistCallback(SydeDexChannelApi owner, String songId,
			String channelId) {
		this.owner = owner;
		this.songId = songId;
		this.channelId = channelId;
	}

	@Override
	public void onResponse(final GetSongExistResult response) {
		if (response != null && response.isSuccess()) {
			// Successful replies are sent through owner.notifyCoreClients, while unsuccessful
			// replies and transport errors go straight to CoreManager.notifyClients.
			if(response.getData()!=null){
				final GetSongExistInfo info = response.getData();
				if(info.msg!=null&&info.song!=null){
					owner.notifyCoreClients(IDownloadClient.class, "onGetSongExist",
							true, info.msg, songId, channelId, info.song);
				}
				else if(info.msg!=null&&info.song==null){
					// A set msg with no song reports true with a null song, the same arguments the
					// first branch would give if it also accepted a null info.song.
					owner.notifyCoreClients(IDownloadClient.class, "onGetSongExist",
							true, info.msg, songId, channelId, null);
				}
				else if(info.msg==null){
					owner.notifyCoreClients(IDownloadClient.class, "onGetSongExist",
							false, null, songId, channelId, info.song);
				}
				// msg == null reports false, with song forwarded when set
			}else{
				owner.notifyCoreClients(IDownloadClient.class, "onGetSongExist",
						false, null, songId, channelId, null);
			}
			
		} else {
			CoreManager.notifyClients(IDownloadClient.class, "onGetSongExist",
					false, null,songId, channelId, null);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		CoreManager.notifyClients(IDownloadClient.class, "onGetSongExist",
				false, null, songId, channelId, null);
	}
}
