/*
 * One-to-one chat screen built on the shared chat fragment base. onCreate reads the partner uid
 * from the arguments. getChatPresenter creates the PersonalChatPresenter. initData sets up the
 * in-channel input, call button, bus subscriptions, avatar ornaments, ban mask and follow prompt.
 * The presenter calls back through the IPersonalChatView methods to show tips, channel presence,
 * the flower button and enabled, disabled or locked input buttons; core client callbacks refresh
 * the follow prompt and the friend remark. Bus subscriptions are kept in mRxEventList and disposed
 * in onDestroy, while the other streams are bound to the fragment's DESTROY event.
 */
package com.yy.mobile.ui.im.chat.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.im.chat.PersonalChatHelper;
import app.im.chat2.ImUserInfoRecord;
import app.im.model.ImMsgHolder;
import app.im.model.ImMsgDetail;
import app.im.model.ImPageResult;
import app.im.model.MsgSeqRange;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.gift.SendGiftEvent;
import com.yy.mobile.ui.home.BackHandledDispatcher;
import com.yy.mobile.ui.home.BackHandledListener;
import com.yy.mobile.ui.im.ClearMsgConfirmUtil;
import com.yy.mobile.ui.im.chat.ChatMsgItem;
import com.yy.mobile.ui.im.chat.ChatPresenter;
import com.yy.mobile.ui.im.chat.IPersonalChatView;
import com.yy.mobile.ui.im.chat.PersonalChatPresenter;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaDialog;
import com.yy.mobile.ui.notify.floatwindow.NotifyFloatViewManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.ui.utils.ext.ClickExtKt;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.ClipboardUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower;
import com.yy.lorranex.common.proto.MobservActivityIntimateTree;
import com.yy.lorranex.common.proto.YypBindPhone;
import com.yy.lorranex.common.proto.YypCard;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain;
import com.yy.mivero.ui.widget.ExtDispatchEventLinearLayout;
import com.garvato.business.channel.recommend.IChannelRecommendCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFollowCore;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.model.GiftModel;
import com.garvato.business.im.model.MsgExtGiftModel;
import com.garvato.business.im.calvitia.ICalviTiaCore;
import com.garvato.business.intimacy.IIntimacyCore;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.PropInfo;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.UsedMessage;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.IAvatarOrnamentCore;
import com.garvato.business.user.valueuser.ITelriTorCore;
import com.garvato.common.core.CoreError;
import com.garvato.common.utils.IHandlerCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public class PersonalChatFragment extends BaseChatFragment<Im1v1MsgInfo> implements BackHandledDispatcher, IPersonalChatView {

    /**
     * Argument key under which newInstance stores the partner uid; onCreate reads it back with a
     * default of 0.
     */
    public static final String BUNDLE_PARAMS_UID = "BUNDLE_PARAMS_UID";
    public static final String TAG = "PersonalChatFragment";
    /**
     * Assigned only in getChatPresenter. initTitleBar, initData, the bus handlers and the menu
     * handlers read chatFriend from it without a null check, so they depend on getChatPresenter
     * having run first.
     */
    public PersonalChatPresenter mPersonalChatPresenter;

    public TextView mTitleView;
    public TextView mTitleLocationView;

    /**
     * The bounty views are inflated lazily by showPersonalChatTip, and bountyView is cleared again
     * in onDestroy.
     */
    public TextView bountyTip;
    public View bountyView;
    public View btnCall;
    public View btnCallContainer;
    public LinearLayout mAttentionNoticeContainer;
    public TextView tvBtnAttention;
    public TextView tvMsgAttention;
    public View viewEmojiTip;
    /**
     * Last dialog shown by showCalviTiaDialog, kept so that a call made while it is still visible
     * does nothing.
     */
    public CalviTiaDialog calviTiaDialog = null;

    /**
     * Holds the bus subscriptions from initRxEvents plus the value-tag request from initData.
     * These are not bound to the lifecycle, so onDestroy disposes them through disposeRxEvents.
     */
    public final List<Disposable> mRxEventList = new ArrayList<>();
    /**
     * Chat partner uid. It stays 0 until onCreate reads the arguments, and also when no arguments
     * were supplied.
     */
    public Long uid = 0L;

    /**
     * Back-press listeners held as a stack of weak references, so a listener is not kept alive by
     * this fragment; only the top entry can be popped.
     */
    public Stack<WeakReference<BackHandledListener>> mBackPressedListeners = new Stack<>();

    /**
     * Ornament logo URLs recorded when the chat opens. isChangedAvatarOrnament compares the fresh
     * cache with them to decide whether the list must be redrawn.
     */
    public String myAvatarOrnamentUrl = "";
    public String friendAvatarOrnamentUrl = "";
    /**
     * Partner's channel ids from the last showUserInChannel. While the top sid is 0 or less,
     * tapping a joinMyChannel message does nothing.
     */
    public long mChatUserChannelTopSid = 0L;
    public long mChatUserChannelSubSid = 0L;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_personal_chat;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Inflated with a null parent, so any layout attributes on the root of
        // layout_chat_title_v2 are not applied until the title bar adds it as its center view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_title_v2, null);
        titleBar.setCenterView(view);
        mTitleView = (TextView) view.findViewById(R.id.tv_msg_detail_title);
        ImUserInfoRecord user = mPersonalChatPresenter.chatFriend;
        // If chatFriend is not known yet, the title stays empty until a remark update sets it.
        if (user != null) {
            mTitleView.setText(user.getDisplayName());
        }
        mTitleLocationView = (TextView) view.findViewById(R.id.tv_msg_detail_address);

        // The settings button goes through PersonalChatFragment$6, which reads chatFriend.id when
        // clicked.
        titleBar.setRightBtn(R.drawable.chat_setting_page_btn_selector, new PersonalChatFragment$6(this));

        // Applies the titleBarVisible flag, which setTitleVisible may already have changed, for
        // example to false from setChannelChatStyle.
        if (titleBar != null) {
            titleBar.setVisibility(titleBarVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stores the flag even when the title bar is not built yet, so initTitleBar can apply it
     * later; an existing bar is updated immediately.
     */
    public void setTitleVisible(boolean titleBarVisible) {
        this.titleBarVisible = titleBarVisible;
        if (titleBar != null) {
            titleBar.setVisibility(titleBarVisible ? View.VISIBLE : View.GONE);
        }
    }

    public long getUid() {
        return uid;
    }

    /**
     * The uid goes into the arguments bundle, so it survives the fragment being re-created. The
     * Long is unboxed by putLong, so passing null throws NullPointerException here.
     */
    public static PersonalChatFragment newInstance(Long uid) {
        PersonalChatFragment fragment = new PersonalChatFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_PARAMS_UID, uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * dispose() on an RxJava Disposable can be called repeatedly. The list is not cleared, so the
     * disposed entries stay in it.
     */
    private void disposeRxEvents() {
        for (Disposable d : mRxEventList) {
            d.dispose();
        }
    }

    /**
     * Shows or hides the follow prompt above the input. The three views are found once and cached.
     * For a partner who is not a friend, the follow relationship is queried and the prompt text is
     * chosen from its status; for a friend, the prompt is hidden right away. The follow, unfollow,
     * add-friend and delete-friend callbacks call this again to refresh the prompt.
     */
    private void initAttentionNotice() {
        if (mAttentionNoticeContainer == null) {
            mAttentionNoticeContainer = (LinearLayout) findViewById(R.id.attenion_notice_container);
        }

        if (tvBtnAttention == null) {
            tvBtnAttention = (TextView) findViewById(R.id.tv_btn_attention);
        }

        if (tvMsgAttention == null) {
            tvMsgAttention = (TextView) findViewById(R.id.tv_msg_attenion);
            // The follow button's listener is PersonalChatFragment$1, which follows this uid after
            // a network check.
            tvBtnAttention.setOnClickListener(new PersonalChatFragment$1(this));
        }
        if (!CoreManager.getCore(IImFriendCore.class).isMyFriend(uid)) {
            // The result is delayed by 460 ms and delivered on the main thread. bindUntilEvent
            // drops it if the fragment is destroyed first, so the cached views are not touched
            // after destruction.
            CoreManager.getCore(IFollowCore.class).queryRelationshipFlag(CoreManager.getAuthCore().getUserId(), uid)
                    .delay(460, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new Consumer<SpfRelationshipchain.QueryRelationshipFlagResp>() {
                        @Override
                        public void accept(SpfRelationshipchain.QueryRelationshipFlagResp resp) throws Exception {
                            SpfRelationshipchain.RelationshipStatusInfo relationshipStatusInfo = resp.getRelationshipStatusInfo();
                            // A response with no status info, or no follow status, leaves the
                            // prompt exactly as it was.
                            if (relationshipStatusInfo != null && relationshipStatusInfo.getFollowRelationshipStatus() != null) {
                                SpfRelationshipchain.RelationshipStatus status = relationshipStatusInfo.getFollowRelationshipStatus();
                                //单向仅关注
                                if (SpfRelationshipchain.RelationshipStatus.SINGLEPASSIVE == status) {
                                    tvMsgAttention.setText("对方已关注你，互关成为好友");
                                    mAttentionNoticeContainer.setVisibility(View.VISIBLE);
                                    //双向关注或者单项关注用户
                                } else if (SpfRelationshipchain.RelationshipStatus.DUPLEXRELATIONSHIP == status
                                        || SpfRelationshipchain.RelationshipStatus.SINGLEACTIVE == status) {
                                    mAttentionNoticeContainer.setVisibility(View.GONE);
                                    //双向无关联
                                } else if (SpfRelationshipchain.RelationshipStatus.NORELATIONSHIP == status) {
                                    mAttentionNoticeContainer.setVisibility(View.VISIBLE);
                                    tvMsgAttention.setText("成为好友，先从关注Ta开始");
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed query hides the prompt rather than leaving text that may be
                            // out of date.
                            mAttentionNoticeContainer.setVisibility(View.GONE);
                        }
                    });
        } else {
            mAttentionNoticeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Assumes btn_call exists in the layout. Its parent container is made visible, and clicks go
     * through the aspect-filtered PersonalChatFragment$2. updateEnableState may later replace this
     * listener.
     */
    private void initCall() {
        btnCall = findViewById(R.id.btn_call);
        btnCallContainer = (View) btnCall.getParent();
        btnCallContainer.setVisibility(View.VISIBLE);
        btnCall.setOnClickListener(new PersonalChatFragment$2(this));
    }

    /**
     * Order matters here. setChannelChatStyle finds mBanMaskViewStub and inflates the input views
     * before initCall and initBanUI run. initRxEvents registers the bus handlers before the
     * presenter's onViewCreated is called.
     */
    @Override
    public void initData() {
        setChannelChatStyle();
        initCall();
        initRxEvents();
        mPersonalChatPresenter.onViewCreated();
        queryUserAvatarOrnament();
        initAttentionNotice();
        // The value-tag request's disposable joins mRxEventList, so onDestroy disposes it along
        // with the bus subscriptions.
        mRxEventList.add(CoreManager.getCore(ITelriTorCore.class).reqCurrentUserValueTag());
        // The user-info callback ignores its arguments; only the request itself is made.
        CoreManager.getCore(IImFriendCore.class).reqUserInfo(uid, (userId, bindType, displayName) -> {
        });

        imReportReq();
        initBanUI();
        CoreManager.getCore(IIntimacyCore.class).queryChatEmoticonsData();
    }

    /**
     * Sends the IM report request for this uid. The robot-anchor status is only written to the
     * log.
     */
    private void imReportReq() {
        boolean isRobot = CoreManager.getCore(IUserCore.class).imRobotAnchorStatus() == 1;
        MLog.info(TAG, "enableImReport:" + isRobot + ",uid:" + uid);
        CoreManager.getCore(IIm1v1Core.class).imReportReq(uid);
    }

    /**
     * Queries whether this uid is banned. When it is, the ban mask is inflated once from its stub
     * and shows the server tip, or an empty text when the tip is null; when it is not, an already
     * inflated mask is hidden. Errors are only logged, so the mask keeps its previous state.
     */
    private void initBanUI() {
        CoreManager.getCore(IUserCore.class).getUserBanStatus(uid)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<YypBindPhone.MobservGetUserBanStatusResp>() {
            @Override
            public void accept(YypBindPhone.MobservGetUserBanStatusResp resp) throws Exception {
                MLog.info(TAG, "getUserBanStatus suc:%s,%s", resp.getBanStatus(), resp.getTips());
                if (resp.getBanStatus()) {
                    // A ViewStub can be inflated only once. The result is therefore cached in
                    // mBanMaskView, and the stub is used only while that field is null.
                    if (mBanMaskView == null && mBanMaskViewStub != null) {
                        mBanMaskView = mBanMaskViewStub.inflate();
                    }
                    if (mBanMaskView != null) {
                        TextView tips = mBanMaskView.findViewById(R.id.perm_ban_tip);
                        if (tips != null) {
                            tips.setText(resp.getTips() != null ? resp.getTips() : "");
                        }
                        mBanMaskView.setVisibility(View.VISIBLE);
                    }
                } else if (mBanMaskView != null) {
                    mBanMaskView.setVisibility(View.GONE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error(TAG, "getUserBanStatus err:", throwable);
            }
        });
    }

    /**
     * Registers five bus subscriptions and stores each disposable in mRxEventList. The
     * message-detail and message-holder handlers observe on the main thread; the page,
     * sequence-range and gift handlers have no observeOn, so they run on whatever thread the bus
     * emits on.
     */
    private void initRxEvents() {
        Disposable disposable0 = RxBus.getDefault().register(ImMsgDetail.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ImMsgDetail>) result -> {
                    // For a result with flags 0, a statistic is reported with "1" for a friend and
                    // "2" otherwise. Every result is then handed to the presenter.
                    if (result != null && result.getFlags() == 0) {
                        boolean isMyFriend = CoreLocator.getCore(IImFriendCore.class).isMyFriend(uid);
                        CoreManager.getWellatoStatisticCore().report1013_0063(isMyFriend ? "1" : "2");
                    }
                    mPersonalChatPresenter.onSendMsgResult(result);
                }, Functions.emptyConsumer());
        mRxEventList.add(disposable0);

        Disposable disposable1 = RxBus.getDefault().register(ImMsgHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ImMsgHolder>) result -> {
                    // onQuery1v1FirstUnreadMsg drops holders whose message id does not match the
                    // current partner id, and drops null message info.
                    onQuery1v1FirstUnreadMsg(result.getMsgId(), result.getMsgInfo());
                }, Functions.emptyConsumer());
        mRxEventList.add(disposable1);

        Disposable disposable2 = RxBus.getDefault().register(ImPageResult.class)
                .subscribe(new Consumer<ImPageResult>() {
                    @Override
                    public void accept(ImPageResult result) throws Exception {
                        // Runs on the bus thread, since this chain has no observeOn before the
                        // presenter call.
                        mPersonalChatPresenter.onGetNewMessage(result.getItems());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.warn(TAG, "onGetNewMessage failed.", throwable);
                    }
                });
        mRxEventList.add(disposable2);

        Disposable disposable3 = RxBus.getDefault().register(MsgSeqRange.class)
                .subscribe(new Consumer<MsgSeqRange>() {
                    @Override
                    public void accept(MsgSeqRange result) throws Exception {
                        // The start sequence is passed as the buddy id and the end sequence as the
                        // count. The unread navigator shows only when the start matches the
                        // partner id; for example, a range of (partner id, 7) shows it for 7
                        // messages.
                        onQueryCountOf1v1UnreadMsg(result.getStartSeq(), result.getEndSeq());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.warn(TAG, "onQueryCountOf1v1UnreadMsg failed.", throwable);
                    }
                });
        mRxEventList.add(disposable3);

        Disposable disposable4 = RxBus.getDefault().register(SendGiftEvent.class)
                .filter(new Predicate<SendGiftEvent>() {
                    @Override
                    public boolean test(SendGiftEvent sendGiftEvent) throws Exception {
                        // Only gift events that the event itself accepts for this uid reach
                        // onSendGiftSuccessResult.
                        return sendGiftEvent.isLegalSendGiftMsg(uid);
                    }
                })
                .subscribe(new Consumer<SendGiftEvent>() {
                    @Override
                    public void accept(SendGiftEvent sendGiftEvent) throws Exception {
                        onSendGiftSuccessResult(sendGiftEvent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.warn(TAG, "onSendGiftSuccessResult failed.", throwable);
                    }
                });
        mRxEventList.add(disposable4);
    }

    /**
     * Null info only logs an error. Otherwise, the message becomes the adapter's last unread
     * marker, but only when buddyId matches the current partner, because the bus carries events
     * from other chats too.
     */
    private void onQuery1v1FirstUnreadMsg(long buddyId, Im1v1MsgInfo info) {
        if (info == null) {
            MLog.error(TAG, "onQuery1v1FirstUnreadMsg info is NULL");
            return;
        }

        MLog.debug(TAG, "onQuery1v1FirstUnreadMsg. buddyId = " + buddyId + ";info = " + info.toString());

        // 判断是否为当前Fragment
        if (buddyId == mPersonalChatPresenter.chatFriend.id) {
            chatAdapter.setLastUnreadMsg(info);
        }
    }

    private void onQueryCountOf1v1UnreadMsg(long buddyId, long count) {
        MLog.debug(TAG, "onQueryCountOf1v1UnreadMsg. buddyId = " + buddyId + ";count = " + count);

        // 判断是否为当前Fragment
        if (buddyId == mPersonalChatPresenter.chatFriend.id) {
            // The long count is narrowed to int, so a count above Integer.MAX_VALUE would wrap.
            showUnreadNavigatorIfNeed((int) count);
        }
    }

    /**
     * Closes the gift dialog first, then sends the gift message. For H5 sends the receiver comes
     * from the event; otherwise it is the current partner uid. An event without a props model only
     * logs.
     */
    private void onSendGiftSuccessResult(SendGiftEvent sendGiftEvent) {
        clearGiftPanel();

        if (sendGiftEvent != null && sendGiftEvent.mPropsModel != null) {
            send1v1GiftMsg(sendGiftEvent.isH5SendGIf ? sendGiftEvent.h5ReceiveUid : uid,
                    sendGiftEvent.mPropsId,
                    sendGiftEvent.count,
                    sendGiftEvent.mPropsModel.getName(),
                    sendGiftEvent.diamondPrice,
                    sendGiftEvent.mPropsModel.getStaticIcon(),
                    sendGiftEvent.getPropPriceType(),
                    sendGiftEvent.mExpand);
        } else {
            MLog.error(TAG, "onSendGiftSuccessResult error: sendGiftEvent is null, uid=%s", uid);
        }
    }

    /**
     * Looks up the gift dialog by its tag in the activity's fragment manager. A null result or a
     * fragment that is not a DialogFragment is left alone. getActivity() is dereferenced, so the
     * fragment must be attached.
     */
    public void clearGiftPanel() {
        MLog.info(TAG, "clearGiftPanel");
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("ChannelGiftDialog");
        if (fragment instanceof DialogFragment)
            dismissDialog((DialogFragment) fragment);
    }

    /**
     * Dismisses with state loss allowed, so it does not throw after the activity has saved its
     * state. It skips activities that are finishing or destroyed.
     */
    private void dismissDialog(@NonNull DialogFragment dialogFragment) {
        if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
            dialogFragment.dismissAllowingStateLoss();
            MLog.info(TAG, "dismissDialog:" + dialogFragment.getClass().getName());
        }
    }

    public YypCard.CardInfo mFriendCardInfo;

    /**
     * Shows the emoji tip at most once while the stored flag is false. It returns early when there
     * is no root, when the tip is already inflated, when the flag is set, or when the stub is
     * missing. Otherwise it hooks the button row, inflates the tip and sets the flag.
     */
    private void initEmojiTip(View rootView) {
        if (rootView == null) {
            return;
        }
        if (viewEmojiTip != null) {
            return;
        }
        if (CommonPref.instance().getBoolean("chat_emoji_tip", false)) {
            MLog.debug(TAG, "chat_emoji_tip already true");
            return;
        }

        ViewStub viewStub = rootView.findViewById(R.id.id_emoji_tip_vs);
        if (viewStub == null) {
            return;
        }

        ExtDispatchEventLinearLayout btnHolder = (ExtDispatchEventLinearLayout) findViewById(R.id.ll_chat_grid_btn);
        if (btnHolder != null) {
            // The first touch on the button row hides the tip, then removes this hook, so later
            // touches pass through untouched.
            btnHolder.setDispatchTouchEvent(event -> {
                dismissEmojiTip();
                if (btnHolder != null) {
                    btnHolder.setDispatchTouchEvent(null);
                }
            });
        }

        viewEmojiTip = viewStub.inflate();
        // The flag is written as soon as the tip is inflated, not when it is dismissed, so leaving
        // the screen without touching it still counts as shown.
        CommonPref.instance().putBoolean("chat_emoji_tip", true);
        MLog.info(TAG, "chat_emoji_tip set true");
    }

    /**
     * Hides the tip but keeps the view. initEmojiTip's non-null check then stops a second inflate
     * in this fragment.
     */
    public void dismissEmojiTip() {
        if (viewEmojiTip != null && viewEmojiTip.getVisibility() != View.GONE) {
            viewEmojiTip.setVisibility(View.GONE);
        }
    }

    /**
     * Runs for any add-friend notification. The presenter receives the notified uid, and the
     * follow prompt is re-queried for this chat's uid.
     */
    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onAddFriendNotify(long uid) {
        mPersonalChatPresenter.initPersonalRelationShipType(uid);
        initAttentionNotice();
    }

    /**
     * Acts only when the deleted uid is this chat's partner; success and error are not inspected.
     */
    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendNotify(boolean success, final long uid, CoreError error) {
        if (uid == this.uid) {
            mPersonalChatPresenter.initPersonalRelationShipType(uid);
            initAttentionNotice();
        }
    }

    /**
     * Reads the partner uid before the view is built, so later code that reads uid sees the
     * argument value. Without arguments, uid stays 0 and setSendUid is not called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getLong(BUNDLE_PARAMS_UID, 0L);
            setSendUid(uid);
        }
    }

    /**
     * Builds the gift model inside a Maybe and sends it to toUid as a client system message. ext
     * is parsed when it is not empty. When its props type is 14, the id, name and icon are
     * replaced with those of realPropsId, taken from the prop cache or, if absent, from the remote
     * prop list. If the remote list lacks the id or fails, an empty gift message is sent instead
     * and the Maybe completes with no value, so this method sends nothing.
     */
    private void send1v1GiftMsg(long toUid, long propsId, long count, String propsName, int diamondPrice, String staticIcon, int giftPriceType, String ext) {
        io.reactivex.Maybe.create(new MaybeOnSubscribe<MsgExtGiftModel>() {
            @Override
            public void subscribe(MaybeEmitter<MsgExtGiftModel> emitter) throws Exception {
                UsedMessage.Expand expand = null;
                if (!FP.empty(ext)) {
                    expand = JsonParser.parseJsonObject(ext, UsedMessage.Expand.class);
                }
                MsgExtGiftModel model = new MsgExtGiftModel();
                model.setGiftId(propsId);
                model.setGiftPic(staticIcon);
                model.setGiftCount(count);
                model.setGiftName(propsName);
                model.setGiftAmount(diamondPrice);
                model.setGiftType(giftPriceType);
                // Example: ext with propsType 14 and realPropsId 500, with prop 500 in the cache,
                // gives that prop's id, name and static icon. Count, price and price type keep the
                // argument values.
                if (expand != null && expand.propsType == 14) {
                    PropsModel propsModel = CoreManager.getCore(IPropCore.class).getPropModel(expand.realPropsId);
                    if (propsModel != null) {
                        model.setGiftId(propsModel.getPropsId());
                        model.setGiftName(propsModel.getName());
                        model.setGiftPic(propsModel.getStaticIcon());
                        emitter.onSuccess(model);
                    } else {
                        //道具不在缓存中，从服务端加载
                        UsedMessage.Expand finalExpand = expand;
                        // The remote list is observed on the io scheduler, and the emitter is
                        // signalled from there.
                        CoreManager.getCore(IPropCore.class).loadPropsFromRemote()
                                .observeOn(Schedulers.io())
                                .subscribe(new Consumer<List<PropInfo>>() {
                                    @Override
                                    public void accept(List<PropInfo> propInfos) throws Exception {
                                        boolean have = false;
                                        Iterator<PropInfo> iterator = propInfos.iterator();
                                        while (iterator.hasNext()) {
                                            PropInfo propInfo = iterator.next();
                                            // Linear search for the first prop whose id equals
                                            // realPropsId; later matches are ignored.
                                            if (finalExpand.realPropsId != propInfo.propsId) {
                                                continue;
                                            }
                                            have = true;
                                            model.setGiftId(propInfo.propsId);
                                            model.setGiftName(propInfo.name);
                                            model.setGiftPic(propInfo.getIconUrl());

                                            break;
                                        }
                                        if (have) {
                                            //发送1v1的消息
                                            emitter.onSuccess(model);
                                        } else {
                                            //发一个空礼物的消息
                                            setEmptyMagicGiftMsg();
                                            emitter.onComplete();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        //发一个空礼物的消息
                                        setEmptyMagicGiftMsg();
                                        emitter.onComplete();
                                    }
                                });
                    }
                } else {
                    emitter.onSuccess(model);
                }
            }
        }).map((Function<MsgExtGiftModel, String>) value -> {
            // The model is turned into the JSON content carried by the message.
            return GiftModel.Companion.toJson(value);
        })
                .timeout(5, TimeUnit.SECONDS)
                .compose(RxUtils.applyMaybeSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String content) throws Exception {
                        MLog.debug(TAG, "send1v1GiftMsg=" + content);
                        // The JSON goes out as the message content, with the fixed text as its
                        // display line.
                        CoreManager.getCore(IIm1v1Core.class).send1v1ClientSysMsgWithActionType(toUid, "给你送了礼物", content);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "send1v1GiftMsg err:", throwable);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        mPersonalChatPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This global flag is set on every resume and cleared only in onDestroy, so it stays true
        // while the chat is paused.
        NotifyFloatViewManager.IS_IN_IM_ACTIVITY = true;
        mPersonalChatPresenter.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the bus subscriptions. Streams composed with bindUntilEvent(DESTROY) end
        // through the lifecycle instead.
        disposeRxEvents();
        NotifyFloatViewManager.IS_IN_IM_ACTIVITY = false;
        // The lazily found views are dropped. showPersonalChatTip and showOderFlowerBtn look them
        // up again when they are null.
        bountyView = null;
        orderFlower = null;
        ivFLower = null;
    }

    /**
     * Creates a new presenter on every call and stores it, so mPersonalChatPresenter always refers
     * to the last one returned. uid should already hold the argument value from onCreate.
     */
    @Override
    public ChatPresenter<Im1v1MsgInfo> getChatPresenter() {
        mPersonalChatPresenter = new PersonalChatPresenter(this, uid, false);
        return mPersonalChatPresenter;
    }

    /**
     * Null listeners are ignored. The rest are held through weak references, so a listener can be
     * collected while still on the stack.
     */
    @Override
    public void pushBackPressedListener(BackHandledListener listener) {
        if (listener != null) {
            mBackPressedListeners.push(new WeakReference<BackHandledListener>(listener));
        }
    }

    /**
     * Pops only when the top entry is still alive and its hash code matches. A cleared reference
     * or a different listener on top leaves the stack unchanged, so listeners must be popped in
     * reverse push order.
     */
    @Override
    public void popBackPressedListener(int hashCode) {
        if (!FP.empty(mBackPressedListeners)) {
            BackHandledListener listener = mBackPressedListeners.peek().get();
            if (listener != null && listener.hashCode() == hashCode) {
                mBackPressedListeners.pop();
            }
        }
    }

    /**
     * Records the cached ornament URLs for both users, then requests fresh ornaments for both in
     * one call. On success, the list is redrawn only if the cache now differs from what was
     * recorded. Example: the friend had no cached ornament when the chat opened, and the refreshed
     * cache has one, so isChangedAvatarOrnament is true and the adapter is notified.
     */
    private void queryUserAvatarOrnament() {
        AvatarOrnament ornament = CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnamentCache(CoreManager.getAuthCore().getUserId());
        if (ornament != null) {
            myAvatarOrnamentUrl = ornament.logoUrl;
        }
        AvatarOrnament friendAvatarOrnament = CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnamentCache(mPersonalChatPresenter.chatFriend.id);
        if (friendAvatarOrnament != null) {
            friendAvatarOrnamentUrl = friendAvatarOrnament.logoUrl;
        }

        // The friend's id comes first, then the current user's, both in a single request.
        List<Long> uids = new ArrayList<>(2);
        uids.add(mPersonalChatPresenter.chatFriend.id);
        uids.add(CoreManager.getAuthCore().getUserId());
        CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnament(uids)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .timeout(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List>) o -> {
                    MLog.debug(TAG, "queryAvatarOrnament success size: %s", FP.size(o));
                    if (chatAdapter != null) {
                        if (!isChangedAvatarOrnament()) {
                            return;
                        }
                        chatAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    MLog.info(TAG, "queryAvatarOrnament error: %s", throwable);
                });
    }

    /**
     * 当前聊天的时候 头像环更换了
     */
    private boolean isChangedAvatarOrnament() {
        // A missing cache entry counts as an empty URL, the same as the fields' initial values, so
        // having no ornament before and after counts as unchanged. A difference on either side
        // returns true.
        AvatarOrnament ornament = CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnamentCache(CoreManager.getAuthCore().getUserId());
        AvatarOrnament friendAvatarOrnament = CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnamentCache(mPersonalChatPresenter.chatFriend.id);
        String ornamentLogoUrl = ornament == null ? "" : ornament.logoUrl;
        String friendAvatarLogoUrl = friendAvatarOrnament != null ? friendAvatarOrnament.logoUrl : "";
        return !(ornamentLogoUrl.equals(myAvatarOrnamentUrl) && friendAvatarLogoUrl.equals(friendAvatarOrnamentUrl));
    }

    /**
     * Switches to the in-channel private chat layout. It hides the title bar and finds the ban
     * stub. It inflates the private input stub and wires that input's buttons and emoticons. It
     * also hides the base input container, lets the presenter refresh by relationship, sets the
     * gradient background and hides avatars.
     */
    public void setChannelChatStyle() {
        showChannelChatStyle = true;
        setTitleVisible(false);

        if (mBanMaskViewStub == null) {
            mBanMaskViewStub = (ViewStub) findViewById(R.id.perm_ban_mask_vs);
        }

        ViewStub viewStub = (ViewStub) findViewById(R.id.chat_channel_private_input_vs);
        // When the stub is not found, the input fields keep whatever the base class set, and the
        // focus request and emoji tip are skipped.
        if (viewStub != null) {
            View inputHolder = viewStub.inflate();
            btnEmoticon = (Button) inputHolder.findViewById(R.id.btn_emoticon);
            btnImage = inputHolder.findViewById(R.id.btn_image);
            editInput = inputHolder.findViewById(R.id.edit_input);
            btnSend = inputHolder.findViewById(R.id.btn_action);
            initEditInputView();
            initBtnEmotionView();
            initBtnImageView();
            initBtnSend();
            initEmoticonsView();
            // Request codes for the camera and gallery results used while this input is active.
            requestCodeTakePicture = 1012;
            requestCodeImageChoose = 1011;

            // Focus goes to the new input so it is ready for typing.
            editInput.setFocusable(true);
            editInput.setFocusableInTouchMode(true);
            editInput.requestFocus();

            initEmojiTip(inputHolder);
        }

        if (inputContainer != null) {
            inputContainer.setVisibility(View.GONE);
        }

        // The presenter may not exist yet when this runs; in that case the relationship refresh is
        // skipped here.
        if (mPersonalChatPresenter != null) {
            mPersonalChatPresenter.updateUIByCurrentRelationShipType();
        }

        View personalChatHolder = findViewById(R.id.fl_chat_list_holder);
        if (personalChatHolder != null) {
            ViewUtils.setBackground(personalChatHolder, R.drawable.bg_gradient_personalchat);
        }
        //隐藏头像
        setShowHeadPortrait(false);
    }

    @Override
    public void setChannelLayoutBgVisible(boolean visible) {
        mLayoutChannelBg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The stub is found in setChannelChatStyle and inflated lazily by initBanUI; the inflated view
     * is kept in mBanMaskView.
     */
    public ViewStub mBanMaskViewStub = null;
    public View mBanMaskView = null;

    /**
     * Installs the resend, method-item and text-click handlers on the adapter, then runs the base
     * list setup.
     */
    @Override
    public void initListView() {
        chatAdapter.reSendListener = view -> {
            // The tagged message is held weakly while the dialog is open. onOk checks it again and
            // resends only if it is still a one-to-one message.
            final WeakReference<Object> reference = new WeakReference<>(view.getTag());
            if (reference.get() == null) {
                return;
            }
            if (reference.get() instanceof Im1v1MsgInfo) {
                mDialog.showOkCancelDialog(getString(R.string.resend_message), "重发", "取消",
                        new DialogManager.OkCancelDialogListener() {

                            @Override
                            public void onOk() {
                                if (reference != null && reference.get() != null) {
                                    if (reference.get() instanceof Im1v1MsgInfo) {
                                        Im1v1MsgInfo msgInfo = (Im1v1MsgInfo) reference.get();
                                        mPersonalChatPresenter.reSendMsg(msgInfo);
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {//取消重发不需要处理
                            }
                        });
            }
        };
        chatAdapter.setNameVisible(false);
        // Each method name is mapped to the base class's handler for that kind of message item.
        chatAdapter.setMethodItemClickListener("inviteJoinChannel", new BaseChatFragment.InviteChannelClickListener());
        chatAdapter.setMethodItemClickListener("gameLink", new BaseChatFragment.InviteGameClickListener());
        chatAdapter.setMethodItemClickListener("inviteAmuse", new BaseChatFragment.InviteCallClickListener());
        chatAdapter.setMethodItemClickListener("richText", new BaseChatFragment.RichTextClickListener());

        chatAdapter.setOnItemTextClickListener(new ChatMsgItem.OnItemTextClickListener() {
            @Override
            public void onItemTextClick(View view, ImMsgInfo msg) {
                if (msg instanceof Im1v1MsgInfo) {
                    Im1v1MsgInfo msgInfo = (Im1v1MsgInfo) msg;
                    // Call-action messages start a call. joinMyChannel messages open the partner's
                    // channel recorded by showUserInChannel, set the enter source and report
                    // statistics; they skip all of that when the top sid is 0 or less.
                    if (msgInfo != null && "MSG_ACTION_TYPE_CALL".equals(msgInfo.actionType)) {
                        //发起通话
                        startCall();
                    } else if (msgInfo != null && "joinMyChannel".equals(msgInfo.actionType)) {
                        //加入语音频道
                        if(mChatUserChannelTopSid <=0){
                            //没在频道内还点击什么-_-
                            return;
                        }
                        NavigationUtils.toSydeDexChannel(getContext(), mChatUserChannelTopSid);
                        CoreManager.getCore(IChannelRecommendCore.class).setEnterChannelFrom("语音消息");
                        if (msgInfo != null) {
                            // Fetches the current user's value tag and, when present, reports the
                            // sender uid, channel and tag value. The stream is tied to the
                            // fragment lifecycle.
                            CoreManager.getCore(ITelriTorCore.class).getCurrentUserValueTag()
                                    .compose(bindToLifecycle())
                                    .subscribe(new Consumer<YypRecommend.ValuableTag>() {
                                        @Override
                                        public void accept(YypRecommend.ValuableTag valuableTag) throws Exception {
                                            if (valuableTag != null) {
                                                CoreManager.getWellatoStatisticCore().reportEnterChannelFromRecommendMsg(String.valueOf(msgInfo.sendUid), String.valueOf(mChatUserChannelTopSid), String.valueOf(valuableTag.getValuableTypeValue()));
                                            }
                                        }
                                    }, RxUtils.errorConsumer("getCurrentUserValueTag"));
                        }
                        CoreManager.getWellatoStatisticCore().reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_32, mChatUserChannelTopSid);
                    }
                }
            }
        });
        super.initListView();
    }

    /**
     * An empty tip hides the bounty bar. A non-empty tip inflates the bar on first use, strips the
     * text padding, sets an 11dp left margin when the params support margins, then shows the text.
     */
    @Override
    public void showPersonalChatTip(String tip) {
        MLog.info(TAG, "showPersonalChatTip:%s", tip);
        if (FP.empty(tip)) {
            if (bountyView != null) {
                bountyView.setVisibility(View.GONE);
            }
        } else {
            if (bountyView == null) {
                bountyView = ((ViewStub) findViewById(R.id.id_vs_chat_bounty_prop)).inflate();
                if (bountyView != null) {
                    bountyTip = bountyView.findViewById(R.id.tv_chat_bounty_msg);
                    //去掉文字的padding
                    bountyTip.setPadding(0, 0, 0, 0);
                    ViewGroup.LayoutParams params = bountyTip.getLayoutParams();
                    if (params != null) {
                        if (params instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                            marginLayoutParams.leftMargin = (int) getResources().getDimension(com.yy.mobile.framework.R.dimen.dp_11);
                        }
                    }
                }
            }
            // bountyView is dereferenced here, so the bounty stub must be in the layout the first
            // time a non-empty tip arrives.
            bountyView.setVisibility(View.VISIBLE);
            if (bountyTip != null) {
                bountyTip.setText(TextUtils.isEmpty(tip) ? "" : tip);
            }
        }
    }

    /**
     * Sends a gift message whose model carries only gift type -1; send1v1GiftMsg uses it when the
     * real prop cannot be found. The JSON is built on io and sent on the main thread, unless the
     * fragment is destroyed first.
     */
    private void setEmptyMagicGiftMsg() {
        io.reactivex.Maybe.just(true)
                .observeOn(Schedulers.io())
                .map(new Function<Boolean, String>() {
                    @Override
                    public String apply(Boolean b) throws Exception {
                        MsgExtGiftModel model = new MsgExtGiftModel();
                        model.setGiftType(-1);
                        return GiftModel.Companion.toJson(model);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        MLog.debug(TAG, "setEmptyMagicGiftMsg :" + str);
                        CoreManager.getCore(IIm1v1Core.class).send1v1MsgWithActionType(uid, "给你送了礼物", str);
                    }
                });
    }

    /**
     * Measures the view with unspecified specs to get its natural height. It then animates the
     * height from 0 to that value over 300 ms, followed by a 100 ms fade-in.
     */
    private void startAnimator(TextView view) {
        view.setVisibility(View.VISIBLE);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ObjectAnimator heightAnimator = ObjectAnimator.ofInt(view, "height", 0, view.getMeasuredHeight()).setDuration(300);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(100);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(heightAnimator, alphaAnimator);
        animatorSet.start();
    }

    /**
     * Remembers both sids for the joinMyChannel handler and shows the channel bar. A tap reports
     * the click, enters the channel, then reports the entry type according to whether the partner
     * is a friend at that moment. A null text keeps the previous label.
     */
    @Override
    public void showUserInChannel(final SpannableStringBuilder channelStr, long topSid, long subSid) {
        mChatUserChannelTopSid = topSid;
        mChatUserChannelSubSid = subSid;
        channelView.setVisibility(View.VISIBLE);
        channelView.setOnClickListener(v -> {
            CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelByUser("friend_window");
            NavigationUtils.toSydeDexChannel(getActivity(), topSid, subSid);
            boolean isMyFriend = CoreManager.getCore(IImFriendCore.class).isMyFriend(uid);
            if (isMyFriend) {
                //入口类型-- 聊天窗口
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_22, topSid);
            } else {
                //入口类型-- 非关注人聊天频道内的私聊框
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_37, topSid);
            }
        });

        if (channelStr != null) {
            tvChannel.setText(channelStr);
        }
    }

    @Override
    public void showUserNotInChannel() {
        if (channelView != null) {
            channelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVoiceView() {
        super.showVoiceView();
        // Reports opening the voice panel with "1" for a friend and "2" otherwise, together with
        // the partner uid.
        String isMyFriendStr = CoreManager.getCore(IImFriendCore.class).isMyFriend(uid) ? "1" : "2";
        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0309_0001(isMyFriendStr, String.valueOf(uid));
    }

    @Override
    public void showEmoticonsView() {
        super.showEmoticonsView();
        // Same friend flag rule as the voice panel report, for the emoticon panel.
        String isMyFriendStr = CoreManager.getCore(IImFriendCore.class).isMyFriend(uid) ? "1" : "2";
        CoreManager.getWellatoStatisticCore().reportEvent0309_0003(isMyFriendStr, String.valueOf(uid));
    }

    @Override
    public void showIntimateTreeBtn(MobservActivityIntimateTree.ImIntimateTreeBannerResp treeBannerResp) {
        // Only logs the banner response; no button is shown for it.
        MLog.info(TAG,"showIntimateTreeBtn:%s",treeBannerResp);
    }

    /**
     * 下单花团
     */
    public FrameLayout orderFlower;
    public ImageView ivFLower;

    /**
     * With isFlower true, the flower button is found once and shown. A click handler is installed
     * that sends an order request from the current user to this uid, and img is loaded into the
     * icon when both exist. With isFlower false, the button is hidden. A failed request toasts the
     * server message or a fixed fallback.
     */
    @Override
    public void showOderFlowerBtn(String img, boolean isFlower) {
        MLog.info(TAG, "showOderFlowerBtn:%s,%s", img, isFlower);
        if (isFlower) {
            if (orderFlower == null) {
                orderFlower = (FrameLayout) findViewById(R.id.id_order_flower);
                if (orderFlower != null) {
                    ivFLower = orderFlower.findViewById(R.id.iv_order_flower);
                }
            }
            // orderFlower is dereferenced directly, so id_order_flower must be in the layout when
            // isFlower is true.
            orderFlower.setVisibility(View.VISIBLE);
            // The click handler is installed again on every call with isFlower true.
            ClickExtKt.clickWithTrigger(orderFlower, 1000L, layout -> {
                //下单花团 点击
                PbRequest request = new PbRequest(MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq.newBuilder()
                        .setFromUid(CoreManager.getAuthCore().getUserId())
                        .setToUid(uid)
                        .build());
                CoreManager.getCore(IPbServiceCore.class).request(request).map(new Function<PbResponse, MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp>() {
                    @Override
                    public MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp apply(PbResponse pbResponse) throws Exception {
                        return pbResponse.getData();
                    }
                }).subscribe(new Consumer<MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp>() {
                    @Override
                    public void accept(MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp resp) throws Exception {
                        MLog.info(TAG, "OrderFlowerButtonClickReq suc");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast(throwable.getMessage() != null ? throwable.getMessage() : "暂无花与恋人～");
                        MLog.error(TAG, "OrderFlowerButtonClickReq err: ", throwable);
                    }
                });

                // The Kotlin callback's Unit result is returned as null from Java.
                return null;
            });

            if (ivFLower != null && !TextUtils.isEmpty(img)) {
                com.bumptech.glide.Glide.with(getContext()).load(img).into(ivFLower);
            }
        } else {
            if (orderFlower != null) {
                orderFlower.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateFriendRemarkInfo(final String remark) {
        // Posts the change to the main thread, so the title view is touched only there.
        CoreManager.getCore(IHandlerCore.class).performInMainThread(new Runnable() {
            @Override
            public void run() {
                mTitleView.setText(remark);
            }
        });
    }

    @Override
    public void updateSelection() {
        boolean isLastVisible = false;
        // Example: with 20 rows and the last visible position at 19, the list scrolls to the
        // adapter's last item. At position 15, the list is left where the user scrolled it.
        if (listView.getLastVisiblePosition() == listView.getCount() - 1) {
            isLastVisible = true;
        }
        MLog.info(TAG, "isLastVisible:" + isLastVisible);
        if (isLastVisible) {
            listView.setSelection(chatAdapter.getCount() - 1);// 滚动至最后一条
        }
    }

    @Override
    public void showCalviTiaDialog() {
        // A visible dialog blocks a second one. A dismissed or hidden one is replaced with a new
        // dialog anchored at the bottom.
        if (calviTiaDialog != null && calviTiaDialog.isVisible()) {
            return;
        }
        calviTiaDialog = CalviTiaDialog.newInstance(Gravity.BOTTOM);
        calviTiaDialog.show(getParentFragmentManager(), "CalviTiaDialog");
        MLog.info(TAG, "showCalviTiaDialog");
    }

    @Override
    public DialogManager getDialogLinkManager() {
        return mDialog;
    }

    public void startCall() {
        // Does nothing if the presenter has not been created yet.
        if (mPersonalChatPresenter != null) {
            mPersonalChatPresenter.startCall();
        }
    }

    /**
     * Returns early when the activity check fails. Otherwise it re-initializes the input buttons
     * and the send button style. With enable, it installs the picture, camera and call actions;
     * without it, the same buttons get disabled backgrounds and a toast, and if sending to this
     * uid is locked they open the lock dialog instead.
     */
    @Override
    public void updateEnableState(final boolean enable) {
        if (!checkActivityValid()) {
            return;
        }
        btnEmoticon.setAlpha(1f);
        //图片样式
        initBtnEmotionView();
        initBtnImageView();
        initBtnSend();
        btnSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        btnSend.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_corners_btn_theme_color));
        editInput.setFocusableInTouchMode(true);

        if (enable) {
            if (btnImage != null) {
                btnImage.setBackgroundResource(showChannelChatStyle ? R.drawable.chat_image_enable_bg_v2
                        : R.drawable.btn_image_enable_bg);
                btnImage.setOnClickListener(v -> choosePicture());
            }


            if (btnTakePicture != null) {
                btnTakePicture.setBackgroundResource(R.drawable.btn_take_picture_enable_bg);
                btnTakePicture.setOnClickListener(v -> takePicture());
            }

            if (btnCall != null) {
                btnCall.setBackgroundResource(R.drawable.btn_call_enable_bg);
                // Replaces the aspect-filtered listener set in initCall with a plain one that
                // calls startCall directly.
                btnCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startCall();
                    }
                });
            }
        } else {
            //非好友
            if (btnImage != null) {
                btnImage.setBackgroundResource(showChannelChatStyle ? R.drawable.chat_image_disable_bg_v2
                        : R.drawable.btn_image_disable_bg);
                btnImage.setOnClickListener(v -> toast(
                        "互相关注成为好友后才能用哦", 0));
            }


            if (btnTakePicture != null) {
                btnTakePicture.setBackgroundResource(R.drawable.btn_take_picture_disable_bg);
                btnTakePicture.setOnClickListener(v -> toast(
                        "互相关注成为好友后才能用哦", 0));
            }

            if (btnCall != null) {
                btnCall.setBackgroundResource(R.drawable.btn_call_disable_bg);
                btnCall.setOnClickListener(v -> toast(
                        "互相关注成为好友后才能用哦", 0));
            }



            //付费锁
            if(CoreManager.getCore(ICalviTiaCore.class).isLockSendMsg(uid)){
                // Runs after the toast listeners, so the lock listener replaces them on each
                // button that is not null.
                setLockCalviTiaClick(btnImage, btnTakePicture, btnCall);
            }
        }
    }

    @Override
    public Im1v1MsgInfo createMessage() {
        Im1v1MsgInfo msg = new Im1v1MsgInfo();
        // New outgoing messages are marked as sent by the current user.
        msg.isSend = true;
        return msg;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void addAttentionUserFailed(String msg, final boolean isReLogin) {
        // The failure toast shows only when isReLogin is true, using the given text or a fixed
        // fallback.
        if (isReLogin) {
            toast(TextUtils.isEmpty(msg) ? "关注失败" : msg);
        }
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void addAttentionUserSuccess(long uid) {
        // The success toast shows for any uid; the prompt is refreshed only for this chat's
        // partner.
        toast("关注成功");
        if (uid == this.uid) {
            // 去掉互关提醒
            initAttentionNotice();
        }
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void deleteAttentionUserSuccess(long uid, final boolean isReLogin) {
        // The unfollow toast shows only when isReLogin is true. The prompt refresh below depends
        // only on the uid.
        if (isReLogin) {
            toast("取消关注成功");
        }
        //取消关注 提示
        if (uid == this.uid) {
            initAttentionNotice();
        }
    }

    /**
     * One shared lock listener reused for every button that setLockCalviTiaClick receives.
     */
    public View.OnClickListener lockCalviTiaClick = new PersonalChatFragment$7(this);

    /**
     * Accepts a null array and null entries; each non-null view gets the lock listener.
     */
    private void setLockCalviTiaClick(View... views) {
        if(views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(lockCalviTiaClick);
                }
            }
        }
    }

    @Override
    public boolean needReportMsgClick() {
        // Delegates the decision to PersonalChatHelper with this fragment.
        return PersonalChatHelper.isPersonalChatEnabled(PersonalChatFragment.this);
    }

    @Override
    public void onItemSelect(Im1v1MsgInfo msg, int id) {
        // Menu id 0 copies the message text and toasts on success. Id 1 removes the message from
        // the adapter and storage, then tells message clients to refresh. Id 2 asks for
        // confirmation, then clears the adapter and deletes every message with the partner. Other
        // ids only log.
        switch (id) {
            case 0:
                String msgContent = getMsgText(msg);
                boolean result = ClipboardUtil.setText("content", msgContent);
                if (result) {
                    com.yy.mobile.ui.toast.Toast.makeText(BasicConfig.getInstance().getAppContext(),
                            R.string.copy_to_clipboard, com.yy.mobile.ui.toast.Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                chatAdapter.removeData(msg);
                mPersonalChatPresenter.deleteMsg(mPersonalChatPresenter.chatFriend.id, msg);
                CoreManager.notifyClients(IMineMessageClient.class, "onRefreshImMsg");
                break;
            case 2:
                ClearMsgConfirmUtil.showClearMsgConfirmDialog(getActivity(), getDialogManager(), () -> {
                    chatAdapter.clearItems();
                    mPersonalChatPresenter.deleteAllMsg(mPersonalChatPresenter.chatFriend.id);
                });
                break;
            default:
                MLog.error(this, "unknow item id!");
                break;
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void updateFriendRemarkInfo(final long uid, final String remark) {
        // Acts only for the current partner. It stores the remark in chatFriend and shows the
        // resulting display name on the UI thread, so the fragment must still have an activity
        // when this arrives.
        if (uid == mPersonalChatPresenter.chatFriend.id) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPersonalChatPresenter.chatFriend.setReserve1(remark);
                    mTitleView.setText(mPersonalChatPresenter.chatFriend.getDisplayName());
                }
            });
        }
    }

    @Override
    public void onItemSelect(final int position, int id) {
        // Same menu as the message-based overload, but by adapter position. Copy uses msgText
        // directly, delete removes by position, and clear-all also invokes clickClearCallback when
        // it is set. A null message at the position does nothing.
        Im1v1MsgInfo msgInfo = (Im1v1MsgInfo) chatAdapter.getItem(position).getMsg();
        if (msgInfo == null) {
            return;
        }

        switch (id) {
            case 0:
                String msgContent = msgInfo.msgText;
                boolean result = ClipboardUtil.setText("content", msgContent);
                if (result) {
                    com.yy.mobile.ui.toast.Toast.makeText(BasicConfig.getInstance().getAppContext(),
                            R.string.copy_to_clipboard, com.yy.mobile.ui.toast.Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                chatAdapter.removeItem(position);
                mPersonalChatPresenter.deleteMsg(mPersonalChatPresenter.chatFriend.id, msgInfo);
                CoreManager.notifyClients(IMineMessageClient.class, "onRefreshImMsg");
                break;
            case 2:
                ClearMsgConfirmUtil.showClearMsgConfirmDialog(getActivity(), getDialogManager(), () -> {
                    chatAdapter.clearItems();
                    mPersonalChatPresenter.deleteAllMsg(mPersonalChatPresenter.chatFriend.id);
                    if (clickClearCallback != null) {
                        clickClearCallback.invoke();
                    }
                });
                break;
            default:
                MLog.error(this, "unknow item id!");
                break;
        }
    }

    /**
     * The callback runs after a confirmed clear-all from the position-based menu; its Boolean
     * result is ignored.
     */
    public void setClickClearCallback(Function0<Boolean> clickClearCallback) {
        this.clickClearCallback = clickClearCallback;
    }

    public Function0<Boolean> clickClearCallback;

    /**
     * Clears input focus before hiding the keyboard; hideIME is called even when editInput is
     * null.
     */
    public void hideSoft() {
        if (editInput != null) {
            editInput.clearFocus();
        }
        ImeUtil.hideIME(getActivity(), editInput);
    }
}
