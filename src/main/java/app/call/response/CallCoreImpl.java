/*
 * Implements the call feature's core service. Most server operations fetch the CallApiManager from
 * RequestCenter2 and return its Maybe unchanged, while the online-user lookup and one emoji path
 * send protobuf requests through IPbServiceCore. Voice playback looks for a cached file at the
 * path AudioSessionManager gives for the URL and downloads it over HTTP if it is absent. The media
 * core then plays the file, with the listener held through a WeakReference. Local recording paths
 * come from an MD5 of the signed-in user's id.
 */
package app.call.response;

import android.util.Pair;

import app.audio.live.AudioSessionManager;
import app.core.CoreBase;
import app.core.CoreManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.galvilio.config.RequestCenter2;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.link.YypLink;
import com.garvato.business.call.OnPlayVoiceListener;
import com.garvato.business.call.bean.CallBgInfo;
import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.call.bean.CallLoveInfo;
import com.garvato.business.call.bean.CallRewardTaskDoneInfo;
import com.garvato.business.call.bean.CallRewardTaskInfo;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.call.bean.EmojiInfo;
import com.garvato.business.call.bean.PrivateCallRelationInfo;
import com.garvato.business.call.bean.SelectCallBgInfo;
import com.garvato.business.call.callserver.ICallCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.strategy.YypResponse;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class CallCoreImpl extends CoreBase implements ICallCore {
    @Override
    public Maybe<CallLoveInfo> updateCallLove(long uid, long targetUid) {
        return RequestCenter2.getInstance().getApi(CallApiManager.class).updateCallLove(uid, targetUid);
    }

    @Override
    public Maybe<CallRewardTaskDoneInfo> completeRewardTask(CallRewardTaskInfo info, String highParam) {
        return RequestCenter2.getInstance().getApi(CallApiManager.class).completeRewardTask(info, highParam);
    }

    /**
     * The cache location depends only on what AudioSessionManager returns for the URL. playVoice
     * treats an existing file at that path as already downloaded.
     */
    @Override
    public String getCallAudioDownLoadPath(String url) {
        return AudioSessionManager.INSTANCE.getVoiceCachePath(url);
    }

    @Override
    public Maybe<List<CallBgInfo>> getCallBgList() {
        return RequestCenter2.getInstance().getApi(CallApiManager.class).getCallBgList();
    }

    @Override
    public String getCallCardAudioFilePath() {
        // Hashing the user id gives each account a fixed file name, so one user always gets the
        // same recording file and other accounts on the device get different ones.
        String fileName = "myCallAudio_" + MD5Utils.getMD5String(String.valueOf(CoreManager.getAuthCore().getUserId()));
        return AudioSessionManager.INSTANCE.getAacFilePath(fileName);
    }

    @Override
    public Maybe<List<CallCardInfo>> getCallInviteInfos() {
        return RequestCenter2.getInstance().getApi(CallApiManager.class).getCallInviteInfos();
    }

    @Override
    public Maybe<PbResponse> getOnLineUser() {
        YypLink.PbLinkRandomHotReq req = YypLink.PbLinkRandomHotReq.newBuilder().build();
        // The request is subscribed on the IO scheduler and its result is observed on the Android
        // main thread, so subscribers can update views directly.
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public String getPostDynamicAudioFilePath() {
        // Uses the same naming scheme as getCallCardAudioFilePath with a different prefix, which
        // keeps this recording apart from the call card recording.
        String fileName = "POST_DYNAMIC_" + MD5Utils.getMD5String(String.valueOf(CoreManager.getAuthCore().getUserId()));
        return AudioSessionManager.INSTANCE.getAacFilePath(fileName);
    }

    @Override
    public Maybe<PrivateCallRelationInfo> getPrivateCallRelation(long uid) {
        return RequestCenter2.getInstance().getApi(CallApiManager.class).getPrivateCallRelation(uid);
    }

    @Override
    public void playFile(String path, OnPlayVoiceListener listener) {
        // VoicePlayCallback is given only the weak reference, so the callback by itself does not
        // keep the listener alive.
        WeakReference<OnPlayVoiceListener> listenerRef = new WeakReference<>(listener);
        OnPlayVoiceListener outsideListener = listenerRef.get();
        // onPlayStart is sent synchronously, before startPlayVoice is called on the media core.
        if (outsideListener != null)
            outsideListener.onPlayStart();
        CoreManager.getMediaCore().startPlayVoice(path, new VoicePlayCallback(this, listenerRef));
    }

    @Override
    public void playVoice(String url, OnPlayVoiceListener listener) {
        WeakReference<OnPlayVoiceListener> listenerRef = new WeakReference<>(listener);
        String filePath = getCallAudioDownLoadPath(url);
        File file = new File(filePath);
        // When the file is already cached, it is played at once with no download events, and
        // playFile wraps the listener again.
        if (file.exists()) {
            playFile(filePath, listenerRef.get());
        } else {
            OnPlayVoiceListener outsideListener = listenerRef.get();
            // onStartDownLoad is sent only when a download is needed. The GET of the url is then
            // handed to VoiceFileCallback together with the cache path computed above.
            if (outsideListener != null) outsideListener.onStartDownLoad();
            HttpManager.getInstance()
                    .get()
                    .url(url)
                    .build()
                    .execute(new VoiceFileCallback(this, filePath, listenerRef, outsideListener));
        }
    }

    @Override
    public Maybe<List<EmojiInfo>> queryEmojis(long sid, long ssid) {
        return RequestCenter2.getInstance().getApi(CallApiManager.class).queryEmojis(sid, ssid);
    }

    @Override
    public Maybe<CallRewardTaskInfo> queryRewardTasks(String highParam) {
        return RequestCenter2.getInstance().getApi(CallApiManager.class).queryRewardTasks(highParam);
    }

    @Override
    public Maybe<YypResponse<String>> receiveReward(long activityId, long taskId, String highParam) {
        return RequestCenter2.getInstance().getApi(CallApiManager.class).receiveReward(activityId, taskId, highParam);
    }

    @Override
    public Maybe<SelectCallBgInfo> selectCallBg(long imageBglId, String imgBgUrl) {
        return RequestCenter2.getInstance().getApi(CallApiManager.class).selectCallBg(imageBglId, imgBgUrl);
    }

    @Override
    public Maybe<YypResponse<String>> sendEmoji(EmojiBcInfo info) {
        return RequestCenter2.getInstance().getApi(CallApiManager.class).sendEmoji(info);
    }

    @Override
    public Maybe<Pair<Boolean, String>> sendSytaToEmoji(EmojiBcInfo item, boolean isSytaToOn) {
        // The flag chooses the transport. When isSytaToOn is true, the emoji goes as a protobuf
        // PbSytaToEmojiReq that also carries toUid. Otherwise it goes through
        // CallApiManager.sendEmoji.
        if (isSytaToOn) {
            YypLink.PbSytaToEmojiReq req = YypLink.PbSytaToEmojiReq.newBuilder()
                    .setFromUid(item.fromUid)
                    .setToUid(item.toUid)
                    .setEmoji(item.emoji)
                    .setThumbnail(item.thumbnail)
                    .setEmojiNum1(item.emojiNum1)
                    .setEmojiResult(item.emojiResult)
                    .setEmojiType(item.emojiType)
                    .build();
            return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                    .subscribeOn(Schedulers.io())
                    .map((pbResponse) -> {
                        MLog.info("CallCoreImpl", "发送表情：" + pbResponse.getCode());
                        // A response code of 0 gives an empty message as the pair's second
                        // element, and any other code gives the server's message there.
                        if (pbResponse.getCode() == 0) {
                            return new Pair<>(true, "");
                        } else {
                            return new Pair<>(true, pbResponse.getMsg());
                        }
                    });
        } else {
            return RequestCenter2.getInstance().getApi(CallApiManager.class).sendEmoji(item).map((response) -> {
                MLog.info("CallCoreImpl", "老连麦发送表情：" + response.isSuccess());
                // A successful response gives an empty message, and any other response gives its
                // getMsg text as the second element.
                if (response.isSuccess()) {
                    return new Pair<>(true, "");
                } else {
                    return new Pair<>(true, response.getMsg());
                }
            });
        }
    }
}
