/*
 * Runs the one-to-one chat screen for a single peer and keeps the view's chat adapter in step with
 * the IM cores. The constructor resolves the peer into chatFriend, loads the first page of history
 * and subscribes to bus events. Those events (history pages, send receipts, voice and image
 * progress) arrive in the on* handlers, which filter them to this peer before touching the
 * adapter. onViewCreated must follow construction, because it registers the blacklist listener,
 * the relationship stream and the guide-message subscriptions. onResume and onPause confirm
 * message state with the core, and onDestroy disposes mDisposableList and removes every listener
 * and callback added along the way.
 */
package com.yy.mobile.ui.im.chat;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.yy.lpfm2.clientproto.InviteLiveInterconnectResp;
import com.yy.mobile.RxBus;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.call.StartCallAssistant;
import com.yy.mobile.ui.sydedex.widget.channeinnerchat.model.BountyTipModel;
import com.yy.mobile.ui.gift.GiftSelectorModel;
import com.yy.mobile.ui.im.chat.base.BaseChatFragment;
import com.yy.mobile.ui.im.chat.guide.GuideStrangerChat;
import com.yy.mobile.ui.im.chat.guide.GuideStrangerChatItem;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaDialog;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaViewModel;
import com.yy.mobile.ui.notify.n.CurrentChat;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ext.ImMsgExtKt;
import com.yy.mobile.ui.widget.SuccessAndFailToast;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower;
import com.yy.lorranex.common.proto.MobservActivityIntimateTree;
import com.yy.lorranex.common.proto.link.YypLink;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.blackList.IImBlackListCore;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.live.ILiveCore;
import app.im.emoticon.ChatCoreBase;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImDbCore;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.Im1v1MsgInfo;
import app.im.chat2.ImUserInfoRecord;
import com.garvato.business.im.ImMsgInfo;
import app.im.chat2.MsgPageResult;
import com.garvato.business.im.SendVoiceCallBack;
import app.im.model.DeleteMsgSucEvent;
import app.im.model.ImMsgInfoHolder;
import app.im.model.ImMsgListResult;
import app.im.model.ImMsgPage;
import app.im.model.ImMsgWrapper;
import app.im.model.MsgIdHolder;
import app.im.model.SaveMsgSucEvent;
import com.garvato.business.im.event.SendImageEventArgs;
import app.im.model.ImMsgDetail;
import com.garvato.business.im.event.VoiceMessageEventArgs;
import com.garvato.business.im.guide.GuideStrangerModel;
import com.garvato.business.im.guide.GuideStrangerTipModel;
import com.garvato.business.im.gvpprotocol.base.Method;
import app.im.gvp.util.GvpMessageUtil;
import com.garvato.business.im.calvitia.ICalviTiaCore;
import app.sytato.SytaToExtKt;
import app.im.blacklist.NoOpBlacklistListener;
import app.auth.LoginManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;
import app.cache.DbManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.service.ServiceLocator;
import app.util2.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

import tv.athena.live.base.service.ISubscription;
import tv.athena.live.hmr.blacklist.AthBlacklistListener;
import tv.athena.live.relationship.biz.IAthRelationshipBiz;

/**
 * Binds ChatPresenter to Im1v1MsgInfo. Sending, resending, voice recording, image sending and call
 * start-up all go through chatFriend.id, so most methods assume chatFriend is non-null once
 * construction is done.
 */
public class PersonalChatPresenter extends ChatPresenter<Im1v1MsgInfo> {
    public static final String TAG = "PersonalChatPresenter";
    /**
     * Prefix for the per-peer preference key built in init; for peer 42 the key is
     * "PersonalChatActivity_show_tips_42".
     */
    public static final String SHOW_TIPS = "PersonalChatActivity_show_tips_";
    public static final String TARGET_UID = "target_uid";

    public IPersonalChatView mPersonalChatView;
    /**
     * Window in milliseconds (60,000) during which onSendMsgResult holds back a repeat bind-phone
     * dialog when mCurrentResCode holds code 4.
     */
    public static final int TIME_LIMIT = 60 * 1000;
    /**
     * Peer record; initUserInfo always leaves a non-null value, a placeholder holding only the id
     * when the cache has nothing, and its async callback may replace it later.
     */
    public ImUserInfoRecord chatFriend;
    /**
     * Assigned in init and used for sending, history queries and voice upload; queryMsg checks it
     * for null.
     */
    public IIm1v1Core imCore;
    /**
     * Handle of the blocked-state lookup started in init; onDestroy cancels it so the callback
     * cannot reach a torn-down view.
     */
    public Job jobIsBlocked;
    /**
     * Preference key that onSendMsgResult writes 0 to the first time a type-11 message result
     * arrives for this peer.
     */
    public String mTipsFlagForUid;
    /**
     * Collects the disposables of the bus subscriptions and network requests started here, and
     * onDestroy disposes each one; the anti-disturb and DB-state subscriptions are not added to
     * it.
     */
    public final List<Disposable> mDisposableList = new ArrayList<>();
    /**
     * Set in onViewCreated from the relationship service and unsubscribed in onDestroy.
     */
    public ISubscription mFriendSubscription;
    public int mTaskId;
    public int mDelTaskID;
    /**
     * Guards reportMsgClick so its statistic is sent at most once for each presenter.
     */
    public AtomicBoolean isReportMsgClick = new AtomicBoolean(false);
    /**
     * code :int, timestamp: long
     */
    public Pair<Integer, Long> mCurrentResCode = null;
    /**
     * Counts incoming batches whose last message is type 11; reset to 0 each time an anti-disturb
     * request is issued.
     */
    public int unResponeSayHelloCount = 0;
    /**
     * Created lazily by startOldVersionCallRoom and released in onDestroy.
     */
    public StartCallAssistant callAssistant;
    /**
     * Updated by the isBlocked callback in init and by mBlacklistListener; read through
     * getIsBlack.
     */
    public boolean mIsBlack = false;
    /**
     * 是否发出过信息
     */
    public boolean hasSendMessage = false;
    /**
     * Captured when the user accepts the bind-phone dialog; it is the message whose send was
     * refused.
     */
    public Im1v1MsgInfo mCurrentErrorMsgInfo = null;
    /**
     * True between onResume and onPause.
     */
    public boolean isPersonChatForeground = false;
    /**
     * Cleared after the first non-empty history page for this peer, so the initial scroll-to-end
     * runs only once.
     */
    public boolean isFirstTimeEntryPage = true; //是否首次进入页面
    /**
     * When true, every incoming history page goes through filterMsg before it is shown.
     */
    public boolean mIsMini = false;
    /**
     * Set in initViewModel only when the view is a BaseChatFragment or PersonalChatActivity; while
     * null, the bounty tips are skipped.
     */
    public BountyTipModel mBountyTipModel = null;  //悬赏模式文案

    /**
     * The order of calls matters. initUserInfo must run first because init,
     * initCalviTiaViewListener and checkIntimateBtnShow read chatFriend. initViewModel must run
     * before checkPersonChatTips, which does nothing while mBountyTipModel is null. The field
     * initializers for the callbacks, the listener, mRunnable and mHandler run before this body,
     * so they are already set here.
     */
    public PersonalChatPresenter(IPersonalChatView chatView, long userId, boolean isMini) {
        super(chatView);
        mIsMini = isMini;
        mPersonalChatView = chatView;
        initUserInfo(userId);
        init();
        initRxEvents();
        initCalviTiaViewListener();
        initViewModel();
        checkPersonChatTips();
        // Records this peer as the open chat; onDestroy resets it to 0 and clears the chat-page
        // flag.
        CurrentChat.setUid(userId);
        CurrentChat.setChatPage(true);
        // Both button checks fire async requests, and their results reach the view whenever they
        // arrive, after the constructor has returned.
        checkFlowerBtnShow();
        checkIntimateBtnShow(userId);
    }

    /**
     * Sends a reply-round statistic when the last two adapter messages are one from the peer
     * followed by one from the current user. The gap is reported in whole seconds by integer
     * division: previous at 10,000 ms and last at 25,500 ms gives (25,500 - 10,000) / 1000 = 15.
     * It is called only after a successful send result, and nothing is reported with fewer than
     * two messages.
     */
    private void reportRound() {
        List<Im1v1MsgInfo> data = this.mPersonalChatView.getChatAdapter().getData();
        if (data != null) {
            int size = data.size();
            if (size >= 2) {
                Im1v1MsgInfo lastMsg = data.get(size - 1);
                Im1v1MsgInfo previousMsg = data.get(size - 2);
                boolean lastFromMe = LoginManager.getInstance().isCurrentUser(lastMsg.sendUid);
                boolean previousFromOther = !LoginManager.getInstance().isCurrentUser(previousMsg.sendUid);
                if (lastFromMe && previousFromOther) {
                    CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0309_0014(String.valueOf(lastMsg.sendUid), String.valueOf(previousMsg.sendUid), CommonUtils.getSimpleDateFormat("yyyMMddHHmmss").format(Long.valueOf(previousMsg.getTimeStamp())), String.valueOf((lastMsg.getTimeStamp() - previousMsg.getTimeStamp()) / 1000));
                }
            }
        }
    }

    /**
     * check 私聊悬赏
     */
    private void checkPersonChatTips(){
        // The tip is fetched only when the current user is a bounty anchor, the peer id is
        // positive and a model exists.
        Boolean observableBountyTip = CoreManager.getCore(IUserCore.class).isBountyAnchor();
        MLog.info(TAG, "observableBountyTip:"+ observableBountyTip);
        if(mPersonalChatView == null){
            return;
        }
        if(this.chatFriend != null && this.chatFriend.id > 0 && observableBountyTip && mBountyTipModel != null){
            // The observer is registered with the view's lifecycle owner before the request below,
            // so the tip produced by getPersonalChatTips reaches it.
            mBountyTipModel.getPersonalChatTip().observe(mPersonalChatView.getLifecycleOwner(), result->{
                if(mPersonalChatView != null){
                    mPersonalChatView.showPersonalChatTip(result);
                }
            });
            mBountyTipModel.getPersonalChatTips(this.chatFriend.id);
        }
    }

    /**
     * Asks the server, with the current user's uid, whether to show the flower-order button, and
     * hands the visibility flag and logo URL to the view. Failures are only logged, so the button
     * stays in whatever state the view had.
     */
    private void checkFlowerBtnShow() {
        MobVoiceActivityOrderFlower.OrderFlowerButtonReq request = MobVoiceActivityOrderFlower.OrderFlowerButtonReq.newBuilder().setUid(CoreManager.getAuthCore().getUserId()).build();
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(request)).map((Function<PbResponse, MobVoiceActivityOrderFlower.OrderFlowerButtonResp>) PbResponse::getData).subscribe((Consumer) new Consumer<MobVoiceActivityOrderFlower.OrderFlowerButtonResp>() {

            @Override
            public void accept(MobVoiceActivityOrderFlower.OrderFlowerButtonResp orderFlowerButtonResp) {
                boolean visible = orderFlowerButtonResp.getVisible();
                MLog.info(PersonalChatPresenter.TAG, "OrderFlowerButtonReq suc isShow:%s ,%s", visible, orderFlowerButtonResp.getFlowerLogoUrl());
                if (PersonalChatPresenter.this.mPersonalChatView != null) {
                    PersonalChatPresenter.this.mPersonalChatView.showOderFlowerBtn(orderFlowerButtonResp.getFlowerLogoUrl(), visible);
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) {
                MLog.error(PersonalChatPresenter.TAG, "OrderFlowerButtonReq err: ", throwable);
            }
        });
        // Tracked so that onDestroy can dispose a request still pending.
        mDisposableList.add(disposable);
    }

    /**
     * Asks whether to show the intimacy-tree banner for this user and peer, and passes the whole
     * response to the view. It runs once from the constructor and again from the debounced
     * ChatCoreBase observer, and each call adds another disposable to mDisposableList.
     */
    private void checkIntimateBtnShow(long friendUid) {
        MobservActivityIntimateTree.ImIntimateTreeBannerReq request = MobservActivityIntimateTree.ImIntimateTreeBannerReq.newBuilder().setUid(CoreManager.getAuthCore().getUserId()).setToUid(friendUid).build();
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(request)).map((Function<PbResponse, MobservActivityIntimateTree.ImIntimateTreeBannerResp>) PbResponse::getData).subscribe((Consumer) new Consumer<MobservActivityIntimateTree.ImIntimateTreeBannerResp>() {

            @Override
            public void accept(MobservActivityIntimateTree.ImIntimateTreeBannerResp imIntimateTreeBannerResp) {
                MLog.info(PersonalChatPresenter.TAG, "ImIntimateTreeBannerReq suc :%s ,", imIntimateTreeBannerResp);
                if (PersonalChatPresenter.this.mPersonalChatView != null) {
                    PersonalChatPresenter.this.mPersonalChatView.showIntimateTreeBtn(imIntimateTreeBannerResp);
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) {
                MLog.error(PersonalChatPresenter.TAG, "ImIntimateTreeBannerReq err: ", throwable);
            }
        });
        mDisposableList.add(disposable);
    }

    /**
     * Sends only when the base class accepts the input; the message then goes out with
     * scroll-to-bottom, and the base result is returned unchanged.
     */
    @Override
    @TimeLog
    public boolean sendMessage(String input) {
        if (super.sendMessage(input)) {
            sendMessage(input, true);
            return true;
        }
        return false;
    }

    /**
     * Core send path shared by both sendMessage overloads. It gives up when chatFriend is null,
     * records a first-message entry for the peer, runs the lock check, appends the message that
     * send1v1Msg returns to the adapter, and optionally scrolls to the end.
     */
    private void sendMessageReal(String input, boolean isScrollToBottom) {
        if (chatFriend == null) {
            MLog.info(TAG, "[sendMessage] chatFriend is null");
            return;
        }
        // Writes false only when the peer has no entry yet, so an existing entry is never
        // overwritten.
        if (chatFriend != null && mFirstMsg != null && mFirstMsg.get(chatFriend.id) == null) {
            mFirstMsg.put(chatFriend.id, false);
        }
        if (chatFriend != null) {
            // When locked, checkCanSendMsg has already added its own copy of the message, so the
            // normal send is skipped.
            if (!checkCanSendMsg(input)) return;
            Im1v1MsgInfo msgInfo = imCore.send1v1Msg(chatFriend.id, input);
            mPersonalChatView.getChatAdapter().addData(msgInfo);
        }
        if (isScrollToBottom) {
            // Selecting the item count positions the list at its last row.
            mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getCount());
        }
    }

    /**
     * When ICalviTiaCore reports sending as locked for the peer, the text is still sent with the
     * extra arguments 256, false and 32 and appended to the list. The lock dialog then opens with
     * source "1" and the method returns false. Other entry points open the same dialog with "2"
     * (voice) and "5" (resend).
     */
    private boolean checkCanSendMsg(String input) {
        if (CoreManager.getCore(ICalviTiaCore.class).isLockSendMsg(chatFriend.id)) {
            Im1v1MsgInfo msgInfo = this.imCore.send1v1Msg(chatFriend.id, input, 256, false, 32);
            mPersonalChatView.getChatAdapter().addData(msgInfo);
            CalviTiaDialog.showDialog(this.getContext(), true, "1");
            return false;
        }
        return true;
    }

    /**
     * Closes the screen only for an error-free notice about a non-zero uid that matches the
     * current peer.
     */
    @Override
    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendNotify(boolean fromServer, long uid, CoreError coreError) {
        MLog.verbose(TAG, "onDeleteFriendNotify  friendUid" + uid);
        if (coreError == null && uid != 0 && chatFriend != null && chatFriend.id == uid) {
            mPersonalChatView.finish();
        }
    }

    /**
     * Ignores both parameters: on any remark change it re-reads the display name from chatFriend
     * and pushes it to the view.
     */
    @CoreClient(coreClientClass = IImFriendClient.class)
    public void updateFriendRemarkInfo(long uid, String userRemark) {
        mPersonalChatView.updateFriendRemarkInfo(chatFriend.getDisplayName());
    }

    /**
     * Stores the new online state for the current peer only. Offline or Invisible hides the
     * channel bar and clears the inherited mHasShowChannelBar flag; other states leave the bar as
     * it is.
     */
    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onFriendOnlineStatusChangedNotify(long uid, UserInfo.OnlineState onlineStatus) {
        if (chatFriend != null && chatFriend.id == uid) {
            chatFriend.onlineStatus = onlineStatus;
            if (chatFriend.onlineStatus == UserInfo.OnlineState.Offline || chatFriend.onlineStatus == UserInfo.OnlineState.Invisible) {
                this.mPersonalChatView.setChannelLayoutBgVisible(false);
                this.mHasShowChannelBar = false;
            }
        }
    }

    /**
     * Takes the first batch whose getTimestamp() equals the peer id, appends its messages and
     * updates the selection. If the batch's last message is type 11, the unanswered counter rises.
     * Once it reaches 5, with that message received rather than sent, at least 5 rows and the row
     * 5 from the end no more than a day older, the chat is marked anti-disturb. Example: with 20
     * rows, row 15 is compared with the last; 3 hours apart passes, so the request goes out.
     */
    public void onGetNewMessage(List<MsgPageResult> batches) {
        if (batches != null && batches.size() != 0 && chatFriend != null) {
            List<Im1v1MsgInfo> msgInfos = null;
            for (MsgPageResult batch : batches) {
                if (batch.getTimestamp() == chatFriend.id) {
                    msgInfos = batch.getMsgs();
                    break;
                }
            }
            // Also covers no batch matching the peer, where msgInfos stays null.
            if (FP.size(msgInfos) <= 0) {
                MLog.info(TAG, "onGetNewMessage FP.size(msgInfos) <= 0 ");
                return;
            }
            for (Im1v1MsgInfo msgInfo : msgInfos) {
                MLog.debug("newmsgdebug", "msgInfo sendUid = " + msgInfo.sendUid + "; isSend = " + msgInfo.isSend + " timeStamp = " + msgInfo.getTimeStamp() + "msgType = " + msgInfo.msgType);
            }
            mPersonalChatView.getChatAdapter().addData(msgInfos);
            mPersonalChatView.updateSelection();
            Im1v1MsgInfo lastMsg = msgInfos.get(msgInfos.size() - 1);
            // 连续多次打招呼未回复时开启免打扰
            if (lastMsg.msgType == 11) {
                unResponeSayHelloCount++;
                int count = mPersonalChatView.getChatAdapter().getCount();
                if (unResponeSayHelloCount >= 5 && !lastMsg.isSend && count >= 5 && mPersonalChatView.getChatAdapter().getData() != null) {
                    long lastTime = lastMsg.timeStamp;
                    long earlierTime = mPersonalChatView.getChatAdapter().getData().get(count - 5).timeStamp;
                    if (!getIsMoreDayByTwoMillisecond(earlierTime, lastTime)) {
                        // The same code string is stored through the core and then applied to the
                        // adapter row by seqId only after the core reports success.
                        CoreManager.getCore(IIm1v1Core.class).setChatAntiDisturb(chatFriend.id, lastMsg.seqId, "{\"code\":1001}")
                                .subscribe((Consumer<Long>) result -> {
                                    mPersonalChatView.getChatAdapter().updateChatAntiDisturb(lastMsg.seqId, "{\"code\":1001}");
                                    mPersonalChatView.updateSelection();
                                }, (Consumer<Throwable>) throwable -> {
                                    MLog.error(TAG, "setChatAntiDisturb err", throwable);
                                });
                        // Reset as soon as the request is issued, without waiting for its result;
                        // when the day check fails the counter is kept, so the next type-11 batch
                        // checks again.
                        unResponeSayHelloCount = 0;
                    }
                }
            }
            return;
        }
        // Reached when there are no batches or no peer.
        MLog.info(TAG, "onGetNewMessage  " + chatFriend + " " + (batches == null || batches.size() == 0));
    }

    /**
     * Handles a send receipt. ImMsgDetail carries the peer id in getId, the seqId in getContent,
     * the text type in getType, the result code in getFlags and server text in getExtra. Receipts
     * for other peers are dropped. resCode 0 marks the row sent and refreshes the guide and bounty
     * tips. Codes 1, 3, 3001 and 3007 mark it failed with a fixed toast, and 103 marks it failed
     * silently. 100, 101, 1109 and 1110 open the bind-phone dialog. Any other code toasts the
     * server text and marks the row failed.
     */
    public void onSendMsgResult(ImMsgDetail result) {
        long buddyId = result.getId();
        String seqId = result.getContent();
        byte textType = result.getType();
        int resCode = result.getFlags();
        String errorMsg = result.getExtra();
        MLog.info(TAG, "onSendMsgResult buddyId=" + buddyId + ",seqId=" + seqId + ",textType=" + (int) textType + ",resCode=" + resCode);
        if (buddyId != chatFriend.id) {
            return;
        }
        hasSendMessage = true;
        // Written once per peer: contain() is checked first, so later type-11 receipts leave the
        // stored 0 alone.
        if (textType == 11 && !CommonPref.instance().contain(mTipsFlagForUid)) {
            CommonPref.instance().putInt(mTipsFlagForUid, 0);
        }
        if (resCode == 0) {
            if (mPersonalChatView.getChatAdapter() != null) {
                mPersonalChatView.getChatAdapter().update1v1MsgSended(buddyId, true, seqId);
            }
            GuideStrangerChat.checkStrangerGuideMsgTip(chatFriend.id, true);
            if (mBountyTipModel != null) {
                mBountyTipModel.getPersonalChatTips(buddyId);
            }
            // Runs after the sent flag is updated, so the statistic sees the adapter as it now
            // stands.
            reportRound();
        } else if (resCode == 1) {
            Toast.makeText(mPersonalChatView.getContext(), mPersonalChatView.getContext().getString(2131755953), Toast.LENGTH_SHORT).show();
            if (mPersonalChatView.getChatAdapter() != null) {
                mPersonalChatView.getChatAdapter().update1v1MsgSended(buddyId, false, seqId);
            }
        } else if (resCode == 3) {
            if (chatFriend != null && mPersonalChatView.getChatAdapter() != null) {
                mPersonalChatView.getChatAdapter().update1v1MsgSended(buddyId, false, seqId);
            }
            Toast.makeText(mPersonalChatView.getContext(), mPersonalChatView.getContext().getString(2131755954), Toast.LENGTH_SHORT).show();
        } else if (resCode == 103) {
            if (mPersonalChatView.getChatAdapter() != null) {
                mPersonalChatView.getChatAdapter().update1v1MsgSended(buddyId, false, seqId);
            }
        } else if (resCode == 3001) {
            if (mPersonalChatView.getChatAdapter() != null) {
                mPersonalChatView.getChatAdapter().update1v1MsgSended(buddyId, false, seqId);
            }
            Toast.makeText(mPersonalChatView.getContext(), mPersonalChatView.getContext().getString(2131755955), Toast.LENGTH_SHORT).show();
        } else if (resCode == 3007) {
            SingleToastUtil.showToast(mPersonalChatView.getContext(), mPersonalChatView.getContext().getString(2131755956));
            if (mPersonalChatView.getChatAdapter() != null) {
                mPersonalChatView.getChatAdapter().update1v1MsgSended(buddyId, false, seqId);
            }
        } else if (resCode == 100 || resCode == 101 || resCode == 1109 || resCode == 1110) {
            // 需要绑定手机才能继续聊天
            if (mPersonalChatView.isActivityResume() && !mPersonalChatView.getDialogLinkManager().isDialogShowing()) {
                long currentTimeMillis = System.currentTimeMillis();
                // Example: with first = 4 and second = t0, a receipt at t0 + 30,000 ms gives
                // 30,000 < 60,000, so no dialog; at t0 + 60,000 or later, or with any other code,
                // it shows.
                if (mCurrentResCode == null || mCurrentResCode.first != 4 || currentTimeMillis - mCurrentResCode.second >= TIME_LIMIT) {
                    mPersonalChatView.getDialogLinkManager().showOkCancelDialog("为了你的帐号安全,请绑定手机再继续聊天哦。", "立即绑定", "取消", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            NavigationUtils.toBindPhoneNumberActivity(mPersonalChatView.getContext());
                            // Looks up the message when the user taps, not when the receipt
                            // arrives; the result is null if the row has since left the adapter.
                            mCurrentErrorMsgInfo = getMsgInfoBySeqId(seqId);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        } else {
            toastSendMsgFail(errorMsg);
            if (mPersonalChatView.getChatAdapter() != null) {
                mPersonalChatView.getChatAdapter().update1v1MsgSended(buddyId, false, seqId);
            }
        }
    }

    /**
     * Falls back to the same string resource as result code 1 when the server text is null or
     * empty; startNewVersionCallRoom also uses it for a literal message.
     */
    private void toastSendMsgFail(String msg) {
        String defaultMsg = mPersonalChatView.getContext().getString(2131755953);
        String text = TextUtils.isEmpty(msg) ? defaultMsg : msg;
        Toast.makeText(mPersonalChatView.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Im1v1MsgInfo createImageMessage(MediaFilter.MediaInfo info) {
        return imCore.send1v1Msg(chatFriend.id, info.content, 257, false);
    }

    @Override
    public boolean query1v1orGroupMessage() {
        return true;
    }

    @Override
    public void getHistoryMessage(Im1v1MsgInfo msgInfo, int pageSize) {
        if (msgInfo == null) {
            CoreLocator.getCore(IIm1v1Core.class).queryMsg(chatFriend.id, -1L, "", pageSize);
            return;
        }
        if ((msgInfo instanceof Im1v1MsgInfo) && msgInfo.isGuideStrangerChat() && msgInfo.timeStamp < 0) {
            // Guide-chat rows with a negative timestamp get a fixed positive one before querying;
            // this changes the passed message itself, which the adapter may also hold.
            msgInfo.timeStamp = 2733948131L;
        }
        CoreLocator.getCore(IIm1v1Core.class).queryMsg(chatFriend.id, msgInfo.timeStamp, msgInfo.seqId, pageSize);
    }

    /**
     * Reloads the newest 20 messages; onViewCreated calls it when a guide or tip message is saved
     * for this peer.
     */
    public void queryMsg() {
        if (imCore != null) {
            imCore.queryMsg(chatFriend.id, -1L, "", 20L);
        }
    }

    public void deleteAllMsg(long senderUid) {
        CoreLocator.getCore(IIm1v1Core.class).deleteAllMsg(senderUid);
    }

    public void deleteMsg(long senderUid, Im1v1MsgInfo msgInfo) {
        CoreLocator.getCore(IIm1v1Core.class).deleteMsg(senderUid, msgInfo);
    }

    public boolean getIsBlack() {
        return this.mIsBlack;
    }

    /**
     * Scans from the end, so the newest row with an equal seqId wins. TextUtils.equals treats two
     * nulls as equal, so a null seqId matches the last row whose seqId is null. Returns null when
     * the adapter or its data is missing or nothing matches.
     */
    private Im1v1MsgInfo getMsgInfoBySeqId(String seqId) {
        List<Im1v1MsgInfo> msgInfos;
        if (!(this.mPersonalChatView.getChatAdapter() == null || (msgInfos = this.mPersonalChatView.getChatAdapter().getData()) == null)) {
            for (int i = msgInfos.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(msgInfos.get(i).getSeqId(), seqId)) {
                    return msgInfos.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Disposes but does not clear the list, so it is meant for teardown only.
     */
    private void disposeRxEvents() {
        for (Disposable disposable : this.mDisposableList) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    /**
     * Needs chatFriend set, so it must follow initUserInfo. It loads the first page of 20 and
     * starts the blocked-state lookup, whose callback stores mIsBlack and pushes it to the
     * adapter. It also builds the tips preference key.
     */
    private void init() {
        isFirstTimeEntryPage = true;
        imCore = CoreLocator.getCore(IIm1v1Core.class);
        imCore.queryMsg(chatFriend.id, -1L, "", 20L);
        jobIsBlocked = CoreLocator.getCore(IImBlackListCore.class).isBlocked(chatFriend.id, (isBlocked, aLong, msg) -> {
            mIsBlack = isBlocked;
            if (mPersonalChatView!= null && mPersonalChatView.getChatAdapter() != null) {
                mPersonalChatView.getChatAdapter().updateIsBlackListUser(isBlocked);
            }
        });
        if (chatFriend != null) {
            mTipsFlagForUid = SHOW_TIPS + chatFriend.id;
        } else {
            mTipsFlagForUid = SHOW_TIPS;
        }
    }

    // 黑名单监听
    public AthBlacklistListener mBlacklistListener = new NoOpBlacklistListener() {
        @Override
        public void onBlockUser(long uid) {
            super.onBlockUser(uid);
            if (chatFriend != null && chatFriend.id == uid) {
                mIsBlack = true;
                if (mPersonalChatView != null) {
                    if (mPersonalChatView.getChatAdapter() != null) {
                        // 更新blackUI
                        mPersonalChatView.getChatAdapter().updateIsBlackListUser(true);
                    }
                    // 当前页面直接finish
                    mPersonalChatView.finish();
                    Toast.makeText(mPersonalChatView.getContext(), "已添加到黑名单，可到设置页面管理", Toast.LENGTH_SHORT).show();
                }
                MLog.debug(this, "onBlockUser OK");
            }
        }

        @Override
        public void onUnblockUser(long uid) {
            // mIsBlack is cleared only when the view and its adapter exist, so an unblock arriving
            // without them leaves the flag set.
            super.onUnblockUser(uid);
            if (chatFriend != null && uid == chatFriend.id) {
                if (mPersonalChatView != null && mPersonalChatView.getChatAdapter() != null) {
                    mIsBlack = false;
                    mPersonalChatView.getChatAdapter().updateIsBlackListUser(false);
                }
            }
        }
    };

    /**
     * Fills chatFriend from the friend cache when the cached record is complete. Otherwise it asks
     * the core asynchronously, and a non-null reply replaces chatFriend and updates the gift
     * selector and the view. A uid of 0 toasts and finishes the view but does not return, so the
     * lookup below still runs with 0.
     */
    private void initUserInfo(long userId) {
        if (userId == 0) {
            Toast.makeText(mPersonalChatView.getContext(), 2131755714, Toast.LENGTH_SHORT).show();
            mPersonalChatView.finish();
        }
        //fetch user
        this.chatFriend = CoreLocator.getCore(IImFriendCore.class).getUserInfo(userId);
        if (this.chatFriend != null && !this.chatFriend.isIncomplete()) {
            GiftSelectorModel.setChatUser(getContext(), this.chatFriend);
            if (mPersonalChatView != null) {
                mPersonalChatView.updateFriendRemarkInfo(this.chatFriend.getDisplayName());
            }
        } else {
            CoreLocator.getCore(IImFriendCore.class).reqUserInfo(userId, (friend, exception, errorStr) -> {
                if (friend != null) {
                    this.chatFriend = friend;
                    GiftSelectorModel.setChatUser(getContext(), this.chatFriend);
                    if (mPersonalChatView != null) {
                        mPersonalChatView.setUser(this.chatFriend);
                        mPersonalChatView.updateFriendRemarkInfo(this.chatFriend.getDisplayName());
                    }
                }
            });
        }
        // When the cache returns nothing, a placeholder with only the id lets the constructor
        // steps after this one read chatFriend.id; an incomplete cached record is kept as it is
        // until the async reply arrives.
        if (this.chatFriend == null) {
            this.chatFriend = new ImUserInfoRecord(userId);
        }
    }

    /**
     * Scopes the bounty model to whichever owner the view is, fragment or activity; for any other
     * view type mBountyTipModel stays null.
     */
    private void initViewModel() {
        if (mPersonalChatView instanceof BaseChatFragment) {
            mBountyTipModel = new ViewModelProvider((BaseChatFragment) mPersonalChatView).get(BountyTipModel.class);
        } else if (mPersonalChatView instanceof PersonalChatActivity) {
            mBountyTipModel = new ViewModelProvider((PersonalChatActivity) mPersonalChatView).get(BountyTipModel.class);
        }
    }

    /**
     * Subscribes to the bus for history pages, voice events, receipt updates, sent messages,
     * recording stop, image progress, message changes and intimacy refreshes, and adds each
     * disposable to mDisposableList. Only some chains switch to the main thread; the others run on
     * whatever thread the bus emits on. Every error consumer swallows the error, but under RxJava
     * an error still ends that subscription.
     */
    private void initRxEvents() {
        // 聊天消息
        Disposable tExceptionCrashDisposable = RxBus.getDefault().register(ImMsgPage.class).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<ImMsgPage>) new Consumer<ImMsgPage>() {
            @Override
            public void accept(ImMsgPage imMessage) throws Exception {
                if (mIsMini) {
                    // A copy of the event's list is passed, so filterMsg and the seqId
                    // de-duplication never change the list the event carries.
                    onQueryMsgByIndex(imMessage.getSessionId(), filterMsg(new ArrayList<>(imMessage.getMessages())), imMessage.getMaxSeq());
                } else {
                    onQueryMsgByIndex(imMessage.getSessionId(), new ArrayList<>(imMessage.getMessages()), imMessage.getMaxSeq());
                }
            }
        }, Functions.emptyConsumer());
        mDisposableList.add(tExceptionCrashDisposable);

        // 语音消息
        Disposable newVersionFoundAsObservable = RxBus.getDefault().register(VoiceMessageEventArgs.class).subscribe(new Consumer<VoiceMessageEventArgs>() {
            @Override
            public void accept(VoiceMessageEventArgs voiceEvent) throws Exception {
                switch (voiceEvent.getType()) {
                    case RecordError:
                        onRecordError(voiceEvent.getTimestamp(), voiceEvent.getMsgInfo());
                        break;
                    case PlayVoiceStop:
                        onPlayVoiceStop(voiceEvent.getTimestamp(), voiceEvent.getMsgInfo());
                        break;
                    case SendVoiceError:
                        onSendVoiceError(voiceEvent.getTimestamp(), voiceEvent.getMsgInfo());
                        break;
                    case RecordTooShort:
                        onRecordTooShort(voiceEvent.getTimestamp(), voiceEvent.getMsgInfo());
                        break;
                    case SendVoiceLimit:
                        // Only redraws; the limit itself is enforced elsewhere.
                        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }, Functions.emptyConsumer());
        mDisposableList.add(newVersionFoundAsObservable);
        // 新消息回执，刷新UI
        Disposable voiceMessageEventDisposable = RxBus.getDefault().register(ImMsgListResult.class).subscribe(new Consumer<ImMsgListResult>() {
            @Override
            public void accept(ImMsgListResult imMessage) throws Exception {
                onNotifyMsgTabNewMsgs(imMessage);
            }
        }, Functions.emptyConsumer());
        mDisposableList.add(voiceMessageEventDisposable);

        // 发送消息
        Disposable sydeDexAuthResultEventSub = RxBus.getDefault().register(ImMsgInfoHolder.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ImMsgInfoHolder>() {
            @Override
            public void accept(ImMsgInfoHolder imMsgResult) throws Exception {
                onSendMsg(imMsgResult.getMsgInfo());
            }
        }, Functions.emptyConsumer());
        mDisposableList.add(sydeDexAuthResultEventSub);

        //录音结束
        Disposable voiceLikeFriendUpdateResultSub = RxBus.getDefault().register(ImMsgWrapper.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ImMsgWrapper>() {
            @Override
            public void accept(ImMsgWrapper imMssage) throws Exception {
                MLog.info(TAG, "accept: RecordStopEventArgs");
                // A recording that ended hands back its placeholder message, which is removed
                // before the redraw.
                if (mPersonalChatView.getChatAdapter() == null) {
                    return;
                }
                if (imMssage.getMsgInfo() != null) {
                    MLog.info(TAG, "accept: RecordStopEventArgs getMsgInfo");
                    mPersonalChatView.getChatAdapter().removeData(imMssage.getMsgInfo());
                }
                mPersonalChatView.getChatAdapter().notifyDataSetChanged();
            }
        }, Functions.emptyConsumer());
        mDisposableList.add(voiceLikeFriendUpdateResultSub);

        //发送图片
        Disposable voiceRoomAdminUpdateResultSubscribe = RxBus.getDefault().register(SendImageEventArgs.class).subscribe(new Consumer<SendImageEventArgs>() {
            @Override
            public void accept(SendImageEventArgs event) throws Exception {
                switch (event.getType()) {
                    case ERROR:
                        onSendImageError(event.getImagePath(), event.getMsgInfo());
                        break;
                    case PROGRESS:
                        onSendImageProgress(event.getMsgInfo());
                        break;
                    default:
                        break;
                }
            }
        }, Functions.emptyConsumer());
        mDisposableList.add(voiceRoomAdminUpdateResultSubscribe);

        //消息改变
        Disposable gvp = RxBus.getDefault().register(MsgIdHolder.class).subscribe(new Consumer<MsgIdHolder>() {
            @Override
            public void accept(MsgIdHolder res) throws Exception {
                onMessagesChanged(res.getMsgId());
            }
        }, Functions.emptyConsumer());
        mDisposableList.add(gvp);

        //亲密度展示
        Disposable gemDisposable = RxUtils.instance().addObserver(ChatCoreBase.class.getName()).observeOn(AndroidSchedulers.mainThread()).debounce(360L, TimeUnit.MILLISECONDS).subscribe((Consumer<Object>) ignored -> {
            long toUid = chatFriend.id;
            if (toUid > 0) {
                MLog.info(TAG, "checkIntimateBtnShow uid:%s", toUid);
                checkIntimateBtnShow(chatFriend.id);
            }
        }, err -> {
            MLog.error(TAG, "CheckIntimacyAmount err:", err);
        });
        mDisposableList.add(gemDisposable);
    }

    /**
     * Removes, in place, incoming messages whose seqId is already in the adapter. Empty seqIds are
     * never collected, so incoming messages with a null or empty seqId are always kept. With no
     * adapter data, the list is left untouched.
     */
    private void filterListBySedId(List<Im1v1MsgInfo> msgInfos) {
        if (msgInfos == null) {
            return;
        }
        List<Im1v1MsgInfo> currentMsgs = null;
        if (mPersonalChatView != null && mPersonalChatView.getChatAdapter() != null) {
            currentMsgs = mPersonalChatView.getChatAdapter().getData();
        }
        if (currentMsgs != null) {
            // 去掉已在列表中的消息
            List<String> seqIds = new ArrayList<>();
            for (Im1v1MsgInfo info : currentMsgs) {
                if (!TextUtils.isEmpty(info.seqId)) {
                    seqIds.add(info.seqId);
                }
            }
            Iterator<Im1v1MsgInfo> iterator = msgInfos.iterator();
            int removed = 0;
            while (iterator.hasNext()) {
                Im1v1MsgInfo info = iterator.next();
                if (info != null && seqIds.contains(info.seqId)) {
                    iterator.remove();
                    removed++;
                }
            }
            if (removed > 0) {
                MLog.debug(TAG, "filterListBySedId remove exit size " + removed);
            }
        }
    }

    /**
     * Handles a history page. Pages for other peers, or empty ones, only report completion with
     * true. A page for this peer is de-duplicated, inserted and reported with false. If it has at
     * least 5 messages, nothing has been sent this session, and its last message is a received
     * type 11, anti-disturb is set. Unlike onGetNewMessage, this applies no counter or one-day
     * check.
     */
    private void onQueryMsgByIndex(long buddyId, List<Im1v1MsgInfo> msgInfos, long maxSeq) {
        MLog.info(TAG, "onQueryMsgByIndex buddyId = " + buddyId + ";success size:" + maxSeq + " " + FP.size(msgInfos) + " " + (buddyId == chatFriend.id));
        if (buddyId == chatFriend.id && msgInfos != null && msgInfos.size() > 0) {
            filterListBySedId(msgInfos);
            MLog.info(TAG, "filterListBySedId size:" + FP.size(msgInfos));
            // Taken after filtering, so the thresholds below count only messages not already
            // shown.
            int size = msgInfos.size();
            mPersonalChatView.getChatAdapter().insertData(msgInfos);
            if (size >= 5 && !hasSendMessage) {
                Im1v1MsgInfo lastMsg = msgInfos.get(size - 1);
                if (lastMsg != null && lastMsg.msgType == 11 && !lastMsg.isSend) {
                    MLog.info(this, "[zy] onQueryMsgByIndex 5次没回复触发逻辑");
                    CoreManager.getCore(IIm1v1Core.class).setChatAntiDisturb(chatFriend.id, lastMsg.seqId, "{\"code\":1001}")
                            .subscribe((Consumer<Long>) result -> {
                                mPersonalChatView.getChatAdapter().updateChatAntiDisturb(lastMsg.seqId, "{\"code\":1001}");
                                mPersonalChatView.updateSelection();
                            }, (Consumer<Throwable>) throwable -> {
                                MLog.error(TAG, "setChatAntiDisturb err", throwable);
                            });
                    unResponeSayHelloCount = 0;
                }
            }
            MLog.debug(this, "size is same=" + (mPersonalChatView.getChatAdapter().getCount() == msgInfos.size()));
            if (isFirstTimeEntryPage) {
                // Example: an 8-message first page with a guide item at the top gives 8 > 4 and 8
                // < 12, so a second scroll-to-end is posted 100 ms later.
                if (msgInfos.size() > 4 && msgInfos.size() < 12 && mPersonalChatView.getChatAdapter().getItem(0) instanceof GuideStrangerChatItem) {
                    mHandler.postDelayed(mRunnable, 100L);
                }
                mPersonalChatView.setSelection(msgInfos.size());
                isFirstTimeEntryPage = false;
            }
            mPersonalChatView.onRefreshCompleted(false, msgInfos, maxSeq);
        } else {
            mPersonalChatView.onRefreshCompleted(true, msgInfos, maxSeq);
        }
    }

    /**
     * Returns when the message's sendUid equals the peer id. Otherwise it remembers the message by
     * its path when one is given, appends it, and writes sent state 32 to the DB for its seqId
     * without tracking the subscription.
     */
    private void onSendImageError(String paths, Im1v1MsgInfo sendImMsgInfo) {
        MLog.debug(TAG, "chating uid:" + chatFriend.id + " onSendImageError info = " + sendImMsgInfo);
        if (sendImMsgInfo == null)
            return;
        if (chatFriend.id == sendImMsgInfo.sendUid){
            return;
        }
        if (!FP.empty(paths))
            mTmpMsgInfo.put(paths, sendImMsgInfo);
        mPersonalChatView.getChatAdapter().addData(sendImMsgInfo);
        DbManager.getDb(IImDbCore.class).updateSentMsgSentState(chatFriend.id, sendImMsgInfo.getSeqId(), 32).subscribe();

    }

    /**
     * Appends only messages whose sendUid equals the peer id; the message must be non-null.
     */
    private void onSendImageProgress(Im1v1MsgInfo sendImMsgInfo) {
        MLog.debug(TAG, "chating uid:" + chatFriend.id + " onSendImageProgress info = " + sendImMsgInfo);
        if (chatFriend.id != sendImMsgInfo.sendUid){
            return;
        }
        mPersonalChatView.getChatAdapter().addData(sendImMsgInfo);
    }

    /**
     * Redraws when the changed id is the peer's.
     */
    private void onMessagesChanged(long msgId) {
        if (msgId == chatFriend.id) {
            mPersonalChatView.getChatAdapter().notifyDataSetChanged();
        }
    }

    /**
     * For each incoming message with a non-empty reverse3, copies that value onto every adapter
     * row with the same seqId. If any row changed, the same list goes back through replaceItems.
     * Example: two incoming messages, one carrying reverse3 and matching one row, gives count 1
     * and a replace.
     */
    private void onNotifyMsgTabNewMsgs(ImMsgListResult msgs) {
        MLog.debug(TAG, "[onNotifyMsgTabNewMsgs] msgs=" + msgs);
        if (msgs != null && (chatFriend != null && chatFriend.id == msgs.getSessionId())) {
            List<Im1v1MsgInfo> msgNewInfos = msgs.getMessages();
            List<Im1v1MsgInfo> msgOld = mPersonalChatView.getChatAdapter().getData();
            int count = 0;
            for (Im1v1MsgInfo msgNewInfo : msgNewInfos) {
                String NewReverse3 = msgNewInfo.reverse3;
                if (!StringUtils.isEmpty(NewReverse3)) {
                    for (Im1v1MsgInfo msgOldInfo : msgOld) {
                        if (TextUtils.equals(msgNewInfo.getSeqId(), msgOldInfo.getSeqId())) {
                            msgOldInfo.reverse3 = NewReverse3;
                            count++;
                        }
                    }
                }
            }
            if (count > 0) {
                mPersonalChatView.getChatAdapter().replaceItems(msgOld);
            }
        }

    }

    /**
     * Also toasts a fixed resource text before removing the placeholder; a null message does
     * nothing.
     */
    private void onRecordTooShort(long timestamp, Im1v1MsgInfo sendImMsgInfo) {
        //说明录音时间过短，则移除这条消息
        if (sendImMsgInfo != null) {
            MLog.verbose(TAG, "zs -- onRecordTooShort ");
            SuccessAndFailToast.show(mPersonalChatView.getContext(), mPersonalChatView.getContext().getResources().getString(2131755972));
            mPersonalChatView.getChatAdapter().removeData(sendImMsgInfo);
            mPersonalChatView.getChatAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Clears the stopped message's animated and isopen flags and scrolls to it. It then looks
     * forward from the next row for the first message whose readType is not 18 and which
     * isSendByMe, given the event's value, reports as not the user's own. That one is marked
     * animated and played. Example: stopped at row 3, row 4 is own, row 5 qualifies, so row 5
     * plays.
     */
    private void onPlayVoiceStop(long timestamp, Im1v1MsgInfo sendImMsgInfo) {
        if (sendImMsgInfo != null && mPersonalChatView.getChatAdapter().getData() != null){
            List<Im1v1MsgInfo> listData = mPersonalChatView.getChatAdapter().getData();
            int i = listData.indexOf(sendImMsgInfo);
            if (i<0 || i >= listData.size()){
                return;
            }
            MLog.verbose(TAG, "zs -- onPlayVoiceStop ");
            mPersonalChatView.getChatAdapter().getData().get(mPersonalChatView.getChatAdapter().getData().indexOf(sendImMsgInfo)).animated = false;
            mPersonalChatView.getChatAdapter().getData().get(mPersonalChatView.getChatAdapter().getData().indexOf(sendImMsgInfo)).isopen = false;
            mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getData().indexOf(sendImMsgInfo));
            if ((mPersonalChatView.getChatAdapter().getData().indexOf(sendImMsgInfo) < mPersonalChatView.getChatAdapter().getData().size())) {
                // 自动播放下一条未读语音
                for (int ii = mPersonalChatView.getChatAdapter().getData().indexOf(sendImMsgInfo) + 1; ii < mPersonalChatView.getChatAdapter().getData().size(); ii++) {
                    ChatMsgItem msgItem = mPersonalChatView.getChatAdapter().getItem(ii);
                    ImMsgInfo chatMsgInfo = msgItem.getMsg();
                    if (chatMsgInfo.readType != 18 && !chatMsgInfo.isSendByMe(timestamp)) {
                        mPersonalChatView.getChatAdapter().getData().get(ii).animated = true;
                        CoreManager.getCore(IIm1v1Core.class).playVoice(timestamp, mPersonalChatView.getChatAdapter().getData().get(ii));
                        break;
                    }
                }
            }
            mPersonalChatView.getChatAdapter().notifyDataSetChanged();
        }
    }

    private void onSendVoiceError(long timestamp, Im1v1MsgInfo sendImMsgInfo) {
        //录音发送失败
        if (sendImMsgInfo != null) {
            // A toast appears only when the message has no global seqId (0); the redraw below runs
            // in every case, including a null message.
            if (sendImMsgInfo.globSeqid == 0) {
                SingleToastUtil.showToast("发送消息失败");
            }
        }
        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
    }

    /**
     * Removes the failed recording's placeholder; a null message does nothing.
     */
    public void onRecordError(long timestamp, Im1v1MsgInfo sendImMsgInfo) {
        if (sendImMsgInfo == null) {
            return;
        }
        mPersonalChatView.getChatAdapter().removeData(sendImMsgInfo);
        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
    }

    /**
     * Drops messages whose sendUid is the peer, and messages with a positive peerUid other than
     * the peer; a peerUid of 0 or below passes. Kept messages are appended and scrolled to.
     */
    private void onSendMsg(Im1v1MsgInfo sendImMsgInfo) {
        MLog.info(TAG, "chatFriend uid:" + chatFriend.id + " onSendMsg info.content = " + sendImMsgInfo);
        if (chatFriend.id == sendImMsgInfo.sendUid) {
            return;
        }
        if (sendImMsgInfo.peerUid > 0 && chatFriend.id != sendImMsgInfo.peerUid) {
            return;
        }
        mPersonalChatView.getChatAdapter().addData(sendImMsgInfo);
        mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getCount());
    }

    /**
     * True only when b is more than 86,400,000 ms after a; exactly one day apart gives false.
     */
    private boolean getIsMoreDayByTwoMillisecond(Long aLong, Long bLong) {
        if (bLong - aLong > 1000 * 60 * 60 * 24) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new list for mini mode. Voice messages, team or channel invites and GIF emojis are
     * replaced by clones with type 0 and a fixed notice text, so the original objects are
     * untouched. All other messages are kept as the same instances.
     */
    private List<Im1v1MsgInfo> filterMsg(List<Im1v1MsgInfo> msgInfos) {
        List imMsgNoImage = new ArrayList<>();
        for (int i = 0; i < msgInfos.size(); i++) {
            ImMsgInfo temp;
            if (ImVoiceFilter.isImVoiceMessage(msgInfos.get(i).msgText)
                    || isOtherMessage(msgInfos.get(i).msgText)
                    || msgInfos.get(i).isGifEmoji()) {
                temp = msgInfos.get(i).clone();
                temp.msgType = 0;
                temp.msgText = "此消息语音球不支持，请到APP内查看";
            } else {
                temp = (Im1v1MsgInfo) msgInfos.get(i);
            }
            imMsgNoImage.add(temp);
        }
        return imMsgNoImage;
    }

    @Override
    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQuerySecureWap(int resultCode) {
        MLog.verbose(TAG, "onQuerySecureWap resultCode " + resultCode + " getScroll() " + mScrolling);
        if (!mScrolling) {
            mPersonalChatView.getChatAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Confirms message state 17 for the peer, marks the screen foreground and re-requests the
     * peer's channel presence. A new disposable is added on each resume.
     */
    public void onResume() {
        if (chatFriend != null) {
            CoreLocator.getCore(IIm1v1Core.class).confirmMsgState(chatFriend.id, 17);
        }
        isPersonChatForeground = true;
        if (chatFriend != null) {
            requestChannelInfo();
        }
    }

    @Override
    public void onPause() {
        if (chatFriend != null) {
            CoreLocator.getCore(IIm1v1Core.class).confirmMsgState(chatFriend.id, 16);
        }
        isPersonChatForeground = false;
    }

    /**
     * Requests presence for the peer alone and hands the result to showUserChannel on the main
     * thread; errors are only logged.
     */
    private void requestChannelInfo() {
        List<Long> uids = new ArrayList<>(1);
        uids.add(chatFriend.id);
        Disposable channelDisposable = CoreManager.getCore(IFansAndAttentionCore.class).queryUserInChannelInfo(uids).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<UserInChannelInfo>>() {
            @Override
            public void accept(List<UserInChannelInfo> infos) throws Exception {
                showUserChannel(infos);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.info(TAG, "requestChannelInfo error: %s", throwable);
            }
        });
        mDisposableList.add(channelDisposable);
    }

    /**
     * Shows the "not in channel" state for an empty result or a missing peer. Otherwise it uses
     * only the first info whose uid matches the peer. When that info has neither channel id nor
     * name, nothing is shown and the loop still ends; when no info matches, the view is left
     * unchanged.
     */
    private void showUserChannel(List<UserInChannelInfo> infos) {
        if (FP.empty(infos) || chatFriend == null) {
            MLog.info(TAG, "getUserInChannelInfo return");
            mPersonalChatView.showUserNotInChannel();
            return;
        }
        for (UserInChannelInfo info : infos) {
            if (info == null || info.uid != chatFriend.id) {
                continue;
            }
            if (!FP.empty(info.channelName) || !FP.empty(info.channelId)) {
                StringBuilder builder = new StringBuilder();
                builder.append("Ta正在：");
                // The id is bracketed only when present: with a name alone the text is
                // "Ta正在：Room".
                if (!FP.empty(info.channelId)) {
                    builder.append("[");
                    builder.append(info.channelId);
                    builder.append("] ");
                }
                if (!FP.empty(info.channelName)) {
                    builder.append(info.channelName);
                }
                String text = builder.toString();
                // 前缀 5 个字符为灰色，频道信息加粗
                SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                // "Ta正在：" is exactly 5 characters, so it covers range 0 to 5. For example, "Ta正在：[123] Room" is grey up to index 5 and bold dark from there to the
                // end. Changing the prefix means changing the 5 as well.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The rest of the text, from index 5 to its end, is dark and bold; the channel
                // fields are never empty here, so this range is always non-empty.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 5, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 5, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mPersonalChatView.showUserInChannel(spannable, info.topSid, info.subSid);
            }
            break;
        }
    }

    /**
     * After a login, resyncs the lock data for the current peer.
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long uid) {
        MLog.info(TAG, "onLoginSucceed req calviTia data: %s", uid);
        if (this.chatFriend != null) {
            CoreManager.getCore(ICalviTiaCore.class).syncCalviTiaOnline(chatFriend.id);
        }
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mRunnable);
        disposeRxEvents();
        MLog.debug(TAG, "disposeRxEvents");
        CoreLocator.getCore(IImBlackListCore.class).removeBlacklistListener(mBlacklistListener);
        // 解除FriendSubscription
        if (mFriendSubscription != null) {
            mFriendSubscription.unsubscribe();
        }
        // Removes the same callback instances that initCalviTiaViewListener added.
        CalviTiaViewModel calviTiaViewModel = CalviTiaDialog.getViewModel(mPersonalChatView.getContext());
        if (calviTiaViewModel != null) {
            calviTiaViewModel.isShowDialog().removeOnPropertyChangedCallback(calviTiaDialogCallBack);
            calviTiaViewModel.isFromUidLocked().removeOnPropertyChangedCallback(isFromUidLockedChangeCallBack);
        }
        if (jobIsBlocked != null) {
            jobIsBlocked.cancel(null);
        }
        if (callAssistant != null) {
            callAssistant.release();
        }
        super.onDestroy();
        CurrentChat.setUid(0l);
        CurrentChat.setChatPage(false);
    }

    @Override
    public void queryImageMessage(String paths, MediaFilter.MediaInfo mediaInfo) {
        MLog.debug(this, "zs -- queryImageMessage paths  " + paths + " mediaInfo " + mediaInfo);
        if (mPersonalChatView == null || mPersonalChatView.getChatAdapter() == null){
            return;
        }
        List msgInfos = mPersonalChatView.getChatAdapter().getData();
        if (msgInfos == null) {
            return;
        }
        ArrayList images = new ArrayList<>(ImMsgExtKt.filterImage(msgInfos));
        if (FP.empty(images)) {
            return;
        }
        int position = ImMsgExtKt.indexOfImg(images, paths);
        NavigationUtils.toPhotoViewPagerDisPlay(getContext(), images, position, false);
    }

    @Override
    public void handleImageMessage(String filePath) {
        if (FP.empty(filePath)) {
            MLog.error(this, "personal handleImageMessage path is NULL");
            return;
        }
        final Im1v1MsgInfo msgInfo = CoreManager.getCore(IIm1v1Core.class).send1v1ImageMsg(chatFriend.id, filePath);
        if (msgInfo == null) {
            Toast.makeText(mPersonalChatView.getContext(), 2131755536, Toast.LENGTH_SHORT).show();
            return;
        }
        for(int i=0;i<mPersonalChatView.getChatAdapter().getCount();i++){
            if(mPersonalChatView.getChatAdapter().getData().get(i).animated){
                mPersonalChatView.getChatAdapter().getData().get(i).animated = false;
            }
            if (mPersonalChatView.getChatAdapter().getData().get(i).isopen) {
                mPersonalChatView.getChatAdapter().getData().get(i).isopen = false;
            }
        }
        mPersonalChatView.getChatAdapter().addData(msgInfo);
        mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getCount());
    }

    @Override
    public void handleImageMessage(Im1v1MsgInfo msgInfo, String path) {
        CoreManager.getCore(IIm1v1Core.class).send1v1ImageMsg(chatFriend.id, msgInfo, path);
        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
    }

    /**
     * Records the first-message entry like sendMessageReal, sends the prepared message and
     * scrolls; the message is not appended here.
     */
    public void sendImageMessage(Im1v1MsgInfo msgInfo) {
        if (mFirstMsg != null && mFirstMsg.get(chatFriend.id) == null) {
            mFirstMsg.put(chatFriend.id, false);
        }
        imCore.send1v1ImageMsg(chatFriend.id, msgInfo);
        mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getCount());
        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
    }

    /**
     * Resends a failed message unless sending is locked, in which case the dialog opens with
     * source "5". An image with a local path is re-uploaded on the same message, while one with a
     * URL is deleted and sent again as new text without scrolling. Voice messages get sendType 34
     * and go the same two ways. Anything else is deleted and goes back through
     * sendMessage(String), so the base-class check runs again. An image whose info list is empty
     * does nothing.
     */
    public void reSendMsg(Im1v1MsgInfo msgInfo) {
        if (msgInfo == null)return;
        if (CoreManager.getCore(ICalviTiaCore.class).isLockSendMsg(chatFriend.id)) {
            MLog.info(TAG, "reSendMsg fail isLock info=" + msgInfo.getSeqId());
            CalviTiaDialog.showDialog(this.getContext(), true, "5");
            return;
        }
        MLog.info(TAG, "reSendMsg info=" + msgInfo.getSeqId());
        if (ImageFilter.isImageMessage(msgInfo.msgText)) {
            List<MediaFilter.MediaInfo> infos = ImageFilter.getImageInfo(msgInfo.msgText);
            if (!FP.empty(infos)) {
                if (!MediaFilter.isUrl(infos.get(0).content)) {
                    imCore.send1v1ImageMsg(chatFriend.id, msgInfo, infos.get(0).content);
                    mPersonalChatView.getChatAdapter().notifyDataSetChanged();
                } else {
                    mPersonalChatView.getChatAdapter().removeData(msgInfo);
                    CoreLocator.getCore(IIm1v1Core.class).deleteMsg(chatFriend.id, msgInfo);
                    sendMessage(msgInfo.msgText, false);
                }
            }
        } else if (ImVoiceFilter.isImVoiceMessage(msgInfo.msgText)){
            MLog.debug(this, "im voice msg resend text = " + msgInfo.msgText);
            msgInfo.sendType = 34;
            if (MediaFilter.isUrl(msgInfo.msgText)) {
                mPersonalChatView.getChatAdapter().removeData(msgInfo);
                CoreLocator.getCore(IIm1v1Core.class).deleteMsg(chatFriend.id, msgInfo);
                sendMessage(msgInfo.msgText, false);
            } else {
                imCore.uploadAndSendVoiceMsg(chatFriend.id, msgInfo);
            }
            mPersonalChatView.getChatAdapter().notifyDataSetChanged();
        } else {
            mPersonalChatView.getChatAdapter().removeData(msgInfo);
            CoreLocator.getCore(IIm1v1Core.class).deleteMsg(chatFriend.id, msgInfo);
            sendMessage(msgInfo.msgText);
        }
    }

    /**
     * Skips the base-class validation that sendMessage(String) applies; reSendMsg uses it to
     * resend text as is.
     */
    public void sendMessage(String input, boolean isScrollToBottom) {
        sendMessageReal(input, isScrollToBottom);
    }

    /**
     * Scrolls to the last row; onQueryMsgByIndex posts it with a delay and onDestroy removes it.
     */
    public Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPersonalChatView != null && mPersonalChatView.getChatAdapter() != null ){
                List<Im1v1MsgInfo> msgs = mPersonalChatView.getChatAdapter().getData();
                if (!FP.empty(msgs))
                    mPersonalChatView.setSelection(msgs.size());
            }
        }
    };

    /**
     * Created during field initialization, so it uses the Looper of the thread that builds the
     * presenter.
     */
    public Handler mHandler = new Handler();

    /**
     * True only for GVP messages whose method is inviteJoinTeam or inviteJoinChannel; filterMsg
     * replaces these in mini mode.
     */
    private boolean isOtherMessage(String msgText) {
        Method gvpMethod = GvpMessageUtil.extractMethod(msgText);
        if (gvpMethod != null
                && ("inviteJoinTeam".equals(gvpMethod.getName())
                || "inviteJoinChannel".equals(gvpMethod.getName()))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the message-click statistic once per presenter, and only when the view asks for it.
     * The view check comes before the flag, so a refusal does not use up the single report. The
     * type is "1" for a friend and "2" otherwise.
     */
    public synchronized void reportMsgClick() {
        IChatView pView = getChatView();
        if (pView != null) {
            if (pView instanceof IPersonalChatView) {
                IPersonalChatView personalChatView = (IPersonalChatView) pView;
                if (!personalChatView.needReportMsgClick()) {
                    return;
                }

                if (isReportMsgClick.get()) {
                    return;
                }

                isReportMsgClick.set(true);
                String type = CoreManager.getCore(IImFriendCore.class).isMyFriend(chatFriend.id) ? "1" : "2";

                CoreManager.getWellatoStatisticCore().reportEvent0301_0013("3", type, String.valueOf(chatFriend.id));
            }

        }
    }

    @Override
    public void startRecord() {
        Im1v1MsgInfo msgInfo = CoreManager.getCore(IIm1v1Core.class).startRecord(chatFriend.id, new SendVoiceCallBack() {
            @Override
            public boolean canSendVoice() {
                if (CoreManager.getCore(ICalviTiaCore.class).isLockSendMsg(chatFriend.id)) {
                    CalviTiaDialog.showDialog(PersonalChatPresenter.this.getContext(), true, "2");
                    return false;
                }
                return true;
            }
        });
        MLog.debug(TAG, "zs --msgInfo  " + msgInfo);
        mPersonalChatView.getChatAdapter().addData(msgInfo);
        mPersonalChatView.setSelection(mPersonalChatView.getChatAdapter().getCount());
        mPersonalChatView.getChatAdapter().notifyDataSetChanged();
    }

    @Override
    public void stopRecord(boolean isCancel) {
        CoreManager.getCore(IIm1v1Core.class).stopRecord(chatFriend.id, isCancel);
    }

    /**
     * Reports the attempt, then proceeds only when the user is neither in a mic room nor already
     * connected. It asks the server which call version applies between the two users: versionType
     * 1 takes the new path and any other value the old one. A failed version request is only
     * logged.
     */
    public void startCall() {
        CoreManager.getWellatoStatisticCore().reportEven0303_0001(0, String.valueOf(chatFriend.id));
        // 判断当前是否在麦上连麦,如果是则弹提示框否则直接发起语音通话
        if (!CoreManager.getCore(ITalreLorCore.class).isInMicRoom() && !CoreManager.getSytaToCore().isMicConnected()) {
            YypLink.PbSytaToVersionReq req = YypLink.PbSytaToVersionReq.newBuilder()
                    .setInviterUid(CoreManager.getAuthCore().getUserId())
                    .setInviteeUid(chatFriend.id)
                    .build();
            Disposable versionDisposable = CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                    .map((Function<PbResponse, YypLink.PbSytaToVersionResp>) PbResponse::getData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<YypLink.PbSytaToVersionResp>) (response) -> {
                        int versionType = response.getVersionType();
                        MLog.info(TAG, "PbSytaToVersionReq suc versionType: " + versionType);
                        if(versionType == 1) {
                            startNewVersionCallRoom();
                        } else {
                            startOldVersionCallRoom();
                        }
                    }, (Consumer<Throwable>) (throwable) -> {
                        MLog.info(TAG, "PbSytaToVersionReq err: " + throwable.toString());
                    });
            this.mDisposableList.add(versionDisposable);
        } else {
            ToastUtil.showToast("需要先结束当前连麦才能发起新连麦");
        }
    }

    /**
     * The new-version call is allowed only with friends. Success needs no handling here, and a
     * failure toasts the business error text.
     */
    private void startNewVersionCallRoom() {
        if (chatFriend == null) {
            return;
        }

        CoreManager.getWellatoStatisticCore().reportEven0303_0002(5, String.valueOf(chatFriend.id));
        long uid = chatFriend.id;
        boolean isfriend = CoreManager.getCore(IImFriendCore.class).isMyFriend(uid);
        if (!isfriend) {
            toastSendMsgFail("只能向好友发起连麦");
            return;
        }

        Disposable connectDisposable = SytaToExtKt.startSytaTo(uid, false, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<InviteLiveInterconnectResp>) (response) -> {
                }, (Consumer<Throwable>) (throwable) -> {
                    ToastUtil.showToast(SytaToExtKt.getBizErrorTextWithExtras(throwable));
                });
        this.mDisposableList.add(connectDisposable);
    }

    /**
     * If the user is live, the living flag is cleared, the stop request is sent and the heartbeat
     * cancelled; the call goes ahead without waiting for the stop to finish. The assistant is
     * created only when the context is a BaseActivity, and it keeps the peer id it was built with
     * for later calls.
     */
    private void startOldVersionCallRoom() {
        CoreManager.getWellatoStatisticCore().reportEven0303_0002(6, String.valueOf(chatFriend.id));
        //需要结束直播才能开启语音聊天
        if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {
            CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
            Disposable stopliveDisposable = CoreManager.getCore(ILiveCore.class).stoplive()
                .subscribe((Consumer<String>) (result) -> {
                    MLog.info(TAG, "stoplive suc");
                }, (Consumer<Throwable>) (throwable) -> {
                    MLog.error(TAG, "stoplive err:", throwable);
                });
            this.mDisposableList.add(stopliveDisposable);
            CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
        }

        if (chatFriend == null) {
            MLog.info(TAG, "doCallPhone chatFriend is null");
            ToastUtil.showToast("发起连麦失败，请重试");
            return;
        }

        if (callAssistant == null) {
            if (getContext() instanceof BaseActivity) {
                callAssistant = new StartCallAssistant(chatFriend.id, (BaseActivity) getContext());
                callAssistant.doCallPhone();
            }
        } else {
            callAssistant.doCallPhone();
        }
    }

    /**
     * Adds both lock callbacks to the view model found from the view's context and loads lock data
     * for the peer; with no view model, neither is added.
     */
    public void initCalviTiaViewListener() {
        if (mPersonalChatView == null) {
            return;
        }
        CalviTiaViewModel viewModel = CalviTiaDialog.getViewModel(mPersonalChatView.getContext());
        if (viewModel != null) {
            viewModel.isShowDialog().addOnPropertyChangedCallback(calviTiaDialogCallBack);
            if (chatFriend != null) {
                viewModel.initData(chatFriend.id);
            }
            viewModel.isFromUidLocked().addOnPropertyChangedCallback(isFromUidLockedChangeCallBack);
        }
    }

    /**
     * Acts only when isShowDialog turns true; a change to false is ignored.
     */
    public Observable.OnPropertyChangedCallback calviTiaDialogCallBack = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            CalviTiaViewModel viewModel = CalviTiaDialog.getViewModel(mPersonalChatView.getContext());
            if (viewModel != null) {
                if ((boolean) viewModel.isShowDialog().get()) {
                    if (mPersonalChatView != null) {
                        mPersonalChatView.showCalviTiaDialog();
                    }
                }
            }
        }
    };

    /**
     * Ignores the locked value itself and re-derives the input state from whether the peer is a
     * friend.
     */
    public Observable.OnPropertyChangedCallback isFromUidLockedChangeCallBack = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (mPersonalChatView != null && chatFriend != null ) {
                 boolean isPersonalLockMsg = CoreLocator.getCore(IImFriendCore.class).isMyFriend(chatFriend.id);
                mPersonalChatView.updateEnableState(isPersonalLockMsg);
            }
        }
    };

    // ---------- 好友与非好友 start -------------
    public void initPersonalRelationShipType(long uid) {
        // The input is enabled exactly when the peer is a friend.
        boolean isPersonalLockMsg = CoreLocator.getCore(IImFriendCore.class).isMyFriend(uid);
        mPersonalChatView.updateEnableState(isPersonalLockMsg);
        MLog.info(TAG,"initPersonalRelationShipType isFriend=" + isPersonalLockMsg);
    }
    // 好友与非好友切换，实时更新输入框enable状态
    public void updateUIByCurrentRelationShipType() {
        if(chatFriend != null) {
            initPersonalRelationShipType(chatFriend.id);
        }
    }
    // ---------- 好友与非好友 end -------------
    public void onViewCreated() {
        mPersonalChatView.getChatAdapter().setChatFriend(chatFriend);
        initPersonalRelationShipType(chatFriend.id);
        CoreLocator.getCore(IImBlackListCore.class).addBlacklistListener(mBlacklistListener);

        IAthRelationshipBiz athRelationshipBiz = ServiceLocator.INSTANCE.getService(IAthRelationshipBiz.class);
        if (athRelationshipBiz != null) {
            mFriendSubscription = athRelationshipBiz.friendRelationshipUnicast((res)-> {
                MLog.info(TAG, "friendRelationshipUnicast: " + res.getStatus());
                mPersonalChatView.updateEnableState(1 == res.getStatus());

                reportMsgClick();

                return null;
            });
        }

        Disposable personChatDisposable = RxBus.getDefault().register(SaveMsgSucEvent.class).debounce(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                filter((Predicate<SaveMsgSucEvent>) it -> {
                    return GuideStrangerModel.isGuideStrangerChat(it.getMsg().actionType)
                            || GuideStrangerTipModel.isGuideStrangerChatTip(it.getMsg().actionType)
                            || "MSG_ACTION_TYPE_PAY_CHAT_TIP".equals(it.getMsg().actionType);
                }).
                subscribe((Consumer<SaveMsgSucEvent>) it -> {
                    // An event without a message still reloads; only a message for a different
                    // peer is skipped.
                    if (it != null && it.getMsg() != null){
                        //不是同一会话
                        ImUserInfoRecord user = chatFriend;
                        if( user != null && user.id != it.getMsg().peerUid ){
                            return;
                        }
                    }

                    queryMsg();
                }, Functions.emptyConsumer());
        mDisposableList.add(personChatDisposable);
        Disposable ok = RxBus.getDefault().register(DeleteMsgSucEvent.class).debounce(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                filter((Predicate<DeleteMsgSucEvent>) it -> {
                    return GuideStrangerTipModel.isGuideStrangerChatTip(it.getMsg().actionType);
                }).
                subscribe((Consumer<DeleteMsgSucEvent>) it -> {
                    if (mPersonalChatView != null && mPersonalChatView.getChatAdapter() != null) {
                        mPersonalChatView.getChatAdapter().removeData(it.getMsg());
                    }
                }, Functions.emptyConsumer());
        mDisposableList.add(ok);
        // Receives mDisposableList along with the peer id.
        GuideStrangerChat.check(chatFriend.id, mDisposableList);
    }
}
