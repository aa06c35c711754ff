/*
 * Sends channel chat images and emoji by uploading first and sending after. sendImageMessage and
 * sendFaceMsg start an upload under a key that begins with "ChannelMessage". onUploadFinish,
 * reached through the client registration in the constructor, then routes the finished upload by
 * that key. An image upload becomes a resized image message that is sent, reported for review and
 * counted, and its local path is cached against the message text. A face upload looks up the emoji
 * info stored at upload time and sends it on a tip message.
 */
package app.channel.permission;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.channel.message.ChannelTextMessage;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;
import app.oss.OssThumbnailBuilder;
import app.report.OffenceReportItem;

import com.yy.mobile.cache.StringLruCache;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypReport;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.sydedex.IChannelMessageClient;
import com.garvato.business.sydedex.IChannelMessageCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.report.IReportCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.bs2.IUploadBS2Client;
import com.garvato.common.bs2.IUploadBS2Core;
import com.garvato.common.core.CoreError;
import com.ixnofen.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChannelMessageCoreImpl extends CoreBase implements IChannelMessageCore {

    /**
     * Maps the text of a sent image message to the local file it was uploaded from, so
     * getImagePath can return the local copy. It is created with the capacity argument 200 * 512 =
     * 102400 and emptied on every channel change.
     */
    public final StringLruCache<String, String> imageUrlCache = new StringLruCache<>(200 * 512);
	/**
	 * Holds emoji info between uploadFaceEmoji and onUploadFinish, keyed by the face upload key.
	 * An entry is removed when its upload reports back, so an entry whose callback never arrives
	 * stays in the map.
	 */
	public Map<String, EmojiBcInfo> emojiInfoMap = new HashMap<>();

    public ChannelMessageCoreImpl() {
        CoreManager.registerClient(this);
    }

    /**
     * Builds the upload key for an image; for example, timestamp 1700 gives "ChannelMessage-1700".
     * The key contains "ChannelMessage" but not ":FACE", which is how onUploadFinish sends it to
     * the image branch.
     */
    public final String channelMessageKey(long timeStamp) {
        return "ChannelMessage" + "-" + String.valueOf(timeStamp);
    }

	/**
	 * Sends the localized no-support text as a normal channel message, carrying extStr under
	 * extension key 12. extStr is null when onUploadFinish found no emoji info for the key.
	 */
	public final void sendNoSupportEmojiTip(String extStr) {
		Map<Integer, String> extendMap = new HashMap<Integer, String>(1);
		extendMap.put(12, extStr);
		CoreManager.getSydeDexCore().sendMessage(getContext().getString(R.string.no_support_emoji_msg),extendMap);
	}

	@Override
	public String getImagePath(String imageUrlFormat) {
		// Matches only the exact message text built by ImageFilter.createImageMessage in
		// onUploadFinish. After a channel change, every lookup misses.
		return imageUrlCache.get(imageUrlFormat);
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onChannelChanged(ChannelInfo channelInfo) {
		// Clearing all cached paths means an image message from an earlier channel no longer
		// resolves to its local file.
		imageUrlCache.evictAll();
	}

	@CoreClient(coreClientClass = IUploadBS2Client.class)
	public void onUploadFinish(String key, String remoteUrl, String localPath, CoreError coreError) {
		MLog.info("ChannelMessageCoreImpl", "upload to bs2 url:%s ，localPath: %s", remoteUrl, localPath);
		// Ignores uploads from other features, since only keys containing "ChannelMessage" are
		// handled here. An empty or null key also returns at once.
		if (StringUtils.isEmpty(key) || !key.contains("ChannelMessage")) {
			return;
		}

		// Face keys are checked first, so a face upload never reaches the image branch. This
		// branch runs whether or not coreError is set.
		if (key.contains(":FACE")) {
			// Removing the entry, rather than only reading it, keeps the map from growing. A
			// missing entry leaves emojiBcInfo null, and the tip is then sent with a null
			// extension.
			EmojiBcInfo emojiBcInfo = emojiInfoMap.remove(key);
			String   url          = remoteUrl;
			if (emojiBcInfo != null) {
				emojiBcInfo.thumbnail = url;
				emojiBcInfo.emojiNum1 = url;
			}
			sendNoSupportEmojiTip(emojiBcInfo != null ?
					JsonParser.toJson(emojiBcInfo) : null);
		} else if (coreError == null && !StringUtils.isEmpty(remoteUrl)) {
            // Turns the uploaded URL into a 300-pixel-wide thumbnail URL, and that thumbnail is
            // what the channel receives. The offence report below still uses the full remoteUrl.
            String imgUrl = processImageWithImp(remoteUrl);
			String msg = ImageFilter.createImageMessage(imgUrl);
            CoreManager.getSydeDexCore().sendMessage(msg);
			if (!StringUtils.isEmpty(localPath)) {
				// Keyed by the sent message text, so getImagePath(msg) returns the local file.
				// Skipped when no local path was given.
				imageUrlCache.put(msg, localPath);
            }

			// Reports the full uploaded URL as a single photo item in the chat scene, tagged with
			// the sender and the current top and sub channel ids.
			OffenceReportItem offenceReportItem = new OffenceReportItem(YypReport.PbOffenceReportType.PHOTO, YypReport.PbOffenceItemKey.K_CHAT_CONTEXT, remoteUrl);
			ArrayList<OffenceReportItem> items = new ArrayList<>();
			items.add(offenceReportItem);
			CoreManager.getCore(IReportCore.class).offenceReport(YypReport.PbOffenceReportScene.S_CHAT, CoreManager.getAuthCore().getUserId(),
							CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid(), "", items, true);
			// Statistics are recorded only while a current channel is known. A null channel skips
			// them and does not affect the message already sent.
			ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
			if (channelInfo != null) {
				CoreManager.getCore(IWellatoStatisticCore.class).channelSendPicSuccess(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid), imgUrl);
			}
		} else {
			// Reached when the upload failed or returned an empty URL. In the empty-URL case
			// coreError is null, so clients receive a null error.
			MLog.error(this, "upload to bs2 error", coreError);
			notifyCoreClients(IChannelMessageClient.class, "onSendImageError", coreError);
		}
	}

	@Override
	public void sendFaceMsg(@NonNull EmojiBcInfo emojiBcInfo, Bitmap bitmap) {
		// Returns without any notice when not logged in, so nothing is uploaded or sent and no
		// client is told.
		if (!CoreManager.getAuthCore().isLogined()) {
        	MLog.warn("ChannelMessageCoreImpl", "请先登录");
            return;
        }

		int emojiType = emojiBcInfo.emojiType;
		// Types 1 to 5 need a bitmap and go through uploadFaceEmoji. Any other type, for example
		// 6, skips the upload and sends the no-support tip at once with the emoji serialized to
		// JSON.
		switch (emojiType){
			case 1:
            case 4:
            case 5:
			case 3:
            case 2:
				// A missing bitmap for a supported type only logs and returns; no tip is sent.
				if(null == bitmap ){
					MLog.error("ChannelMessageCoreImpl","sendFaceMsg bitmap null");
					return;
				}
				uploadFaceEmoji(  emojiBcInfo,  bitmap);
				break;
			default:
				sendNoSupportEmojiTip(JsonParser.toJson(emojiBcInfo));
				break;
		}
	}

	/**
	 * Returns a local record of the image message at once, before the upload finishes. The
	 * record's text points at the local file, while the message sent later points at the uploaded
	 * thumbnail. Returns null when not logged in, when the path is empty, or when there is no
	 * cached user info.
	 */
	@Override
	public ChannelTextMessage sendImageMessage(String cameraFilePath) {
		MLog.info(this, "sendImageMessage path:%s", cameraFilePath);
		if (!CoreManager.getAuthCore().isLogined()) {
			MLog.warn(this, "sendImageMessage have not logined.");
			return null;
		}
		if (StringUtils.isEmpty(cameraFilePath)) {
			MLog.warn(this, "sendImageMessage path is null");
			return null;
		}
		UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
		if (userInfo == null) {
			MLog.warn(this, "sendImageMessage userInfo is null.");
			// Only the missing-user case notifies clients with an error; the login and path checks
			// only log.
			notifyCoreClients(IChannelMessageClient.class, "onSendImageError", new CoreError(CoreError.Domain.Auth, 2000));
			return null;
		}

		ChannelTextMessage imageMessage = buildImageMessage(cameraFilePath, userInfo);
		// The record's timestamp serves as both the upload key and the file-name suffix, which
		// links the finished upload back to this send. The boolean returned by the upload is
		// ignored.
		uploadImageToBs2(channelMessageKey(imageMessage.timeStamp), cameraFilePath, imageMessage);
		return imageMessage;
	}

	/**
	 * Returns true once the upload is handed to the upload core; the upload's own outcome arrives
	 * later in onUploadFinish. Returns false when no cached user exists, after notifying clients
	 * with Auth error 2000.
	 */
	public final boolean uploadImageToBs2(String key, String localImgPath, ChannelTextMessage message) {
		UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
		if (userInfo == null) {
			notifyCoreClients(IChannelMessageClient.class, "onSendImageError", new CoreError(CoreError.Domain.Auth, 2000));
			return false;
		}

		// A null message leaves the suffix empty, so the file name ends in a bare "-".
		String simpleTimeStamp = message != null ? String.valueOf(message.timeStamp) : "";
		// Appends the timestamp to the base name given by getFileName and dropExt; for example,
		// timestamp 1700 yields "<base>-1700".
		String fileName = YYFileUtils.dropExt(YYFileUtils.getFileName(localImgPath)) + "-" + simpleTimeStamp;

		CoreLocator.getCore(IUploadBS2Core.class).upload(key,localImgPath,fileName);

		MLog.info(this, "uploadBs2Path uid:%d path:%s fileName:%s", userInfo.userId, localImgPath, fileName);
		return true;
	}

    public final String processImageWithImp(String url) {
        String result;

        MLog.debug(this, "before IMP Service with image, url:%s", url);
        // Only the width is set on the builder, fixed at 300.
        OssThumbnailBuilder builder = new OssThumbnailBuilder(url);
        builder.setWidth(300);

        result = builder.build();
        MLog.debug(this, "after IMP Service with image, url:%s", result);

        return result;
    }

	/**
	 * Stamps the record with the current time in milliseconds and the current top and sub channel
	 * ids. The uid is narrowed to int, which keeps only the low 32 bits of userId.
	 */
	public final ChannelTextMessage buildImageMessage(String cameraFilePath, UserInfo userInfo) {
		long timeStamp = System.currentTimeMillis();

		return createImageMessageRecord(Long.valueOf(userInfo.userId).intValue(),
				CoreManager.getSydeDexCore().getCurrentTopSid(),
				CoreManager.getSydeDexCore().getCurrentSubSid(),
				userInfo.nickName, ImageFilter.createImageMessage(cameraFilePath, 0), timeStamp);
	}

	/**
	 * Copies the given fields into a new ChannelTextMessage. subSid goes into the sid field, and
	 * the image message string goes into text.
	 */
	public final ChannelTextMessage createImageMessageRecord(int uid, long topSid, long subSid,String nickname, String imageMessage, long timeStamp) {
        ChannelTextMessage messageRecord = new ChannelTextMessage();
        messageRecord.uid = uid;
        messageRecord.topSid = topSid;
        messageRecord.sid = subSid;
		messageRecord.nickname = nickname;
        messageRecord.text = imageMessage;
        messageRecord.timeStamp = timeStamp;

        return messageRecord;
    }

	public final void uploadFaceEmoji(@NonNull EmojiBcInfo emojiBcInfo, @NonNull Bitmap bitmap) {
		// The file name is the type and result joined by an underscore; for example, type 2 with
		// result "abc" gives "2_abc".
		String fileName = String.format("%d_%s",
				emojiBcInfo.emojiType, emojiBcInfo.emojiResult);
		// The key is "ChannelMessage:FACE" followed by the current millis, for example
		// "ChannelMessage:FACE1700". Two faces sent in the same millisecond share a key, so the
		// second map entry replaces the first.
		String faceKey = "ChannelMessage" + ":FACE" + String.valueOf(System.currentTimeMillis());
		CoreLocator.getCore(IUploadBS2Core.class).upload(faceKey, bitmap, fileName);
		// The entry is stored after the upload call. If the upload core reported back before this
		// put, onUploadFinish would find no entry and send the tip with a null extension.
		emojiInfoMap.put(faceKey, emojiBcInfo);
	}
}
