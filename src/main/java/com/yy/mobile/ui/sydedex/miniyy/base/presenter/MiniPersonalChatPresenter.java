/*
 * Drives a one-to-one chat screen for a single peer whose uid comes from the TARGET_UID bundle
 * extra. It loads the peer record and message pages, feeds messages into the view's chat adapter,
 * and sends, resends, deletes and records text, image and voice messages through the 1v1 IM core.
 * The constructor runs initUserInfo, then init, then initRxEvents, and chatFriend must be set
 * first because nearly every later call reads chatFriend.id. Results come back as RxBus events, as
 * core-client callbacks and through the public onSendMsgResult and onGetNewMessage methods, and
 * several handlers first compare the event's session or sender id with chatFriend.id. Block state
 * in mIsBlack gates sending, and onDestroy disposes every stored subscription, unregisters the
 * blacklist listener and cancels the pending block query.
 */
package com.yy.mobile.ui.sydedex.miniyy.base.presenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import app.auth.LoginManager;
import app.im.blacklist.NoOpBlacklistListener;
import app.im.chat2.ImUserInfoRecord;
import app.im.chat2.MsgPageResult;
import app.im.model.ImMsgDetail;
import app.im.model.ImMsgInfoHolder;
import app.im.model.ImMsgListResult;
import app.im.model.ImMsgPage;
import app.im.model.ImMsgWrapper;
import app.im.model.MsgIdHolder;
import app.im.gvp.util.GvpMessageUtil;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.yy.mobile.RxBus;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.sydedex.miniyy.base.IMiniPersonalChatView;
import com.yy.mobile.ui.sydedex.miniyy.base.MiniChatMsgItem;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SuccessAndFailToast;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.blackList.IImBlackListCore;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.event.SendImageEventArgs;
import com.garvato.business.im.event.VoiceMessageEventArgs;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.calvitia.ICalviTiaCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

import tv.athena.live.hmr.blacklist.AthBlacklistListener;

/**
 * 个人聊天窗口的presenter
 */
public class MiniPersonalChatPresenter extends MiniChatPresenter<Im1v1MsgInfo> {
    public static final String TAG = "MiniPersonalChatPresenter";
    /**
     * Bundle key read by initUserInfo; a missing or zero value makes the presenter show a toast
     * and finish the view.
     */
    public static final String TARGET_UID = "target_uid";
    /**
     * Holds every RxBus subscription from initRxEvents plus the channel-info query from
     * requestChannelInfo; onDestroy disposes them all, so any new subscription must be added here
     * to be released.
     */
    public final List<Disposable> mDisposableList = new ArrayList<>();
    /**
     * Read only by the bind-phone branch of onSendMsgResult: the dialog is suppressed while this
     * pair has first equal to 4 and a timestamp in second that is less than TIME_LIMIT ms old.
     */
    public Pair<Integer, Long> mCurrentResCode = null;
    public int mTaskId;
    public int mDelTaskID;
    /**
     * Peer of this chat; after initUserInfo it is not null, because a bare record holding only the
     * uid replaces a missing one, and the async user-info reply may swap in a fuller record later.
     */
    public ImUserInfoRecord chatFriend;
    /**
     * Counts batches from onGetNewMessage whose last message has msgType 11; reset to 0 once the
     * anti-disturb request is sent.
     */
    public int unResponeSayHelloCount = 0;
    /**
     * Handle of the async block-state query started in init, kept so onDestroy can cancel it if
     * the screen closes before the answer arrives.
     */
    public Job jobIsBlocked;

    /**
     * Set by the isBlocked callback and by the blacklist listener, and checked by
     * showBlackListToast before each send through sendMessage(String, boolean).
     */
    public boolean mIsBlack = false;

    /**
     * SHOW_TIPS followed by the peer uid; onSendMsgResult stores 0 under this key the first time a
     * type-11 send result arrives for this peer.
     */
    public String mTipsFlagForUid;
    public static final String SHOW_TIPS = "PersonalChatActivity_show_tips_";

    /**
     * Set once any send result for this peer arrives; while it is false, onQueryMsgByIndex may
     * fire the anti-disturb request from loaded history.
     */
    public boolean hasSendMessage = false;
    public IIm1v1Core imCore;
    /**
     * Filled with the matching adapter item when the user accepts the bind-phone dialog in
     * onSendMsgResult.
     */
    public Im1v1MsgInfo mCurrentErrorMsgInfo = null;
    /**
     * One minute in milliseconds, the minimum age of mCurrentResCode's timestamp before the
     * bind-phone dialog may show again.
     */
    public static final int TIME_LIMIT = 60 * 1000;

    /**
     * Set by onResume and cleared by onPause.
     */
    public boolean isPersonChatForeground = false;
    /**
     * True until the first non-empty page for this peer arrives; only that page moves the list
     * selection.
     */
    public boolean isFirstTimeEntryPage = true;

    public IMiniPersonalChatView mPersonalChatView;
    /**
     * Fixed at construction; when true, message pages pass through filterMsg before reaching the
     * adapter.
     */
    public boolean mIsMini = false;

    /**
     * Reacts to block changes from the blacklist core, but only for chatFriend; it is registered
     * in onViewCreated and removed in onDestroy, and uses the view and its adapter, which must
     * exist by then.
     */
    public AthBlacklistListener mBlacklistListener = new NoOpBlacklistListener() {
        @Override
        public void onBlockUser(long uid) {
            super.onBlockUser(uid);
            // Blocking the current peer updates the adapter's flag, shows a toast and closes the
            // chat.
            if (chatFriend != null && chatFriend.id == uid) {
                mIsBlack = true;
                mPersonalChatView.getChatAdapter().updateIsBlackListUser(mIsBlack);
                MLog.debug(this, "onMoveBuddyToBackListNotify OK");
                Toast.makeText(mPersonalChatView.getContext(), "已添加到黑名单，可到设置页面管理", Toast.LENGTH_SHORT).show();
                mPersonalChatView.finish();
            }
        }

        @Override
        public void onUnblockUser(long uid) {
            super.onUnblockUser(uid);
            // Unblocking only updates the flag and the adapter; the chat stays open.
            if (chatFriend != null && uid == chatFriend.id) {
                mIsBlack = false;
                mPersonalChatView.getChatAdapter().updateIsBlackListUser(mIsBlack);
            }
        }
    };

    /**
     * Order matters: initUserInfo sets chatFriend, which init reads for the first page query, the
     * block check and the channel lookup; initRxEvents then subscribes to the reply events.
     */
    public MiniPersonalChatPresenter(IMiniPersonalChatView view, Bundle bundle,
                                     final boolean isMini) {
        super(view);
        this.mIsMini = isMini;
        this.mPersonalChatView = view;
        initUserInfo(bundle);
        init();
        initRxEvents();
    }

    @Override
    public void startRecord() {
        // The core creates the pending voice message; it is appended at once and the list jumps to
        // the end so the recording row shows while recording runs.
        Im1v1MsgInfo msgInfo = CoreManager.getCore(IIm1v1Core.class).startRecord(chatFriend.id, null);
        MLog.debug(TAG, "zs --msgInfo  " + msgInfo);
        mPersonalChatView.getChatAdapter().addData(msgInfo);
        mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getCount());
        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
    }

    @Override
    public void stopRecord(boolean isCancel) {
        // The too-short and error outcomes return as VoiceMessageEventArgs and remove the pending
        // row in onRecordTooShort or onRecordError.
        CoreManager.getCore(IIm1v1Core.class).stopRecord(chatFriend.id, isCancel);
    }


    @CoreClient(coreClientClass = IImFriendClient.class)
    public void updateFriendRemarkInfo(long uid, String oldRemark) {
        // Both arguments are ignored; the view gets chatFriend's current display name whatever uid
        // the notify was for.
        mPersonalChatView.updateFriendRemarkInfo(this.chatFriend.getDisplayName());
    }

    @Override
    public boolean query1v1orGroupMessage() {
        return true;
    }

    @Override
    public void getHistoryMessage(Im1v1MsgInfo mMsgInfo, int pageSize) {
        // With an anchor message the query pages back from its timestamp and seqId; without one it
        // sends -1 and an empty seqId, the same pair init and queryMsg use for the first page.
        // Results arrive later as ImMsgPage events.
        if (mMsgInfo != null)
            CoreLocator.getCore(IIm1v1Core.class).queryMsg(chatFriend.id, mMsgInfo.timeStamp, mMsgInfo.seqId, pageSize);
        else
            CoreLocator.getCore(IIm1v1Core.class).queryMsg(chatFriend.id, -1L, "", pageSize);
    }

    private void disposeRxEvents() {
        // Disposes each entry but leaves the list itself filled.
        for (Disposable disposable : mDisposableList) {
            disposable.dispose();
        }
    }

    /**
     * 过滤语音球不支持的消息（语音、邀请类消息、GIF表情），替换为提示文字
     */
    private List<Im1v1MsgInfo> filterMsg(List<Im1v1MsgInfo> originalData) {
        // Builds a new list of the same length and order; entries to replace are cloned before
        // editing, so the input objects keep their content.
        List<Im1v1MsgInfo> msgTemp = new ArrayList<>();
        Im1v1MsgInfo msgInfo;
        for (int i = 0; i < originalData.size(); i++) {
            String string = originalData.get(i).msgText;
            // Voice messages, invite messages as judged by isOtherMessage, and GIF emoji are the
            // three kinds replaced.
            if (ImVoiceFilter.isImVoiceMessage(string) || isOtherMessage(string)
                    || originalData.get(i).isGifEmoji()) {
                msgInfo = originalData.get(i).clone();
                // The clone gets msgType 0 and a fixed notice text in place of its payload.
                msgInfo.msgType = 0;
                msgInfo.msgText = "此消息语音球不支持，请到APP内查看";
            } else {
                msgInfo = originalData.get(i);
            }
            msgTemp.add(msgInfo);
        }
        return msgTemp;
    }

    /**
     * 是否为邀请组队、邀请进频道或邀请娱乐的消息
     */
    private boolean isOtherMessage(String msgText) {
        // When no method is extracted (null) the text is not treated as an invite; otherwise its
        // name must equal one of three fixed strings.
        Method method = GvpMessageUtil.extractMethod(msgText);
        if (method != null && ("inviteJoinTeam".equals(method.getName()) ||
                "inviteJoinChannel".equals(method.getName()) ||
                "inviteAmuse".equals(method.getName()))) {
            return true;
        }
        return false;
    }

    /**
     * Subscriptions with observeOn run their handlers on the main thread; the voice, message-list,
     * image and message-id handlers have none and run on whatever thread posts the event. Each
     * error consumer is empty, so an exception thrown in a handler ends that subscription without
     * any log.
     */
    private void initRxEvents() {
        //获取聊天数据
        mDisposableList.add(RxBus.getDefault().register(ImMsgPage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImMsgPage>() {
                    @Override
                    public void accept(ImMsgPage pageResult) throws Exception {
                        if (mIsMini) {
                            // In mini mode unsupported messages are swapped for the notice text
                            // before they reach the adapter.
                            onQueryMsgByIndex(pageResult.getSessionId(), filterMsg(pageResult.getMessages()), pageResult.getMaxSeq());
                        } else {
                            onQueryMsgByIndex(pageResult.getSessionId(), pageResult.getMessages(), pageResult.getMaxSeq());
                        }
                    }
                }, Functions.emptyConsumer()));

        //播放声音相关事件
        mDisposableList.add(RxBus.getDefault().register(VoiceMessageEventArgs.class)
                .subscribe(new Consumer<VoiceMessageEventArgs>() {
                    @Override
                    public void accept(VoiceMessageEventArgs value) throws Exception {
                        // The event's getTimestamp() value is passed as the buddyId argument of
                        // each handler; other event types are ignored.
                        switch (value.getType()) {
                            case PlayVoiceStop:
                                onPlayVoiceStop(value.getTimestamp(), value.getMsgInfo());
                                break;
                            case RecordError:
                                onRecordError(value.getTimestamp(), value.getMsgInfo());
                                break;
                            case SendVoiceError:
                                onSendVoiceError(value.getTimestamp(), value.getMsgInfo());
                                break;
                            case RecordTooShort:
                                onRecordTooShort(value.getTimestamp(), value.getMsgInfo());
                                break;
                            default:
                                break;
                        }
                    }
                }, Functions.emptyConsumer()));
        //消息变更
        mDisposableList.add(RxBus.getDefault().register(ImMsgListResult.class)
                .subscribe(new Consumer<ImMsgListResult>() {
                    @Override
                    public void accept(ImMsgListResult imMsgListResult) throws Exception {
                        // Only the reverse3 field of messages already in the adapter is refreshed
                        // here.
                        onNotifyMsgTabNewMsgs(imMsgListResult);
                    }
                }, Functions.emptyConsumer()));
        //发送消息
        mDisposableList.add(RxBus.getDefault().register(ImMsgInfoHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImMsgInfoHolder>() {
                    @Override
                    public void accept(ImMsgInfoHolder imMsgInfoHolder) throws Exception {
                        // Each posted message goes to onSendMsg, which drops messages whose sender
                        // is the peer.
                        onSendMsg(imMsgInfoHolder.getMsgInfo());
                    }
                }, Functions.emptyConsumer()));
        mDisposableList.add(RxBus.getDefault().register(ImMsgWrapper.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImMsgWrapper>() {
                    @Override
                    public void accept(ImMsgWrapper imChatAroundMsg) throws Exception {
                        // Events that arrive while the adapter is missing are dropped; a null
                        // message still triggers a refresh.
                        if (mPersonalChatView.getChatAdapter() == null) {
                            return;
                        }
                        if (imChatAroundMsg.getMsgInfo() != null) {
                            mPersonalChatView.getChatAdapter().removeData(imChatAroundMsg.getMsgInfo());
                        }
                        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
                    }
                }, Functions.emptyConsumer()));

        mDisposableList.add(RxBus.getDefault().register(SendImageEventArgs.class)
                .subscribe(new Consumer<SendImageEventArgs>() {
                    @Override
                    public void accept(SendImageEventArgs value) throws Exception {
                        // Only ERROR and PROGRESS are handled; other types do nothing.
                        switch (value.getType()) {
                            case ERROR:
                                onSendImageError(value.getImagePath(), value.getMsgInfo());
                                break;
                            case PROGRESS:
                                onSendImageProgress(value.getMsgInfo());
                                break;
                        }
                    }
                }, Functions.emptyConsumer()));

        mDisposableList.add(RxBus.getDefault().register(MsgIdHolder.class)
                .subscribe(new Consumer<MsgIdHolder>() {
                    @Override
                    public void accept(MsgIdHolder msgIdHolder) throws Exception {
                        // The id is compared with the peer uid, so only changes for this chat
                        // refresh the list.
                        onMessagesChanged(msgIdHolder.getMsgId());
                    }
                }, Functions.emptyConsumer()));
    }

    private void initUserInfo(Bundle bundle) {
        // A missing extra reads as 0, which shows a toast and finishes the view; the method then
        // still continues and builds a record for uid 0.
        long uid = bundle.getLong(TARGET_UID, 0);
        if (uid == 0L) {
            Toast.makeText(mPersonalChatView.getContext(), 2131755714, Toast.LENGTH_SHORT).show();
            mPersonalChatView.finish();
        }

        // The cached record is used as is unless it is null or incomplete; then a fresh one is
        // requested, and when it arrives it replaces chatFriend and refreshes the view's user and
        // title.
        chatFriend = CoreLocator.getCore(IImFriendCore.class).getUserInfo(uid);
        if (chatFriend == null || chatFriend.isIncomplete()) {
            CoreLocator.getCore(IImFriendCore.class).reqUserInfo(uid, (imUserInfoRecord, code, msg) -> {
                if (imUserInfoRecord != null) {
                    chatFriend = imUserInfoRecord;
                    if (mPersonalChatView != null) {
                        mPersonalChatView.setUser(chatFriend);
                        mPersonalChatView.updateFriendRemarkInfo(this.chatFriend.getDisplayName());
                    }
                }
            });
        } else {
            if (mPersonalChatView != null) {
                mPersonalChatView.updateFriendRemarkInfo(this.chatFriend.getDisplayName());
            }
        }

        // Until an async reply lands, a bare record carrying only the uid lets later calls read
        // chatFriend.id.
        if (chatFriend == null) {
            chatFriend = new ImUserInfoRecord();
            chatFriend.id = uid;
        }
    }

    private void init() {
        // Reset so the first page that arrives also moves the list selection.
        isFirstTimeEntryPage = true;

        imCore = CoreLocator.getCore(IIm1v1Core.class);
        // First page of 20 messages; the reply comes back as an ImMsgPage event.
        imCore.queryMsg(chatFriend.id, -1, "", 20);
        // The block check is asynchronous; its job is stored for cancellation, and the callback
        // skips the adapter update when the view or adapter is missing.
        jobIsBlocked = CoreLocator.getCore(IImBlackListCore.class).isBlocked(chatFriend.id, (isBlocked, i, s) -> {
            mIsBlack = isBlocked;
            if (mPersonalChatView != null && mPersonalChatView.getChatAdapter() != null) {
                mPersonalChatView.getChatAdapter().updateIsBlackListUser(isBlocked);
            }
        });
        if (null != chatFriend) {
            // Per-peer preference key, for example uid 42 gives SHOW_TIPS followed by 42.
            mTipsFlagForUid = SHOW_TIPS + chatFriend.id;
        } else {
            mTipsFlagForUid = SHOW_TIPS;
        }

        if (null != chatFriend) {
            // Looks up which channel the peer is in, for the banner shown by showUserChannel.
            requestChannelInfo();
            //向付费厅注册uid，每次刚进入界面时候
            CoreManager.getCore(ICalviTiaCore.class).syncCalviTiaOnline(chatFriend.id);
        }
    }

    /**
     * 在聊天中，已添加到黑名单，进黑名单处理逻辑，
     * 如果对方已经是黑名单用户，返回true,否则返回false
     */
    public boolean showBlackListToast(long uid) {
        // The uid argument is not read; only mIsBlack decides, and a true result stops the send in
        // sendMessage(String, boolean).
        if (mIsBlack) {
            Toast.makeText(mPersonalChatView.getContext(), "对方已经被你拉黑,无法发送消息", Toast.LENGTH_LONG).show();
            return true;
        } else {
            return false;
        }
    }

    public boolean showSayHelloToast() {
        // Always false, so the first check in sendMessage(String, boolean) never stops a send.
        return false;
    }


    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onFriendOnlineStatusChangedNotify(long uid, UserInfo.OnlineState onlineStatus) {
        // Only a change to Offline or Invisible hides the channel bar and clears the inherited
        // mHasShowChannelBar flag; going back online does not show it again here.
        if (chatFriend != null && chatFriend.id == uid) {
            chatFriend.onlineStatus = onlineStatus;
            if (chatFriend.onlineStatus == UserInfo.OnlineState.Offline || chatFriend.onlineStatus == UserInfo.OnlineState.Invisible) {
                mPersonalChatView.setChannelLayoutBgVisible(false);
                mHasShowChannelBar = false;
            }
        }
    }

    /**
     * 未在滚动时刷新消息列表
     */
    @Override
    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQuerySecureWap(int errorCode) {
        MLog.verbose(TAG, "onQuerySecureWap resultCode " + errorCode + " getScroll() " +
                mScrolling);
        // mScrolling is inherited state; a refresh during a scroll is skipped, and the list
        // catches up on its next refresh.
        if (!mScrolling) {
            mPersonalChatView.getChatAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 获取私聊消息通知，只处理当前聊天对象的消息
     *
     * @param buddyId 会话对方的uid
     * @param index   消息页索引
     */
    private void onQueryMsgByIndex(long buddyId, List<Im1v1MsgInfo> msgInfoList, long index) {
        MLog.debug(TAG, "buddyId = " + buddyId + ";success");
        // Pages for other peers and empty pages still end the view's refresh, with true and the
        // list as received, but add nothing to the adapter.
        if (buddyId != chatFriend.id || msgInfoList == null || msgInfoList.size() <= 0) {
            mPersonalChatView.onRefreshCompleted(true, msgInfoList, index);
            return;
        }
        MLog.debug(TAG, "buddyId = " + buddyId + " size= " + msgInfoList.size());
        // The size is taken before insertData, and the last-element lookup and the five-message
        // check use the page as it arrived.
        int before_sort_size = msgInfoList.size();
        mPersonalChatView.getChatAdapter().insertData(msgInfoList);
        // Example: a 6-message history page whose last entry has msgType 11 and isSend false, with
        // no send result yet in this session, sends the anti-disturb request with code 1001 for
        // that message's seqId.
        if (before_sort_size >= 5 && !hasSendMessage) {
            //拉取到至少5条历史消息，且最后一条是对方未回复的打招呼消息时触发
            Im1v1MsgInfo im1v1MsgInfo = msgInfoList.get(before_sort_size - 1);
            if (null != im1v1MsgInfo && im1v1MsgInfo.msgType == 11 && !im1v1MsgInfo.isSend) {
                MLog.info(this, "[zy] onQueryMsgByIndex 5次没回复触发逻辑");
                // 触发
                CoreManager.getCore(IIm1v1Core.class)
                        .setChatAntiDisturb(chatFriend.id, im1v1MsgInfo.seqId, "{\"code\":1001}")
                        .subscribe(aLong -> {
                        }, throwable -> {
                            MLog.error(TAG, "setChatAntiDisturb err", throwable);
                        });
                //重置
                unResponeSayHelloCount = 0;
            }
        }

        MLog.debug(this, "size is same=" + (mPersonalChatView.getChatAdapter().getCount() == msgInfoList.size()));
        // Only the first non-empty page moves the selection, to a position equal to the page size;
        // later pages leave the user's place alone.
        if (isFirstTimeEntryPage) {
            mPersonalChatView.setSelection(msgInfoList.size());
            isFirstTimeEntryPage = false;
        }
        // Same callback as the early exit, but with false and the inserted page.
        mPersonalChatView.onRefreshCompleted(false, msgInfoList, index);
    }

    /**
     * 接收发送消息结果
     */
    public void onSendMsgResult(ImMsgDetail msgDetail) {
        // The detail's fields carry the result: id holds the peer uid, content the seqId, type the
        // text type, flags the result code, and extra an optional server message.
        long buddyId = msgDetail.getId();
        String seqId = msgDetail.getContent();
        byte textType = msgDetail.getType();
        int resCode = msgDetail.getFlags();
        String extra = msgDetail.getExtra();
        MLog.info(TAG, "onSendMsgResult buddyId=" + buddyId + ",seqId=" + seqId + ",textType="
                + textType + ",resCode=" + resCode);
        // Results for other peers are ignored and leave hasSendMessage unchanged.
        if (buddyId != chatFriend.id) {
            return;
        }

        hasSendMessage = true;
        // The key is written once per peer: contains() stops later type-11 results from resetting
        // it.
        if (textType == 11 && !CommonPref.instance().contains(mTipsFlagForUid)) {
            CommonPref.instance().putInt(mTipsFlagForUid, 0);
        }


        switch (resCode) {
            // Code 0 marks the item sent and may report a reply round; code 3001 also marks it
            // sent but reports nothing.
            case 0:
                //发送成功
                if (mPersonalChatView.getChatAdapter() != null) {
                    mPersonalChatView.getChatAdapter().update1v1MsgSended(true, seqId);
                }
                reportRound();
                break;
            // Code 1 always shows the fixed failure string, while the default branch prefers the
            // server's extra text when it is non-empty.
            case 1:
                //发送失败
                Toast.makeText(mPersonalChatView.getContext(), mPersonalChatView.getContext()
                        .getString(2131755953), Toast.LENGTH_SHORT).show();
                if (mPersonalChatView.getChatAdapter() != null) {
                    mPersonalChatView.getChatAdapter().update1v1MsgSended(false, seqId);
                }
                break;
            // Codes 100, 101, 1109 and 1110 offer the bind-phone dialog only while the activity is
            // resumed and no other dialog is showing; this branch does not mark the message as
            // failed.
            case 100:
            case 101:
            case 1109:
            case 1110:
                //需要绑定手机后才能继续聊天
                if (mPersonalChatView.isActivityResume() && !mPersonalChatView.getDialogLinkManager().
                        isDialogShowing()) {
                    long now = System.currentTimeMillis();
                    // Example: with mCurrentResCode set to (4, t), a result at t + 30000 ms is
                    // skipped and one at t + 60000 ms shows the dialog; any first value other than
                    // 4 shows it at once.
                    if (mCurrentResCode == null || mCurrentResCode.first != 4 || now - mCurrentResCode.second >= TIME_LIMIT) {
                        mPersonalChatView.getDialogLinkManager().showOkCancelDialog(
                                "为了你的帐号安全,请绑定手机再继续聊天哦。", "立即绑定", "取消", true,
                                new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onOk() {
                                        NavigationUtils.toBindPhoneNumberActivity(
                                                mPersonalChatView.getContext());
                                        // Looked up when the user accepts, newest match first;
                                        // null if the item is no longer in the adapter.
                                        mCurrentErrorMsgInfo = getMsgInfoBySeqId(seqId);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                }
                break;
            // Code 3 calls showBlackListToast, which shows a toast only when mIsBlack is already
            // set, and marks the item failed either way.
            case 3:
                if (null != chatFriend) {
                    showBlackListToast(chatFriend.id);
                    if (mPersonalChatView.getChatAdapter() != null) {
                        mPersonalChatView.getChatAdapter().update1v1MsgSended(false, seqId);
                    }
                }
                break;
            case 3001:
                if (mPersonalChatView.getChatAdapter() != null) {
                    mPersonalChatView.getChatAdapter().update1v1MsgSended(true, seqId);
                }
                break;

            default:
                String errorMsg = mPersonalChatView.getContext().getString(2131755953);
                if (!TextUtils.isEmpty(extra)) {
                    errorMsg = extra;
                }
                //发送失败
                Toast.makeText(mPersonalChatView.getContext(), errorMsg
                        , Toast.LENGTH_SHORT).show();
                if (mPersonalChatView.getChatAdapter() != null) {
                    mPersonalChatView.getChatAdapter().update1v1MsgSended(false, seqId);
                }
                break;
        }
    }

    private void onNotifyMsgTabNewMsgs(ImMsgListResult msgs) {
        MLog.debug(TAG, "[onNotifyMsgTabNewMsgs] msgs=" + msgs);
        // Counts matched adapter items; a message whose seqId matches several items is counted
        // once for each.
        int needUpdateCount = 0;
        if (msgs != null && chatFriend != null && chatFriend.id == msgs.getSessionId()) {
            List<Im1v1MsgInfo> list = msgs.getMessages();
            List<Im1v1MsgInfo> msgInfoList = mPersonalChatView.getChatAdapter().getData();
            for (Im1v1MsgInfo msgInfo : list) {
                // Only incoming messages with a non-empty reverse3 are used, and only that field
                // is copied onto adapter items with the same seqId; every pair is compared, so the
                // cost grows with both list sizes.
                if (!StringUtils.isEmpty(msgInfo.reverse3)) {
                    for (Im1v1MsgInfo info : msgInfoList) {
                        if (TextUtils.equals(msgInfo.getSeqId(), info.getSeqId())) {
                            info.reverse3 = msgInfo.reverse3;
                            needUpdateCount++;
                        }
                    }
                }
            }
            if (needUpdateCount > 0) {
                // The adapter's own list, edited in place, is handed back so the rows redraw;
                // nothing is replaced when no seqId matched.
                mPersonalChatView.getChatAdapter().replaceItems(msgInfoList);
            }
        }
    }

    private void onSendMsg(Im1v1MsgInfo msgInfo) {
        MLog.debug(TAG, "chating uid:" + chatFriend.id + " onSendMsg info.content = " + msgInfo);
        // Messages whose sender is the peer are dropped here, so only other senders' messages are
        // appended and scrolled to.
        if (chatFriend.id == msgInfo.sendUid) {
            return;
        }

        mPersonalChatView.getChatAdapter().addData(msgInfo);
        mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getCount());
    }

    private void onMessagesChanged(long msgId) {
        // msgId is compared with the peer uid; any match refreshes the whole list.
        if (msgId == chatFriend.id) {
            mPersonalChatView.getChatAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 查询对方所在频道信息
     */
    private void requestChannelInfo() {
        // One-element uid list; the reply is handled on the main thread, and the disposable joins
        // mDisposableList so onDestroy cancels it.
        List<Long> uids = new ArrayList<>(1);
        uids.add(chatFriend.id);
        Disposable disposable = CoreManager.getCore(IFansAndAttentionCore.class).queryUserInChannelInfo(uids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserInChannelInfo>>() {
                    @Override
                    public void accept(List<UserInChannelInfo> list) throws Exception {
                        showUserChannel(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "queryUserInChannelInfo failed : %s", throwable);
                    }
                });

        mDisposableList.add(disposable);
    }

    /**
     * 显示对方所在的频道
     */
    private void showUserChannel(List<UserInChannelInfo> list) {
        // Nothing is shown for an empty reply; only the first entry for the peer is used, and it
        // is skipped when it has neither id nor name.
        if (FP.empty(list) || chatFriend == null) {
            MLog.info(TAG, "getUserInChannelInfo return");
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            UserInChannelInfo channelInfo = list.get(i);
            if (channelInfo != null && channelInfo.uid == chatFriend.id) {
                if (!FP.empty(channelInfo.channelName) || !FP.empty(channelInfo.channelId)) {
                    // Example: channelId 123 and name Room give the prefix followed by [123] Room;
                    // without an id the bracket part is left out.
                    StringBuilder sb = new StringBuilder();
                    sb.append("正在: ");
                    if (!FP.empty(channelInfo.channelId)) {
                        sb.append("[");
                        sb.append(channelInfo.channelId);
                        sb.append("] ");
                    }
                    if (!FP.empty(channelInfo.channelName)) {
                        sb.append(channelInfo.channelName);
                    }
                    String s = sb.toString();
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(s);
                    // Span 0 to 3 colors the three characters before the prefix's space with the
                    // first color; from 3 to the end, that space included, uses the second color.
                    stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 3,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc600")), 3, s.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mPersonalChatView.showUserInChannel(stringBuilder, channelInfo.topSid, channelInfo.subSid);
                }
                break;
            }
        }
    }

    /**
     * 通知录音时间太短消息
     */
    private void onRecordTooShort(long buddyId, Im1v1MsgInfo msgInfo) {
        // A null message is ignored; otherwise the pending voice row is removed after the toast.
        if (msgInfo == null) {
            return;
        }
        MLog.verbose(TAG, "zs -- onRecordTooShort ");
        SuccessAndFailToast.show(mPersonalChatView.getContext(),
                mPersonalChatView.getContext().getResources().getString(2131755972));
        mPersonalChatView.getChatAdapter().removeData(msgInfo);
        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
    }

    /**
     * 通知发送语音错误
     */
    private void onSendVoiceError(long buddyId, Im1v1MsgInfo msgInfo) {
        // The toast shows only for messages whose globSeqid is 0; the list is refreshed in every
        // case, null included.
        if (msgInfo != null && msgInfo.globSeqid == 0) {
            Toast.makeText(mPersonalChatView.getContext(), mPersonalChatView.getContext().getString(2131755788),
                    Toast.LENGTH_SHORT).show();
        }
        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
    }


    /**
     * 收到播放完声音停止，自动播放下一条未读的对方语音
     */
    private void onPlayVoiceStop(long buddyId, Im1v1MsgInfo msgInfo) {
        // indexOf locates the stopped message; one missing from the adapter ends the method.
        if (msgInfo == null) {
            return;
        }
        List<Im1v1MsgInfo> adapterData = mPersonalChatView.getChatAdapter().getData();
        if (adapterData == null) {
            return;
        }
        int oldPosition = adapterData.indexOf(msgInfo);
        if (!(oldPosition >= 0 && oldPosition < adapterData.size())) {
            return;
        }
        MLog.verbose(TAG, "zs -- onPlayVoiceStop ");
        // The finished item stops animating and is marked closed, and the list scrolls to it.
        mPersonalChatView.getChatAdapter().getData().get(mPersonalChatView.getChatAdapter().getData().indexOf(msgInfo))
                .animated = false;
        mPersonalChatView.getChatAdapter().getData().get(mPersonalChatView.getChatAdapter().getData().indexOf(msgInfo))
                .isopen = false;
        mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getData().indexOf(msgInfo));
        if (mPersonalChatView.getChatAdapter().getData().indexOf(msgInfo)
                < mPersonalChatView.getChatAdapter().getData().size()) {
            // Scans forward from the next item for the first one whose readType is not 18 and
            // which isSendByMe, given buddyId, says was not sent by me; it is animated and played,
            // so at most one item plays per stop. Example: stopping at index 4, where item 5 was
            // sent by me and item 6 was not and has another readType, plays item 6.
            for (int i = mPersonalChatView.getChatAdapter().getData().indexOf(msgInfo) + 1;
                 i < mPersonalChatView.getChatAdapter().getData().size(); i++) {
                // The row item is cast to MiniChatMsgItem to read readType and sender, while the
                // play call uses the data list entry at the same index.
                ImMsgInfo msg = ((MiniChatMsgItem) mPersonalChatView.getChatAdapter().getItem(i)).getMsg();
                if ((msg.readType != 18) && !msg.isSendByMe(buddyId)) {
                    mPersonalChatView.getChatAdapter().getData().get(i).animated = true;
                    CoreManager.getCore(IIm1v1Core.class).playVoice(buddyId,
                            mPersonalChatView.getChatAdapter().getData().get(i));
                    break;
                }
            }
        }
        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
    }

    /**
     * 录制语音失败
     */
    public void onRecordError(long buddyId, Im1v1MsgInfo msgInfo) {
        if (msgInfo == null) {
            return;
        }
        mPersonalChatView.getChatAdapter().removeData(msgInfo);
        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
    }

    /**
     * 上传图片进度event
     */
    private void onSendImageProgress(Im1v1MsgInfo msgInfo) {
        MLog.debug(TAG, "chating uid:" + chatFriend.id + " onSendImageProgress info = " + msgInfo);
        // This keeps only messages whose sendUid equals the peer uid, the opposite of the test in
        // onSendMsg.
        if (chatFriend.id != msgInfo.sendUid) {
            return;
        }
        mPersonalChatView.getChatAdapter().addData(msgInfo);
    }

    /**
     * 上传图片失败
     */
    private void onSendImageError(String imagePath, Im1v1MsgInfo msgInfo) {
        MLog.debug(TAG, "chating uid:" + chatFriend.id + " onSendImageError info = " + msgInfo);
        if (msgInfo == null) {
            return;
        }
        if (chatFriend.id != msgInfo.sendUid) {
            return;
        }
        // A non-empty path maps to the failed message in the inherited mTmpMsgInfo so it can be
        // found by path; the message is appended either way.
        if (!FP.empty(imagePath)) {
            mTmpMsgInfo.put(imagePath, msgInfo);
        }
        mPersonalChatView.getChatAdapter().addData(msgInfo);
    }

    private Im1v1MsgInfo getMsgInfoBySeqId(String seqId) {
        if (null != mPersonalChatView.getChatAdapter()) {
            List<Im1v1MsgInfo> list = mPersonalChatView.getChatAdapter().getData();
            if (list != null) {
                // Searches from the end so the newest item with that seqId wins; null when the
                // adapter or its list is missing or nothing matches.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(list.get(i).getSeqId(), seqId)) {
                        return list.get(i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * 收到新消息
     */
    public void onGetNewMessage(List<MsgPageResult> msgPageResults, boolean isQuery) {
        // Nothing happens for a null or empty batch or a missing peer.
        if (msgPageResults == null
                || msgPageResults.size() == 0
                || chatFriend == null) {
            return;
        }

        List<Im1v1MsgInfo> im1v1MsgInfos = null;
        for (MsgPageResult pageResult : msgPageResults) {
            // Takes the messages of the first result whose getTimestamp() equals the peer uid; no
            // match or an empty list ends the method.
            if (pageResult.getTimestamp() == chatFriend.id) {
                im1v1MsgInfos = pageResult.getMsgs();
                break;
            }
        }

        if (FP.size(im1v1MsgInfos) <= 0) {
            return;
        }

        for (Im1v1MsgInfo msgInfo : im1v1MsgInfos) {
            MLog.debug("hjinw", "msgInfo sendUid = " + msgInfo.sendUid + "; isSend = " + msgInfo.isSend + " timeStamp = " + msgInfo.getTimeStamp() + "msgType = " + msgInfo.msgType);
        }
        long sendUid = im1v1MsgInfos.get(im1v1MsgInfos.size() - 1).sendUid;
        long curChatId = chatFriend.id;
        // New messages are appended, then updateSelection moves the scroll position.
        mPersonalChatView.getChatAdapter().addData(im1v1MsgInfos);
        //更新滚动条！！！
        mPersonalChatView.updateSelection();

        Im1v1MsgInfo im1v1MsgInfo = im1v1MsgInfos.get(im1v1MsgInfos.size() - 1);
        //最后一条是打招呼消息
        if (im1v1MsgInfo.msgType == 11) {
            unResponeSayHelloCount++;
            int adapterCount = mPersonalChatView.getChatAdapter().getCount();
            // The request needs at least 5 such batches, a last message received rather than sent,
            // and at least 5 adapter items, so that index adapterCount - 5 exists.
            if (unResponeSayHelloCount < 5 || im1v1MsgInfo.isSend || adapterCount < 5
                    || mPersonalChatView.getChatAdapter().getData() == null) {
                return;
            }

            long timeStamp = im1v1MsgInfo.timeStamp;
            Im1v1MsgInfo im1v1MsgInfoBefore = mPersonalChatView.getChatAdapter().getData().get(adapterCount - 5);
            long timeStampBefore = im1v1MsgInfoBefore.timeStamp;
            // Example: with 10 adapter items, item 5 is compared with the last; 3 hours apart
            // fires the request and resets the counter, while 30 hours apart leaves the counter at
            // 5 or more, so the next type-11 batch checks again.
            boolean isMoreDay = getIsMoreDayByTwoMillisecond(timeStampBefore, timeStamp);
            //否则是第5次了，触发逻辑
            if (!isMoreDay) {
                //触发
                CoreManager.getCore(IIm1v1Core.class)
                        .setChatAntiDisturb(chatFriend.id, im1v1MsgInfo.seqId, "{\"code\":1001}")
                        .subscribe(aLong -> {
                        }, throwable -> {
                            MLog.error(TAG, "setChatAntiDisturb err", throwable);
                        });
                //重置
                unResponeSayHelloCount = 0;
            }
        }
    }

    /**
     * 判断两个时间是否相差1天以上
     */
    private boolean getIsMoreDayByTwoMillisecond(Long timestamp1, Long timestamp2) {
        // Strictly more than 86,400,000 ms: exactly 24 hours gives false, 24 hours and 1 ms gives
        // true.
        if (timestamp2 - timestamp1 > 1000 * 60 * 60 * 24) {
            return true;
        } else {
            return false;
        }
    }

    public void sendImageMessage(final Im1v1MsgInfo im1v1MsgInfo) {
        // Sets the inherited first-message entry for this peer to false only when it has none yet.
        if (null != mFirstMsg && mFirstMsg.get(chatFriend.id) == null) {
            mFirstMsg.put(chatFriend.id, false);
        }
        // Sends a prepared message object rather than a path; this method adds nothing to the
        // adapter, it only scrolls and refreshes.
        imCore.send1v1ImageMsg(chatFriend.id, im1v1MsgInfo);
        mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getCount());
        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
    }

    @Override
    public void handleImageMessage(String path) {
        if (FP.empty(path)) {
            MLog.error(this, "personal handleImageMessage path is NULL");
            return;
        }
        // The core returns the new message, or null, which shows a toast instead.
        Im1v1MsgInfo msgInfo = CoreManager.getCore(IIm1v1Core.class).send1v1ImageMsg(chatFriend.id, path);
        if (msgInfo != null) {
            // Before appending, every item's animated and isopen flags are cleared, so no voice
            // row stays marked as playing or open.
            for (int i = 0; i < mPersonalChatView.getChatAdapter().getCount(); i++) {
                if (mPersonalChatView.getChatAdapter().getData().get(i).animated == true) {
                    mPersonalChatView.getChatAdapter().getData().get(i).animated = false;
                }
                if (mPersonalChatView.getChatAdapter().getData().get(i).isopen == true) {
                    mPersonalChatView.getChatAdapter().getData().get(i).isopen = false;
                }
            }
            mPersonalChatView.getChatAdapter().addData(msgInfo);
            mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getCount());
        } else {
            Toast.makeText(mPersonalChatView.getContext(), 2131755536, Toast.LENGTH_SHORT).show();
        }
    }


    public void reSendMsg(Im1v1MsgInfo msgInfo) {
        if (msgInfo == null) return;

        MLog.info(TAG, "reSendMsg info=" + msgInfo.getSeqId());
        // Resend depends on the kind: image, voice or text. Each branch that deletes the old item
        // sends its text again as a new message.
        if (ImageFilter.isImageMessage(msgInfo.msgText)) {//重发图片消息
            List<MediaFilter.MediaInfo> imgList = ImageFilter.getImageInfo(msgInfo.msgText);
            if (FP.empty(imgList)) {
                return;
            }
            MediaFilter.MediaInfo img = imgList.get(0);
            String path = img.content;
            // An image whose first path is a URL was already uploaded, so the old item is removed
            // from the adapter and the store and its text is resent without scrolling; a local
            // path is re-uploaded on the same message object.
            if (MediaFilter.isUrl(path)) {//图片已上传，重发文字消息
                mPersonalChatView.getChatAdapter().removeData(msgInfo);
                CoreLocator.getCore(IIm1v1Core.class).deleteMsg(chatFriend.id, msgInfo);
                sendMessage(msgInfo.msgText, false);
            } else {
                imCore.send1v1ImageMsg(chatFriend.id, msgInfo, path);
                mPersonalChatView.getChatAdapter().notifyDataSetChanged();
            }
        } else if (ImVoiceFilter.isImVoiceMessage(msgInfo.msgText)) {
            MLog.debug(this, "im voice msg resend text = " + msgInfo.msgText);
            // sendType 34 is set on the voice message before either branch runs.
            msgInfo.sendType = 34;
            // A URL text is deleted and resent as text; otherwise the same object is uploaded and
            // sent again.
            if (MediaFilter.isUrl(msgInfo.msgText)) {
                mPersonalChatView.getChatAdapter().removeData(msgInfo);
                CoreLocator.getCore(IIm1v1Core.class).deleteMsg(chatFriend.id, msgInfo);
                sendMessage(msgInfo.msgText, false);
            } else {
                imCore.uploadAndSendVoiceMsg(chatFriend.id, msgInfo);
            }
            mPersonalChatView.getChatAdapter().notifyDataSetChanged();
        } else {
            // Plain text goes through sendMessage(String), so the inherited check in
            // super.sendMessage applies and the list scrolls on success.
            mPersonalChatView.getChatAdapter().removeData(msgInfo);
            CoreLocator.getCore(IIm1v1Core.class).deleteMsg(chatFriend.id, msgInfo);
            sendMessage(msgInfo.msgText);
        }
    }

    /**
     * 删除单条消息
     */
    public void deleteMsg(long uid, Im1v1MsgInfo msgInfo) {
        CoreLocator.getCore(IIm1v1Core.class).deleteMsg(uid, msgInfo);
    }

    /**
     * 删除与sid对应个人所有聊天记录
     */
    public void deleteAllMsg(long uid) {
        CoreLocator.getCore(IIm1v1Core.class).deleteAllMsg(uid);
    }

    @Override
    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendNotify(boolean isLocal, long uid, CoreError error) {
        MLog.verbose(TAG, "onDeleteFriendNotify  friendUid" + uid);
        // Closes the chat only for an error-free delete of this peer with a nonzero uid.
        if (error == null && uid != 0 && chatFriend != null && chatFriend.id == uid) {
            mPersonalChatView.finish();
        }
    }

    @Override
    public boolean sendMessage(String text) {
        // The inherited sendMessage acts as a gate; only when it returns true is the text sent,
        // with scrolling.
        boolean b = super.sendMessage(text);
        if (b) {
            sendMessage(text, true);
            return true;
        }
        return false;
    }

    public void sendMessage(String text, boolean isScrollToBottom) {
        // Checks run in order: the say-hello gate, the block check, the first-message flag, then
        // the lock check, which sends in a different way.
        if (showSayHelloToast()) {
            MLog.info(TAG, "[sendMessage] show open say hello switch");
            return;
        }
        if (null != chatFriend && showBlackListToast(chatFriend.id)) {
            MLog.info(TAG, "[sendMessage] show black list switch");
            return;
        }
        if (null != chatFriend && null != mFirstMsg && mFirstMsg.get(chatFriend.id) == null) {
            mFirstMsg.put(chatFriend.id, false);
        }
        if (null != chatFriend) {
            // When ICalviTiaCore locks sending, the message is sent with the extra arguments 256,
            // false and 32, added to the list with a toast, and the method returns without
            // scrolling.
            if (CoreManager.getCore(ICalviTiaCore.class).isLockSendMsg(chatFriend.id)) {
                Im1v1MsgInfo im1v1MsgInfo = imCore.send1v1Msg(chatFriend.id, text, 256, false, 32);
                if (mPersonalChatView != null) {
                    mPersonalChatView.getChatAdapter().addData(im1v1MsgInfo);
                    mPersonalChatView.toast("请在app里操作");
                }
                return;
            }
            // Normal path: the core builds and sends the message, and it is appended.
            Im1v1MsgInfo im1v1MsgInfo = imCore.send1v1Msg(chatFriend.id, text);
            mPersonalChatView.getChatAdapter().addData(im1v1MsgInfo);
        }

        // With a null chatFriend nothing is sent, but the list may still scroll.
        if (isScrollToBottom) {
            mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getCount());
        }
    }


    @Override
    public void onPause() {
        if (chatFriend != null) {
            // State 16 is confirmed on pause and 17 on resume for this peer; the values are passed
            // on as they are.
            CoreLocator.getCore(IIm1v1Core.class).confirmMsgState(chatFriend.id, 16);
        }
        isPersonChatForeground = false;
    }

    public void onResume() {
        if (chatFriend != null) {
            CoreLocator.getCore(IIm1v1Core.class).confirmMsgState(chatFriend.id, 17);
        }
        isPersonChatForeground = true;
    }

    @Override
    public void onDestroy() {
        // Releases the stored subscriptions, the blacklist listener and the pending block query
        // before the superclass teardown runs.
        disposeRxEvents();
        CoreLocator.getCore(IImBlackListCore.class).removeBlacklistListener(mBlacklistListener);
        if (jobIsBlocked != null) {
            jobIsBlocked.cancel(null);
        }
        super.onDestroy();
    }

    /**
     * 查询快速聊天数据时
     */
    public void queryMsg() {
        // Fetches the first 20 messages again; skipped until init has set imCore.
        if (imCore != null)
            imCore.queryMsg(chatFriend.id, -1, "", 20);
    }

    /**
     * 初始化和对方的关系
     */
    public void initPersonalRelationShipType(long vuid) {
        // The friend core's answer is passed to the view's updateEnableState.
        boolean isFriend = CoreLocator.getCore(IImFriendCore.class).isMyFriend(vuid);
        mPersonalChatView.updateEnableState(isFriend);
        MLog.info(TAG, "initPersonalRelationShipType isFriend=" + isFriend);
    }

    public void onViewCreated() {
        // Needs the adapter to exist: it gives the adapter the peer record, applies friend state
        // and starts block notifications.
        mPersonalChatView.getChatAdapter().setUser(chatFriend);
        initPersonalRelationShipType(chatFriend.id);
        CoreLocator.getCore(IImBlackListCore.class).addBlacklistListener(mBlacklistListener);
    }

    private void reportRound() {
        // Runs after a successful send and looks only at the last two adapter items.
        List<Im1v1MsgInfo> list = mPersonalChatView.getChatAdapter().getData();
        if (list == null) {
            return;
        }
        int size = list.size();
        if (size < 2) {
            return;
        }

        Im1v1MsgInfo lastMsg = list.get(size - 1);
        Im1v1MsgInfo prevLastMsg = list.get(size - 2);

        // A round is the last message sent by the current user directly after one sent by someone
        // else.
        boolean isToPeer = LoginManager.getInstance().isCurrentUser(lastMsg.sendUid);
        boolean isFromPeer = !LoginManager.getInstance().isCurrentUser(prevLastMsg.sendUid);

        if (isToPeer && isFromPeer) {
            String u2u = String.valueOf(lastMsg.sendUid);
            String u2p = String.valueOf(prevLastMsg.sendUid);

            // SimpleDateFormat prints a year with other than two pattern letters in full; the
            // interval is the gap in milliseconds between the two messages, for example 1500 for a
            // reply 1.5 s later.
            SimpleDateFormat fmt = CommonUtils.getSimpleDateFormat("yyyMMddHHmmss");
            String fromPeerTime = fmt.format(prevLastMsg.getTimeStamp());
            String peerToPeerInterval = String.valueOf(lastMsg.getTimeStamp() - prevLastMsg.getTimeStamp());

            CoreManager.getCore(IWellatoStatisticCore.class)
                    .reportEvent0309_0014(u2u, u2p, fromPeerTime, peerToPeerInterval);
        }
    }
}
