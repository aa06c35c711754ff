/*
 * Runs the one-to-one chat screen for the partner in the uid field, as the view of a
 * PersonalChatPresenter that onCreate creates and onNewIntent replaces. RxBus subscriptions and
 * core-client callbacks route send results, unread markers, gift sends and friend or follow
 * changes to the presenter, the chat adapter and the title bar. Those handlers read the presenter
 * and uid fields when an event arrives, so they follow a swapped partner. updateEnableState
 * rewires the toolbar buttons for the enabled, disabled and paid-lock states. The intimate-tree
 * popup, order-flower button, ban mask and bounty tip are inflated lazily when the presenter asks
 * for them.
 */
package com.yy.mobile.ui.im.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import org.aspectj.lang.JoinPoint;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.LoginManager;
import app.channel.broadcast.EnterChannelExtend;
import app.im.chat2.ImUserInfoRecord;
import app.im.gvp.util.GvpMessageUtil;
import app.im.model.ImMsgDetail;
import app.im.model.ImMsgHolder;
import app.im.model.ImPageResult;
import app.im.model.MsgSeqRange;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.core.CoreClient;
import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.gift.ChannelGiftDialog;
import com.yy.mobile.ui.gift.SendGiftEvent;
import com.yy.mobile.ui.home.BackHandledDispatcher;
import com.yy.mobile.ui.home.BackHandledListener;
import com.yy.mobile.ui.im.ClearMsgConfirmUtil;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaDialog;
import com.yy.mobile.ui.notify.floatwindow.NotifyFloatViewManager;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.utils.RichTextExposureReport;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.ui.utils.ext.ClickExtKt;
import com.yy.mobile.ui.webview.AttachWebDialogUtil;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.ClipboardUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower;
import com.yy.lorranex.common.proto.MobservActivityIntimateTree;
import com.yy.lorranex.common.proto.YypCard;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain;
import com.yy.mivero.ui.widget.ExtDispatchEventLinearLayout;
import com.garvato.business.channel.recommend.IChannelRecommendCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.follow.IFollowCore;
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;
import com.garvato.business.im.model.GifEmojiModel;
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
import com.garvato.common.media.IMediaCore;
import com.garvato.common.utils.IHandlerCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.MaybeOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

@Route(path = "/GVJump/Jump/im/personal_chat")
public class PersonalChatActivity extends ChatActivity<Im1v1MsgInfo> implements BackHandledDispatcher, IPersonalChatView {
    /**
     * Holds each subscription this activity registers on RxBus plus the value-tag request from
     * onCreate; disposeRxEvents disposes every entry in onDestroy.
     */
    public final List<Disposable> mRxEventList = new ArrayList<>();
    public static final String TAG = "PersonalChatActivity";
    /**
     * Prefix of the preference key that stores the date the intimate-tree popup was last
     * dismissed; the partner uid is appended, e.g. KEY_INTIMATE_TREE12345.
     */
    public static final String KEY_INTIMATE_TREE = "KEY_INTIMATE_TREE";
    /**
     * Partner uid as a decimal string, filled by ARouter from the "uid" extra; onCreate turns an
     * empty value into "0" and lets a nonzero long "target_uid" extra override it, and many
     * methods parse it back to a long when they need it.
     */
    @Autowired(name = "uid")
    public String uid = "";
    public TextView mTitleView;
    /**
     * Set by reportEvent0309_0006 on its first run and never reset, so the invite report happens
     * once per activity instance, even across onNewIntent.
     */
    public boolean isReport = false;
    /**
     * needReportMsgClick returns true only for the exact string "1".
     */
    @Autowired(name = "reportMsgClick")
    public String reportMsgClick = "";
    public ImageView btnFollow;
    public ImageView btnFollowSuc;
    public ImageView ivMore;
    public FrameLayout orderFlower;
    /**
     * Stack of back handlers pushed by child views; weak references let a handler be collected
     * without being popped, and onBackPressed still pops such an empty reference.
     */
    public Stack<WeakReference<BackHandledListener>> mBackPressedListeners = new Stack<>();
    /**
     * Built by initPortraitSettingBtn and shown by choosePicture as a two-item popup.
     */
    public List<ButtonItem> portraitSettingBtnItems;
    /**
     * Snapshot of the cached ornament logo URLs taken before the refresh in
     * queryUserAvatarOrnament; isChangedAvatarOrnament compares the cache against these, with ""
     * meaning no ornament.
     */
    public String myAvatarOrnamentUrl = "";
    public String friendAvatarOrnamentUrl = "";
    public Button btnShareChannel;
    public Button confessionWall;
    public View btnCallContainer;
    public View btnCall;
    public View btnShareChannelContainer;
    public View confessionWallContainer;
    /**
     * Channel ids from the last showUserInChannel call; while the top sid is 0, channel-card
     * clicks in initListView do nothing. showUserNotInChannel hides the bar but leaves these
     * values.
     */
    public long mChatUserChannelTopSid = 0;
    public long mChatUserChannelSubSid = 0;
    public ImageView ivIntimateTree;
    public ImageView ivIntimateTreeRed;
    public PersonalChatPresenter mPersonalChatPresenter;
    public RecyclerView intimateTreeRv;
    public ChatIntimateTreeAdapter chatIntimateTreeAdapter;
    public ImageView ivFLower;

    //付费私聊
    public View.OnClickListener lockCalviTiaClick = view -> {
        //show diglog
        showCalviTiaDialog();
    };
    /**
     * Kept so showCalviTiaDialog can skip opening a second dialog while this one is visible.
     */
    public CalviTiaDialog calviTiaDialog = null;

    /**
     * Created anew each time the intimate-tree list popup is built; its dismiss listener records
     * today's date for the partner.
     */
    public PopupWindow mIntimateTreePopupView = null;
    public YypCard.CardInfo mFriendCardInfo;
    public ExtDispatchEventLinearLayout inputContainerLayout;
    public ViewStub mBanMaskViewStub = null;
    public View mBanMaskView = null;
    public TextView intimateTreeTitle;
    public View bountyView;
    public TextView bountyTip;

    //首次进入个人聊天弹起表情面版提示
    public View viewEmojiTip;

    /**
     * Order matters below: the presenter must exist before initChatPresenter, initRxEvents and
     * queryUserAvatarOrnament read it, and initConfessionWall must run before initRxEvents because
     * observeLoveWall writes confessionWallContainer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_person);
        // Defaults to "0" so Long.parseLong below gets a number when no "uid" extra arrived; a
        // non-numeric uid would make it throw NumberFormatException.
        if (FP.empty(uid)) {
            uid = "0";
        }
        // A nonzero "target_uid" long wins over the string extra; e.g. uid "" and target_uid 12345
        // leave uid as "12345".
        long imUid = getIntent().getLongExtra("target_uid", 0);
        if (imUid != 0) {
            uid = imUid + "";
        }
        initCall();
        initShareChannelBtn();
        initConfessionWall();
        mPersonalChatPresenter = new PersonalChatPresenter(PersonalChatActivity.this, Long.parseLong(uid), false);
        setSendUid(Long.parseLong(uid));
        initChatPresenter(mPersonalChatPresenter);
        initRxEvents();
        mPersonalChatPresenter.onViewCreated();
        queryUserAvatarOrnament();
        initAttentionNotice();
        // The returned Disposable joins mRxEventList so onDestroy cancels this request too.
        mRxEventList.add(CoreManager.getCore(ITelriTorCore.class).reqCurrentUserValueTag());
        initPortraitSettingBtn();
        imReportReq();
        // Looked up before initEmojiTip, because the tip installs its touch hook only when this
        // layout is already known.
        if (inputContainerLayout == null) {
            inputContainerLayout = findViewById(R.id.input_container_ll);
        }
        initEmojiTip();
        CoreManager.getCore(IIntimacyCore.class).queryChatEmoticonsData();
    }

    @Override
    public void choosePicture() {
        MLog.info(TAG, "choosePicture:uid=%s", uid);
        hideIME();
        // Shows portraitSettingBtnItems, which onCreate builds before any picture button can be
        // tapped.
        getDialogManager().showCommonPopupDialog(null, portraitSettingBtnItems, getString(R.string.cancel_str));
    }

    @Override
    public void clearGiftPanel() {
        // The tag looked up here is the one showGiftPanel uses when it shows ChannelGiftDialog, so
        // this closes that dialog if it is still attached.
        super.clearGiftPanel();
        MLog.info(TAG, "clearGiftPanel: ");
        Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag("ChannelGiftDialog");
        if (dialogFragment instanceof DialogFragment) {
            dismissDialog((DialogFragment) dialogFragment);
        }
    }

    private void dismissDialog(@NonNull DialogFragment dialog) {
        // Skips a finishing or destroyed activity; dismissAllowingStateLoss lets the dismissal run
        // even after state has been saved, e.g. when a gift result arrives while the screen is in
        // the background.
        if (!isFinishing() && !isDestroyed()) {
            dialog.dismissAllowingStateLoss();
            MLog.error("test", "dismissDialog");
        }
    }

    private void initPortraitSettingBtn() {
        // The two items differ only in their label and in the numeric arguments passed to
        // PhotoUtils.takePhoto.
        portraitSettingBtnItems = new ArrayList<>(2);
        portraitSettingBtnItems.add(new ButtonItem(getString(R.string.str_pick_from_album), () -> {
            MLog.info(this, "takePhoto ");
            PhotoUtils.takePhoto(this, 2010, 3, 1);
        }));

        portraitSettingBtnItems.add(new ButtonItem(getString(R.string.str_open_camera), () -> {
            MLog.info(TAG, "open_camera: ");
            PhotoUtils.takePhoto(this, 2011, 1, 1);
        }));
    }

    private void initRxEvents() {
        // Each handler in this method reads mPersonalChatPresenter and uid when the event fires,
        // so after onNewIntent swaps the presenter these subscriptions serve the new partner
        // without being registered again. Send results and first-unread markers are moved to the
        // main thread, and errors on these two streams go to an empty consumer.
        Disposable dispose = RxBus.getDefault().register(ImMsgDetail.class).observeOn(AndroidSchedulers.mainThread()).subscribe(message -> {
            mPersonalChatPresenter.onSendMsgResult(message);
        }, Functions.emptyConsumer());
        mRxEventList.add(dispose);
        Disposable disposable1 = RxBus.getDefault().register(ImMsgHolder.class).observeOn(AndroidSchedulers.mainThread()).subscribe(imMsgHolder -> {
            onQuery1v1FirstUnreadMsg(imMsgHolder.getMsgId(), imMsgHolder.getMsgInfo());
        }, Functions.emptyConsumer());
        mRxEventList.add(disposable1);
        // Unlike the two streams above, this one and the MsgSeqRange stream add no observeOn, so
        // their handlers run on whichever thread RxBus delivers on.
        Disposable disposable2 = RxBus.getDefault().register(ImPageResult.class).subscribe(imPageResult -> {
            mPersonalChatPresenter.onGetNewMessage(imPageResult.getItems());
        }, throwable -> {
            MLog.warn(TAG, "onGetNewMessage failed.", throwable);
        });
        mRxEventList.add(disposable2);
        Disposable disposable3 = RxBus.getDefault().register(MsgSeqRange.class).subscribe(msgSeqRange -> {
            onQueryCountOf1v1UnreadMsg(msgSeqRange.getStartSeq(), msgSeqRange.getEndSeq());
        }, throwable -> {
            MLog.warn(TAG, "onQueryCountOf1v1UnreadMsg failed.", throwable);
        });
        mRxEventList.add(disposable3);
        Disposable disposable4 = RxBus.getDefault().register(SendGiftEvent.class)
                .filter((Predicate<SendGiftEvent>) event -> event.isLegalSendGiftMsg(MathUtils.parseLong(uid)))
                .subscribe(sendGiftEvent -> {
                    onSendGiftSuccessResult(sendGiftEvent);
                }, throwable -> {
                    MLog.warn(TAG, "onSendGiftSuccessResult failed.", throwable);
                });
        mRxEventList.add(disposable4);
        // Needs confessionWallContainer, which initConfessionWall sets earlier in onCreate.
        observeLoveWall();
    }

    /**
     * Lets the current presenter's isShowLoveWallLiveData drive the confession wall container.
     */
    private void observeLoveWall() {
        // Bound to this activity's lifecycle; onNewIntent removes the observer from the old
        // presenter before calling this for the new one, so only one presenter drives the
        // container at a time.
        mPersonalChatPresenter.isShowLoveWallLiveData.observe(this, isVisible -> {
            confessionWallContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        });
    }

    private void onQuery1v1FirstUnreadMsg(long buddyId, Im1v1MsgInfo msgInfo) {
        // RxBus is app-wide: a null payload is logged and ignored, and markers for other buddies
        // are dropped by the id check below.
        if (msgInfo == null) {
            MLog.error(TAG, "onQuery1v1FirstUnreadMsg info is NULL");
            return;
        }
        MLog.debug(TAG, "onQuery1v1FirstUnreadMsg. buddyId = " + buddyId + ";info = " + msgInfo.toString());
        if (buddyId == mPersonalChatPresenter.chatFriend.id) {
            chatAdapter.setLastUnreadMsg(msgInfo); // 设置最后一条未读消息
        }
    }

    private void onQueryCountOf1v1UnreadMsg(long buddyId, long unreadCount) {
        MLog.debug(TAG, "onQueryCountOf1v1UnreadMsg. buddyId = " + buddyId + ";count = " + unreadCount);
        if (buddyId == mPersonalChatPresenter.chatFriend.id) {
            // Casting the long to int keeps only the low 32 bits, so a count above
            // Integer.MAX_VALUE would wrap.
            showUnreadNavigatorIfNeed((int) unreadCount);   // 显示未读数
        }
    }

    @Override
    public void initChatPresenter(ChatPresenter<Im1v1MsgInfo> presenter) {
        // initBanUI runs after the base setup each time a presenter is installed, so onNewIntent
        // also re-queries the ban status for the new uid.
        super.initChatPresenter(presenter);
        initBanUI();
    }

    private void initShareChannelBtn() {
        // Can run repeatedly: the views are looked up only once, and each call restores this
        // default listener, which closes an open input panel and the keyboard. updateEnableState
        // calls it again, which replaces any paid-lock listener set on this button.
        if (btnShareChannel == null) {
            btnShareChannel = findViewById(R.id.btn_share_room);
        }
        if (btnShareChannelContainer == null) {
            btnShareChannelContainer = (View) btnShareChannel.getParent();
        }
        btnShareChannelContainer.setVisibility(View.VISIBLE);
        btnShareChannel.setOnClickListener(view -> {
            if (inputContainerLayout!=null && inputContainerLayout.getVisibility() == View.VISIBLE) {
                inputContainerLayout.setVisibility(View.GONE);
                updateEmoticonBtnStatus(false);
            }
            hideIME();
        });
    }

    private void initCall() {
        // The plain listener set here is later replaced by updateEnableState with either a call
        // action or a toast.
        btnCall = findViewById(R.id.btn_call);
        btnCallContainer = (View) btnCall.getParent();
        btnCallContainer.setVisibility(View.VISIBLE);
        btnCall.setOnClickListener(view -> {
            // The same network check guards startCall in the throttled listener and in the
            // call-card click.
            if (!isNetworkAvailable()){
                toast("当前网络异常，请检查网络环境后再试");
                return;
            }
            startCall();
        });
    }

    /**
     * The container's visibility is driven by isShowLoveWallLiveData through observeLoveWall.
     */
    private void initConfessionWall() {
        // Resolves the button and its parent once, so the LiveData observer has a container to
        // toggle.
        if (confessionWall == null) {
            confessionWall = findViewById(R.id.btn_confession_wall);
        }
        if (confessionWallContainer == null) {
            confessionWallContainer = (View) confessionWall.getParent();
        }

        confessionWall.setOnClickListener(view -> {
            CoreManager.getCore(IWellatoStatisticCore.class).reportSquareEventMalaTang("chat_confession_wall");
            NavigationUtils.toConfessionWall(this, new Bundle());
        });
    }

    /**
     * 首次弹出表情面板时的提示信息
     */
    private void initEmojiTip() {
        // Returns early when the tip view is already inflated, when the "chat_emoji_tip"
        // preference is already true, or when the stub is missing from the layout.
        if (viewEmojiTip != null) {
            return;
        }

        boolean hasChatTip = CommonPref.instance().getBoolean("chat_emoji_tip", false);
        if (hasChatTip) {
            MLog.debug(TAG, "chat_emoji_tip already true");
            return;
        }
        ViewStub viewStub = findViewById(R.id.id_layout_emoji_tip);

        if (viewStub == null) {
            return;
        }

        // The preference is written right after inflating, so the tip appears only once for as
        // long as CommonPref keeps the flag, even if the user never touches it.
        viewEmojiTip = viewStub.inflate();

        if (inputContainerLayout != null) {
            // The first touch on the input area hides the tip and then removes this hook, so later
            // touches pass through unchanged.
            inputContainerLayout.setDispatchTouchEvent(event -> {
                dismissEmojiTip();
                if (inputContainerLayout != null) {
                    // 触屏事件的分发，等表情提示退出后就整个干掉
                    inputContainerLayout.setDispatchTouchEvent(null);
                }
            });
        }
        CommonPref.instance().putBoolean("chat_emoji_tip", true);
        MLog.info(TAG, "chat_emoji_tip set true");
    }

    public void dismissEmojiTip() {
        if (viewEmojiTip != null && viewEmojiTip.getVisibility() != View.GONE) {
            viewEmojiTip.setVisibility(View.GONE);
        }
    }

    @Override
    public DialogManager getDialogLinkManager() {
        // Hands presenters the base mDialog manager.
        return mDialog;
    }

    @Override
    public void initTheme() {
        super.initTheme();
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#efeff4"));
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        View titleView = LayoutInflater.from(this).inflate(R.layout.layout_title_personal_chat, null);
        titleBar.setCenterView(titleView);
        mTitleView = titleView.findViewById(R.id.title_tv);
        // Dereferences mPersonalChatPresenter, so the presenter must be set before this runs; a
        // null chatFriend just leaves the title empty.
        ImUserInfoRecord friend = mPersonalChatPresenter.chatFriend;
        if (friend != null) {
            mTitleView.setText(friend.getDisplayName());
        }
        titleBar.setRightLayout(R.layout.common_over_layout_more2);
        btnFollow = titleBar.getRightView().findViewById(R.id.btn_follow);
        btnFollowSuc = titleBar.getRightView().findViewById(R.id.btn_followed);
        ivMore = titleBar.getRightView().findViewById(R.id.btn_more);
        // Stored for initBanUI, which inflates it only when the partner is banned.
        mBanMaskViewStub = findViewById(R.id.view_stub_ban_mask);
        ivMore.setOnClickListener(v -> {
            //更多按钮点击，初始化弹窗内容，弹出弹窗
            ArrayList<ButtonItem> list = new ArrayList();
            list.add(new ButtonItem(getString(R.string.str_clear_record), () -> ClearMsgConfirmUtil.showClearMsgConfirmDialog(PersonalChatActivity.this, getDialogManager(), () -> {
                chatAdapter.clearItems();
                mPersonalChatPresenter.deleteAllMsg(mPersonalChatPresenter.chatFriend.id);
            })));
            getDialogManager().showCommonPopupDialog(null, list, getString(R.string.cancel_str));
        });

        btnFollow.setOnClickListener(v -> {
            //关注按钮点击
            if (inputContainerLayout!=null && inputContainerLayout.getVisibility() == View.VISIBLE) {
                inputContainerLayout.setVisibility(View.GONE);
                updateEmoticonBtnStatus(false);
            }
            hideIME();
            // Stays disabled until addAttentionUserSuccess, or addAttentionUserFailed with inited
            // true, re-enables it, so repeated taps cannot send duplicate follow requests.
            v.setEnabled(false);
            // 关注用户
            CoreManager.getCore(IFansAndAttentionCore.class).addAttentionUser(mPersonalChatPresenter.chatFriend.id);
        });
    }

    /**
     * 关注提示
     */
    private void initAttentionNotice() {
        // Friends never see the follow button; for others the follow relationship is fetched,
        // delayed 460 ms, handled on the main thread and dropped once the activity is destroyed.
        boolean isMyFriend = CoreManager.getCore(IImFriendCore.class).isMyFriend(MathUtils.parseLong(uid));
        if (!isMyFriend) {
            CoreManager.getCore(IFollowCore.class).queryRelationshipFlag(CoreManager.getAuthCore().getUserId(), MathUtils.parseLong(uid))
                    .delay(460, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(queryRelationshipFlagResp -> {
                        SpfRelationshipchain.RelationshipStatusInfo relationshipStatusInfo = queryRelationshipFlagResp.getRelationshipStatusInfo();
                        if (relationshipStatusInfo != null) {
                            if (relationshipStatusInfo.getFollowRelationshipStatus() != null) {
                                SpfRelationshipchain.RelationshipStatus followRelationshipStatus = relationshipStatusInfo.getFollowRelationshipStatus();
                                // SINGLEPASSIVE and NORELATIONSHIP show the button,
                                // DUPLEXRELATIONSHIP and SINGLEACTIVE hide it; any other status,
                                // or a missing one, leaves the current visibility unchanged.
                                if (SpfRelationshipchain.RelationshipStatus.SINGLEPASSIVE == followRelationshipStatus) {
                                    showView(btnFollow, true);
                                } else if (SpfRelationshipchain.RelationshipStatus.DUPLEXRELATIONSHIP == followRelationshipStatus
                                        || SpfRelationshipchain.RelationshipStatus.SINGLEACTIVE == followRelationshipStatus) {
                                    showView(btnFollow, false);
                                } else if (SpfRelationshipchain.RelationshipStatus.NORELATIONSHIP == followRelationshipStatus) {
                                    showView(btnFollow, true);
                                }
                            }
                        }
                    }, throwable -> {
                        // A failed query hides the button.
                        showView(btnFollow, false);
                    });
        } else {
            showView(btnFollow, false);
        }
    }

    private void showView(View view, boolean isShow) {
        // Null views are ignored.
        if (view != null) {
            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    private void startAnimator(TextView view) {
        // Made visible first so the animation can be seen; measuring with unspecified specs gives
        // the natural height, then a 300 ms grow from 0 to that height plays, followed by a 100 ms
        // fade-in.
        view.setVisibility(View.VISIBLE);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ObjectAnimator heightAnimator = ObjectAnimator.ofInt(view, "height", 0, view.getMeasuredHeight()).setDuration(300);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(100);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(heightAnimator, alphaAnimator);
        animatorSet.start();
    }

    @Override
    public boolean needReportMsgClick() {
        return "1".equals(reportMsgClick);
    }

    @Override
    public void onBackPressed() {
        // Runs before the branches below, so focus is dropped whatever ends up consuming the
        // press.
        if (editInput != null) {
            editInput.clearFocus();
        }

        // An attached web dialog or pop web view consumes the press; the second removal is tried
        // only when the first finds nothing.
        if (AttachWebDialogUtil.removeWebViewDialog(this)
                || AttachWebDialogUtil.removePopWebView(this)) {
            MLog.debug(TAG, "close WebViewDialog");
            return;
        }

        // Only the top listener handles one press, and it is popped whether or not its referent
        // still exists, so a collected listener makes that press do nothing; with an empty stack
        // the base back handling runs.
        if (!FP.empty(mBackPressedListeners)) {
            BackHandledListener listener = mBackPressedListeners.pop().get();
            if (null != listener) {
                listener.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void pushBackPressedListener(BackHandledListener listener) {
        if (null != listener) {
            // A weak reference means the stack never keeps a closed panel alive.
            mBackPressedListeners.push(new WeakReference<>(listener));
        }
    }

    @Override
    public void popBackPressedListener(int hashCode) {
        // Pops only when the top entry's live listener has the given hash code; a listener lower
        // in the stack, or a collected top entry, stays in place.
        if (!FP.empty(mBackPressedListeners)) {
            WeakReference<BackHandledListener> listenerRef = mBackPressedListeners.peek();
            BackHandledListener listener = listenerRef.get();
            if (null != listener && listener.hashCode() == hashCode) {
                mBackPressedListeners.pop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This static flag on NotifyFloatViewManager is cleared again in onDestroy.
        NotifyFloatViewManager.IS_IN_IM_ACTIVITY = true;
        mPersonalChatPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPersonalChatPresenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The streams bound with bindUntilEvent(DESTROY) stop on their own; this disposes the ones
        // kept in mRxEventList.
        disposeRxEvents();
        NotifyFloatViewManager.IS_IN_IM_ACTIVITY = false;
        RichTextExposureReport.Companion.get().clearSet();
    }

    private void disposeRxEvents() {
        for (Disposable disposable : mRxEventList) {
            disposable.dispose();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this activity for another partner; only a non-empty "uid" string extra triggers
        // the switch, and "target_uid" is not read here.
        RichTextExposureReport.Companion.get().clearSet();
        if (intent != null) {
            String newUid = intent.getStringExtra("uid");
            if (TextUtils.isEmpty(newUid)) {
                return;
            }
            uid = newUid;
            if (mTitleView != null) {
                mTitleView.setText("");
            }
            if (mPersonalChatPresenter != null) {
                // The old presenter's LiveData observer is removed before its onDestroy, and the
                // new presenter gets observeLoveWall before initChatPresenter, matching the
                // onCreate order.
                mPersonalChatPresenter.isShowLoveWallLiveData.removeObservers(this);
                mPersonalChatPresenter.onDestroy();
            }
            // The RxBus subscriptions are not registered again; they read this field when events
            // arrive.
            mPersonalChatPresenter = new PersonalChatPresenter(PersonalChatActivity.this, MathUtils.parseLong(uid), false);
            observeLoveWall();
            initChatPresenter(mPersonalChatPresenter);
            mPersonalChatPresenter.onViewCreated();
            // Follow state, ornaments and the report request are refreshed for the new uid, while
            // the toolbar wiring and emoji tip from onCreate are kept.
            initAttentionNotice();
            queryUserAvatarOrnament();  // 查询头像框信息
            imReportReq();
        }
    }

    @Override
    public void initListView() {
        // All adapter listeners are set before super.initListView runs.
        chatAdapter.reSendListener = view -> {
            // The tag is held weakly so the pending dialog does not keep the message alive; tags
            // that are not Im1v1MsgInfo are ignored.
            final WeakReference weakReference = new WeakReference(view.getTag());
            if (weakReference.get() == null || !(weakReference.get() instanceof Im1v1MsgInfo)) {
                return;
            }
            mDialog.showOkCancelDialog(getString(R.string.str_resend_message), "重发", "取消", new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onOk() {
                    // 重发消息
                    if (!isNetworkAvailable()) {
                        toast("网络不给力");
                        return;
                    }
                    // Read again when OK is pressed; if the message has been collected by then,
                    // the tap does nothing.
                    Im1v1MsgInfo imInfo = (Im1v1MsgInfo) weakReference.get();
                    if (imInfo != null) {
                        mPersonalChatPresenter.reSendMsg(imInfo);
                    }
                }

                // OkCancelDialogListener has no left-button callback; nothing calls this.
                public void onButtonLeftClick(View v) {
                }

            });
        };
        chatAdapter.setNameVisible(false);
        //频道邀请元素点击
        chatAdapter.setMethodItemClickListener("inviteJoinChannel", new InviteChannelClickListener(uid));
        //游戏邀请
        chatAdapter.setMethodItemClickListener("gameLink", new InviteGameClickListener());
        //求P点击
        chatAdapter.setMethodItemClickListener("inviteAmuse", new InviteCallClickListener());
        //图文模板消息点击
        chatAdapter.setMethodItemClickListener("richText", new RichTextClickListener());
        chatAdapter.setOnItemTextClickListener(new ChatMsgItem.OnItemTextClickListener() {
            @Override
            public void onItemTextClick(View view, ImMsgInfo info) {

                if (info instanceof Im1v1MsgInfo) {
                    Im1v1MsgInfo msgInfo = (Im1v1MsgInfo) info;
                    //语聊
                    if (msgInfo != null && "MSG_ACTION_TYPE_CALL".equals(msgInfo.actionType)) {
                        if (!isNetworkAvailable()){
                            toast("当前网络异常，请检查网络环境后再试");
                            return;
                        }
                        startCall();
                    }
                    //点击频道卡片
                    else if (msgInfo != null && "joinMyChannel".equals(msgInfo.actionType)) {
                        // Channel cards do nothing until showUserInChannel has stored a positive
                        // top sid. The stored top and sub sids are passed as the channel arguments.
                        if (mChatUserChannelTopSid > 0) {
                            // Voice playback stops before leaving for the channel.
                            CoreManager.getCore(IMediaCore.class).stopPlayVoice();
                            long fromSource = MathUtils.parseLong(uid);
                            Map extParam = new HashMap<>();
                            extParam.put("uid", fromSource);
                            extParam.put("from", EnterChannelFrom.IM_INVITE_PATTERN.ordinal());
                            // EnterChannelExtend is attached only when the partner uid is nonzero
                            // and not the logged-in user; e.g. uid "12345" carries {uid=12345,
                            // from=IM_INVITE_PATTERN ordinal}, while uid "0" sends EMPTY.
                            NavigationUtils.toSydeDexChannel(
                                    getContext(),
                                    mChatUserChannelTopSid,
                                    mChatUserChannelSubSid,
                                    (fromSource != 0
                                            && fromSource != LoginManager.getInstance().getUserId()
                                            ? new EnterChannelExtend(mChatUserChannelTopSid, mChatUserChannelSubSid, extParam) : EnterChannelExtend.EMPTY));

                            CoreManager.getCore(IChannelRecommendCore.class).setEnterChannelFrom("语音消息");
                            if (msgInfo != null) {
                                // The statistic needs the user's value tag, fetched asynchronously
                                // and dropped if the lifecycle ends first; a null tag skips the
                                // report.
                                CoreManager.getCore(ITelriTorCore.class)
                                        .getCurrentUserValueTag()
                                        .compose(bindToLifecycle())
                                        .subscribe(valuableTag -> {
                                            if (valuableTag != null) {
                                                CoreManager.getWellatoStatisticCore()
                                                        .reportEnterChannelFromRecommendMsg(
                                                                String.valueOf(msgInfo.sendUid)
                                                                , String.valueOf(mChatUserChannelTopSid)
                                                                , String.valueOf(valuableTag.getValuableTypeValue()));
                                            }
                                        }, RxUtils.errorConsumer("getCurrentUserValueTag"));
                            }
                            CoreManager.getWellatoStatisticCore().reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_32, mChatUserChannelTopSid);
                        }
                    }
                }
            }
        });
        super.initListView();
    }

    //region iim跟踪上报
    @Override
    public void onRefreshCompleted(boolean isBack, List<Im1v1MsgInfo> messages, long buddyId) {
        super.onRefreshCompleted(isBack, messages, buddyId);
        // Reports invite messages after each refresh, but reportEvent0309_0006 acts only on its
        // first call.
        reportEvent0309_0006(messages);
    }

    /**
     * 上报最近五条消息中的频道邀请，每个页面只上报一次
     */
    private void reportEvent0309_0006(List<Im1v1MsgInfo> messages) {
        if (!isReport) {
            isReport = true;
            // index counts how many messages may still be examined; e.g. with 8 messages the loop
            // visits positions 7 down to 3 and reports only those whose method is
            // inviteJoinChannel.
            int index = 5;
            boolean isMyFriend = CoreManager.getCore(IImFriendCore.class).isMyFriend(MathUtils.parseLong(uid));
            // This report uses "1" for a friend and "0" otherwise, while the emoticon and voice
            // reports use "1" and "2".
            String type = isMyFriend ? "1" : "0";
            for (int i = messages.size() - 1; i >= 0 && index > 0; i--, index--) {
                Im1v1MsgInfo info = messages.get(i);
                Method method = GvpMessageUtil.extractMethod(info.msgText);
                if (method == null || !method.getName().equals("inviteJoinChannel")) {
                    continue;
                }
                // Relies on a method named inviteJoinChannel being parsed as an
                // InviteJoinChannelMethod; any other type would throw ClassCastException here.
                InviteJoinChannelMethod joinChannelMethod = (InviteJoinChannelMethod) method;
                CoreManager.getWellatoStatisticCore().reportEvent0309_0006(type,
                        String.valueOf(joinChannelMethod.getParams().uid),
                        String.valueOf(joinChannelMethod.getParams().sid),
                        String.valueOf(joinChannelMethod.getParams().ssid));
            }
        }
    }

    @Override
    public void showEmoticonsView() {
        super.showEmoticonsView();
        boolean isMyFriend = CoreManager.getCore(IImFriendCore.class).isMyFriend(MathUtils.parseLong(uid));
        // "1" for a friend, "2" otherwise.
        String strType = isMyFriend ? "1" : "2";
        CoreManager.getWellatoStatisticCore().reportEvent0309_0003(strType, uid);
    }

    @Override
    public void showVoiceView() {
        super.showVoiceView();
        boolean isMyFriend = CoreManager.getCore(IImFriendCore.class).isMyFriend(MathUtils.parseLong(uid));
        String strType = isMyFriend ? "1" : "2";
        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0309_0001(strType, uid);
    }

    //endregion iim跟踪上报

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onRequestUnFriendListToUI(final List<ImUserInfoRecord> friendNewRecords, CoreError error) {

        // Error responses and empty lists are ignored; only the first record with the current
        // partner id replaces chatFriend, and its reserve1 value is then pushed to the title as
        // the remark.
        long routeUid = mPersonalChatPresenter.chatFriend.id;
        if (error == null && !FP.empty(friendNewRecords)) {
            for (ImUserInfoRecord f : friendNewRecords
            ) {
                if (f.id == routeUid) {
                    mPersonalChatPresenter.chatFriend = f;
                    long friendId = f.id;
                    String remark = f.getReserve1();
                    updateFriendRemarkInfo(friendId, remark);
                    break;
                }
            }
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    @Override
    public void onAddFriendNotify(final long uid) {
        // There is no uid check here, unlike onDeleteFriendNotify, so any friend addition
        // refreshes this screen's relationship type and follow button; the parameter hides the uid
        // field.
        mPersonalChatPresenter.initPersonalRelationShipType(uid);
        initAttentionNotice();
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    @Override
    public void onDeleteFriendNotify(boolean isSuc, long friendId, CoreError error) {
        // Long.parseLong needs uid to be numeric at this point.
        if (friendId == Long.parseLong(uid)) {
            mPersonalChatPresenter.initPersonalRelationShipType(friendId);
            initAttentionNotice();
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void updateFriendRemarkInfo(long uid, String remark) {
        // Only remarks for the current partner apply; the update is posted to the UI thread
        // because it writes chatFriend and the title view.
        if (uid == mPersonalChatPresenter.chatFriend.id) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPersonalChatPresenter.chatFriend.setReserve1(remark);
                    mTitleView.setText(mPersonalChatPresenter.chatFriend.getDisplayName());
                }
            });
        }
    }

    @Override
    public void updateFriendRemarkInfo(String remark) {
        // Sets the title to the remark text itself, posted to the main thread through
        // IHandlerCore.
        CoreManager.getCore(IHandlerCore.class).performInMainThread(new Runnable() {
            @Override
            public void run() {
                mTitleView.setText(remark);
            }
        });
    }

    @Override
    public void updateSelection() {
        // Auto-scrolls only when the user is already at the bottom; e.g. with 20 rows and row 19
        // visible it selects the adapter's last item, while reading older rows nothing moves.
        boolean isLastVisible = listView.getLastVisiblePosition() == listView.getCount() - 1;
        MLog.info(TAG, "isLastVisible:" + isLastVisible);
        if (isLastVisible) {
            listView.setSelection(chatAdapter.getCount() - 1);
        }
    }

    @Override
    public void setChannelLayoutBgVisible(boolean visible) {
        mLayoutChannelBg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSendUid(long uid) {
        super.setSendUid(uid);
    }

    @Override
    public void onItemSelect(int position, int itemId) {
        // itemId 0 copies the text, 1 deletes one message, 2 asks before clearing the whole
        // conversation, and other ids are logged; a row without a message returns at once.
        Im1v1MsgInfo imInfo = (Im1v1MsgInfo) chatAdapter.getItem(position).getMsg();
        if (imInfo == null) {
            return;
        }

        switch (itemId) {

            case 0:
                if (ClipboardUtil.setText("content", imInfo.msgText)) {
                    Toast.makeText(getContext(), R.string.text_copied,
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                // The row leaves the adapter first, then the stored message is deleted and
                // message-list clients are told to refresh.
                chatAdapter.removeItem(position);
                mPersonalChatPresenter.deleteMsg(mPersonalChatPresenter.chatFriend.id, imInfo);
                CoreManager.notifyClients(IMineMessageClient.class, "onRefreshImMsg");
                break;

            case 2:
                //统一到二次确认处理
                ClearMsgConfirmUtil.showClearMsgConfirmDialog(this, getDialogManager(), () -> {
                    chatAdapter.clearItems();
                    mPersonalChatPresenter.deleteAllMsg(mPersonalChatPresenter.chatFriend.id);
                });
                break;

            default:
                MLog.error(this, "unknow item id!");
                break;
        }

    }

    @Override
    public void onItemSelect(Im1v1MsgInfo msgInfo, int itemId) {
        // Same actions as the position-based overload, but copies through getMsgText and removes
        // the row by message instead of by position.
        switch (itemId) {
            case 0:
                if (ClipboardUtil.setText("content", getMsgText(msgInfo))) {
                    Toast.makeText(getContext(), R.string.text_copied,
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                chatAdapter.removeData(msgInfo);
                mPersonalChatPresenter.deleteMsg(mPersonalChatPresenter.chatFriend.id, msgInfo);
                CoreManager.notifyClients(IMineMessageClient.class, "onRefreshImMsg");
                break;
            case 2:
                //统一到二次确认处理
                ClearMsgConfirmUtil.showClearMsgConfirmDialog(this, getDialogManager(), () -> {
                    chatAdapter.clearItems();
                    mPersonalChatPresenter.deleteAllMsg(mPersonalChatPresenter.chatFriend.id);
                });
                break;
            default:
                MLog.error(this, "unknow item id!");
                break;
        }
    }

    /**
     * 查询头像框信息
     */
    private void queryUserAvatarOrnament() {
        // Snapshots both cached ornament URLs before refreshing; a missing cache entry leaves that
        // field at its previous value.
        AvatarOrnament myOrnament = CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnamentCache(CoreManager.getAuthCore().getUserId());
        if (myOrnament != null) {
            myAvatarOrnamentUrl = myOrnament.logoUrl;
        }
        AvatarOrnament firendOrmanent = CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnamentCache(mPersonalChatPresenter.chatFriend.id);
        if (firendOrmanent != null) {
            friendAvatarOrnamentUrl = firendOrmanent.logoUrl;
        }

        // 查询对方与自己头像
        List<Long> userIds = new ArrayList<>(2);
        // Both the partner and the logged-in user are refreshed in one call; the result list is
        // only logged, and isChangedAvatarOrnament reads the cache again.
        userIds.add(mPersonalChatPresenter.chatFriend.id);
        userIds.add(CoreManager.getAuthCore().getUserId());

        CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnament(userIds)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(avatarOrnaments -> {
                    MLog.debug(TAG, "queryAvatarOrnament success size: %s", FP.size(avatarOrnaments));
                    // The list is redrawn only when either URL differs from the snapshot; a
                    // 5-second timeout or any other error is only logged.
                    if (chatAdapter != null && isChangedAvatarOrnament()) {
                        chatAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    MLog.info(TAG, "queryAvatarOrnament error: %s", throwable);
                });
    }

    private boolean isChangedAvatarOrnament() {
        AvatarOrnament myOrnament = CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnamentCache(CoreManager.getAuthCore().getUserId());
        AvatarOrnament friendOrnament = CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnamentCache(mPersonalChatPresenter.chatFriend.id);
        // A missing ornament counts as "", so e.g. a snapshot of "" and a new friend URL return
        // true, while two missing ornaments compare equal.
        String newMyRnamentUrl = (myOrnament == null) ? "" : myOrnament.logoUrl;
        String newFriendUrl = (friendOrnament == null) ? "" : friendOrnament.logoUrl;
        if (!newMyRnamentUrl.equals(myAvatarOrnamentUrl) || !newFriendUrl.equals(friendAvatarOrnamentUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public Im1v1MsgInfo createMessage() {
        Im1v1MsgInfo msgInfo = new Im1v1MsgInfo();
        // Marks each composed message as outgoing.
        msgInfo.isSend = true;
        return msgInfo;
    }

    @Override
    public void updateEnableState(boolean bEnable) {

        // Returns before touching any view when the activity is no longer valid.
        if (!checkActivityValid()) {
            return;
        }

        // The resets below run in both states; the share button gets its default listener back
        // through initShareChannelBtn.
        editInput.setFocusableInTouchMode(true);
        btnEmoticon.setAlpha(1f);
        initBottomBtnListener();
        ViewUtils.setBackground(voiceBtn, R.drawable.selector_chat_voice_bg);

        btnShareChannel.setBackgroundResource(R.drawable.chatroom_btn_shareroom_selector);
        initShareChannelBtn();

        btnSend.setTextColor(ContextCompat.getColor(this, R.color.white));
        btnSend.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_chat_send_btn_bg));
        if (bEnable) {
            if (btnImage != null) {
                btnImage.setBackgroundResource(R.drawable.chatroom_btn_image_selector);
                btnImage.setOnClickListener(view -> choosePicture());
            }
            if (btnTakePicture != null) {
                btnTakePicture.setBackgroundResource(R.drawable.chatroom_btn_take_picture_selector);
                btnTakePicture.setOnClickListener(view -> takePicture());
            }
            if (btnCall != null) {
                btnCall.setBackgroundResource(R.drawable.chatroom_btn_call_selector);
                // Replaces the plain listener from initCall with one wired through
                // clickWithTrigger, keeping the same network check.
                ClickExtKt.clickWithTrigger(btnCall, 1000, v -> {
                    if (!isNetworkAvailable()){
                        toast("当前网络异常，请检查网络环境后再试");
                        return null;
                    }
                    startCall();
                    return null;
                });
            }
        } else {
            if (btnImage != null) {
                btnImage.setBackgroundResource(R.drawable.chatroom_btn_image_selector_gray);
                // Disabled buttons stay tappable so they can show the friend requirement as a
                // toast.
                btnImage.setOnClickListener(view -> toast("互相关注成为好友后才能用哦", 0));
            }
            if (btnTakePicture != null) {
                btnTakePicture.setBackgroundResource(R.drawable.chatroom_btn_take_picture_selector_gray);
                btnTakePicture.setOnClickListener(view -> toast("互相关注成为好友后才能用哦", 0));
            }
            if (btnCall != null) {
                btnCall.setBackgroundResource(R.drawable.chatroom_btn_call_selector_gray);
                btnCall.setOnClickListener(view -> toast("互相关注成为好友后才能用哦", 0));
            }

            // Only in the disabled state: when paid chat is locked for this uid, gift, share,
            // confession wall, image, camera and call all open the paid-unlock dialog instead.
            boolean isLockCalviTia = CoreManager.getCore(ICalviTiaCore.class).isLockSendMsg(MathUtils.parseLong(uid));
            if (isLockCalviTia) {
                setLockCalviTiaClick(btnGift, btnShareChannel, confessionWall, btnImage, btnTakePicture, btnCall);
            }
        }
    }

    private void setLockCalviTiaClick(View... view) {
        // A null array and null entries are skipped.
        if (view == null) {
            return;
        }

        for (View v : view) {
            if (v != null) {
                v.setOnClickListener(lockCalviTiaClick);
            }
        }
    }

    /**
     * 显示礼物面板
     */
    @Override
    public void showGiftPanel() {
        super.showGiftPanel();
        MLog.info(TAG, "showGiftPanel chatFriend:%s ", mPersonalChatPresenter.chatFriend);
        // No dialog opens without a loaded chatFriend; the "ChannelGiftDialog" tag is the one
        // clearGiftPanel looks for.
        if (mPersonalChatPresenter.chatFriend != null) {
            ImUserInfoRecord friend = mPersonalChatPresenter.chatFriend;
            String avatar = friend.headPhotoUrl;
            String nickName = friend.getDisplayName();
            int headPhotoIndex = friend.headPhotoIndex;
            ChannelGiftDialog.newInstance(mPersonalChatPresenter.chatFriend.id, nickName, avatar, headPhotoIndex, 3)
                    .show(getSupportFragmentManager(), "ChannelGiftDialog");
            CoreManager.getWellatoStatisticCore().reportEvent0901_0004(String.valueOf(mPersonalChatPresenter.chatFriend.id));
        }
    }

    private void onSendGiftSuccessResult(SendGiftEvent sendGiftEvent) {
        // The panel is closed first, whatever the event carries.
        clearGiftPanel();
        if (sendGiftEvent != null && sendGiftEvent.mPropsModel != null) {
            // H5 gift sends name their own receiver; other sends go to the chat partner.
            send1v1GiftMsg(sendGiftEvent.isH5SendGIf ? sendGiftEvent.h5ReceiveUid : MathUtils.parseLong(uid),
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

    private void send1v1GiftMsg(long toUid, long propID, long propCount, String propName, int amount, String giftPict, int giftType, String expandJson) {
        // The Maybe either succeeds with the gift model or completes empty after a fallback
        // message was sent; only a success reaches the JSON map and the send below.
        io.reactivex.Maybe
                .create((MaybeOnSubscribe<Object>) emitter -> {
                    UsedMessage.Expand expand = null;
                    // Empty expansion JSON leaves expand null, so the plain gift values are sent.
                    if (!FP.empty(expandJson)) {
                        expand = JsonParser.parseJsonObject(expandJson, UsedMessage.Expand.class);
                    }

                    MsgExtGiftModel msgExt = new MsgExtGiftModel();
                    msgExt.setGiftId(propID);
                    msgExt.setGiftPic(giftPict);
                    msgExt.setGiftCount(propCount);
                    msgExt.setGiftName(propName);
                    msgExt.setGiftAmount(amount);
                    msgExt.setGiftType(giftType);

                    // For propsType 14 the id, name and icon are replaced by those of realPropsId,
                    // taken from the local prop cache or, failing that, from the remote prop list.
                    if (expand != null && expand.propsType == 14) {
                        PropsModel propsModel = CoreManager.getCore(IPropCore.class).getPropModel(expand.realPropsId);
                        if (propsModel != null) {
                            msgExt.setGiftId(propsModel.getPropsId());
                            msgExt.setGiftName(propsModel.getName());
                            msgExt.setGiftPic(propsModel.getStaticIcon());
                            emitter.onSuccess(msgExt);
                        } else {
                            UsedMessage.Expand finalExpand = expand;
                            // 本地没有道具信息时从远端加载
                            CoreManager.getCore(IPropCore.class).loadPropsFromRemote()
                                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                                    .subscribe(infos -> {
                                        // The remote list is searched by realPropsId on an io
                                        // thread, and the first match supplies id, name and icon
                                        // URL.
                                        boolean find = false;
                                        for (PropInfo info : infos) {
                                            if (finalExpand.realPropsId == info.propsId) {
                                                msgExt.setGiftId(info.propsId);
                                                msgExt.setGiftName(info.name);
                                                msgExt.setGiftPic(info.getIconUrl());
                                                find = true;
                                                break;
                                            }
                                        }
                                        // If the prop is absent from the remote list, or the load
                                        // fails, a gift message with type -1 is sent separately
                                        // and the Maybe completes without a value.
                                        if (find) {
                                            emitter.onSuccess(msgExt);
                                        } else {
                                            setEmptyMagicGiftMsg(); //找不到道具时发送空魔法礼物消息
                                            emitter.onComplete();
                                        }
                                    }, t -> {
                                        setEmptyMagicGiftMsg(); //加载失败时发送空魔法礼物消息
                                        emitter.onComplete();
                                    });
                        }
                    } else {
                        emitter.onSuccess(msgExt);
                    }
                })
                .map(msgExt -> GiftModel.Companion.toJson((MsgExtGiftModel) msgExt))
                .timeout(5, TimeUnit.SECONDS)
                .compose(RxUtils.applyMaybeSchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(giftMsg -> {
                    MLog.debug(TAG, "send1v1GiftMsg=" + giftMsg);
                    // Sent to toUid as a client system message carrying the gift JSON.
                    CoreManager.getCore(IIm1v1Core.class).send1v1ClientSysMsgWithActionType(toUid, "给你送了礼物", giftMsg);
                }, throwable -> MLog.error(TAG, "send1v1GiftMsg err:", throwable));
    }

    private void setEmptyMagicGiftMsg() {
        // Builds JSON for a model whose only set field is gift type -1 on an io thread, then sends
        // it to the chat partner on the main thread unless the activity is destroyed first.
        io.reactivex.Maybe
                .just(true)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Boolean, String>() {
                    @Override
                    public String apply(Boolean aBoolean) throws Exception {
                        MsgExtGiftModel msgExt = new MsgExtGiftModel();
                        msgExt.setGiftType(-1);
                        String giftMsg = GiftModel.Companion.toJson(msgExt);
                        return giftMsg;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String giftMsg) throws Exception {
                        MLog.debug(TAG, "setEmptyMagicGiftMsg :" + giftMsg);
                        CoreManager.getCore(IIm1v1Core.class).send1v1MsgWithActionType(MathUtils.parseLong(uid), "给你送了礼物", giftMsg);
                    }
                });
    }

    private void imReportReq() {

        // The log only records whether imRobotAnchorStatus equals 1; the request is sent either
        // way.
        MLog.info(TAG, "enableImReport:" + (CoreManager.getCore(IUserCore.class).imRobotAnchorStatus() == 1) + ",uid:" + uid);

        CoreManager.getCore(IIm1v1Core.class).imReportReq(MathUtils.parseLong(uid));
    }


    //开始通话
    public void startCall() {
        // The null check covers calls made before onCreate creates the presenter.
        if (mPersonalChatPresenter != null) {
            mPersonalChatPresenter.startCall();
        }
    }

    @Override
    public void showIntimateTreeBtn(final MobservActivityIntimateTree.ImIntimateTreeBannerResp activityIntimateTreeResp) {
        MLog.info(TAG, "showIntimateTreeBtn:%s", activityIntimateTreeResp);
        // The views are looked up on the first call only.
        if (ivIntimateTree == null) {
            ivIntimateTree = findViewById(R.id.iv_intimate_tree);
            ivIntimateTreeRed = findViewById(R.id.iv_intimate_tree_red);
        }
        if (activityIntimateTreeResp != null) {
            boolean open = activityIntimateTreeResp.getOpen();
            if (ivIntimateTreeRed != null) {
                // The red dot needs both an open tree and pending intimacy.
                ivIntimateTreeRed.setVisibility(open && activityIntimateTreeResp.getPendingIntimacyAmount() ? View.VISIBLE : View.GONE);
            }
            String treeImage = activityIntimateTreeResp.getTreeImage();
            List<MobservActivityIntimateTree.IntimateTreeSticker> stickersList = activityIntimateTreeResp.getStickersList();
            // When the tree is closed, the image and click listener keep whatever earlier calls
            // set.
            if (open) {
                if (!TextUtils.isEmpty(treeImage)) {
                    ImageManager.instance().loadImage(this, treeImage, ivIntimateTree, 0, 0, false, 70, 70);
                }
                ivIntimateTree.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(activityIntimateTreeResp.getH5Url())) {
                        NavigationUtils.navTo(this, activityIntimateTreeResp.getH5Url());
                    }
                });
            }
            // The sticker popup opens only when there are stickers and it has not been dismissed
            // today for this partner.
            if (!FP.empty(stickersList) && !getIntimatreeIsShow()) {

                initIntimateTreeList(activityIntimateTreeResp);

            }
        }
    }

    @SuppressLint("WrongConstant")
    private void initIntimateTreeList(MobservActivityIntimateTree.ImIntimateTreeBannerResp activityIntimateTreeResp) {
        View viewRecyclerview = getLayoutInflater().inflate(R.layout.layout_intimate_tree_list, null);
        viewRecyclerview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        intimateTreeRv = viewRecyclerview.findViewById(R.id.intimate_tree_rv);
        intimateTreeTitle = viewRecyclerview.findViewById(R.id.intimate_tree_title);
        // Must follow the two lookups, since it attaches the adapter to intimateTreeRv;
        // chatIntimateTreeAdapter exists only after this call.
        initIntimateTreeList();
        mIntimateTreePopupView = new PopupWindow(this);
        mIntimateTreePopupView.setContentView(viewRecyclerview);
        mIntimateTreePopupView.setBackgroundDrawable(new BitmapDrawable());
        mIntimateTreePopupView.setOutsideTouchable(true);
        // Focusable and outside-touchable let a tap outside close the popup, which fires the
        // dismiss listener.
        mIntimateTreePopupView.setFocusable(true);
        mIntimateTreePopupView.setWidth(ResolutionUtils.dip2px(this, 213));
        mIntimateTreePopupView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mIntimateTreePopupView.setOnDismissListener(() -> {
            // Any dismissal stores today's date, which getIntimatreeIsShow checks to keep the
            // popup to once a day per partner.
            saveIntimateTreeTime();
        });
        String h5Url = activityIntimateTreeResp.getH5Url();
        List<MobservActivityIntimateTree.IntimateTreeSticker> stickersList = activityIntimateTreeResp.getStickersList();

        if (!FP.empty(stickersList)) {
            chatIntimateTreeAdapter.setNewData(stickersList);
        }
        chatIntimateTreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobservActivityIntimateTree.IntimateTreeSticker sticker = (MobservActivityIntimateTree.IntimateTreeSticker) adapter.getItem(position);
                if (sticker != null) {
                    // Unlocked stickers are sent as a GIF emoji message with a plain-text
                    // fallback; when paid chat is locked the paid dialog is shown, but the send
                    // still goes ahead.
                    if (!sticker.getLock()) {
                        boolean lockSendMsg = CoreManager.getCore(ICalviTiaCore.class).isLockSendMsg(Long.parseLong(uid));
                        if (lockSendMsg) {
                            CalviTiaDialog.showDialog(PersonalChatActivity.this, true, "3");
                        }
                        //亲密表情点击
                        GifEmojiModel gifEmojiModel = new GifEmojiModel();
                        gifEmojiModel.setGifEomjiUrl(sticker.getIcon());
                        CoreManager.getCore(IIm1v1Core.class).send1v1ClientSysMsgWithActionType(Long.parseLong(uid), "当前版本不支持，请升级",
                                GifEmojiModel.toJsonString(gifEmojiModel));
                    } else {
                        MLog.info(TAG, "getIsBlack : %s", mPersonalChatPresenter.getIsBlack());
                        // A blocked partner returns here before the dismiss below, so the popup
                        // stays open behind the toast.
                        if (mPersonalChatPresenter.getIsBlack()) {
                            toast(getString(R.string.str_im_have_black));
                            return;
                        }
                        if (!TextUtils.isEmpty(h5Url)) {
                            NavigationUtils.navTo(PersonalChatActivity.this, h5Url);
                        }
                    }
                }
                if (mIntimateTreePopupView != null) {
                    mIntimateTreePopupView.dismiss();
                }
            }
        });
        // Pinned to the bottom right, 12 dp in from the right edge and raised by the input height,
        // 10 dp and the gap below the visible frame; e.g. a 150 px input, 30 px for 10 dp and a
        // 2400 px screen with frame bottom 2280 give offsetY 150 + 30 + 120 = 300.
        int offsetX = ResolutionUtils.dip2px(this, 12);

        int h = ResolutionUtils.dip2px(this, 10);
        // getHeight is 0 until the input layout has been laid out.
        int editInputH = inputContainerLayout.getHeight();
        int offsetY = editInputH + h;

        Rect rect = new Rect();
        contentLayout.getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = ResolutionUtils.getScreenRealHeight(getContext()) - rect.bottom;
        offsetY += statusBarHeight;

        mIntimateTreePopupView.showAtLocation(inputContainerLayout, Gravity.RIGHT | Gravity.BOTTOM, offsetX, offsetY);
    }

    private void initIntimateTreeList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        intimateTreeRv.setLayoutManager(layoutManager);
        chatIntimateTreeAdapter = new ChatIntimateTreeAdapter();
        intimateTreeRv.setAdapter(chatIntimateTreeAdapter);
    }

    private boolean getIntimatreeIsShow() {
        // Dates use yyyy-MM-dd in the device's default time zone, so the once-a-day window resets
        // at local midnight; the result is true only when the stored value for this uid equals
        // today's string.
        SimpleDateFormat dateFormate = new SimpleDateFormat("yyyy-MM-dd");
        Date dateNow = new Date(System.currentTimeMillis());
        String strTime = dateFormate.format(dateNow);
        String string = CommonPref.instance().getString(KEY_INTIMATE_TREE + uid);
        if (strTime.equals(string)) {
            return true;
        }
        return false;
    }

    private void saveIntimateTreeTime() {
        SimpleDateFormat dateFormate = new SimpleDateFormat("yyyy-MM-dd");
        Date dateNow = new Date(System.currentTimeMillis());
        String strTime = dateFormate.format(dateNow);
        CommonPref.instance().putString(KEY_INTIMATE_TREE + uid, strTime);
    }

    /**
     * 聊天输入限制
     */
    @Override
    public void showCalviTiaDialog() {
        // A dialog that exists but is not visible is replaced by a new one.
        if (calviTiaDialog != null && calviTiaDialog.isVisible()) {
            return;
        }
        //付费解锁
        calviTiaDialog = CalviTiaDialog.newInstance(17);
        calviTiaDialog.show(getSupportFragmentManager(), "CalviTiaDialog");
        MLog.info(TAG, "showCalviTiaDialog");
    }

    @Override
    public void showOderFlowerBtn(String icon, boolean show) {
        MLog.info(TAG, "showOderFlowerBtn:%s,%s", icon, show);
        if (show) {
            // The button and its icon view are looked up on the first show only.
            if (orderFlower == null) {
                orderFlower = findViewById(R.id.press_flower_button);

                if (orderFlower != null) {
                    ivFLower = orderFlower.findViewById(R.id.iv_flower);
                }

            }
            orderFlower.setVisibility(View.VISIBLE);
            // Each show call rewires the click, which sends an order-flower request from the
            // logged-in user to the partner.
            ClickExtKt.clickWithTrigger(orderFlower, 1000, v -> {
                CoreManager.getCore(IPbServiceCore.class)
                        .request(new PbRequest(MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq.newBuilder()
                                .setFromUid(CoreManager.getAuthCore().getUserId())
                                .setToUid(MathUtils.parseLong(uid))
                                .build()))
                        .map((Function<PbResponse, MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp>) response -> (MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp) response.getMessage())
                        .subscribe(resp -> {
                            SingleToastUtil.showToast("发送成功");
                            MLog.info(TAG, "OrderFlowerButtonClickReq suc");
                        }, err -> {
                            // A null error message falls back to the fixed text.
                            toast(err.getMessage() == null ? "暂无花与恋人～" : err.getMessage());
                            MLog.error(TAG, "OrderFlowerButtonClickReq err: ", err);
                        });
                return null;
            });
            if (ivFLower != null && !TextUtils.isEmpty(icon)) {
                com.bumptech.glide.Glide.with(getContext()).load(icon).into(ivFLower);
            }
        } else {
            // Hiding keeps the looked-up view for the next show.
            if (orderFlower != null) {
                orderFlower.setVisibility(View.GONE);
            }
        }

    }

    @SuppressLint("CheckResult")
    private void initBanUI() {
        // For a banned partner the mask stub is inflated once and its tip text set, a null tip
        // becoming ""; otherwise an existing mask is hidden, and errors are only logged.
        CoreManager.getCore(IUserCore.class)
                .getUserBanStatus(MathUtils.parseLong(uid))
                .subscribe(resp -> {
                    MLog.info(TAG, "getUserBanStatus suc:%s,%s", resp.getBanStatus(), resp.getTips());
                    if (resp.getBanStatus()) {
                        // mBanMaskViewStub is set in initTitleBar; while it is null, no mask
                        // appears.
                        if (mBanMaskView == null && mBanMaskViewStub != null) {
                            mBanMaskView = mBanMaskViewStub.inflate();
                        }
                        if (mBanMaskView != null) {
                            TextView tvTip = mBanMaskView.findViewById(R.id.tv_ban_tip);

                            if (tvTip != null) {
                                String tip = resp.getTips() == null ? "" : resp.getTips();
                                tvTip.setText(tip);
                            }
                            mBanMaskView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mBanMaskView != null) {
                            mBanMaskView.setVisibility(View.GONE);
                        }
                    }
                }, err -> {
                    MLog.error(TAG, "getUserBanStatus err:", err);
                });

    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void showUserInChannel(SpannableStringBuilder message, long topSid, long subSid) {
        // These fields let channel cards in the chat list open the same channel as this bar.
        mChatUserChannelTopSid = topSid;
        mChatUserChannelSubSid = subSid;
        channelView.setVisibility(View.VISIBLE);
        // The listener captures this call's topSid and subSid; a later call replaces it.
        channelView.setOnClickListener(v -> {
            CoreManager.getCore(IMediaCore.class).stopPlayVoice();
            CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelByUser("friend_window");
            long fromSource = MathUtils.parseLong(uid);
            Map extParam = new HashMap<>();
            extParam.put("uid", fromSource);
            extParam.put("from", EnterChannelFrom.IM_TOP_PATTERN.ordinal());
            // Same extend rule as channel cards, with IM_TOP_PATTERN as the source.
            NavigationUtils.toSydeDexChannel(
                    this,
                    topSid,
                    subSid,
                    (fromSource != 0
                            && fromSource != LoginManager.getInstance().getUserId()
                            ? new EnterChannelExtend(topSid, subSid, extParam) : EnterChannelExtend.EMPTY));
            // The join statistic uses ENUM_22 for friends and ENUM_37 for everyone else.
            if (CoreManager.getCore(IImFriendCore.class).isMyFriend(fromSource)) {
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_22, topSid);
            } else {
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_37, topSid);
            }

        });
        if (message != null) {
            tvChannel.setText(message);
        }
    }

    @Override
    public void showUserNotInChannel() {
        // Only hides the bar; the stored sids stay.
        if (channelView != null) {
            channelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPersonalChatTip(String tip) {
        MLog.info(TAG, "showPersonalChatTip:%s", tip);
        // An empty tip hides the bounty view if it was ever inflated.
        if (FP.empty(tip)) {
            if (bountyView != null) {
                bountyView.setVisibility(View.GONE);
            }
            return;
        }
        if (null == bountyView) {
            // Inflated on the first non-empty tip; later calls reuse the view.
            ViewStub viewStub = findViewById(R.id.bounty_stub);
            bountyView = viewStub.inflate();
            if (null != bountyView)
                bountyTip = bountyView.findViewById(R.id.bounty_txt);
        }
        bountyView.setVisibility(View.VISIBLE);
        if (null != bountyTip) {
            bountyTip.setText(TextUtils.isEmpty(tip) ? "" : tip);
        }

    }

    @Override
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void addAttentionUserSuccess(Long userId) {
        // The toast shows for any successful follow, but the buttons change only when the followed
        // user is the partner.
        toastOfficial("关注成功");
        if (userId == Long.parseLong(uid)) {
            showView(btnFollow, false);
            showView(btnFollowSuc, true);
            btnFollow.setEnabled(true);
            initAttentionNotice();
            // The success icon hides after 3 seconds unless the activity is destroyed first.
            io.reactivex.Maybe.just(true).delay(3, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(star -> {
                showView(btnFollowSuc, false);
            }, RxUtils.errorConsumer("btnFollow"));
        }
    }

    @Override
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void addAttentionUserFailed(String message, boolean inited) {
        // Without inited, the button stays disabled and no toast appears.
        if (inited) {
            btnFollow.setEnabled(true);
            toastOfficial(TextUtils.isEmpty(message) ? "关注失败" : message);
        }
    }

    @Override
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void deleteAttentionUserSuccess(Long userId, boolean inited) {
        // The toast depends on inited, while the follow state is queried again whenever the
        // unfollowed user is the partner.
        if (inited) {
            toastOfficial("取消关注成功");
        }
        if (userId == Long.parseLong(uid)) {
            initAttentionNotice();
        }
    }


    // The bodies that PersonalChatActivity$AjcClosure1..7 run: the lifecycle methods above.
    static final void onCreate_aroundBody0(PersonalChatActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Each of these static methods forwards to the matching instance method; the JoinPoint
        // argument is not read.
        activity.onCreate(savedInstanceState);
    }

    static final void onResume_aroundBody2(PersonalChatActivity activity, JoinPoint joinPoint) {
        activity.onResume();
    }

    static final void onPause_aroundBody4(PersonalChatActivity activity, JoinPoint joinPoint) {
        activity.onPause();
    }

    static final void onDestroy_aroundBody6(PersonalChatActivity activity, JoinPoint joinPoint) {
        activity.onDestroy();
    }
}
