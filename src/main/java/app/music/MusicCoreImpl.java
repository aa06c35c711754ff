/*
 * Keeps the user's own, channel and recommended music lists and runs the song upload flow,
 * reacting to IDownloadClient events that CoreManager delivers. List requests go to
 * IProtocol.queryMusicList, and onPackMusicList replaces the cached list and notifies clients.
 * tryUpload records an UploadData per file path and, for types 3 and 4, asks the server whether
 * the song exists. onGetSongExist then either reports the known song or checks the local upload
 * database and starts UploadService, and onUploadFileResult finishes a service upload.
 * uploadDataByPath links these steps, so registration must come before the callbacks.
 */
package app.music;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.cache.DbManager;
import app.channel.keepalive.SdkAdaptUtils;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;
import app.sydedex.upload.db.SongUploadParams;
import app.galvilio.config.RequestCenter2;
import app.galvilio.config.YypRequestCenter;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.sydedex.download.IDownloadDbCore;
import com.garvato.business.sydedex.upload.IUploadMusicDbCore;
import com.garvato.business.sydedex.upload.UploadData;
import com.garvato.business.sydedex.upload.UploadInfo;
import com.garvato.business.sydedex.upload.UploadService;
import com.garvato.business.music.IMusicCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.core.strategy.service.SetPlayMusicPermissionReq;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicCoreImpl extends CoreBase implements IMusicCore {

	public List<LocalMusicInfo> myMusicList = new ArrayList<LocalMusicInfo>();
	public List<LocalMusicInfo> channelMusicList = new ArrayList<LocalMusicInfo>();
	public List<LocalMusicInfo> recommendMusicList = new ArrayList<LocalMusicInfo>();

	public MusicCoreImpl() {
		// Registering as a client is what lets CoreManager deliver the @CoreClient callbacks below
		// to this instance.
		CoreManager.addClient(this);
	}

	@Override
	public Maybe<List<MusicInfo>> getBattleSongs() {
		// Delegates to the IMusicApi that RequestCenter2 returns for MusicApiHolder.
		return RequestCenter2.getInstance().getApi(MusicApiHolder.class).getBattleSongs();
	}

	/**
	 * Sends the battle-song role (SaveOrUpdateBatSongRoleReq); the answer carries the channel's
	 * config, and only its success counts here.
	 */
	@Override
	public Maybe<Boolean> changePlayMusicRole(int role) {
		// The role is wrapped in the request's Data payload, and the ChannelConfig reply is
		// reduced to its isSuccess flag, so callers get a Boolean instead of the config.
		SetPlayMusicPermissionReq req = new SetPlayMusicPermissionReq();
		req.setData(new SetPlayMusicPermissionReq.Data(role));
		return YypRequestCenter.getInstance().<SetPlayMusicPermissionReq, ChannelConfig>sendYypRequest(req)
				.map(resp -> resp.isSuccess());
	}

	@Override
	public List<LocalMusicInfo> getMyMusicList() {
		// This can be null after a failed fetch, because onPackMusicList stores the null it is
		// given.
		return myMusicList;
	}

	@Override
	public List<LocalMusicInfo> getChannelMusicList() {
		return channelMusicList;
	}

	@Override
	public void reqMyMusicList() {
		IProtocol protocol = CoreLocator.locate(IProtocol.class);
		// Act 1 here and act 2 below select the matching branches of onPackMusicList.
		protocol.queryMusicList(1);
	}

	@Override
	public void reqChannelMusicList() {
		IProtocol protocol = CoreLocator.locate(IProtocol.class);
		protocol.queryMusicList(2);
	}

	@CoreClient(coreClientClass = IDownloadClient.class)
	public void onGetMusicList(boolean success, int act, List<MusicInfo> list) {
		MLog.info("MusicCoreImpl", "onGetMusicList success = " + success);
		if (success) {
			// On success the list goes to the download database with its act code; the cached
			// lists change only when onPackMusicList runs.
			DbManager.getDb(IDownloadDbCore.class).applyDownloadInfo(list, act);
		} else {
			MLog.info("MusicCoreImpl", "当前网络不稳定，请稍后重试");
			// A failure sets the matching cached list to null and still notifies clients, so
			// listeners must accept a null list.
			onPackMusicList(act, null);
		}
	}

	@CoreClient(coreClientClass = IDownloadClient.class)
	public void onPackMusicList(int act, ArrayList<LocalMusicInfo> myList) {
		// Any act other than 1, 2 or 3 falls through every branch, so nothing is stored or
		// notified.
		MLog.info("MusicCoreImpl", "onPackMusicList");
		// 2: channel list, 1: own list, 3: recommended list
		if (act == 2) {
			this.channelMusicList = myList;
			CoreManager.notifyClients(IDownloadClient.class, "onGetChannelMusicList", channelMusicList);
		} else if (act == 1) {
			this.myMusicList = myList;
			CoreManager.notifyClients(IDownloadClient.class, "onGetMyMusicList", myMusicList);
		} else if (act == 3) {
			this.recommendMusicList = myList;
			CoreManager.notifyClients(IDownloadClient.class, "onGetRecommendMusicList", recommendMusicList);
		}
	}

	@Override
	public void tryUpload(String name, String path, int type) {
		// Each upload is tied to the signed-in user id, read from the auth core at request time.
		registerUpload(new UploadData(type, name, path, CoreManager.getAuthCore().getUserId()));
	}

	public final void registerUpload(UploadData data){
		if(null == data){
			return;
		}
		// Type 3 asks the existence check with 1 and type 4 with 2; any other type is only
		// recorded.
		if(data.uploadType == 3){
			CoreManager.getCore(IProtocol.class).getSongExist(1, data.fileName, data.filePath);
		}else if (data.uploadType == 4){
			CoreManager.getCore(IProtocol.class).getSongExist(2, data.fileName, data.filePath);
		}
		// The record is stored by path even without a check, and a later registration of the same
		// path replaces the earlier one.
		uploadDataByPath.put(data.filePath, data);
	}

	@CoreClient(coreClientClass = IDownloadClient.class)
	public void onGetSongExist(boolean success, String name, String filename, String path, MusicInfo info) {
		MLog.debug("MusicCoreImpl", "onGetSongExist success = " + success);
		int uploadType;
		// Replies are matched to registrations by file path. A reply for a path that was never
		// registered falls back to type 3.
		UploadData uploadData = uploadDataByPath.get(path);
		if(null != uploadData){
			uploadType = uploadData.uploadType;
		}else{
			MLog.error("MusicCoreImpl","onGetSongExist not match..");
			uploadType = 3;
		}
		if (success) {
			// All three outcomes notify onAddLocalMusic with true. They differ in the
			// AddOrDeleteMusicInfo they pass: name and URL with -1, name alone with 0, or a fixed
			// failure text with 0.
			if (name != null && info != null) {
				//已存在并且返回了url
				//保存信息到本地
				UploadInfo uploadInfo = new UploadInfo();
				uploadInfo.fileName = filename;
				uploadInfo.filePath = path;
				uploadInfo.remoteUrl = info.url;
				// The saved record pairs the file path with the server URL in the same database
				// that checkDbAndUpload queries by path.
				DbManager.getDb(IUploadMusicDbCore.class).saveUploadInfo(uploadInfo);

				AddOrDeleteMusicInfo musicInfo = new AddOrDeleteMusicInfo(name, info.url, -1);
				CoreManager.notifyClients(IDownloadClient.class, "onAddLocalMusic", true, musicInfo, path, uploadType);
			} else if (name != null) {
				AddOrDeleteMusicInfo musicInfo = new AddOrDeleteMusicInfo(name, null, 0);
				CoreManager.notifyClients(IDownloadClient.class, "onAddLocalMusic", true, musicInfo, path, uploadType);
			} else {
				AddOrDeleteMusicInfo musicInfo = new AddOrDeleteMusicInfo("上传失败", null, 0);
				CoreManager.notifyClients(IDownloadClient.class, "onAddLocalMusic", true, musicInfo, path, uploadType);
			}
		} else { // 文件不存在, 上传文件
			// Without both a file name and a path there is nothing to upload, so the reply is
			// dropped without notice.
			if(TextUtils.isEmpty(filename) || TextUtils.isEmpty(path)){
				//params error
				return;
			}
			// A new UploadData is built instead of reusing the map entry, and the entry for this
			// path stays in uploadDataByPath for onUploadFileResult.
			checkDbAndUpload(new UploadData(uploadType, filename, path, CoreManager.getAuthCore().getUserId()));
		}
	}

	@CoreClient(coreClientClass = IDownloadClient.class)
	public void onUploadFileResult(SongUploadParams params) {
		MLog.debug("MusicCoreImpl", "onUploadFileResult...");
		// The service result is matched back by file path, so only paths registered through
		// registerUpload are handled.
		UploadData uploadData = uploadDataByPath.get(params.filePath);
		if(null == uploadData){
			MLog.error("MusicCoreImpl", "onUploadFileResult data null");
			return;
		}
		// Only upload types 3 and 4 are finished here; any other type is ignored.
		if(!(uploadData.uploadType == 4 || uploadData.uploadType == 3)){
			return ;
		}
		// On success the server receives the artist as the name and coverUrl as the URL, and that
		// same pair is saved locally with the path.
		if (params != null && params.enabled) {
			//上传成功, 保存到本地并告知服务器该信息
			CoreManager.getCore(IProtocol.class).uploadScanMusic(uploadData.uploadType, params.artist,
					params.filePath, params.coverUrl, String.valueOf(CoreManager.getAuthCore().getUserId()));
			//保存信息到本地
			UploadInfo info = new UploadInfo();
			info.fileName = params.artist;
			info.filePath = params.filePath;
			info.remoteUrl = params.coverUrl;
			DbManager.getDb(IUploadMusicDbCore.class).saveUploadInfo(info);
		} else {
			//上传失败
			CoreManager.notifyClients(ISydeDexClient.class, "onUploadMusicError", params);
		}
	}

	public final void startUploadService(String name, String path, int type) {
		// The upload itself runs in UploadService, and the name, path and type travel as intent
		// extras under these keys.
		Intent intent = new Intent(getContext(), UploadService.class);
		intent.putExtra("name", name);
		intent.putExtra("path", path);
		intent.putExtra("uploadType", type);
		SdkAdaptUtils.startServiceCompat(getContext(), intent);
	}

	/**
	 * Maps each file path to its pending UploadData. registerUpload writes it, both server
	 * callbacks read it, and no method here removes entries.
	 */
	public Map<String, UploadData> uploadDataByPath = new HashMap<>();

	public final void checkDbAndUpload(@NonNull final UploadData cacheddata){
		MLog.debug("MusicCoreImpl","checkDbAndUpload..");
		// The database answers through RemoteUrlCallback, which carries the UploadData so the
		// upload decision can be made at that point.
		DbManager.getDb(IUploadMusicDbCore.class).queryUploadInfo(cacheddata.filePath, new RemoteUrlCallback(cacheddata));
	}

	/**
	 * Chooses between uploading a file and reusing a stored URL once the local database answers
	 * for that file.
	 */
	private final class RemoteUrlCallback implements IUploadMusicDbCore.IGetRemoteUrlCallback {

		public UploadData uploadData;

		public RemoteUrlCallback(UploadData uploadData) {
			this.uploadData = uploadData;
		}

		@Override
		public void onGetRemoteUrl(String url) {
			MLog.debug("MusicCoreImpl", "onGetRemoteUrl..%s" , uploadData.fileName);
			// With no stored URL for the path, the file is uploaded through the service. Otherwise
			// the stored URL is reported to the server and no new upload happens.
			if (TextUtils.isEmpty(url)) {
				startUploadService(uploadData.fileName, uploadData.filePath, uploadData.uploadType);
			} else {
				MLog.debug("MusicCoreImpl", "upload info direct..%s" , uploadData.fileName + " url = " +url);
				CoreManager.getCore(IProtocol.class).uploadScanMusic(uploadData.uploadType, uploadData.fileName, uploadData.filePath,
						url, String.valueOf(CoreManager.getAuthCore().getUserId()));
			}
		}

	}
}
