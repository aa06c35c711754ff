/*
 * Runs one-to-one chat on the client: it builds outgoing messages, saves them to the local message
 * database, posts them on RxBus for the UI, and schedules a SendMsgTask that checks IM login and
 * the black list before handing the message to the transport. Image and voice messages start as
 * local placeholder records and are uploaded through UploadHelper with callback objects that call
 * back into this core. Voice recording and playback share state: recordingVoice and recordings are
 * used from startRecord through shouldSend or stopRecord, and playingVoice holds the one message
 * being played. Incoming pages pass through saveMsgInfos, which matches pending acks, saves and
 * downloads voice files, filters the black list and raises new-message broadcasts. Per-buddy chat
 * state, the warning-time cache and the top-icon LiveData are reset or refreshed from the login
 * and logout callbacks.
 */
package app.im.chat2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.audio.live.AudioSessionManager;
import app.auth.LoginManager;
import app.cache.DbManager;
import app.common.MessageLitePrintKtKt;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;
import app.im.event.RoamingChatsSession;
import app.im.model.ImMsgDetail;
import app.im.model.ImMsgInfoHolder;
import app.im.model.ImMsgListResult;
import app.im.model.ImPageResult;
import app.mapping.PbRequest;
import app.upload.util.UploadHelper;

import com.syroren.im._internals.bridge.helper.HummerEngine;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.contents.Text;
import com.syroren.im.model.chat.store.MessageStoreStrategy;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.id.User;
import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.lifecycle.AppActiveDelegate;
import com.yy.mobile.richtext.media.ImCacheSetting;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.task.SYExecutors;
import com.yy.mobile.ui.notify.NotifyInfo;
import com.yy.mobile.ui.notify.NotifyUnreadMsgCountHelper;
import com.yy.mobile.util.BasicFileUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.HttpsUrlHelpers;
import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.MobservIm;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.blackList.IImBlackListCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IIm1v1MsgDb;
import com.garvato.business.im.IImDbCore;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.SendVoiceCallBack;
import com.garvato.business.im.event.VoiceMessageEventArgs;
import com.garvato.business.im.guide.GuideStrangerModel;
import com.garvato.business.im.model.GiftModel;
import com.garvato.business.uploadMedia.media.UrlGenerator;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.media.IMediaCore;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

public class Im1v1CoreImpl extends Im1v1Core implements IIm1v1Core {
    /**
     * Fallback sender id that SendMsgTask passes to sendWithDefaultExtras when no cached login
     * user info is available.
     */
    public static long cachedUid;
    /**
     * Taken from DbManager in the constructor; mergeMsgInfo returns the message unchanged when
     * this is null.
     */
    public final IIm1v1MsgDb msgDb;
    /**
     * Read only through the static accessSendQueues helper.
     */
    public final Map<Long, BlockingQueue<Im1v1MsgInfo>> sendQueuesByUid = new ArrayMap<>();
    /**
     * Read only through the static accessPendingMsgs helper.
     */
    public final Map<Long, List<Im1v1MsgInfo>> pendingMsgsByUid = new ArrayMap<>();
    /**
     * Keys come from chatWarnKey and values are the millisecond times a warning was last shown;
     * the map is cleared on both login and logout, so the cache never outlives an account session.
     */
    public Map<String, Long> chatWarnTipTimes = new HashMap<>();//用户是否警告弹窗时间缓存
    /**
     * Value 17 means the chat screen for that uid is open; a uid with no entry is read as 16 by
     * isInChating and queryReadType.
     */
    public final Map<Long, Integer> chatStates = new HashMap<>(); // 记录聊天的状态，是否在该聊天界面中
    /**
     * Each MsgKey waits here until saveMsgInfos finds a saved message with the same buddy id and
     * local seq id; its file path is then copied onto that message and the key is removed.
     */
    public final ArrayList<MsgKey> pendingAcks = new ArrayList<>();

    /**
     * Per-sender sets of seq ids, created lazily by getHarryMsgSeqIdsBySendUid and emptied by
     * clearHarryMsgSeqIds.
     */
    public final HashMap<Long, HashSet<String>> harryMsgSeqIds = new HashMap<>();
    public long topSid;
    public long subSid;
    /**
     * Fed by both queryImTopIcon and the ImTopIconUC push, and set to null on logout; postValue is
     * used because every writer runs off the main thread.
     */
    public final MutableLiveData<MobservIm.ImTopIconInfo> imTopIconLiveData = new MutableLiveData<>();
    /**
     * The recording started most recently by startRecord; shouldSend and stopRecord act on it and
     * do not take a message argument.
     */
    public ImVoiceMsg recordingVoice;
    /**
     * At most one voice plays at a time; this is cleared on stop, completion, play error and when
     * a chat state of 16 is confirmed.
     */
    public VoicePlayState playingVoice;
    /**
     * Every recording started is added here and removed again when it is discarded, too short or
     * missing its file.
     */
    public List<ImVoiceMsg> recordings = new ArrayList<>();

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long uid) {
        // A new account starts with no warning times and fetches its own top icon.
        MLog.info("Im1v1CoreImpl", "onLoginSucceed ");
        chatWarnTipTimes.clear();
        queryImTopIcon();
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        MLog.info("Im1v1CoreImpl", "onLogout ");
        chatWarnTipTimes.clear();
        // Posting null lets observers drop the previous account's icon.
        imTopIconLiveData.postValue(null);
    }

    @Override
    public void syncRemoteChatList() {
        syncRemoteChatList2();
    }

    public Im1v1CoreImpl() {
        // Registration must happen first so the auth callbacks reach this instance.
        CoreManager.addClient(this);
        msgDb = DbManager.getDb(IImDbCore.class);
        DbManager.tryFetchImDbData();
        // Push subscriptions and the first icon query run on the IO executor, not on the
        // constructing thread.
        SYExecutors.enqueueIO(() -> {
            observeImTopIconChange();
            // 监听接收消息
            CoreManager.getCore(IPbServiceCore.class)
                    .addPushObserver(MobservIm.ReceptionVoiceInfo.class)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(pbEvent -> {
                                MLog.info("Im1v1CoreImpl", "ReceptionVoiceInfo:" + (MobservIm.ReceptionVoiceInfo) pbEvent.getMessage());
                                // Each ReceptionVoiceInfo push plays the default notification
                                // sound; the message content is only logged.
                                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                Ringtone r = RingtoneManager.getRingtone(BasicConfig.getInstance().getAppContext(), notification);
                                r.play();
                            },
                            throwable -> MLog.error("Im1v1CoreImpl", "ReceptionVoiceInfo: " + String.valueOf(throwable)));
            // When the session is already logged in, onLoginSucceed does not run for it, so the
            // icon is queried here.
            if (LoginManager.getInstance().isLogin()) {
                MLog.info("Im1v1CoreImpl", "already login queryImTopIcon");
                queryImTopIcon();
            }
        });
    }

    /**
     * Account Kick off.
     */
    @Override
    public void accountKickOff() {
        // Setting the sync state to -1 marks the account as kicked off.
        getSyncState().set(-1);
    }

    @Override
    public void clearHarryMsgSeqIds() {
        if (harryMsgSeqIds != null) {
            harryMsgSeqIds.clear();
        }
    }

    @Override
    public HashSet<String> getHarryMsgSeqIdsBySendUid(long sendUid) {
        // The set is created on first use and the stored instance is returned, so changes made by
        // the caller stay in the map.
        if (!harryMsgSeqIds.containsKey(sendUid)) {
            harryMsgSeqIds.put(sendUid, new HashSet<>());
        }
        return harryMsgSeqIds.get(sendUid);
    }

    @Override
    public Im1v1MsgInfo mergeMsgInfo(long myUid, Im1v1MsgInfo msg) {
        return msgDb != null ? msgDb.synFilterMessage(myUid, msg) : msg;
    }

    @Override
    public RoamingChatsSession getRoamingChatSess() {
        return getRemoteChats();
    }

    @Override
    public long getTopSid() {
        return topSid;
    }

    @Override
    public void setTopSid(long topSid) {
        this.topSid = topSid;
    }

    @Override
    public long getSubSid() {
        return subSid;
    }

    @Override
    public void setSubSid(long subSid) {
        this.subSid = subSid;
    }

    @Override
    public LiveData<MobservIm.ImTopIconInfo> observableImTopIconInfo() {
        return imTopIconLiveData;
    }

    @Override
    public boolean isInChating(long uid) {
        // A uid with no recorded state counts as 16; only 17 means the user is inside that chat.
        int chatState = chatStates.containsKey(uid) ? chatStates.get(uid) : 16;
        if (chatState == 17) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void confirmMsgState(long uid, int state) {
        // Entering a chat (17) marks all its messages read; leaving (16) drops the playing-voice
        // reference but does not call stopPlayVoice.
        chatStates.put(uid, state);
        if (state == 17) {
            updateAllMsgRead(uid);
        } else if (state == 16) {
            playingVoice = null;
        }
    }

    @SuppressLint("CheckResult")
    public final void observeImTopIconChange() {
        MLog.info("Im1v1CoreImpl", "observerIMTopIconChange");
        // Null push payloads are ignored; each non-null icon is published and, if empty, reported
        // with the "bc:" source tag.
        CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(MobservIm.ImTopIconUC.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(pbEvent -> {
                            MobservIm.ImTopIconUC response = (MobservIm.ImTopIconUC) pbEvent.getMessage();
                            MLog.info("Im1v1CoreImpl", "observerIMTopIconChange subscribe " + response);
                            if (response != null) {
                                imTopIconLiveData.postValue(response.getData());
                                reportEmptyTopIcon(response.getData(), "bc:");
                            }
                        },
                        throwable -> MLog.error("Im1v1CoreImpl", "observerIMTopIconChange: " + String.valueOf(throwable)));
    }

    public final void queryImTopIcon() {
        // Runs on the idle executor; the response is published and any empty icon is reported
        // tagged with "query:" and the current user id.
        SYExecutors.INSTANCE.getWellatoIdleThreadExecutor().execute(() -> {
            MLog.info("Im1v1CoreImpl", "queryImTopIcon");
            PbRequest request = new PbRequest(MobservIm.ImTopIconReq.newBuilder().build());
            CoreManager.getCore(IPbServiceCore.class)
                    .requestLT(request)
                    .map(pbResponse -> (MobservIm.ImTopIconResp) pbResponse.getResponse())
                    .subscribe(response -> {
                                imTopIconLiveData.postValue(response.getData());
                                reportEmptyTopIcon(response.getData(), "query:" + CoreManager.getAuthCore().getUserId());
                            },
                            throwable -> MLog.error("Im1v1CoreImpl", "queryImTopIcon: " + String.valueOf(throwable)));
        });
    }

    public static void reportEmptyTopIcon(MobservIm.ImTopIconInfo info, String source) {
        try {
            // Reports when the info is null or either URL is empty; any exception from building or
            // sending the report is swallowed so callers always continue.
            if (info == null || TextUtils.isEmpty(info.getIconUrl()) || TextUtils.isEmpty(info.getJumpUrl())) {
                CoreManager.getMetricsReportCore().reportCommonLog("emptyImTopIconInfo:" + source,
                        "msg:" + (info == null ? "null" : MessageLitePrintKtKt.print(info)), 1);
            }
        } catch (Exception e) {
            // reporting must never break the caller
        }
    }

    @Override
    public Im1v1MsgInfo send1v1ClientSysMsgWithActionType(long uid, String msg, String actionType) {
        // Client system message: text raw type 256, message type 0, send type 34, sent to server
        // with a send event, and isClientSysMsg set so the record stores "1".
        return sendMessageWithFlags(uid, msg, 256, 0, true, true, actionType, 34, true);
    }

    @Override
    public Im1v1MsgInfo send1v1Msg(long uid, String msg, int msgRawType, boolean isSendToServer) {
        return sendMessage(uid, msg, msgRawType, 0, isSendToServer, true, null, 34);
    }

    @Override
    public Im1v1MsgInfo send1v1Msg(long uid, String msg, int msgRawType, boolean isSendToServer, int sendType) {
        return sendMessage(uid, msg, msgRawType, 0, isSendToServer, true, null, sendType);
    }

    @Override
    public void send1v1ImageMsg(long uid, Im1v1MsgInfo msgInfo) {
        // Used for an image whose text already holds its final content; the message reuses the
        // record's seqId as its uuid so the server message matches the local row, and it is
        // neither saved nor posted here, only scheduled after 100 ms.
        if (msgInfo == null || FP.empty(msgInfo.seqId) || FP.empty(msgInfo.msgText)) {
            MLog.warn("Im1v1CoreImpl", "sendImageMsg info is INVALID, info = " + msgInfo);
            return;
        }
        MLog.info("Im1v1CoreImpl", "send1v1ImageMsg to server ,immsg id:" + msgInfo.getSeqId());
        msgInfo.isSendToServer = true;
        msgInfo.peerUid = uid;
        msgInfo.sendType = 34;
        Message message = new Message(new User(uid), new Text(msgInfo.msgText));
        message.setUuid(msgInfo.seqId);
        ScheduledTask.getInstance().scheduledDelayed(new SendMsgTask(msgInfo, message), 100);
    }

    @Override
    public void imReportReq(long targetUid) {
        MLog.info("Im1v1CoreImpl", "imReportReq");
        PbRequest request = new PbRequest(MobservIm.ImReportReq.newBuilder()
                .setOtherUid(targetUid)
                .setType(MobservIm.ImReportType.ENTER_IM_CHAT)
                .build());
        CoreManager.getCore(IPbServiceCore.class)
                .requestLT(request)
                .map(pbResponse -> (MobservIm.ImReportResp) pbResponse.getResponse())
                .subscribe(response -> MLog.info("Im1v1CoreImpl", "imReportReq suc:" + targetUid),
                        throwable -> MLog.error("Im1v1CoreImpl", "imReportReq: " + String.valueOf(throwable)));
    }

    @Override
    public void send1v1ImageMsg(long uid, Im1v1MsgInfo msgInfo, String path) {
        if (msgInfo == null || FP.empty(msgInfo.seqId) || FP.empty(msgInfo.msgText)) {
            MLog.warn("Im1v1CoreImpl", "sendImageMsg info is INVALID, info = " + msgInfo);
            return;
        }
        if (FP.empty(path)) {
            MLog.error("Im1v1CoreImpl", "send1v1ImageMsg path is NULL");
            return;
        }
        // Rewrites the text from the local path and stamps the sync timestamp before uploading;
        // isSendToServer is not changed here.
        msgInfo.msgText = ImageFilter.createImageMessage(path, 0);
        msgInfo.peerUid = uid;
        msgInfo.sendType = 34;
        msgInfo.timeStamp = HummerEngine.getSyncTs();

        uploadImage(uid, msgInfo, path, false, false);
    }

    @Override
    public Im1v1MsgInfo send1v1Msg(long uid, String msg) {
        // Plain text defaults to raw type 256 and is sent to the server.
        return send1v1Msg(uid, msg, 256, true);
    }

    @Override
    public Im1v1MsgInfo send1v1MsgWithActionType(long uid, String msg, String actionType) {
        return send1v1MsgWithActionType(uid, msg, actionType, true);
    }

    @Override
    public Im1v1MsgInfo send1v1MsgWithActionType(long uid, String msg, String actionType, boolean isSendToServer) {
        return sendMessage(uid, msg, 256, 0, isSendToServer, true, actionType, 34);
    }

    @Override
    public Im1v1MsgInfo send1v1ImageMsg(long uid, String path) {
        return sendImageMsgInternal(uid, path, false);
    }

    /**
     * Sends a voice record whose text already holds its content; the send runs after 1000 ms
     * rather than the 100 ms used for text, and a send event is posted right away.
     */
    public final void sendVoiceMsg(long peerUid, Im1v1MsgInfo msgInfo) {
        if (msgInfo == null || FP.empty(msgInfo.seqId) || FP.empty(msgInfo.msgText)) {
            MLog.warn("Im1v1CoreImpl", "send1v1VoiceImage info is INVALID, info = " + msgInfo);
            return;
        }
        msgInfo.isSendToServer = true;
        msgInfo.peerUid = peerUid;
        msgInfo.sendType = 34;

        Message message = new Message(new User(peerUid), new Text(msgInfo.msgText));
        message.setUuid(msgInfo.seqId);
        ScheduledTask.getInstance().scheduledDelayed(new SendMsgTask(msgInfo, message), 1000);
        postImSendEvent(peerUid, msgInfo);
    }

    public final void postImSendEvent(long buddy, Im1v1MsgInfo info) {
        // The UI receives the message as a one-item ImMsgListResult keyed by buddy.
        List<Im1v1MsgInfo> data = Collections.singletonList(info);
        ImMsgListResult listResult = new ImMsgListResult(buddy, data);
        RxBus.getDefault().post(listResult);
    }

    public final void uploadImage(final long peerUid, final Im1v1MsgInfo msgInfo, String path,
                                  boolean needLocalImage, boolean isPushMessage) {
        // The upload callback gets the core, record, peer, both flags and path so it can finish
        // the send once the upload ends.
        UploadHelper.upload2(
                path,
                new ImageUploadCallback(this, msgInfo, peerUid, needLocalImage, isPushMessage, path),
                new ImageUploadProgress(this, msgInfo, path));
    }

    public Im1v1MsgInfo sendMessage(long peerUid, String msgText, int msgRawType, int msgType, boolean isSendToServer,
                                    boolean postSendEvent, String actionType, int sendType) {
        // Same as sendMessageWithFlags with isClientSysMsg false.
        return sendMessageWithFlags(peerUid, msgText, msgRawType, msgType, isSendToServer, postSendEvent, actionType,
                sendType, false);
    }

    public Im1v1MsgInfo sendMessageWithFlags(long peerUid, String msgText, int msgRawType, int msgType,
                                             boolean isSendToServer, boolean postSendEvent, String actionType,
                                             int sendType, boolean isClientSysMsg) {
        // A non-positive peer uid or empty text returns null and creates no record.
        if (peerUid <= 0L) {
            MLog.warn("Im1v1CoreImpl", "sendMessage uid is INVALID");
            return null;
        }
        if (FP.empty(msgText)) {
            MLog.warn("Im1v1CoreImpl", "sendMessage msg is INVALID");
            return null;
        }
        // The store strategy keeps the message in the remote chat list; its uuid becomes the local
        // seqId, linking the database row to the SDK message.
        Message message = new Message(new User(peerUid), new Text(msgText),
                new MessageStoreStrategy().setRemoteChatlist(true));
        String uuid = message.getUuid();
        Im1v1MsgInfo msgInfo = new Im1v1MsgInfo();
        msgInfo.seqId = uuid;
        msgInfo.msgText = msgText;
        // sendUid is filled only while IM is logged in; otherwise it keeps the record's default.
        if (CoreManager.getImLoginCore().isImLogined()) {
            msgInfo.sendUid = CoreManager.getAuthCore().getUserId();
        }
        msgInfo.isClientSysMsg = isClientSysMsg ? "1" : "0";
        msgInfo.isSend = true;
        msgInfo.sendType = sendType;
        // Outgoing messages are stored as already read (17).
        msgInfo.readType = 17;
        msgInfo.msgRawType = msgRawType;
        msgInfo.isSendToServer = isSendToServer;
        msgInfo.msgType = msgType;
        msgInfo.peerUid = peerUid;
        msgInfo.actionType = actionType;
        // Falls back to the wall clock when the SDK message has no timestamp.
        msgInfo.timeStamp = message.getTimestamp() == 0L ? System.currentTimeMillis() : message.getTimestamp();
        if (!TextUtils.isEmpty(actionType) && GuideStrangerModel.isGuideStrangerChat(actionType)) {
            Calendar calendar = Calendar.getInstance();
            // Guide-stranger chats get a timestamp in the epoch's first year; Calendar months are
            // zero-based, so month 1 is the second month, and the time of day stays the current
            // one.
            calendar.set(1970, 1, 1);
            msgInfo.timeStamp = calendar.getTimeInMillis();
        }
        // Posting before the save lets the UI show the message without waiting for the database.
        if (postSendEvent) {
            postImSendEvent(peerUid, msgInfo);
        }
        try {
            MLog.info("Im1v1CoreImpl", "internalSend1v1Msg save to db immsg id:" + msgInfo.getSeqId());
            // A save failure that throws SQLException is logged and the send still continues
            // below.
            msgDb.save1v1Msg(peerUid, msgInfo).subscribe(new PostSendEventConsumer(this, msgInfo), Functions.emptyConsumer());
        } catch (SQLException e) {
            MLog.error("Im1v1CoreImpl", "sendMsg save msg to db failed");
        }
        // Raw type 257 is an image placeholder: it is saved and posted but not scheduled, since
        // the upload callback sends it later.
        if (msgRawType == 257) {
            return msgInfo;
        }
        // Every other raw type is handed to SendMsgTask after 100 ms; the task sends only when
        // isSendToServer is true.
        ScheduledTask.getInstance().scheduledDelayed(new SendMsgTask(msgInfo, message), 100L);
        return msgInfo;
    }

    public final Im1v1MsgInfo sendImageMsgInternal(long uid, String path, boolean needLocalImage) {
        return uploadNewImageMsg(uid, path, needLocalImage, false);
    }

    /**
     * Creates the placeholder with raw type 257 and isSendToServer false through send1v1Msg, then
     * starts the upload with that record; a non-positive uid or empty path returns null.
     */
    public final Im1v1MsgInfo uploadNewImageMsg(long uid, String path, boolean needLocalImage, boolean isPushMessage) {
        if (uid > 0L && !FP.empty(path)) {
            MLog.info("Im1v1CoreImpl", "start generate 1v1Image immsg id path:" + path);
            Im1v1MsgInfo msgInfo = send1v1Msg(uid, ImageFilter.createImageMessage(path, 0), 257, false);
            MLog.info("Im1v1CoreImpl", "start upload 1v1Image immsg id:" + msgInfo.getSeqId() + " text:" + msgInfo.msgText);
            uploadImage(uid, msgInfo, path, needLocalImage, isPushMessage);
            return msgInfo;
        }
        MLog.error("Im1v1CoreImpl", "send1v1ImageMsg buddy = " + uid + ", path = " + path);
        return null;
    }

    @Override
    public void save1v1InfoMsg(long uid, List<Im1v1MsgInfo> info) {
        try {
            // Success goes to TimerTickHandler and failure to SaveMsgErrorHandler2, which gets the
            // uid and list.
            msgDb.save1v1Msg(uid, info).subscribe(new TimerTickHandler(this),
                    new SaveMsgErrorHandler2(this, uid, info));
        } catch (SQLException e) {
            MLog.error("Im1v1CoreImpl", "handleIm1v1Msg error happen, e = " + e);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void queryMsg(long uid, long time, String seqId, long size) {
        // Robot messages for this uid are first copied into the normal table and then deleted from
        // the robot table; on success or any error along that chain the same page query runs once
        // with the original arguments.
        msgDb.queryAllRobotMsgByUid(uid).subscribe(robotMsgs -> {
            if (FP.empty(robotMsgs)) {
                MLog.info("Im1v1CoreImpl", "queryMsg robot empty");
                query1v1MsgByIndex(uid, time, seqId, size, true);
            } else {
                msgDb.save1v1Msg(uid, robotMsgs).subscribe(saved -> {
                    msgDb.deleteAllRobotMsgByUid(uid).subscribe(deleted -> {
                        query1v1MsgByIndex(uid, time, seqId, size, true);
                    }, throwable -> {
                        query1v1MsgByIndex(uid, time, seqId, size, true);
                        MLog.error("Im1v1CoreImpl", "queryMsg save1v1Msg robot onError ", throwable);
                    });
                }, throwable -> {
                    MLog.error("Im1v1CoreImpl", "queryMsg save1v1Msg2 robot onError ", throwable);
                    query1v1MsgByIndex(uid, time, seqId, size, true);
                });
            }
        }, throwable -> {
            MLog.error("Im1v1CoreImpl", "queryMsg robot onError ", throwable);
            query1v1MsgByIndex(uid, time, seqId, size, true);
        });
    }

    @Override
    public io.reactivex.Maybe<Long> setChatAntiDisturb(long uid, String type, String value) {
        // Passes straight to the database; the caller subscribes to the returned Maybe.
        return msgDb.setChatAntiDisturb(uid, type, value);
    }

    @Override
    public void updateAllMsgRead(long uid) {
        // Looks only at the latest message from the peer: if it is already read (17) nothing
        // changes, otherwise all messages are marked read and the read marker is synced using that
        // message's timestamp, or the current time when it is 0.
        msgDb.queryLastNotMineMsg(uid).subscribe(msgs -> {
            if (FP.size(msgs) > 0) {
                Im1v1MsgInfo msgInfo = msgs.get(0);
                if (msgInfo.timeStamp == 0L) {
                    msgInfo.timeStamp = System.currentTimeMillis();
                }
                // Both uids are set to the peer so the marker built below targets this chat.
                msgInfo.peerUid = uid;
                msgInfo.sendUid = uid;
                if (msgInfo.readType == 17) {
                    MLog.info("Im1v1CoreImpl", "updateAllMsgRead %s already read", uid);
                    return;
                }
                MLog.info("Im1v1CoreImpl", "updateAllMsgRead %s", uid);
                msgDb.updateAllMsgRead(uid).subscribe(Functions.emptyConsumer(),
                        throwable -> MLog.error("Im1v1CoreImpl", "updateAllMsgRead onError ", throwable));
                syncRoamingChatMarker(msgInfo, new User(uid));
            }
        }, throwable -> MLog.error("Im1v1CoreImpl", "queryLastMsg failed", throwable));
    }

    @Override
    public void syncRoamingReadState() {
        // The roaming session map pairs buddy uid with the read timestamp; entries with a null
        // timestamp are skipped and the rest mark messages read up to that time.
        Map readMarkers = getRoamingChatSess().getMap();
        for (Long uid : (Set<Long>) readMarkers.keySet()) {
            long buddyId = uid;
            Long readTs = (Long) readMarkers.get(buddyId);
            if (readTs == null) {
                continue;
            }
            msgDb.updateAllMsgRead(buddyId, readTs.longValue()).subscribe(result -> {
                MLog.info("Im1v1CoreImpl", "updateAllMsgRead ts good:[" + buddyId + "," + result + "]" + readTs);
            }, throwable -> {
                MLog.error("Im1v1CoreImpl", "updateAllMsgRead ts failed:[" + buddyId + ",]" + readTs, throwable);
            });
        }
        MLog.info("Im1v1CoreImpl", "updateAllMsgRead :" + readMarkers.size());
    }

    @Override
    public void syncRoamingChatMarker(Message message, Identifiable identifiable) {
        markChatLatestReadTs(message, identifiable);
    }

    @Override
    public void syncRoamingChatMarker(Im1v1MsgInfo msgInfo, Identifiable identifiable) {
        // Wraps the record in an SDK Message carrying its timestamp so markChatLatestReadTs can
        // use it.
        Message message = new Message(identifiable, new Text(msgInfo.msgText));
        message.setTimestamp(msgInfo.getTimeStamp());
        syncRoamingChatMarker(message, identifiable);
    }

    @Override
    public void updateSendState(long receiverUid, String seqId, byte type, int code, com.syroren.im.Error error) {
        MLog.info("Im1v1CoreImpl", "onSendChatMsgRes receiverUid = " + receiverUid + ",immsg id seqId = " + seqId + ",");
        String extra = "";
        // Only an error with code 3007 and extra info changes the outcome: censor codes 100 and
        // 101 replace the flag code, 102 keeps the code and passes the censor reason as extra, 103
        // replaces the code only when a reason is present, and others change nothing.
        if (error != null && error.code == 3007 && !FP.empty(error.extraInfo)) {
            try {
                String censorReason = error.extraInfo.get("HummerCensorReason");
                // A missing or non-numeric censor code throws here; the exception is logged and
                // the original code and empty extra are kept.
                int censorCode = Integer.parseInt(error.extraInfo.get("HummerCensorCode"));
                if (censorCode != 100 && censorCode != 101) {
                    if (censorCode == 102) {
                        extra = censorReason;
                    } else if (censorCode == 103 && !FP.empty(censorReason)) {
                        code = censorCode;
                    }
                } else {
                    code = censorCode;
                }
            } catch (Exception e) {
                MLog.error("Im1v1CoreImpl", "onSendChatMsgRes", e);
            }
        }
        // Example: code 5 with censor code 102 and reason r posts flags 5 and extra r; with censor
        // code 100 it posts flags 100 and empty extra.
        ImMsgDetail.Builder2 builder = new ImMsgDetail.Builder2();
        builder.setId(receiverUid);
        builder.setContent(seqId);
        builder.setType(type);
        builder.setFlags(code);
        builder.setExtra(extra);
        RxBus.getDefault().post(builder.build());
        // The database row is updated after the UI event, whatever the censor result.
        msgDb.updateSentMsg(receiverUid, seqId).subscribe(Functions.emptyConsumer(), new UpdateSentMsgErrorHandler(this, receiverUid, seqId));
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////                    Voice                  ///////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public boolean encryptVoicePath = true;
    /**
     * Read and written only through accessLastSeqTs and accessSetLastSeqTs.
     */
    public long lastSeqTs = 0L;

    /**
     * 开始录制语音消息
     *
     * @param uid Uid
     * @return msgInfo
     */
    @Override
    public Im1v1MsgInfo startRecord(long uid, SendVoiceCallBack sendVoiceCallBack) {
        MLog.verbose("Im1v1CoreImpl", "on audio startRecord data");
        String imVoiceRawMsg = ImVoiceFilter.createVoiceMsg(new ImVoiceFilter.ImVoiceInfo(0, "", "", ""));
        final Im1v1MsgInfo msgInfo = sendMessage(uid, imVoiceRawMsg, 258,
                0, false, false, null, 34);
        File recordDir = ImCacheSetting.instance().getVoiceCacheDirFile();
        if (null == recordDir) {
            return null;
        }
        // The file name is the MD5 of sendUid followed by seqId, so each record gets its own file.
        String uniqName = voiceFileName(msgInfo);
        final String recordFilePath;
        // The path choice and the format argument passed to startRecordVoice below (0 or 2) both
        // follow encryptVoicePath, so the file extension matches the recorded format.
        if (encryptVoicePath) {
            recordFilePath = AudioSessionManager.INSTANCE.getAudFilePath(uniqName);
        } else {
            recordFilePath = AudioSessionManager.INSTANCE.getAacFilePath(uniqName);
        }
        // The placeholder text is rewritten with the real file path and a duration of 0 until
        // recording ends.
        msgInfo.msgText = ImVoiceFilter.createVoiceMsg(new ImVoiceFilter.ImVoiceInfo(0, recordFilePath, "", ""));
        ImVoiceMsg imVoiceMsg = new ImVoiceMsg();
        imVoiceMsg.msgInfo = msgInfo;
        imVoiceMsg.buddyId = uid;
        imVoiceMsg.filePath = recordFilePath;
        imVoiceMsg.fileUrl = uniqName;
        imVoiceMsg.thumbPath = recordDir.getAbsolutePath();
        recordings.add(imVoiceMsg);
        recordingVoice = imVoiceMsg;
        // elapsedRealtime is used so clock changes cannot distort the duration computed in
        // shouldSend.
        recordingVoice.startTime = SystemClock.elapsedRealtime();
        CoreManager.getMediaCore().startRecordVoice(recordFilePath, 60, encryptVoicePath ? 0 : 2,
                new VoiceRecordCallback(this, imVoiceMsg, uid, sendVoiceCallBack));
        MLog.verbose("Im1v1CoreImpl", "start record file = " + recordFilePath);
        return imVoiceMsg.msgInfo;
    }

    @Override
    public boolean shouldSend(long buddyId, boolean shouldSend) {
        if (recordingVoice == null) {
            MLog.error("Im1v1CoreImpl",
                    "stopRecord last recording info is NULL, buddyId = " + buddyId + ", shouldSend = " + shouldSend);
            return false;
        }
        MLog.info("Im1v1CoreImpl", "stop record buddyId = " + buddyId + ", shouldSend = " + shouldSend);
        recordingVoice.sent = shouldSend;
        recordingVoice.endTime = SystemClock.elapsedRealtime();
        if (!shouldSend) {
            recordings.remove(recordingVoice);
            deleteRecordingInfo(recordingVoice);
            return false;
        }
        if (!CoreManager.getCore(IMediaCore.class).recordedFileExist(recordingVoice.filePath)) {
            MLog.error("Im1v1CoreImpl",
                    "on audio record error, record file time zero or negative , voice msg = " + recordingVoice);
            notifyRecordError(recordingVoice);
            deleteRecordingInfo(recordingVoice);
            recordings.remove(recordingVoice);
            return false;
        }
        // A recording of 1100 ms is rejected as too short; one of 1200 ms passes.
        if (recordingVoice.endTime - recordingVoice.startTime < 1200L) {
            MLog.info("Im1v1CoreImpl", "stopRecord record too short");
            postVoiceEvent(VoiceMessageEventArgs.EventType.RecordTooShort, recordingVoice.buddyId, recordingVoice.msgInfo);
            deleteRecordingInfo(recordingVoice);
            recordings.remove(recordingVoice);
            return false;
        }
        MLog.verbose("Im1v1CoreImpl", "stop record time enough or should send");
        // Whole seconds, rounded down: 3700 ms gives 3.
        int timeInS = (int) (recordingVoice.endTime - recordingVoice.startTime) / 1000;
        // Only the duration is replaced; the path stored by startRecord is kept in the message
        // text.
        ImVoiceFilter.ImVoiceInfo voiceInfo = ImVoiceFilter.parseImVoiceRawMsg(recordingVoice.msgInfo.msgText);
        voiceInfo.timeInS = timeInS;
        recordingVoice.msgInfo.msgText = ImVoiceFilter.createVoiceMsg(voiceInfo);
        return true;
    }

    @Override
    public void stopRecord(long buddyId, boolean shouldSend) {
        // Only stamps the end time and stops the recorder; checks on length and file happen in
        // shouldSend.
        if (recordingVoice != null) {
            recordingVoice.sent = shouldSend;
            recordingVoice.endTime = SystemClock.elapsedRealtime();
        }
        CoreManager.getCore(IMediaCore.class).stopRecordVoice();
    }

    @Override
    public void playVoice(long uid, Im1v1MsgInfo msgInfo) {
        // Null messages, empty text and non-voice text are ignored without any event.
        if (msgInfo == null) {
            return;
        }
        if (FP.empty(msgInfo.msgText)) {
            return;
        }
        if (!ImVoiceFilter.isImVoiceMessage(msgInfo.msgText)) {
            return;
        }
        playVoiceMsg(uid, msgInfo);
    }

    @Override
    public void stopPlayVoice(long uid, Im1v1MsgInfo msgInfo) {
        // Clears the state before stopping so completion callbacks that follow find nothing
        // playing.
        playingVoice = null;
        CoreManager.getMediaCore().stopPlayVoice();
    }

    @Override
    public long getUserChatWarnLastShowTime(long myId, long otherId, int type, int subType) {
        // Returns 0 when no warning time is cached for this key.
        long warnShowMillis = 0;
        Long lastWarnShowMillis = chatWarnTipTimes.get(chatWarnKey(myId, otherId, type, subType));
        if (lastWarnShowMillis != null) {
            warnShowMillis = lastWarnShowMillis;
        }
        return warnShowMillis;
    }

    @Override
    public void updateUserChatWarnTipTimeLimitCache(long myId, long otherId, int type, int subType, long warnShowMillis) {
        chatWarnTipTimes.put(chatWarnKey(myId, otherId, type, subType), warnShowMillis);
    }

    public final String chatWarnKey(long myId, long otherId, int type, int subType) {
        // For example 1, 2, 3, 4 gives "1_2_3_4".
        return myId + "_" + otherId + "_" + type + "_" + subType;
    }

    @Override
    public void uploadAndSendVoiceMsg(long uid, Im1v1MsgInfo msgInfo) {
        // Resending requires a voice message that still holds a local path (not a URL) whose file
        // exists; each failure marks the message failed (send type 32) and posts SendVoiceError.
        if (!ImVoiceFilter.isImVoiceMessage(msgInfo.msgText)) {
            MLog.error("Im1v1CoreImpl", "msg is not voice msg, info = " + msgInfo);
            markVoiceSendError(uid, msgInfo);
            return;
        }
        if (MediaFilter.isUrl(msgInfo.msgText)) {
            MLog.error("Im1v1CoreImpl", "msg is url format, info = " + msgInfo);
            markVoiceSendError(uid, msgInfo);
            return;
        }
        ImVoiceFilter.ImVoiceInfo voiceMsg = ImVoiceFilter.parseImVoiceRawMsg(msgInfo.msgText);
        if (!BasicFileUtils.isFileExisted(voiceMsg.content)) {
            MLog.error("Im1v1CoreImpl", "file not exsists = " + msgInfo);
            markVoiceSendError(uid, msgInfo);
            return;
        }
        UploadHelper.upload2(voiceMsg.content,
                new UploadVoiceCallback(this, uid, msgInfo, voiceMsg),
                new UploadProgressListener2(this));
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////    delete all msg  ///////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////
    @Override
    @SuppressLint("CheckResult")
    public void deleteAllMsg(long uid) {
        // TableConfigNotifier receives the uid on success; failures go to
        // DeleteAllMsgErrorHandler.
        msgDb.delete1v1AllMsg(uid).subscribe(new TableConfigNotifier(this, uid),
                new DeleteAllMsgErrorHandler(this));
    }

    @Override
    public void deleteMsg(long uid, Im1v1MsgInfo info) {
        // A null message is logged and nothing is deleted.
        if (info == null) {
            MLog.error("Im1v1CoreImpl", "deleteMsg uid is INVALID, info = " + info);
            return;
        }

        // LatestMsgNotifier receives the uid after the single message is deleted.
        msgDb.delete1v1Msg(uid, info).subscribe(new LatestMsgNotifier(this, uid),
                new DeleteMsgErrorHandler(this));
    }

    @Override
    public IIm1v1MsgDb getMsgDb() {
        return msgDb;
    }

    public final void uploadAndSendRecording(final ImVoiceMsg voiceMsg) {
        // A missing file ends the flow with a record-error event and the record marked deleted.
        if (!CoreManager.getCore(IMediaCore.class).recordedFileExist(voiceMsg.filePath)) {
            MLog.error("Im1v1CoreImpl", "on audio record error, record file time zero or negative , voice msg = " + voiceMsg);
            notifyRecordError(voiceMsg);
            recordings.remove(voiceMsg);
            deleteRecordingInfo(voiceMsg);
            return;
        }
        // Duration in whole seconds, for example 5400 ms gives 5.
        int totalTime = (int) ((voiceMsg.endTime - voiceMsg.startTime) / 1000L);
        MLog.info("Im1v1CoreImpl", "internalUploadAndSendVoice begin, info =" + voiceMsg + ", time = " + totalTime);
        ImVoiceFilter.ImVoiceInfo voiceInfo = new ImVoiceFilter.ImVoiceInfo(totalTime, voiceMsg.filePath, "", "");
        // The text is rewritten with the local path before uploading so a failed upload still
        // refers to the file.
        voiceMsg.msgInfo.msgText = ImVoiceFilter.createVoiceMsg(voiceInfo);
        UploadHelper.upload2(voiceMsg.filePath,
                new InternalUploadCallback(this, voiceMsg, totalTime),
                new UploadProgressListener(this));
    }

    /**
     * Restores duration and local path in the text, marks the message failed (32), saves it and
     * posts the given event, so a later retry through uploadAndSendVoiceMsg can find the file.
     */
    public final void handleVoiceError(Exception e, ImVoiceMsg voiceMsg, int totalTime, VoiceMessageEventArgs.EventType eventType) {
        MLog.error("Im1v1CoreImpl", "internalUploadAndSendVoice error = " + e + ", msg = " + voiceMsg.msgInfo.msgText);
        ImVoiceFilter.ImVoiceInfo imVoiceInfo = ImVoiceFilter.parseImVoiceRawMsg(voiceMsg.msgInfo.msgText);
        imVoiceInfo.timeInS = totalTime;
        imVoiceInfo.content = voiceMsg.filePath;
        voiceMsg.msgInfo.msgText = ImVoiceFilter.createVoiceMsg(imVoiceInfo);
        voiceMsg.msgInfo.sendType = 32;

        try {
            msgDb.save1v1Msg(voiceMsg.buddyId, voiceMsg.msgInfo).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        } catch (SQLException saveError) {
            MLog.error("Im1v1CoreImpl", "internalUploadAndSendVoiceMsg save 1v1 msg error, e = " + saveError);
        }

        postVoiceEvent(eventType, voiceMsg.buddyId, voiceMsg.msgInfo);
    }

    public final void renameUploadVoiceFile(ImVoiceMsg voiceMsg) {
        File file = new File(voiceMsg.filePath);
        long length = file.length();
        // The new name is generated from the file length and current path, and the file stays in
        // the same kind of directory chosen by encryptVoicePath.
        String uniqName = voiceFileName(length, voiceMsg.filePath);
        File newFile = new File(
                encryptVoicePath ? AudioSessionManager.INSTANCE.getAudFilePath(uniqName) : AudioSessionManager.INSTANCE.getAacFilePath(uniqName));
        MLog.info("Im1v1CoreImpl", "renameUploadVoiceFile file length = " + length + ",rename=" + newFile);
        file.renameTo(newFile);
        // deleteOnExit is registered for the old path; filePath and fileUrl then point to the
        // renamed file.
        file.deleteOnExit();
        voiceMsg.filePath = newFile.getAbsolutePath();
        voiceMsg.fileUrl = newFile.getName();
    }

    public final void playVoiceMsg(long uid, Im1v1MsgInfo msgInfo) {
        // Stopping the current voice first keeps at most one playback running.
        if (playingVoice != null) {
            stopPlayVoice(playingVoice.buddyId, playingVoice.msgInfo);
        }
        playingVoice = new VoicePlayState();
        playingVoice.buddyId = uid;
        playingVoice.msgInfo = msgInfo;
        // Playing marks the voice as listened (18) both in memory and in the database.
        msgInfo.readType = 18;
        try {
            msgDb.updateMsgVoiceRead(uid, msgInfo.getSeqId(), 18).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        } catch (Exception e) {
            MLog.error("Im1v1CoreImpl", "playVoice info = " + msgInfo + ", updateMsgVoiceRead failed");
        }
        ImVoiceFilter.ImVoiceInfo voiceInfo = ImVoiceFilter.parseImVoiceRawMsg(msgInfo.msgText);
        // Only voices whose content is an HTTP address can play; the local cache path is derived
        // from that address and used if the file exists, otherwise the file is downloaded and
        // played from the callback.
        if (voiceInfo.isHttpFormat()) {
            final String localPath = decodeVoicePath(voiceInfo.content);
            if (FP.empty(localPath)) {
                MLog.error("Im1v1CoreImpl", "playVoice info = " + msgInfo + ", path is NULL");
                onVoicePlayError();
                return;
            }
            CoreManager.getWellatoStatisticCore().reportEvent0301_0012(String.valueOf(voiceInfo.timeInS), String.valueOf(msgInfo.sendUid));

            // 新语音消息播放
            File voiceFile = new File(localPath);
            if (voiceFile.exists()) {
                startPlayVoiceFile(voiceFile.getAbsolutePath());
            } else {
                downloadVoiceMsg(msgInfo, new PlayVoiceDownloadCallback(this, msgInfo, voiceFile));
            }
        } else {
            MLog.error("Im1v1CoreImpl", "play voice error with local file");
            onVoicePlayError();
        }
    }

    /**
     * paly error
     */
    public void onVoicePlayError() {
        long playingBuddyId = playingVoice.buddyId;
        Im1v1MsgInfo playingMsgInfo = playingVoice.msgInfo;
        playingMsgInfo.animated = false;

        playingVoice = null;
        postVoiceEvent(VoiceMessageEventArgs.EventType.PlayVoiceError, playingBuddyId, playingMsgInfo);
        CoreManager.getMediaCore().stopPlayVoice();
    }

    @Override
    public void completePlayVoice() {
        MLog.info("Im1v1CoreImpl", "completePlayVoice");
        if (playingVoice == null) {
            return;
        }
        MLog.info("Im1v1CoreImpl", "completePlayVoice current voice");
        long playingBuddyId = playingVoice.buddyId;
        Im1v1MsgInfo playingMsgInfo = playingVoice.msgInfo;
        playingVoice = null;
        postVoiceEvent(VoiceMessageEventArgs.EventType.PlayVoiceStop, playingBuddyId, playingMsgInfo);
    }

    @Override
    public int queryReadType(long fromUid) {
        // Same default as isInChating: 16 when the uid has no recorded state.
        int chatState = chatStates.containsKey(fromUid) ? chatStates.get(fromUid) : 16;
        return chatState;
    }


    public final void markVoiceSendError(long uid, Im1v1MsgInfo msgInfo) {
        // Marks the message failed (32), saves it and posts SendVoiceError so the UI can offer a
        // resend.
        msgInfo.sendType = 32;
        try {
            msgDb.save1v1Msg(uid, msgInfo).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        } catch (SQLException e) {
            MLog.error("Im1v1CoreImpl", "internalUpdateVoiceSendError save msg to db failed");
        }
        postVoiceEvent(VoiceMessageEventArgs.EventType.SendVoiceError, uid, msgInfo);
    }

    /**
     * play voice file.
     */
    public final boolean startPlayVoiceFile(String fileName) {
        // Always returns true; playback end and errors come back through VoicePlayerListener.
        CoreManager.getMediaCore().startPlayVoice(fileName, new VoicePlayerListener(this));
        return true;
    }

    public final void notifyRecordError(ImVoiceMsg voiceMsg) {
        postVoiceEvent(VoiceMessageEventArgs.EventType.RecordError, voiceMsg.buddyId, voiceMsg.msgInfo);
    }

    public final void postVoiceEvent(VoiceMessageEventArgs.EventType event, long buddyId, Im1v1MsgInfo data) {
        RxBus.getDefault().post(new VoiceMessageEventArgs(event, buddyId, data));
    }

    /**
     * Rather than deleting the row, it saves the record as failed (32) with status 49; a null
     * argument is only logged.
     */
    public void deleteRecordingInfo(ImVoiceMsg voiceMsg) {
        if (voiceMsg != null) {
            voiceMsg.msgInfo.sendType = 32;
            voiceMsg.msgInfo.msgStatus = 49;
            try {
                msgDb.save1v1Msg(voiceMsg.buddyId, voiceMsg.msgInfo)
                        .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            } catch (SQLException e) {
                MLog.error("Im1v1CoreImpl", "deleteRecordingInfo SQLException", e);
            }
        } else {
            MLog.warn("Im1v1CoreImpl", "deleteRecordingInfo info is NULL");
        }
    }

    /**
     * Name used when renaming a recorded file before upload, based on its length and path.
     */
    public final String voiceFileName(long length, String filePath) {
        return UrlGenerator.buildMediaUrl(length, filePath);
    }

    public final String voiceFileName(Im1v1MsgInfo msgInfo) {
        // The leading empty string makes this string joining, not numeric addition: sendUid 7 and
        // seqId "ab" hash "7ab".
        return MD5Utils.getMD5String("" + msgInfo.sendUid + msgInfo.seqId);
    }

    public static String decodeVoicePath(String strContent) {
        // Maps a voice URL to the local cache file path used both for download and playback.
        return AudioSessionManager.INSTANCE.getVoiceCachePath(strContent);
    }

    public final void downloadVoiceMsg(Im1v1MsgInfo msgInfo, StringCallback taskCallback) {
        List<Im1v1MsgInfo> msgList = new ArrayList<>();
        msgList.add(msgInfo);
        downloadVoiceMsgs(msgList, taskCallback);
    }

    public final void downloadVoiceMsgs(List<Im1v1MsgInfo> imMsgInfos, StringCallback taskCallback) {
        // Only voice messages whose content is a URL are fetched; local voices are skipped and an
        // empty list only logs.
        if (FP.empty(imMsgInfos)) {
            MLog.warn("Im1v1CoreImpl", "downloadVoiceMsg msg is empty");
            return;
        }
        for (Im1v1MsgInfo im1v1MsgInfo : imMsgInfos) {
            if (!ImVoiceFilter.isImVoiceMessage(im1v1MsgInfo.msgText)) {
                continue;
            }
            ImVoiceFilter.ImVoiceInfo voiceInfo = ImVoiceFilter.parseImVoiceRawMsg(im1v1MsgInfo.msgText);
            if (MediaFilter.isUrl(voiceInfo.content)) {
                // The URL is converted to an HTTPS download address, and VoiceFileCallback stores
                // the file at the cache path of the original URL; taskCallback may be null, as
                // saveMsgInfos passes.
                String downloadUrl = HttpsUrlHelpers.translateToValidHttpsImDownUrl(voiceInfo.content);
                HttpManager.getInstance()
                        .get()
                        .url(downloadUrl)
                        .build()
                        .execute(new VoiceFileCallback(this, decodeVoicePath(voiceInfo.content), taskCallback));
            } else {
                MLog.info("Im1v1CoreImpl", "info is local voice, info = " + im1v1MsgInfo);
            }
        }
    }

    public final List<MsgPageResult> filterBlackList(List<MsgPageResult> results) {
        // An empty or null list gives an empty immutable list.
        if (FP.size(results) <= 0) {
            return Collections.emptyList();
        }
        List<MsgPageResult> filterResults = new ArrayList<>(results.size());
        if (!FP.empty(results)) {
            for (MsgPageResult p : results) {
                // getTimestamp() is treated as the buddy uid throughout this class; pages whose
                // buddy is in the cached black list are dropped.
                if (CoreManager.getCore(IImBlackListCore.class).getCachedBlackList().contains(p.getTimestamp())) {
                    MLog.info("Im1v1CoreImpl", "filterBlackList user is in black list uid = " + p.getTimestamp());
                    continue;
                }
                filterResults.add(p);
            }
        }
        return filterResults;
    }

    //////////////////////////////    保存聊天消息并解析消息  ///////////////////////////////////////////////////
    @Override
    public void saveMsgInfos(List<? extends MsgPageResult> infos, boolean isManual) {
        // Works on a copy, so the caller's list is not touched by the steps below.
        final List<MsgPageResult> pages = new ArrayList<>(infos);
        if (FP.empty(pages)) {
            return;
        }

        MLog.info("Im1v1CoreImpl", "handleIm1v1Msg 1");
        try {
            // Step 1: for each pending ack, find the page for its buddy and the message with its
            // local seq id, copy the file path into reverse3 and drop the ack; any exception here
            // is logged and saving still goes ahead.
            Iterator<MsgKey> iterator = pendingAcks.iterator();
            while (iterator.hasNext()) {
                MsgKey each = iterator.next();
                MsgPageResult result = null;
                for (MsgPageResult r : pages) {
                    if (r.getTimestamp() == each.buddyId) {
                        result = r;
                        break;
                    }
                }
                if (result != null) {
                    List<Im1v1MsgInfo> list = result.getMsgs();
                    if (list != null) {
                        for (Im1v1MsgInfo info : list) {
                            if (info != null && TextUtils.equals(info.getSeqId(), each.localSeqId)) {
                                info.reverse3 = each.filePath;
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            MLog.error("Im1v1CoreImpl", "handleIm1v1Msg 1 err", e);
        }
        MLog.info("Im1v1CoreImpl", "handleIm1v1Msg 2 saveOnly:" + isManual);
        // Step 2: every page is saved under its buddy id and its voice messages begin downloading,
        // whether or not the save threw.
        for (final MsgPageResult pageResult : pages) {
            List<Im1v1MsgInfo> msgInfos = pageResult.getMsgs();
            try {
                MLog.info("Im1v1CoreImpl", "handleIm1v1Msg save1v1Msg buddy msg size = " + msgInfos.size()
                        + ", buddyId = " + pageResult.getTimestamp());
                MLog.info("Im1v1CoreImpl", "handleIm1v1Msg save1v1Msg buddy unread msg size = 0, buddyId = "
                        + pageResult.getTimestamp());
                msgDb.save1v1Msg(pageResult.getTimestamp(), msgInfos)
                        .subscribe(seqIds -> Log.d("Im1v1CoreImpl", ""),
                                throwable -> MLog.error("Im1v1CoreImpl", "save1v1Msg failed.", throwable));
            } catch (SQLException e) {
                MLog.error("Im1v1CoreImpl", "handleIm1v1Msg error happen, e = " + e);
            }
            downloadVoiceMsgs(msgInfos, null);
        }//end for

        // Step 3, skipped for manual saves: the UI receives the black-list-filtered pages and
        // notifications are raised only for those pages.
        if (!isManual) {
            MLog.info("Im1v1CoreImpl", "handleIm1v1Msg 3");
            List<MsgPageResult> noneHarryResult = filterBlackList(pages);//过滤黑名单
            RxBus.getDefault().post(new ImPageResult(filterBlackList(pages), true));
            MLog.info("Im1v1CoreImpl", "handleIm1v1Msg 4");
            onGetNewMessages(noneHarryResult, true);
            MLog.info("Im1v1CoreImpl", "handleIm1v1Msg 5");
        }
    }

    @Override
    public void saveMsgInfo(Im1v1MsgInfo msgInfo, long buddy) {
        if (msgInfo != null) {
            // For the user's own message the buddy is taken from the record's peerUid.
            if (buddy == CoreManager.getAuthCore().getUserId()) {//自己的消息则buddy取msgInfo内部记录的buddy更自然。
                buddy = msgInfo.peerUid;
            }
            List<Im1v1MsgInfo> l = new ArrayList<>();
            l.add(msgInfo);
            MsgPageResult result = new MsgPageResult(l, buddy, null);
            List<MsgPageResult> pages = new ArrayList<>();
            pages.add(result);
            // isManual is false, so a single saved message also reaches the UI and notifications.
            saveMsgInfos(pages, false);
        }
    }

    public void onGetNewMessages(List<MsgPageResult> result, boolean needNotify) {
        // Nothing happens for an empty list or when needNotify is false; null pages and empty
        // message lists are skipped.
        if (!FP.empty(result) && needNotify) {
            MLog.debug("Im1v1CoreImpl", "onGetNewMessage ");
            for (MsgPageResult p : result) {
                if (p != null) {
                    List<Im1v1MsgInfo> msgInfos = p.getMsgs();
                    if (!FP.empty(msgInfos)) {
                        for (Im1v1MsgInfo msg : msgInfos) {
                            notifyNewMessage(msg);
                        }
                    }
                }
            }
        }
    }

    public final void notifyNewMessage(Im1v1MsgInfo msg) {
        // Null messages and messages sent by the current user raise no notification.
        if (msg == null) return;

        //如果是自己发送的消息就不需要notifyNewMessage
        if (msg.sendUid == CoreManager.getAuthCore().getUserId()) return;

        MLog.debug("Im1v1CoreImpl", "onGetOneNew1v1Message msgText:%s", msg.msgText);
        NotifyInfo notifyedInfo = new NotifyInfo();
        notifyedInfo.imtype = "yy3_0";
        notifyedInfo.skiplink = "garvato://IM/Message";
        notifyedInfo.skiptype = -1;
        notifyedInfo.uid = msg.sendUid;

        // GIF emoji messages show a fixed image label instead of their raw text.
        if (msg.isGifEmoji()) {
            notifyedInfo.pushtext = "[图片]";
        } else {
            notifyedInfo.pushtext = msg.msgText;
        }

        notifyedInfo.type = msg.msgType;

        // Gift-history messages are tagged with content type 1, which sendPushBroadcast keeps out
        // of the unread count.
        if (GiftModel.isGiftHistory(msg.actionType)) {
            notifyedInfo.msgContentType = 1;
            notifyedInfo.nickname = msg.nickName;
        }

        // Without a nickname the user is looked up first; the broadcast is sent on both success
        // and error, so each notification goes out once.
        if (FP.empty(msg.nickName)) {
            CoreManager.getUserCore()
                    .getUser(notifyedInfo.uid)
                    .subscribe(userInfo -> {
                                MLog.info("Im1v1CoreImpl", "onGetOneNew1v1Message userName:" + userInfo.nickName);
                                notifyedInfo.nickname = userInfo.nickName;
                                sendPushBroadcast(0, "com.duowan.sydedex.push.receiver.msg", notifyedInfo);
                            },
                            throwable -> {
                                MLog.error("Im1v1CoreImpl", "onGetOneNew1v1Message user error..", throwable);
                                sendPushBroadcast(0, "com.duowan.sydedex.push.receiver.msg", notifyedInfo);
                            });
        } else {
            sendPushBroadcast(0, "com.duowan.sydedex.push.receiver.msg", notifyedInfo);
        }
    }

    public final void sendPushBroadcast(long sid, String action, NotifyInfo yYNotifyInfo) {
        // The intent is limited to one package; the sid argument goes into the "uid" extra and the
        // foreground state is included.
        Intent intent = new Intent(action);
        intent.setPackage("com.duowan.sydedex");
        intent.setAction("com.duowan.sydedex.push.receiver.msg");
        intent.putExtra("payload", yYNotifyInfo);
        intent.putExtra("uid", sid);
        intent.putExtra("com.duowan.sydedex.IS_FOREGROUND", AppActiveDelegate.INSTANCE.isAppForeground());
        // Every broadcast except content type 1 adds one to the unread IM count before that count
        // is attached.
        if (yYNotifyInfo.msgContentType != 1) {
            NotifyUnreadMsgCountHelper.updateImMsgCount(NotifyUnreadMsgCountHelper.getImMsgCount() + 1);
        }//send礼物不记入总的未读消息数
        intent.putExtra("imclient", NotifyUnreadMsgCountHelper.getImMsgCount());
        // Sent as an ordered broadcast with no permission required.
        BasicConfig.getInstance().getAppContext().sendOrderedBroadcast(intent, null);
    }

    public static long getCachedUid() {
        return cachedUid;
    }

    /**
     * The static access helpers below let other classes in this package reach this core's fields
     * and methods.
     */
    public static void accessNotifyRecordError(Im1v1CoreImpl core, ImVoiceMsg voiceMsg) {
        core.notifyRecordError(voiceMsg);
    }

    public static Map accessPendingMsgs(Im1v1CoreImpl core) {
        return core.pendingMsgsByUid;
    }

    public static List accessRecordings(Im1v1CoreImpl core) {
        return core.recordings;
    }

    public static long accessLastSeqTs(Im1v1CoreImpl core) {
        return core.lastSeqTs;
    }

    public static IIm1v1MsgDb accessMsgDb(Im1v1CoreImpl core) {
        return core.msgDb;
    }

    public static void accessSendVoiceMsg(Im1v1CoreImpl core, long peerUid, Im1v1MsgInfo msgInfo) {
        core.sendVoiceMsg(peerUid, msgInfo);
    }

    public static void accessRenameUploadVoiceFile(Im1v1CoreImpl core, ImVoiceMsg voiceMsg) {
        core.renameUploadVoiceFile(voiceMsg);
    }

    public static void accessUploadAndSendRecording(Im1v1CoreImpl core, ImVoiceMsg voiceMsg) {
        core.uploadAndSendRecording(voiceMsg);
    }

    public static void accessPostVoiceEvent(Im1v1CoreImpl core, VoiceMessageEventArgs.EventType event, long buddyId,
                                            Im1v1MsgInfo data) {
        core.postVoiceEvent(event, buddyId, data);
    }

    public static void accessMarkVoiceSendError(Im1v1CoreImpl core, long uid, Im1v1MsgInfo msgInfo) {
        core.markVoiceSendError(uid, msgInfo);
    }

    public static Map accessSendQueues(Im1v1CoreImpl core) {
        return core.sendQueuesByUid;
    }

    /**
     * Stores the value and returns it.
     */
    public static long accessSetLastSeqTs(Im1v1CoreImpl core, long lastSeqTs) {
        core.lastSeqTs = lastSeqTs;
        return lastSeqTs;
    }

    public static void accessHandleVoiceError(Im1v1CoreImpl core, Exception e, ImVoiceMsg voiceMsg, int totalTime,
                                              VoiceMessageEventArgs.EventType eventType) {
        core.handleVoiceError(e, voiceMsg, totalTime, eventType);
    }

    public static boolean accessStartPlayVoiceFile(Im1v1CoreImpl core, String fileName) {
        return core.startPlayVoiceFile(fileName);
    }

    /**
     * Sends one message after checking login and the black list; failures are saved and posted.
     */
    static class SendMsgTask extends MsgTransport implements Runnable {

        /**
         * Set in the constructor from the friend check; non-friend messages use type code 10,
         * friend messages use the record's msgType cast to a byte.
         */
        public boolean isFriendMsg = true;
        public byte msgTypeCode = 0;
        public Im1v1MsgInfo msgInfo;
        public Message message;

        /**
         * The friend check runs when the task is created, that is when the send is scheduled, not
         * when it runs.
         */
        public SendMsgTask(Im1v1MsgInfo msgInfo, Message message) {
            this.msgInfo = msgInfo;
            this.message = message;
            if (!CoreManager.getCore(IImFriendCore.class).isMyFriend(this.msgInfo.peerUid)) {//非好友消息
                this.msgTypeCode = 10;
                isFriendMsg = false;
            } else {
                this.msgTypeCode = (byte) this.msgInfo.msgType;
                isFriendMsg = true;
            }
        }

        @Override
        public void run() {
            // Runs on the scheduler after the delay given by the caller.
            if (msgInfo == null) {
                return;
            }

            // Not logged in: failure code 1; blocked peer: failure code 3; both mark the message
            // failed (32) first so reportSendFailed acts.
            if (CoreManager.getImLoginCore().isImLogined()) {
                CoreLocator.get(IImBlackListCore.class).isBlocked(msgInfo.peerUid, (isBlack, code, reason) -> {
                    if (isBlack) {
                        MLog.error("MsgTransportKt", "MsgTransport send msg is isBlack");
                        msgInfo.sendType = 32;
                        reportSendFailed(3);
                    } else {
                        // Only messages meant for the server are sent; the id comes from the
                        // cached login user info or falls back to cachedUid.
                        if (msgInfo.isSendToServer) {
                            MLog.info("MsgTransportKt", "send1v1Msg to server,message id:" + msgInfo.getSeqId());
                            UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                MLog.info("MsgTransportKt", "getYYId from cache by CoreManager.getUserCore().getCacheLoginUserInfo().yyId =  " + userInfo.yyId);
                                sendWithDefaultExtras(userInfo.yyId);
                            } else {
                                sendWithDefaultExtras(Im1v1CoreImpl.getCachedUid());
                                // With no cached user info, detail info is requested for a valid
                                // uid so later sends can find it in the cache.
                                if (CoreManager.getAuthCore().getUserId() > 0L) {
                                    MLog.warn("MsgTransportKt", "cached login user info is NULL");
                                    CoreManager.getCore(IUserCore.class)
                                            .requestDetailUserInfo(CoreManager.getAuthCore().getUserId(), false);
                                }
                            }
                        }
                        // The sender's nickname is copied onto the record even when it is not sent
                        // to the server.
                        if (CoreManager.getUserCore().getCacheLoginUserInfo() != null) {
                            msgInfo.nickName = CoreManager.getUserCore().getCacheLoginUserInfo().nickName;
                        }
                        // ImMsgInfoHolder is posted only for messages that were actually handed to
                        // the transport.
                        if (msgInfo.isSendToServer) {
                            RxBus.getDefault().post(new ImMsgInfoHolder(msgInfo));
                        }
                    }
                }, false);
            } else {
                MLog.error("MsgTransportKt", "MsgTransport send msg but not login");
                msgInfo.sendType = 32;
                reportSendFailed(1);
            }
        }

        /**
         * Builds extras only when needed and leaves the map null otherwise; keys mix numbers and
         * strings. Example: a gift-history message from a contract anchor gives {5009: actionType,
         * 5010: "1"}.
         */
        public final void sendWithDefaultExtras(long yyId) {
            HashMap<Object, String> extras = null;
            if (msgInfo != null && "MSG_ACTION_TYPE_CALL".equals(msgInfo.actionType)) {
                extras = new HashMap<>();
                extras.put(11, "MSG_ACTION_TYPE_CALL");
            }
            if (msgInfo != null && msgInfo.isGiftHistory()) {
                if (extras == null) {
                    extras = new HashMap<>();
                }
                extras.put(5009, msgInfo.actionType);
            }
            if (msgInfo != null && msgInfo.isGifEmoji()) {
                if (extras == null) {
                    extras = new HashMap<>();
                }
                extras.put("Gif_Image_Url",
                        msgInfo.getGifEmojiModel() == null ? "" : msgInfo.getGifEmojiModel().getGifEomjiUrl());
                extras.put("msgShowType", "[图片]");
            }
            if (CoreManager.getCore(IUserCore.class).isContractAnchor()) {
                if (extras == null) {
                    extras = new HashMap<>();
                }
                extras.put(5010, "1");
            }
            sendWithExtras(yyId, extras);
        }

        public final void sendWithExtras(long yyId, Map<Object, String> extras) {
            // A non-positive peer uid marks the record failed without sending or reporting.
            if (msgInfo.peerUid > 0) {
                // Push content is built from the record before sending, so the push matches the
                // saved message.
                message.setPushContent(buildPushContent(msgInfo));
                sendChatMsg(msgTypeCode, msgInfo, message, extras);
            } else {
                msgInfo.sendType = 32;
            }
        }

        public final void reportSendFailed(int code) {
            // Acts only for failed messages (32): updates the row's sent state and posts an
            // ImMsgDetail with the failure code as flags and a fixed failure text.
            if (msgInfo.sendType == 32) {
                IIm1v1MsgDb db = DbManager.getDb(IImDbCore.class);
                db.updateSentMsgSentState(msgInfo.peerUid, msgInfo.seqId, 32)
                        .subscribe(Functions.emptyConsumer(), new UpdateSentStateErrorConsumer(this));
                ImMsgDetail.Builder2 builder = new ImMsgDetail.Builder2();
                builder.setId(msgInfo.peerUid);
                builder.setContent(msgInfo.seqId);
                builder.setType(msgTypeCode);
                builder.setFlags(code);
                builder.setExtra("发送消息失败");
                ImMsgDetail build = builder.build();
                RxBus.getDefault().post(build);
            }
        }
    }

    /**
     * The buddy and message of the voice now playing; held in playingVoice.
     */
    public static class VoicePlayState {
        public long buddyId;
        public Im1v1MsgInfo msgInfo;
    }
}
