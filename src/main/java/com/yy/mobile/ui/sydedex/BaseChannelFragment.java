/*
 * Abstract base fragment for a channel room screen, and the handler for that screen's channel,
 * gift, share, sign-in, favorite and fans-invite events. onCreateView drives setup in a fixed
 * order: inflate the subclass layout, compute screen bounds, bind the gift banner, create the
 * share view, and subscribe to the received-gift streams. Gift broadcasts flow into the banner
 * widget, the full-screen and seat animation managers, and the gift-rain trigger. User taps flow
 * through onShowUserItems or showUserItems, then through the typing-state reply, into
 * showUserItemsReal, which builds one popup menu. Methods annotated @CoreClient receive core
 * callbacks and update shared fields such as isFavorite, isSigned and signing. Subclasses supply
 * the layout, the full-screen animation container, seat positions, mic items and the send-gift
 * icon check.
 */
package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.core.CoreClient;
import app.core.CoreManager;
import app.common.MessageLitePrintKtKt;
import app.config.ApiUrls;
import app.channel.message.ChannelFamilyTextMessage;
import channel.session.SendAtMsgEvent;
import app.medal.MedalConverter;
import app.piazza.ChannelBroadcastPermission;
import app.charge.ChargeResult;
import app.charge.UsedMultipleMessage;

import rx.view.RxView;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.router.EventOpenChannelGiftDialog;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.sydedex.channel.PlayMusicActivity;
import com.yy.mobile.ui.sydedex.channel.event.ChannelGiftDialogShowEvent;
import com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.MultiGiftTask;
import com.yy.mobile.ui.sydedex.channelview.ShareDialog;
import com.yy.mobile.ui.sydedex.channelview.ShareItem;
import com.yy.mobile.ui.sydedex.template.ISeatPoint;
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint;
import com.yy.mobile.ui.sydedex.widget.ChannelChangeVoiceBar;
import com.yy.mobile.ui.sydedex.widget.ChannelShareView;
import com.yy.mobile.ui.sydedex.widget.UserItems;
import com.yy.mobile.ui.gift.CallRoomGiftManger;
import com.yy.mobile.ui.gift.ChannelGiftDialog;
import com.yy.mobile.ui.gift.GiftUserManager;
import com.yy.mobile.ui.gift.ReceiveGiftDetailDialog;
import com.yy.mobile.ui.gift.anim.ChannelAnimatorCreatorProxy;
import com.yy.mobile.ui.gift.full.FullGiftAnimatorManager;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.im.chat.calvitia.HalfWebViewDialog;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaDialog;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaViewModel;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.webview.AttachWebDialogUtil;
import com.yy.mobile.ui.widget.GiftEffectWidget;
import com.yy.mobile.ui.widget.VolumePanelMenu;
import com.yy.mobile.ui.widget.channel.ReceivedInteractiveGiftEvent;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel;
import com.yy.mobile.ui.widget.square.StartTeamDialogFragment;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.ClipboardUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.utils.APPcheckInstall;
import com.yy.lorranex.common.proto.YypConfig;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.yy.pushsvc.R;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.chatroom.IChatRoomCore;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.gamelink.IGameLinkCore;
import com.garvato.business.sydedex.IChannelInfoClient;
import com.garvato.business.sydedex.IChannelInfoCore;
import com.garvato.business.sydedex.IChannelMessageClient;
import com.garvato.business.sydedex.IChannelMessageCore;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.sydedex.client.SignInClient;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.revenue.BitGift;
import com.garvato.business.revenue.UsedMessage;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.service.req.ShareLinkReq;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;

import kotlin.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import tv.athena.share.api.ShareProduct;

public abstract class BaseChannelFragment extends BaseFragment implements ISeatPoint {

    public static final String TAG = "BaseChannelFragment";
    public static final int REQUEST_CODE_SYDEDEX_CHANNEL_MORE = 2001;
    public static final int REQUEST_CODE_EDIT_ANNOUNCE = 2002;

    /**
     * The user whose menu was requested last. onShowUserItems sets it, and the async replies in
     * onShowUserItems and onUserDisableTypingState compare against it, so a reply for an earlier
     * tap is dropped instead of opening a menu for the wrong user.
     */
    public ChannelUserInfo mChannelUserInfo;

    /**
     * Optional listener that receives the new favorite state from
     * notifyQueryFavoriteMobileChannel, onFavorChannel and onRevertFavorChannel. Every call site
     * null-checks it, so leaving it unset is allowed.
     */
    public IChannelCollectionChange mChannelCollectionChange;

    /**
     * True while a sign-in request is in flight. signIn sets it before sending and returns early
     * while it is set, so repeated taps send one request; onSignIn clears it on success and on
     * failure.
     */
    public boolean signing = false;

    /**
     * Created lazily by showSendLinkInputDialog and reused on later calls; onDestroy dismisses it
     * if it is still showing.
     */
    public Dialog mSendLinkDialog;

    /**
     * Last known favorite state of the current channel, written only by the favorite query and
     * favor/revert callbacks.
     */
    public boolean isFavorite;
    /**
     * mVoiceMenu and mVoiceBar are each created on first use with the anchor passed at that time;
     * rootView is assigned in onCreateView and findViews reads widgets from it.
     */
    public VolumePanelMenu mVoiceMenu;
    public ChannelChangeVoiceBar mVoiceBar;
    public View rootView;

    /**
     * Built in initView; onDestroyView calls onDestroy on it without a null check, so initView
     * must have run before the view is destroyed.
     */
    public ChannelShareView mShareView;
    /**
     * The share dialog is created once and kept; its platform list is rebuilt on every
     * showShareDialog call.
     */
    public ShareDialog mShareDialog;
    public StartTeamDialogFragment mTeamDialog;

    /**
     * The gift dialog opened most recently. showGiftDialog checks it to avoid opening a second
     * panel while one is visible; the other gift-dialog methods overwrite it without that check.
     */
    public ChannelGiftDialog giftDialog;
    /**
     * Cached sign-in state for today, set by onGetSignedFlag when the query succeeds and by a
     * successful onSignIn; signIn uses it to choose between opening the signed list and sending a
     * request.
     */
    public boolean isSigned;

    // 接收制作大礼物推送，展示大礼物
    public GiftEffectWidget mGiftEffectWidget;
    /**
     * Both animation managers are created in initGiftEffectRxJava, used by the received-gift
     * subscriptions there, and released in onDestroy.
     */
    public FullGiftAnimatorManager mFullGiftAnimatorManager;
    public CallRoomGiftManger mGiftManger;

    /**
     * Usable screen bottom, computed in initArgs as screen height minus status bar height, for
     * example 2340 - 80 = 2260 pixels.
     */
    public long mBottomY;
    /**
     * Created lazily by getTimeOutProgressDialog; onDestroy hides it and nulls the field, so a
     * later getter call builds a new one.
     */
    public TimeOutProgressDialog timeOutProgressDialog;

    /**
     * Kept as a single final instance so every showVoicePanel call passes the same listener; it
     * forwards the dismissal to the overridable onDismissVoicePanel hook.
     */
    public final PopupWindow.OnDismissListener mDismissVoiceCb = this::onDismissVoicePanel;
    public final PopupWindow.OnDismissListener mDismissVoiceBarCb = () -> {
    };

    /**
     * Receives kick and close-mic actions from the menu items built by ChannelUserActions.Config
     * in showUserItemsReal. Each action returns early when checkNetToast reports false.
     */
    public final ChannelUserActions.OnChannelActionsListener mUserListener = new ChannelUserActions.OnChannelActionsListener() {
        @Override
        public void onCloseMic(ChannelUserInfo user, int type, long topSid, long subSid) {
            if (!checkNetToast()) {
                return;
            }
            // The close-mic request is sent only when the login user's info is cached; otherwise
            // the tap does nothing.
            if (CoreManager.getUserCore().getCacheLoginUserInfo() != null) {
                CoreManager.getCore(IProtocol.class).closeMicByUid(String.valueOf(user.userId), user.name);
            }
        }

        @Override
        public void onKickOff(ChannelUserInfo user, int type) {
            if (!checkNetToast()) {
                return;
            }
            // Does not kick directly; confirmKickOff first asks how long the user stays banned.
            confirmKickOff(user.userId);
        }
    };

    /**
     * Plain state shared with subclasses. interactiveUserId and interactiveGiftId are passed into
     * every dialog that showGiftDialog opens. uid is read once from the auth core when the
     * fragment is constructed, and the gift-rain checks compare senders against it.
     */
    public long topSid = 0L;
    public boolean isSimpleRoom = false;
    public int mBatSongRole = 0;
    public long interactiveUserId = 0L;
    public long interactiveGiftId = 0L;
    /**
     * Set true in onSaveInstanceState and reset to false in onCreateView, onStart and onResume.
     */
    public boolean onSavedInstanceHasBeenCalled = false;
    public long uid = CoreManager.getAuthCore().getUserId();
    /**
     * Token of the latest typing-state query, set by reqDisableChannelActions;
     * onUserDisableTypingState ignores replies that carry any other token.
     */
    public String reqDisableContext = "";
    /**
     * Per-combo-round latch for the gift rain; shouldShowEmojRain clears it when a combo starts at
     * 1 and sets it once the rain is triggered.
     */
    public boolean hasGiftRainBeenShown = false;

    /**
     * 发送消息
     * @param content
     */
    public boolean sendMessage(String content) {
        // The network check runs first, then the phone-binding check; either one returning early
        // means nothing is sent and the result is false.
        if (!checkNetToast()) {
            return false;
        }
        if (checkNeedBindPhone("绑定手机号后才可以频道公屏发言哟～", WellatoStaticEnum.CheckBindPhoneFromType.ENUM_1)){
            return false;
        }

        // content must not be null, because trim is called before the emptiness check.
        // Whitespace-only input becomes empty and returns false without sending; otherwise the
        // result is whatever the core's sendMessage returns.
        content = content.trim();
        if (!TextUtils.isEmpty(content)) {
            return CoreManager.getSydeDexCore().sendMessage(content);
        }
        return false;
    }

    /**
     * 发送带 @ 用户的消息
     */
    public boolean sendMessage(String content, SendAtMsgEvent atMsg) {
        // Without mention data this is the plain path.
        if (atMsg == null) {
            return sendMessage(content);
        }
        if (FP.empty(content)) {
            return false;
        }
        // The mention is kept only if the text still contains "@" plus the target's name plus a
        // space. With the name Ann, "@Ann hi" matches, but "@Annhi" or text whose mention was
        // deleted falls through to the plain send at the end.
        if (content.contains(String.format("@%s ", atMsg.getChannelUserInfo().name))) {
            if (!checkNetToast()) {
                return false;
            }
            if (checkNeedBindPhone("绑定手机号后才可以频道公屏发言哟～", WellatoStaticEnum.CheckBindPhoneFromType.ENUM_1)) {
                return false;
            }
            // The mentioned user's id travels in the extra map under key 14, next to the text.
            Map<Integer, String> extra = new HashMap<>(1);
            extra.put(14, String.valueOf(atMsg.getChannelUserInfo().userId));
            CoreManager.getSydeDexCore().sendMessage(content, extra);
            long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
            long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
            // Reports where the mention started, together with the current top and sub channel
            // ids. The method then returns true whatever the send outcome was.
            CoreManager.getWellatoStatisticCore().atSendFromWhere(String.valueOf(atMsg.getFromWhere()), String.valueOf(topSid),
                    String.valueOf(subSid), String.valueOf(atMsg.getChannelUserInfo().userId));
            return true;
        }
        return sendMessage(content);
    }

    /**
     * 展现用户菜单
     * @param info
     */
    @CoreClient(coreClientClass = IChannelInfoClient.class)
    public void onShowUserItems(final ChannelUserInfo info) {
        // Assigned before the query is started. The callback below depends on this field.
        mChannelUserInfo = info;
        // The core takes a list of ids, so the single tapped user is wrapped in a one-element
        // list.
        List<Long> channel = new ArrayList<Long>();
        channel.add(info.userId);
        CoreManager.getCore(IFansAndAttentionCore.class).queryUserInChannelInfo(channel).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserInChannelInfo>>() {
                    // This callback reads mChannelUserInfo and ignores replies for any user other
                    // than the one assigned last.
                    @Override
                    public void accept(List<UserInChannelInfo> list) throws Exception {
                        // Drops the reply when the activity is no longer on top, so no dialog pops
                        // over another screen.
                        if (!isActivityOnTop(getActivity())) {
                            return;
                        }

                        // Identity comparison: if another user was tapped since this query
                        // started, the field now holds a different object and this reply is
                        // discarded.
                        if (mChannelUserInfo != info) {
                            return;
                        }
                        // An empty reply means the user's channel location is unknown, so only the
                        // profile card is shown.
                        if (FP.empty(list)) {
                            getDialogManager().showUserInfoDialog(mChannelUserInfo);
                            return;
                        }
                        UserInChannelInfo userInChannelInfo = list.get(0);
                        // Only a user found in the same top channel gets the action menu through
                        // showUserItems; a user located elsewhere gets the profile card.
                        if (userInChannelInfo != null && userInChannelInfo.topSid == CoreManager
                                .getSydeDexCore().getCurrentTopSid()) {
                            showUserItems(mChannelUserInfo);
                            return;
                        }
                        getDialogManager().showUserInfoDialog(mChannelUserInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed query only logs, so the tap shows nothing.
                        MLog.info(TAG, "queryUserInChannelInfo failed: %s", throwable);
                    }
                });
    }

    /**
     * 获取用户禁止发言状态, 必须等到这个状态返回后才能展开 Context Menu
     *
     * @param userId 用户ID
     * @param state 禁言状态
     */
    @CoreClient(coreClientClass = IChannelInfoClient.class)
    public void onUserDisableTypingState(long userId, boolean state, String context) {
        MLog.debug(TAG, "onUserDisableTypingState userId=%d,disableText=%b", userId, state);
        // Besides the on-top check, the context must equal the token from the latest
        // reqDisableChannelActions call; a reply to an older query, or to another requester, is
        // ignored.
        if (!isActivityOnTop(getActivity()) || !TextUtils.equals(context, reqDisableContext)) {         // Activity再顶部检测，不在Top 直接返回
            return;
        }

        // Looks up whether the current user follows the target, then opens the menu only if the
        // target is not the current user and is still the user stored in mChannelUserInfo; when a
        // filter fails, nothing is shown.
        CoreManager.getCore(IFansAndAttentionCore.class).isInAttentionList(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .filter((Predicate<Boolean>) attention -> !CoreManager.getAuthCore().isMe(userId))
                .filter((Predicate<Boolean>) attention -> mChannelUserInfo != null && mChannelUserInfo.userId == userId)
                .doOnSuccess((Consumer<Boolean>) attention -> showUserItemsReal(mChannelUserInfo, state, attention))
                .subscribe();
    }

    /**
     * 互动礼物：推送专属的互动动画
     */
    private boolean checkInteractAnim(UsedMessage usedMessage) {
        // Only interactive gifts in the amuse 1+N template get the dedicated animation. A combo
        // count above 1 marks it as a combo, so 3 gives true and 1 gives false.
        if (usedMessage.isInteractiveGift() && CoreManager.getCore(ITemplateCore.class).isAmuse1PlusN()) {
            boolean isCombo = usedMessage.getComboNum() > 1;
            RxUtils.instance().push("K_RECEIVED_INTERACT_GIFT",
                    new ReceivedInteractiveGiftEvent(usedMessage.propUrl, isCombo, usedMessage.recvUid, usedMessage.uid,
                            usedMessage.getInteractSvga()));
            // Returning true tells the caller in initGiftEffectRxJava to skip the normal seat
            // animation for this gift.
            return true;
        }
        return false;
    }

    /**
     * 发送图片消息
     * @param intent 待发送的图片信息
     */
    public void sendImageMessage(Intent intent) {
        // Paths come from an array extra; if that is absent, the single string extra under the
        // same key is wrapped into a one-element array, which may hold null.
        String[] imgs = intent.getStringArrayExtra("portrait_clip_key");
        if (imgs == null) {
            imgs = new String[]{intent.getStringExtra("portrait_clip_key")};
        }
        if (!checkNetToast() && checkLogin()) {
            for (String img : imgs) {
                YYFileUtils.removeFile(img);
            }
            return;
        }
        // Each path is sent separately, with network and login re-checked for every image. An
        // empty or null entry is logged and skipped.
        for (String img : imgs) {
            if (!TextUtils.isEmpty(img)) {
                if (checkNetToast() && checkLogin()) {
                    CoreManager.getCore(IChannelMessageCore.class).sendImageMessage(img);
                }
            } else {
                MLog.error(TAG, "no picture info.");
            }
        }
    }

    public boolean isSimpleRoom() {
        return isSimpleRoom;
    }

    /**
     * Called after a profile card is opened from the user menus in showUserItemsReal.
     */
    public abstract void reportViewUserCard();

    /**
     * Builds three choices for 1, 5 and 30 minutes; each calls kickOff with the same uid and its
     * minute count.
     */
    private List<ButtonItem> getKickOffConfigs(final long uid) {
        List<ButtonItem> kickOffConfigs = new ArrayList<>(3);
        ButtonItem oneS = new ButtonItem("1分钟不允许进入", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                kickOff(uid, 1);
            }
        });

        ButtonItem fiveS = new ButtonItem("5分钟不允许进入", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                kickOff(uid, 5);
            }
        });

        ButtonItem thirteenS = new ButtonItem("30分钟不允许进入", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                kickOff(uid, 30);
            }
        });

        kickOffConfigs.add(oneS);
        kickOffConfigs.add(fiveS);
        kickOffConfigs.add(thirteenS);
        return kickOffConfigs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Releases the voice bar and the progress dialog, closes the gift dialogs found by tag,
        // and then shuts down both animation managers.
        if (mVoiceBar != null) {
            mVoiceBar.onStop();
        }
        if (timeOutProgressDialog != null) {
            timeOutProgressDialog.hideProcessProgress();
            timeOutProgressDialog = null;
        }
        // Calls getActivity() without a null check, so it depends on the fragment still being
        // attached when onDestroy runs.
        clearGiftDialog();

        if (mGiftManger != null) {
            mGiftManger.onDestroy();
        }
        if (mFullGiftAnimatorManager != null) {
            mFullGiftAnimatorManager.onDestroy(true);
        }
        if (mSendLinkDialog != null && mSendLinkDialog.isShowing()) {
            mSendLinkDialog.dismiss();
        }
        if (mTeamDialog != null) {
            mTeamDialog.dismiss();
        }
        super.onDestroy();

        // Runs after super.onDestroy and resets the shared ChannelUserActions.Config singleton
        // that showUserItemsReal fills with the target user and mUserListener.
        ChannelUserActions.Config.getInstance().clear();
    }

    /**
     * Looks up the three dialog tags on the activity's fragment manager and dismisses whichever
     * are present. "ReceiveGiftDetailDialog" and "ChannelGiftDialog" are the tags this class shows
     * those dialogs with. Also called from onChannelChanged so dialogs from the old channel do not
     * stay open.
     */
    private void clearGiftDialog() {
        //清楚掉之前的显示
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("ReceiveGiftDetailDialog");
        if (fragment != null) {
            if (fragment instanceof DialogFragment) {
                dismissDialog((DialogFragment) fragment);
            }
        }

        fragment = getActivity().getSupportFragmentManager().findFragmentByTag("ChannelGiftDialog");
        if (fragment != null) {
            if (fragment instanceof DialogFragment) {
                dismissDialog((DialogFragment) fragment);
            }
        }
        fragment = getActivity().getSupportFragmentManager().findFragmentByTag("ChargeDialog");
        if (fragment != null) {
            if (fragment instanceof DialogFragment) {
                dismissDialog((DialogFragment) fragment);
            }
        }
    }

    private void dismissDialog(@NonNull DialogFragment dialogFragment) {
        // Skips dismissal once the activity is finishing or destroyed. dismissAllowingStateLoss
        // avoids the exception that a plain dismiss throws after state has been saved.
        if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
            dialogFragment.dismissAllowingStateLoss();
            MLog.error("test", "dismissDialog");
        }
    }

    public void dismissGiftDialog() {
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on the handler, so nothing
        // queued runs against the destroyed view.
        getHandler().removeCallbacksAndMessages(null);
        mShareView.onDestroy();
    }

    /**
     * Reads from the rootView field rather than the parameter, so rootView must already be
     * assigned; onCreateView does this before calling it.
     */
    public void findViews(View view) {
        mGiftEffectWidget = (GiftEffectWidget) rootView.findViewById(com.yy.mobile.framework.R.id.gift_effect);
        // Clicks are throttled to the first one per second. The static isShow flag is set before
        // show() so a second tap cannot open a duplicate detail dialog; errors are swallowed by
        // the empty consumer.
        RxView.clicks(mGiftEffectWidget)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe((Consumer<Unit>) click -> {
                    if (!ReceiveGiftDetailDialog.isShow && !AppHelperUtils.isActivityDestroyed(getActivity())) {
                        ReceiveGiftDetailDialog.isShow = true;
                        ReceiveGiftDetailDialog.newInstance()
                                .show(getActivity().getSupportFragmentManager(), "ReceiveGiftDetailDialog");
                        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                        if (channelInfo != null) {
                            CoreManager.getCore(IWellatoStatisticCore.class).channelGiftNoticeClicked(
                                    String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
                        }
                    }
                }, (Consumer<Throwable>) throwable -> {
                });
        // Replays a gift the prop core already holds, through the single or multi banner path
        // depending on its type. Only mGiftEffectWidget is needed here, so this can run before
        // initGiftEffectRxJava creates the animation managers.
        BitGift gift = CoreManager.getCore(IPropCore.class).initChannelGift();
        if (gift instanceof UsedMessage) {
            showGiftEffect((UsedMessage) gift);
        } else if (gift instanceof UsedMultipleMessage) {
            showMultiGiftEffect((UsedMultipleMessage) gift);
        }
    }

    public void initView() {
        // The simple-room flag is captured at creation, so a later onCurrentChannelUpgraded does
        // not reach this share view. The activity is cast to BaseActivity, so the host must be
        // one.
        mShareView = new ChannelShareView(isSimpleRoom(), true);
        mShareView.onCreate((BaseActivity) getActivity());
        initChatFragment();
        checkSendGiftIcon();
        // After each charge result, until DESTROY, the gift panel is reopened through
        // ChannelGiftDialogShowEvent unless a half or full web window, a HalfWebViewDialog, or the
        // CalviTia dialog state is already occupying the screen.
        RxUtils.instance().addObserver(ChargeResult.class.getName())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Object>) o -> {
                    //判断当前是否显示半窗或全屏窗
                    boolean halfWindowShow = AttachWebDialogUtil.isHalfWindowShow(getActivity());
                    boolean fullWindowShow = AttachWebDialogUtil.isPopWindowShow(getActivity());
                    if (halfWindowShow){
                        MLog.info(TAG, "isHalfWindowShow true");
                        return;
                    }
                    if (fullWindowShow) {
                        MLog.info(TAG, "isPopWindowShow true");
                        return;
                    }

                    if (HalfWebViewDialog.Companion.isShow(getActivity())){
                        MLog.info(TAG, "HalfWebViewDialog show return");
                        return;
                    }
                    //判断livedata中的值显示首充半窗或激活提示，是则不显示免费弹窗
                    CalviTiaViewModel viewModel = CalviTiaDialog.getViewModel(getActivity());
                    // The view model may be null; in that case its two checks are skipped and the
                    // panel event is still pushed.
                    if (viewModel != null) {
                        if (viewModel.isShowDialog().get()) {
                            MLog.info(TAG, "isShowDialog true");
                            return;
                        }
                        if (viewModel.getFirstChargeSuc().get()) {
                            MLog.info(TAG, "getFirstChargeSuc true");
                            return;
                        }
                    }

                    // Reuses the last stored prop id to preselect a gift; 0 is passed when none
                    // has been stored.
                    long generalPropId = CommonPref.instance().getLong("key_gift_propId", 0);
                    RxUtils.instance().push(ChannelGiftDialogShowEvent.class.getName(), new ChannelGiftDialogShowEvent(GiftUserManager.getEmptyUser(), generalPropId));
                    MLog.info(TAG, "ChannelGiftDialogShowEvent show ");
                }, e -> {
                    MLog.error(TAG, "CurrencyChargeMessageEvent err:", e);
                });
    }

    @SuppressLint("CheckResult")
    public void initGiftEffectRxJava() {
        // Both managers draw into the subclass container, which must exist when this runs;
        // onCreateView calls it after findViews and initView.
        final ChannelAnimatorCreatorProxy animatorCreator = new ChannelAnimatorCreatorProxy(getActivity(),
                getFullAnimatorContainer());
        mGiftManger = new CallRoomGiftManger(getActivity(), animatorCreator);
        mFullGiftAnimatorManager = new FullGiftAnimatorManager(getFullAnimatorContainer());
        // Gifts flagged isFromSytaTo are filtered out before any effect. Every remaining gift goes
        // to the banner and the gift-rain check first, and then to exactly one animation path.
        CoreManager.getCore(IPropCore.class).getRevObservable()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .filter((Predicate<UsedMessage>) usedMessage -> !usedMessage.isFromSytaTo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UsedMessage>() {
                    @Override
                    public void accept(UsedMessage usedMessage) throws Exception {
                        showGiftEffect(usedMessage);
                        showEmojRain(usedMessage);
                        if (usedMessage.isFullScreenGift()) {
                            // A full-screen gift is dropped when it comes from another user, has
                            // propsType 14 and a price below 100. For example, such a gift priced
                            // 50 from someone else is skipped, while the same gift sent by the
                            // current user still plays.
                            if (usedMessage.mExpand != null && usedMessage.uid != CoreManager.getAuthCore().getUserId()
                                    && usedMessage.mExpand.propsType == 14 && usedMessage.getPrice() < 100L) {
                                return;
                            }
                            mFullGiftAnimatorManager.addBigGiftInfo(usedMessage);
                        } else {
                            if (checkInteractAnim(usedMessage)) {               //显示专属的礼物
                                MLog.info(TAG, "showInteractAnim:" + usedMessage.propName);
                                return;
                            }
                            // 显示普通的礼物
                            animatorCreator.setSeatPoint(BaseChannelFragment.this, usedMessage.recvUid);
                            mGiftManger.showGiftAnim(usedMessage);
                            MLog.info(TAG, "showGiftAnim：%s", usedMessage);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "giftEffectWidget RevGiftBCEventArgs throwable: %s", throwable);
                    }
                });
        // Multi-receiver gifts: a full-screen gift plays once, using the first converted message
        // relabeled with receiver -1 and a group nickname; an empty conversion plays nothing.
        CoreManager.getCore(IPropCore.class).getMultiRevObservable()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<UsedMultipleMessage>) multipleMessage -> {
                    showEmojRain(multipleMessage);
                    List<UsedMessage> usedMessages = multipleMessage.toUsedMessages();
                    if (multipleMessage.isFullScreenGift()) {
                        if (usedMessages.size() > 0) {
                            UsedMessage usedMessage = usedMessages.get(0);
                            usedMessage.recvNickName = "所有麦上用户";
                            usedMessage.recvUid = -1L;
                            mFullGiftAnimatorManager.addBigGiftInfo(usedMessage);
                        }
                    } else if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType()) {
                        List<Long> recvUids = new ArrayList<>();
                        for (UsedMessage usedMessage : usedMessages) {
                            long recvUid = usedMessage.recvUid;
                            if (recvUid > 0L) {
                                recvUids.add(recvUid);
                            }
                        }
                        mFullGiftAnimatorManager.addFullAnimator(new MultiGiftTask(getContext(), mFullGiftAnimatorManager,
                                multipleMessage, recvUids, this));
                    }
                    showMultiGiftEffect(multipleMessage);
                }, (Consumer<Throwable>) throwable -> MLog.info(TAG,
                        "giftEffectWidget RevMultiGiftBCEventArgs throwable: %s", throwable));
        // Re-evaluates the send-gift icon whenever the channel config changes.
        CoreManager.getCore(IChannelConfigCore.class).onChannelConfigUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(config -> {
                    checkSendGiftIcon();
                });

        // An external request to open the gift panel uses the empty user and source 0.
        RxBus.getDefault().register(EventOpenChannelGiftDialog.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<EventOpenChannelGiftDialog>) eventOpenChannelGiftDialog -> {
                            showGiftDialog(GiftUserManager.getEmptyUser(), 0);
                        }
                        , RxUtils.errorConsumer("EventOpenChannelGiftDialog"));
    }

    // 获取全屏动画层容器
    public abstract ViewGroup getFullAnimatorContainer();

    // 检查是否显示赠送礼物的图标
    public abstract void checkSendGiftIcon();

    /**
     * Empty hooks for subclasses. onFirstGiftPrePlay runs just before a banner effect is shown
     * while the widget is still GONE.
     */
    public void initChatFragment() {
    }

    public void onDismissVoicePanel() {
    }

    public void onFirstGiftPrePlay() {
    }

    /**
     * Must return a mutable list, because showUserItemsReal inserts items into it.
     */
    @NonNull
    public abstract List<ButtonItem> getMicItems(ChannelUserInfo user, long currentTopSid, long currentSubSid);

    @Override
    public abstract SeatPoint getUserSeatPoint(long userId);

    @Override
    public abstract List<SeatPoint> getUserSeatPoints(List<Long> userIds);

    public void confirmKickOff(final long uid) {
        // The popup has no title; it lists the three kick durations and a cancel label.
        getDialogManager().showCommonPopupDialog(
                null,
                getKickOffConfigs(uid),
                getString(R.string.cancel)
        );
    }

    /**
     * 踢人，单位为分钟数
     * @param uid uid
     * @param time time
     */
    private void kickOff(long uid, int time) {
        // Returns silently without cached login info, and with a toast when no channel info exists
        // yet.
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (CoreManager.getUserCore().getCacheLoginUserInfo() == null) {
            return;
        } else if (channelInfo == null) {
            toast("频道尚未初始化完成，请稍候再试..");
            return;
        }
    }

    /**
     * 当前用户能否禁止目标用户在公屏发言
     */
    final boolean canProhibitTyping(ChannelUserInfo user) {
        // True when the current user has admin power in the current top and sub channel and a
        // strictly higher role than the target there, or when the target is the current user. For
        // example, 200 against 100 gives true, while equal roles give false.
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        boolean hasAdminPower = CoreManager.getCore(IChannelRoleCore.class).hasAdminPower(topSid, subSid);
        int myRole = CoreManager.getCore(IChannelRoleCore.class).getRole(topSid, subSid);
        int otherRole = user.getRole(subSid);
        return (hasAdminPower && myRole > otherRole) || CoreManager.getAuthCore().isMe(user.userId);
    }

    /**
     * 查询目标用户的禁言状态，结果通过 onUserDisableTypingState 返回
     * @param userId 用户ID
     */
    final void reqDisableChannelActions(final long userId) {
        final long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        final long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        // A fresh random token per query. A newer query overwrites it, which turns replies to
        // older queries stale in onUserDisableTypingState.
        reqDisableContext = getClass().getSimpleName() + (UUID.randomUUID().toString());
        CoreManager.getCore(IChannelPermission.class).queryUserTyping(userId, topSid, subSid, reqDisableContext);
    }

    @Deprecated
    final void showUserItemsReal(final ChannelUserInfo user, final boolean state, final boolean attention) {
        if (user == null) {
            return;
        }
        MLog.debug(TAG, "showUserItemsReal userId=%d,disableText=%b", user.userId, state);

        // Closes the progress dialog opened by showUserItems, whichever branch follows.
        getTimeOutProgressDialog().hideProcessProgress();
        // For the current user, only mic items plus a leading profile entry are offered; with no
        // mic items, the profile card opens directly.
        if (CoreManager.getAuthCore().isMe(user.userId)) {
            List<ButtonItem> buttonItemList = getMicItems(user,
                    CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
            if (FP.empty(buttonItemList)) {
                getDialogManager().showUserInfoDialog(user);
            } else {
                ButtonItem userInfoButtonItem = new UserItems.UserButtonItem(user);
                userInfoButtonItem.setClickListener(new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        getDialogManager().showUserInfoDialog(user);
                        reportViewUserCard();
                        CoreManager.getWellatoStatisticCore().reportEvent1013_0041("3", "" + user.userId);
                    }
                });
                buttonItemList.add(0, userInfoButtonItem);
                getDialogManager().showCommonPopupDialog(buttonItemList, getString(2131755667));
            }
            return;
        }

        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        boolean isSecondSid = CoreManager.getCore(IChannelInfoCore.class).isSecondSid(subSid);

        // 非管理员，直接展示用户资料卡
        if (!CoreManager.getCore(IChannelRoleCore.class).hasStrictAdminPower()) {
            getDialogManager().showUserInfoDialog(user, 0, new UserInfoViewModel.SendGiftCallback() {
                @Override
                public void onSendGift() {
                    MLog.info(TAG, "onSendGift user=" + String.valueOf(user));
                    showGiftDialog(user, 1);
                }

                @Override
                public void onSendInteractiveGift() {
                    showGiftDialog(user, 1, 1);
                }
            });
            reportViewUserCard();
            return;
        }

        // The shared singleton is reconfigured on every call, with roles taken from the cache and
        // sub-channel actions enabled only when topSid differs from subSid.
        List<ButtonItem> buttonItemList = ChannelUserActions.Config.getInstance()
                .setTargetUser(user)
                .setMyRole(CoreManager.getCore(IChannelRoleCore.class).getRole())
                .setOtherRole(user.getRole())        // 取缓存里的角色
                .setIsSecondary(isSecondSid)
                .setCanDoSubChannel(topSid != subSid)
                .setOnlyRole(false)
                .setSid(topSid, subSid)
                .setUserActions(mUserListener)
                .setIsSimpleRoom(isSimpleRoom())
                .buildItems();

        List<ButtonItem> micItems = getMicItems(user, topSid, subSid);
        // Mic actions go before the management items.
        if (!micItems.isEmpty()) {
            buttonItemList.addAll(0, micItems);
        }
        // 可以管理此频，显示禁止用户在公屏说话选项
        if (canProhibitTyping(user)) {
            // The item receives the inverted state, so it offers to toggle typing permission.
            buttonItemList.add(new UserItems.UserDisableTypingItem(user, !state));
        }

        // insertPosition tracks the head block. With both optional buttons the order becomes send
        // gift at 0, follow at 1, profile at 2, then mic items and management entries.
        int insertPosition = 0;
        if (isShowSendGiftBtn()) {
            ButtonItem sendGift = new ButtonItem("送礼物", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    showGiftDialog(user, 1);
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0041("1", "" + user.userId);
                }
            });
            sendGift.drawableLeftResId = 2131231650;
            buttonItemList.add(insertPosition, sendGift);
            insertPosition++;
        }
        if (!attention) {
            ButtonItem attentionBtn = new ButtonItem("关注", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    CoreManager.getCore(IFansAndAttentionCore.class).addAttentionUser(user.userId);
                    CoreManager.getCore(IWellatoStatisticCore.class).reportAttentionClick("0", "" + user.userId);
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0041("2", "" + user.userId);
                }
            });
            attentionBtn.drawableLeftResId = 2131231988;
            buttonItemList.add(insertPosition, attentionBtn);
            insertPosition ++;

        }
        if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType()) {
            YypTemplateUser.ChannelUserPrivileges privileges = CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges();

            int userPositionId = CoreManager.getCore(ITemplateCore.class).getMicPosition(user.userId);
            // A mic position below 0 means the target holds no seat, so the hug-up action passes
            // -1; otherwise the hug-down action passes the target's seat index.
            if (privileges.getAbleHugMic() && userPositionId < 0) {//抱麦上麦
                buttonItemList.add(new ButtonItem("抱TA上麦", () -> {
                    optMic(user.userId, -1, YypTemplateMic.OptMicType.HUG_MIC);
                }));
            } else if (privileges.getAbleHugMic() && userPositionId >= 0) {//抱麦下麦
                buttonItemList.add(new ButtonItem("抱TA下麦", () -> {
                    optMic(user.userId, userPositionId, YypTemplateMic.OptMicType.KICK_MIC);
                }));
            }
        }

        // Management items are grouped before the emptiness check, so a list that held only such
        // items still leads to a popup with one grouped entry.
        mergeManagerOperation(buttonItemList, user);

        if (FP.empty(buttonItemList)) {
            getDialogManager().showUserInfoDialog(user);
        } else {
            // 查看资料
            ButtonItem userInfo = new UserItems.UserButtonItem(user);
            userInfo.setClickListener(new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    getDialogManager().showUserInfoDialog(user, 0, new UserInfoViewModel.SendGiftCallback() {
                        @Override
                        public void onSendGift() {
                            MLog.info(TAG, "onSendGift user=" + String.valueOf(user));
                            showGiftDialog(user, 1);
                        }

                        @Override
                        public void onSendInteractiveGift() {
                            showGiftDialog(user, 1, 1);
                        }
                    });
                    reportViewUserCard();
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0041("3", "" + user.userId);
                }
            });

            buttonItemList.add(insertPosition, userInfo);
            getDialogManager().showCommonPopupDialog(buttonItemList, getString(2131755667));
        }
    }

    /**
     * 对管理操作按钮合并
     * @param buttonItemList buttonItemList
     * @param user ChannelUserInfo
     */
    private void mergeManagerOperation(List<ButtonItem> buttonItemList, final ChannelUserInfo user) {
        // Moves every ChannelUserItem that counts as a manager operation into one
        // UserManagerOperationItem appended at the end, keeping their order. Iterator.remove makes
        // removal during the loop allowed; when none match, the list is left untouched.
        if (buttonItemList == null || buttonItemList.isEmpty()) {
            return;
        }
        List<ButtonItem> itemsForOperation = new ArrayList<>();
        Iterator<ButtonItem> iterator = buttonItemList.iterator();
        while (iterator.hasNext()) {
            ButtonItem next = iterator.next();
            if (!(next instanceof ChannelUserActions.ChannelUserItem)
                    || !ChannelUserActions.isManagerOperation((ChannelUserActions.ChannelUserItem) next)) {
                continue;
            }
            itemsForOperation.add(next);
            iterator.remove();
        }
        if (itemsForOperation.isEmpty()) {
            return;
        }
        buttonItemList.add(new UserItems.UserManagerOperationItem(itemsForOperation, getDialogManager(), user.userId));
    }

    private void showWifiPrompt() {
        // Only a toast; opening the mic continues on any network.
        if (!NetworkUtils.isWifiActive(getContext())) {
            toast("当前正在使用非Wifi网络，带上耳麦说话更省流量哦~");
        }
    }

    /**
     * 分享频道
     */
    public void shareChannel() {
        // Checks network, then login; without login the login dialog opens instead of the share
        // menu.
        if (!checkNetToast()) {
            return;
        }
        if (!CoreManager.getAuthCore().isLogined()) {
            showLoginDialog();
            return;
        }
        showShareDialog();
    }

    /**
     * 显示小游戏分享详情
     */
    public void showGameInviteDetail() {
        // The dialog is created once, so the simple-room flag it receives is the one at first
        // creation.
        if (mTeamDialog == null) {
            mTeamDialog = StartTeamDialogFragment.newInstance(isSimpleRoom());
        }
        mTeamDialog.show(getFragmentManager());
        CoreManager.getCore(IWellatoStatisticCore.class).reportInvitePlatform(0, isSimpleRoom);
    }

    /**
     * 更新频道收藏状态
     * @param favor true:已收藏
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannel(boolean favor) {
        // Stores the state before notifying the listener, so isFavorite() already returns the new
        // value inside the callback.
        isFavorite = favor;
        if (mChannelCollectionChange != null) {
            mChannelCollectionChange.changeCollection(isFavorite);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannelFail() {
        toast("查询频道收藏状态失败");
    }

    /**
     * 显示分享菜单
     */
    public void showShareDialog() {
        // The broadcast-to-lobby entry comes first and appears only when isAdminOr(true) holds.
        // Each entry carries its own listener holding a weak reference to this fragment.
        if (mShareDialog == null) {
            mShareDialog = ShareDialog.newInstance("邀请好友");
        }
        List<ShareItem> sharePlatforms = new ArrayList<>();
        if (CoreManager.getTemplateCore().isAdminOr(true)) {
            sharePlatforms.add(new ShareItem(4, "发房间广播到大厅", 2131231668, new ShareSquareListener(this)));
        }
        sharePlatforms.add(new ShareItem(0, "微信好友", 2131231673, new ShareWechatListener(this)));
        sharePlatforms.add(new ShareItem(1, "QQ好友", 2131231642, new ShareQQListener(this)));
        sharePlatforms.add(new ShareItem(5, "多玩好友", 2131231573, new ShareYYListener(this)));
        sharePlatforms.add(new ShareItem(6, "我的粉丝", 2131231577, new ShareMyFansListener(this)));
        sharePlatforms.add(new ShareItem(7, "复制ID", 2131231565, new ShareCopyListener(this)));
        mShareDialog.setPlatForms(sharePlatforms);
        mShareDialog.show(getChildFragmentManager(), "shareDialog");
    }

    private void onShareWechat() {
        // Shares, closes the menu, then reports invite platform 1 and share type "1" with the
        // current channel ids.
        showShare(ShareProduct.WECHAT_FRIENDS);
        mShareDialog.dismiss();
        CoreManager.getCore(IWellatoStatisticCore.class).reportInvitePlatform(1, isSimpleRoom);
        CoreManager.getCore(IWellatoStatisticCore.class).reportShareTo("1", "", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()), String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
    }


    private void onShareQQ() {
        // When the client app is not installed, this returns after a toast and leaves the share
        // menu open.
        if (!APPcheckInstall.isQQClientAvailable(BasicConfig.getInstance().getAppContext())) {
            toast("请先安装QQ客户端");
            return;
        }
        showShare(ShareProduct.QQ);
        mShareDialog.dismiss();
        CoreManager.getCore(IWellatoStatisticCore.class).reportInvitePlatform(2, isSimpleRoom);
        CoreManager.getCore(IWellatoStatisticCore.class).reportShareTo("2", "", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()), String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
    }


    private void onShareYY() {
        // Shares through mShareView when present; the menu closes and stats are reported in any
        // case.
        if (mShareView != null) {
            mShareView.shareYY();
        }
        mShareDialog.dismiss();
        CoreManager.getCore(IWellatoStatisticCore.class).reportInvitePlatform(3, isSimpleRoom);
        CoreManager.getCore(IWellatoStatisticCore.class).reportShareTo("3", "", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()), String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
    }


    private void onShareMyFans() {
        // Stats are reported before the check. When fans can be shared, the invite-info request is
        // answered later by getInviteFansInfo or getInviteFansInfoFailed, and the user's own
        // details are requested if they are not cached.
        CoreManager.getCore(IWellatoStatisticCore.class).reportShareTo("4", "", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()), String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
        CoreManager.getCore(IWellatoStatisticCore.class).reportInvitePlatform(4, isSimpleRoom);
        if (mShareDialog.isCanShareFans()) {
            MLog.debug("share_TAG", "shareToFansCallback", "");
            CoreManager.getCore(IFansAndAttentionCore.class).requestInviteFansInfo();
            if (CoreManager.getUserCore().getCacheLoginUserInfo() == null) {
                CoreManager.getUserCore().requestDetailUserInfo(CoreManager.getAuthCore().getUserId(), true);
            }
        } else if (!mShareDialog.isCanShareFans()) {       // 粉丝数为0，提示去关注
            toast("还没有人关注你哦，快叫上小可爱们关注你吧！");
        } else {
            toast("网络连接失败，请重新邀请");
        }
        mShareDialog.dismiss();
    }

    private void onShareSquare() {
        // The menu closes first. Deny code 7 shows the permission message and stops; any other
        // code continues to the team dialog.
        mShareDialog.dismiss();
        int broadcastDenyCode = ChannelBroadcastPermission.getBroadcastDenyCode();
        if (broadcastDenyCode == 7) {
            String broadcastDenyMessage = ChannelBroadcastPermission.getBroadcastDenyMessage(broadcastDenyCode);
            SingleToastUtil.showToast(broadcastDenyMessage);
            return;
        }
        CoreManager.getCore(IWellatoStatisticCore.class).reportInvitePlatform(0, isSimpleRoom);
        showGameInviteDetail();
    }

    private void onShareCopy() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportShareTo("5", "", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()), String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
        CoreManager.getCore(IWellatoStatisticCore.class).reportInvitePlatform(5, isSimpleRoom);
        try {
            MLog.verbose(TAG, "Click the custom \"copy to clipboard\" text=" + makeCopyText() + " mContext = " + getContext());
            // A toast appears only when the clipboard write reports success; any exception is
            // logged, and the menu closes either way.
            if (ClipboardUtil.setText("content", makeCopyText())) {
                Toast.makeText(BasicConfig.getInstance().getAppContext(), "复制ID成功，请前往游戏中粘贴给好友", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            MLog.error(this, "Click the custom \"copy to clipboard\" error!", e);
        }
        mShareDialog.dismiss();
    }

    /**
     * Formats a string resource with the current channel id; without channel info it toasts and
     * returns an empty string.
     */
    private String makeCopyText() {
        MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        if (mobileChannelInfo == null) {
            MLog.warn(TAG, "buildInviteMsg mobileChannelInfo is null. Don't send invite msg.");
            toast("请检查您是否在该频道内！");
            return "";
        }
        return getContext().getResources().getString(2131755547, mobileChannelInfo.channelId);
    }

    /**
     * 已有游戏组队链接时发送到公屏，否则打开游戏组队页面
     */
    public void checkGroupInvite() {
        if (getActivity() == null) {
            return;
        }
        // Requires an attached activity and a logged-in user. An existing secret code is offered
        // for posting to the public chat; otherwise the web page for creating one opens.
        if (checkLogin()) {
            IGameLinkCore core = CoreManager.getCore(IGameLinkCore.class);
            String secretCode = core.getSecretCode();
            if (!FP.empty(secretCode)) {
                showSendTickerDialog(secretCode);
            } else {                      // 还没有链接，直接跳相关的游戏组队界面
                NavigationUtils.toJSSupportedWebView(getActivity(), ApiUrls.gameLinkPkgUrl);
            }
        }
    }

    public void showSendTickerDialog(final String content) {
        // Confirming sends the code through the plain sendMessage path and reports result 0;
        // cancelling reports 1.
        getDialogManager().showOkCancleCancelBigTips("发送游戏组队链接", "你已获取游戏组队链接，发到公屏让大家进入你的游戏组队吧!"
                , "发送", Color.parseColor("#ffc600"),  "取消", Color.parseColor("#666666"), true,
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        reportSendLink(1);
                    }
                    @Override
                    public void onOk() {
                        sendMessage(content);
                        reportSendLink(0);
                    }
                });
    }

    public void showLinkDialog() {
        List<ButtonItem> items = new ArrayList<>();
        items.add(new ButtonItem(getString(2131755755), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                checkGroupInvite();
                CoreManager.getCore(IWellatoStatisticCore.class).reportLinkEntrance(isSimpleRoom());
            }
        }));
        items.add(new ButtonItem(getString(2131755811), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                // The user's details are fetched when they are not cached, but only users with
                // strict admin power reach the input dialog.
                if (CoreManager.getUserCore().getCacheLoginUserInfo() == null) {
                    CoreManager.getCore(IUserCore.class).requestDetailUserInfo(CoreManager.getAuthCore().getUserId(), true);
                }
                if (CoreManager.getCore(IChannelRoleCore.class).hasStrictAdminPower()) {
                    showSendLinkInputDialog();
                } else {
                    toast("仅管理员及以上身份可使用该功能");
                }
                CoreManager.getCore(IWellatoStatisticCore.class).reportCustomLink();
            }
        }));
        getDialogManager().showCommonPopupDialog(null, items, getString(2131755667));
    }

    public boolean isVoicePanelShowing() {
        return mVoiceMenu != null && mVoiceMenu.isShowing();
    }

    public boolean isMember() {
        // Compares the cached role in the current channel against 100.
        return CoreManager.getCore(IChannelRoleCore.class).getRole() >= 100;
    }

    public boolean isShowSendGiftBtn() {
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        // The send-gift button shows whenever the current channel's isSendGift value is non-zero.
        return CoreManager.getCore(IChannelConfigCore.class).getChannelConfig(topSid, subSid).isSendGift != 0;
    }

    public void closeChannelAudioCapture() {
        if (!checkActivityValid()) {
            return;
        }
        if (!checkNetToast()) {
            return;
        }
        CoreManager.getMediaCore().closeAudioCapture(true);
    }

    public void goNetworkSettings() {
        Intent intentToSetting = new Intent();
        // First tries an explicit settings component; if no activity resolves for it, the general
        // Settings action is used. A failed start is caught and shown as a toast.
        intentToSetting.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
        intentToSetting.setAction("android.intent.action.VIEW");
        if (getContext().getPackageManager().resolveActivity(intentToSetting, 0) == null) {
            intentToSetting = new Intent(Settings.ACTION_SETTINGS);
        }

        try {
            startActivity(intentToSetting);
        } catch (ActivityNotFoundException e) {
            MLog.error(this, e);
            toast("跳转到设置页面失败，请手动设置");
        }
    }

    /**
     * 点击了音乐按钮，打开音乐播放页
     */
    public void clickMusicBtn() {
        // Login is checked before network here, while openChannelMic checks the activity first.
        if (!checkLogin()) {
            return;
        }
        if (!checkNetToast()) {
            return;
        }
        PlayMusicActivity.launch(getContext(), 0);
    }

    /**
     * 显示音量调节面板
     * @param anchor 锚点
     */
    public void showVoicePanel(View anchor) {
        // The menu is bound to the anchor of the first call; later anchors are ignored. It is
        // shown only while the activity is alive.
        if (mVoiceMenu == null) {
            mVoiceMenu = new VolumePanelMenu(anchor);
        }
        if (getActivity() != null && !getActivity().isFinishing()) {
            mVoiceMenu.show(mDismissVoiceCb);
        }
    }

    public void showVoiceBar(View anchor) {
        // The first call creates the bar with this anchor; later calls only refresh its data and
        // keep the original anchor.
        if (mVoiceBar == null) {
            mVoiceBar = new ChannelChangeVoiceBar(anchor, (BaseActivity) getActivity());
        } else {
            mVoiceBar.initData();
        }
        mVoiceBar.show(mDismissVoiceBarCb);
    }

    public void hideVoiceBar() {
        if (mVoiceBar != null) {
            mVoiceBar.dismiss();
        }
    }

    public void openChannelMic() {
        if (!checkActivityValid()) {
            return;
        }
        if (!checkLogin()) {
            return;
        }
        if (!checkNetToast()) {
            return;
        }
        // All three checks must pass before the Wi-Fi hint and the open-mic request.
        showWifiPrompt();
        CoreManager.getMediaCore().openMic(true);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onCurrentChannelUpgraded() {
        // Only the flag changes; mShareView and the team dialog keep the value they were created
        // with.
        isSimpleRoom = false;
    }

    @CoreClient(coreClientClass = SignInClient.class)
    public void onGetSignedFlag(boolean isSuccess, boolean signed) {
        // A failed query leaves the previous value in place.
        if (isSuccess) {
            isSigned = signed;
        }
    }

    @CoreClient(coreClientClass = SignInClient.class)
    public void onSignIn(boolean signedSuccess, String errorMsg) {
        MLog.debug(TAG, "onSignIn msg = " + errorMsg);
        // The in-flight flag is cleared on both outcomes so the user can retry. On success the
        // signed list opens with errorMsg passed as its message.
        signing = false;
        if (signedSuccess) {
            isSigned = true;
            NavigationUtils.toSignedList(getContext(), CoreManager.getSydeDexCore().getCurrentTopSid(), true, errorMsg);
        } else {
            toast("今日签到失败:" + errorMsg);
        }
    }

    /**
     * 签到
     */
    public void signIn() {
        if (!checkLogin()) {
            return;
        }
        if (!checkNetToast()) {
            return;
        }

        // A top channel id of 0 means no channel is joined yet, so this only logs.
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        if (topSid == 0) {
            MLog.warn(TAG, "尚未进入频道");
            return;
        }
        if (isSigned) {
            NavigationUtils.toSignedList(getContext(), topSid, false, "");
        } else {
            MobileChannelRole role = CoreManager.getSydeDexCore().getCurrentLoginUserRole();
            if (role == null) {
                return;
            }
            // Without a role, or while a request is in flight, the tap is ignored. Only roles
            // above member may send the request; others get a toast.
            if (signing) {
                return;
            }
            if (role.moreThanMember()) {
                signing = true;
                CoreManager.getCore(IProtocol.class).signInChannel(CoreManager.getAuthCore().getUserId(), CoreManager.getSydeDexCore().getCurrentTopSid());
            } else {
                toast(2131755558);
            }
        }
    }

    public void showShare(ShareProduct product) {
        if (mShareView != null) {
            mShareView.shareChannel(product);
        }
    }

    /**
     * 发送游戏组队链接事件的统计
     * @param result 0:发送成功；1:取消
     */
    private void reportSendLink(int result) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportSendLinkResult(result);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The order matters: findViews reads rootView, initView builds the share view, and
        // initGiftEffectRxJava needs the subclass animation container.
        rootView = inflater.inflate(getLayoutId(), container, false) ;
        initArgs() ;
        findViews(rootView) ;
        initView() ;
        onSavedInstanceHasBeenCalled = false;
        initGiftEffectRxJava();
        return rootView  ;
    }

    public void initArgs(){
        // Called from onCreateView, so getContext() is available here.
        mBottomY = ResolutionUtils.getScreenHeight(getContext()) - ResolutionUtils.getStatusBarHeight(getContext());
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public abstract int getLayoutId();

    public void setChannelCollectionChange(IChannelCollectionChange collectionChange) {
        mChannelCollectionChange = collectionChange;
    }

    public TimeOutProgressDialog getTimeOutProgressDialog() {
        // The dialog is built with the current activity on first use and after onDestroy has
        // nulled it.
        if (timeOutProgressDialog == null) {
            timeOutProgressDialog = new TimeOutProgressDialog(getActivity());
        }
        return timeOutProgressDialog;
    }

    /**
     * 隐藏 Panel
     */
    public void hideVoicePanel() {
        if (mVoiceMenu != null) {
            mVoiceMenu.dismiss();
        }
    }

    @CoreClient(coreClientClass = IChannelInfoClient.class)
    public void onGetApplyGuildResult(boolean isSuccess, String error) {
        // Closes the open dialog before reporting the result as a toast.
        getDialogManager().dismissDialog();
        if (isSuccess) {
            toast("已提交申请，请等待会长/VP审核");
        } else {
            MLog.info(TAG, error);
            toast("当前网络不稳定，请重试");
        }
    }

    @CoreClient(coreClientClass = IChannelMessageClient.class)
    public void onSendImageError(final CoreError coreError) {
        MLog.error(TAG, "onSendImageError %s", coreError.message);
        toast("发送图片失败，请重试!");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onFavorChannel(boolean isSuccess, long channelId, boolean isFromStrategy) {
        // Success updates the flag, the ChannelMenu singleton and the listener. Toasts appear only
        // when isFromStrategy is false, with different string resources for simple and normal
        // rooms; failure leaves the flag unchanged.
        if (isSuccess) {
            isFavorite = true;
            ChannelMenu.getInstance().notifyChange(isFavorite);
            if (mChannelCollectionChange != null) {
                mChannelCollectionChange.changeCollection(isFavorite);
            }
            if (!isFromStrategy) {
                if (isSimpleRoom()) {
                    toast(2131755189);
                } else {
                    toast(2131755187);
                }
            }
        } else {
            if (!isFromStrategy) {
                if (isSimpleRoom()) {
                    toast(2131755188);
                } else {
                    toast(2131755186);
                }
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRevertFavorChannel(boolean isSuccess, long channelId) {
        // Only success changes the state, and no toast is shown.
        if (isSuccess) {
            isFavorite = false;
            ChannelMenu.getInstance().notifyChange(isFavorite);
            if (mChannelCollectionChange != null) {
                mChannelCollectionChange.changeCollection(isFavorite);
            }
        }
    }

    /**
     * 分享链接成功
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void shareLinkSuccess(String msg) {
        MLog.info(TAG, "shareLinkSuccess :%s", msg);
        // An empty server message falls back to a default text.
        toast(FP.empty(msg) ? "分享成功" : msg);
    }

    /**
     * 分享链接失败
     * @param msg msg
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void shareLinkFailed(String msg) {
        MLog.info(TAG, "shareLinkFailed :%s", msg);
        toast(FP.empty(msg) ? "分享链接失败" : msg);
    }

    /**
     * 获取邀约链接
     * @param data ShareLinkReq.Data
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void getShareLinkBC(ShareLinkReq.Data data) {
        MLog.info(TAG, "getShareLinkBC %s", data);
        // 服务器广播回来的数据
        if (data != null) {
            // Converts the broadcast into a family text message stamped with the local time and
            // appends it to the channel chat.
            ChannelFamilyTextMessage message = new ChannelFamilyTextMessage();
            message.timeStamp = System.currentTimeMillis();
            message.familyText = data.shareLink;
            message.nickname = data.nick;
            message.uid = StringUtils.safeParseLong(data.uid);
            message.logoIndex = StringUtils.safeParseInt(data.logoIndex);
            message.logoUrl = data.logoUrl;

            // An explicit role is parsed first; otherwise the sender's role in the current sub
            // channel is used, or 25 when the sender is not online.
            if (!FP.empty(data.role)) {
                message.role = StringUtils.safeParseInt(data.role);
            } else {
                ChannelUserInfo onlineUser = CoreManager.getCore(IOnlineUserCore.class).getOnlineUser(message.uid);
                message.role = onlineUser != null ? onlineUser.getRole(CoreManager.getSydeDexCore().getCurrentSubSid()) : 25;
            }
            // Any role below 25 is raised to 25, so "10" becomes 25 while 100 stays 100.
            if (message.role < 25) {              // 防止服务器下发的值不对
                message.role = 25;
            }

            message.gender = StringUtils.safeParseInt(data.gender);
            try {
                // If medal conversion throws, the error is logged and the message is still added
                // without medals.
                message.userMedals = MedalConverter.toUserMedals(data.medals);
            } catch (Exception e) {
                MLog.error(TAG, "medal anim error");
            }
            message.familyMedal = data.familyMedal;
            message.channelMedals = data.mChannelMedalsList;
            CoreManager.getCore(IChannelChatCore.class).addChannelMessage(message);
        }
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void getInviteFansInfo(long inviteNum, long fansNum, long memberFansNum) {
        MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        if (mobileChannelInfo == null) {
            MLog.error(TAG, "getInviteFansInfo channel is null topSid: %s", CoreManager.getSydeDexCore().getCurrentTopSid());
            toast("获取频道信息失败，请重试");
            return;
        }
        MLog.debug(TAG, "getInviteFansInfo inviteNum :%s  fansNum :%s memberFansNum :%s  isLock:%s  guestAccessLimit:%s", inviteNum, fansNum, memberFansNum, mobileChannelInfo.locked, mobileChannelInfo.guestAccessLimit);
        // Either a guest access limit or a locked channel marks the invitation as limited.
        boolean isLimited = mobileChannelInfo.guestAccessLimit || mobileChannelInfo.locked;

        getDialogManager().showInviteFansDialog(true, inviteNum, fansNum, memberFansNum, isLimited, isAllFans -> {
            // Inviting all fans sends code 0 and member fans sends code 1. Channel info is read
            // again at confirm time, because the channel may have changed while the dialog was
            // open.
            final int inviteCode = isAllFans ? 0 : 1;
            // 确认时，再次获取频道信息
            MobileChannelInfo mobileChannelInfo1 = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
            if (mobileChannelInfo1 != null && !FP.empty(mobileChannelInfo1.channelId)) {
                // Fetches the current user's own profile with a 3 second timeout; an empty
                // nickname or an error stops the invite with a toast.
                CoreManager.getUserCore().getUser(CoreManager.getAuthCore().getUserId())
                        .timeout(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<UserInfo>) userInfo -> {
                            if (!FP.empty(userInfo.nickName)) {
                                realSaveFans(userInfo.nickName, inviteCode, mobileChannelInfo1.channelId);
                            } else {
                                MLog.info(TAG, "showInviteFansDialog requestUser name is null");
                                toast("获取个人信息失败，请重试");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.info(TAG, "showInviteFansDialog requestUser error: %s", throwable);
                                toast("获取个人信息失败，请重试");
                            }
                        });
            } else {
                MLog.error(TAG, "showInviteFansDialog onConfirm channel is null topSid: %s", CoreManager.getSydeDexCore().getCurrentTopSid());
                toast("获取频道信息失败，请重试");
            }
        });
    }

    private void realSaveFans(String name, int inviteCode, String channelId) {
        MLog.info(TAG, "realSaveFans name: %s inviteCode: %s channelId : %s  topSid: %s  subSid: %s", name, inviteCode, channelId, CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
        CoreManager.getCore(IFansAndAttentionCore.class).saveInviteFans(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid(), channelId, name, inviteCode);
        CoreManager.getCore(IWellatoStatisticCore.class).reportSendFansInvite();
        // Code 0 is reported as "all"; any other code is reported as "member".
        String eventLabel = "all";      // 0：所有粉丝
        if (inviteCode != 0) {
            eventLabel = "member";      // 非 0：成员粉丝
        }
        CoreManager.getCore(IWellatoStatisticCore.class).reportFansInviteParam(eventLabel);
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void getInviteFansInfoFailed() {
        MLog.info(TAG, "getInviteFansInfoFailed");
        toast("分享数据获取失败，请重试");
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void saveInviteFans(String errorMsg) {
        // An empty errorMsg means success and shows the default success text; otherwise the server
        // text is shown.
        toast(FP.empty(errorMsg) ? "邀请粉丝成功" : errorMsg);
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void saveInviteFansFailed(String errorMsg) {
        toast(FP.empty(errorMsg) ? "邀请粉丝失败，请重试" : errorMsg);
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void savePiazzaBCSuc(String topsid){
        // Acts only when the broadcast's topsid equals "999999"; other ids are ignored.
        if (topsid.equals(String.valueOf(999999L))) {
            getDialogManager().showHighLightOkWithTitle("发送成功", "正在找人一起玩", "确定", "去大厅", true, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {
                    // The cancel callback reports the click and opens MainActivity on tab 0, child
                    // tab 0, with CLEAR_TOP; the ok callback does nothing.
                    CoreManager.getCore(IWellatoStatisticCore.class).reportInviteSquareSendFollow(isSimpleRoom);
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("TARGET_TAB_KEY", 0);
                    intent.putExtra("TARGET_CHILD_TAB_KEY", 0);
                    startActivity(intent);
                }

                @Override
                public void onOk() {

                }
            });
        }
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void onBroadcastTextFailed() {
        toast("全频道广播失败");
    }


    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void savePiazzaBCFailed(String message, String topsid){
        // Same topsid filter as the success path; the server message is shown as is.
        if (topsid.equals(String.valueOf(999999L))) {
            toast(message);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onStart() {
        super.onStart();
        // Resetting the flag here and in onResume marks fragment transactions as allowed again
        // after a saved state.
        onSavedInstanceHasBeenCalled = false;
    }

    /**
     * 页面重新获取焦点时调用
     */
    @Override
    public void onResume() {
        super.onResume();
        onSavedInstanceHasBeenCalled = false;
    }

    /**
     *      按不按Home键都会调用
     */
    @Override
    public void onPause() {
        super.onPause();
        // Closes the volume panel whenever the fragment pauses, so it does not linger over another
        // screen.
        hideVoicePanel();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelChanged(ChannelInfo info) {
        // Closes the gift-related dialogs found by tag on every channel change.
        clearGiftDialog();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 状态保存后就不让用FragmentManager执行事物了，否则后续有可能会丢失
        onSavedInstanceHasBeenCalled = true;
    }


    // 显示发送自定义组队链接输入框
    private void showSendLinkInputDialog() {

        // The dialog is built once with a theme resource; later calls reuse it and reconfigure its
        // window.
        if (mSendLinkDialog == null) {
            mSendLinkDialog = new AlertDialog.Builder(getActivity(), 2131820856).create();
            mSendLinkDialog.setCancelable(true);
            mSendLinkDialog.setCanceledOnTouchOutside(true);
        }

        // The window is configured after show(), once the dialog has created its window; it is
        // stretched to full screen and its content replaced with the input layout.
        mSendLinkDialog.show();
        final Window window = mSendLinkDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setContentView(2131493447);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the input field work with the soft keyboard; the
        // input mode keeps the keyboard visible and pans the window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        View backgroundView = window.findViewById(R.id.rl_root);
        backgroundView.setOnClickListener(new BaseChannelFragment$19(this));

        final EditText etInput = (EditText) window.findViewById(2131297352);
        final TextView tvSend = (TextView) window.findViewById(R.id.btn_send);

        // The 100 ms delay lets the field attach and take focus before the keyboard is requested.
        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImeUtil.showIME(getActivity(), etInput);
            }
        }, 100);


        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The send button is enabled only for non-empty text. The disabled color uses
                // alpha 0x20 on the same dark color.
                if (tvSend == null) {
                    return;
                }
                if (!TextUtils.isEmpty(editable)) {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(Color.parseColor("#1d1d1d"));
                } else {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(Color.parseColor("#201d1d1d"));
                }
            }
        });

        tvSend.setOnClickListener(new BaseChannelFragment$22(this, etInput));

        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImeUtil.showIME(getActivity(), etInput);
            }
        }, 100);
    }

    /**
     * 抱麦操作（抱上麦 / 抱下麦）
     */
    public void optMic(Long toUid, int position, YypTemplateMic.OptMicType optMicType){
        // The current user is always the operator. The request is bound until DESTROY; a failure
        // shows the error message, or a default text when it is empty.
        CoreManager.getCore(ITemplateCore.class).optMic(CoreManager.getAuthCore().getUserId(), toUid, position, optMicType)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<YypTemplateMic.YypOptMicResp>) resp -> {
                    MLog.info(TAG, "optMic hug  suc toUid:" + toUid);
                    toast("抱麦成功");
                }, (Consumer<Throwable>) e -> {
                    MLog.error(TAG , "optMic hug toUid"+ toUid +" err:", e);
                    toast(TextUtils.isEmpty(e.getMessage()) ? "抱麦失败" : e.getMessage());
                });
    }

    /**
     * 展示频道用户
     * @param user ChannelUserInfo
     */
    public void showUserItems(final ChannelUserInfo user) {
        // The progress dialog times out after 5000 ms; showUserItemsReal hides it when the menu is
        // ready.
        getTimeOutProgressDialog().showProcessProgress("请稍后..", 5000, true);

        // 获取是否关注
        CoreManager.getCore(IFansAndAttentionCore.class)
                .isInAttentionList(user.userId)
                .doOnSuccess((Consumer<Boolean>) isAttention -> {
                    // 回调请求请求用户在频道的相关信息
                    CoreManager.getCore(IOnlineUserCore.class).getOnlineUserRole(new BaseChannelFragment$7(this, getView(), user.userId, isAttention));
                })
                .compose(bindToLifecycle())
                .doOnSuccess((Consumer<Boolean>) isAttention -> {

                }).subscribe();
    }

    @SuppressLint("CheckResult")
    public void showGiftDialog(@NonNull ChannelUserInfo user, int from) {
        // Opens the normal gift panel, with interactive type 0.
        showGiftDialog(user, from, 0);
    }

    @SuppressLint("CheckResult")
    public void showGiftDialog(@NonNull ChannelUserInfo user, int from, int interactiveType) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // The new-prop marker is cleared in the sticky event and in preferences, and the open
            // is reported, before the duplicate check, so a tap on an already visible panel is
            // still counted.
            RxUtils.instance().pushStick("K_NEW_PROP_EVENT", false);
            CommonPref.instance().putBoolean("K_NEW_PROP_STATUS", false);
            ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
            if (channelInfo != null) {
                CoreManager.getCore(IWellatoStatisticCore.class).sendGiftClicked(String.valueOf(channelInfo.topSid),
                        String.valueOf(channelInfo.subSid));
            }
            String reportType = CoreManager.getCore(ITemplateCore.class).getReoprtType();
            CoreManager.getCore(IWellatoStatisticCore.class).reportOpenGiftPanel(String.valueOf(from), reportType);
            if (giftDialog != null && giftDialog.isShow() && giftDialog.isVisible()) {
                MLog.info(TAG, "giftDialog is already show");
                return;
            }
            ChannelUserInfo target = user == null ? new ChannelUserInfo() : user;
            // Count 1 and -1L are fixed here, and the tag matches the one clearGiftDialog looks
            // up.
            giftDialog = ChannelGiftDialog.newInstanceWithGiftInteractive(target.userId, target.name, target.logo,
                    target.logoIndex, 1, -1L, interactiveType, interactiveUserId, interactiveGiftId);
            giftDialog.show(getActivity().getSupportFragmentManager(), "ChannelGiftDialog");
        }
    }

    @SuppressLint("CheckResult")
    public void showConfessionGiftDialog(@NonNull ChannelUserInfo user, boolean isConfessionMode) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // Unlike showGiftDialog, there is no duplicate check; the field is simply replaced
            // with the new dialog.
            giftDialog = ChannelGiftDialog.newInstanceConfessionGift(user.userId, user.name, user.logo, user.logoIndex,
                    1, isConfessionMode);
            giftDialog.show(getActivity().getSupportFragmentManager(), "ChannelGiftDialog");
        }
    }

    @SuppressLint("CheckResult")
    public void showGrabKingSeatGiftDialog(@NonNull ChannelUserInfo user, int mode) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            giftDialog = ChannelGiftDialog.newInstance(user.userId, user.name, user.logo, user.logoIndex, 1, mode);
            giftDialog.show(getActivity().getSupportFragmentManager(), "ChannelGiftDialog");
        }
    }

    @SuppressLint("CheckResult")
    public void showGiftEffect(UsedMessage usedMessage) {
        if (mGiftEffectWidget != null && usedMessage != null) {
            MLog.info(TAG, "showGiftEffect price:%s,diamondType:%s", usedMessage.getPrice(), usedMessage.getDiamondType());
            // Gifts priced below 10 and gifts with diamond type 43 get no banner.
            if (usedMessage.getPrice() < 10L) {
                return;
            }
            if (usedMessage.getDiamondType() == 43) {
                return;
            }
            if (mGiftEffectWidget.getVisibility() == View.GONE) {
                onFirstGiftPrePlay();
            }
            // 昵称缺失时先补全昵称
            Set<Long> userIds = new HashSet<>();
            if (FP.empty(usedMessage.userNickName)) {
                userIds.add(usedMessage.uid);
            }
            if (FP.empty(usedMessage.recvNickName)) {
                userIds.add(usedMessage.recvUid);
            }
            if (userIds.size() > 0) {
                CoreManager.getCore(IChatRoomCore.class).requestMemberListInfo(userIds)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .timeout(3L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<List>) userInfos -> {
                            // Names are filled into the message in place by matching the sender
                            // uid first, then the receiver. The banner shows after success, and
                            // also after an error or the 3 second timeout, with whatever names are
                            // present.
                            for (int index = 0; index < userInfos.size(); index++) {
                                UserInfo userInfo = (UserInfo) userInfos.get(index);
                                if (userInfo != null && !FP.empty(userInfo.nickName)) {
                                    long userId = userInfo.userId;
                                    if (userId == usedMessage.uid) {
                                        usedMessage.userNickName = userInfo.nickName;
                                    } else if (usedMessage.recvUid == userId) {
                                        usedMessage.recvNickName = userInfo.nickName;
                                    }
                                }
                            }
                            mGiftEffectWidget.showGiftEffect(usedMessage);
                        }, (Consumer<Throwable>) throwable -> {
                            mGiftEffectWidget.showGiftEffect(usedMessage);
                        });
            } else {
                mGiftEffectWidget.showGiftEffect(usedMessage);
            }
        }
    }

    public void showMultiGiftEffect(UsedMultipleMessage multipleMessage) {
        if (mGiftEffectWidget != null && multipleMessage != null) {
            MLog.info(TAG, "showMultiGiftEffect price:%s,diamondType:%s", multipleMessage.getPrice(),
                    multipleMessage.getDiamondType());
            // Same thresholds as the single-gift banner, but nicknames are not filled in.
            if (multipleMessage.getPrice() < 10L) {
                return;
            }
            if (multipleMessage.getDiamondType() == 43) {
                return;
            }
            if (mGiftEffectWidget.getVisibility() == View.GONE) {
                onFirstGiftPrePlay();
            }
            mGiftEffectWidget.showGiftEffect(multipleMessage);
        }
    }

    private void showEmojRain(UsedMessage usedMessage) {
        // Only gifts sent by the uid captured at construction can trigger the rain.
        if (usedMessage.uid != uid) {
            return;
        }
        // The total is combo count times unit price, for example 5 x 20 = 100, checked against the
        // rain config for this prop id.
        long amount = usedMessage.getComboNum() * usedMessage.getPrice();
        long propsId = usedMessage.propsId;
        YypConfig.PbGiftRainConfig giftRainConfig = CoreManager.getCore(IChannelConfigCore.class).getGiftRainConfig(propsId);
        String propUrl = usedMessage.getPropUrl();
        shouldShowEmojRain(amount, usedMessage.getComboNum(), giftRainConfig, propUrl, usedMessage.propName);
    }

    private void showEmojRain(UsedMultipleMessage multipleMessage) {
        if (multipleMessage.getSenderUserInfo().uid != uid) {
            return;
        }
        // The total uses comboXCount times price, while comboNum is passed separately so the round
        // reset in shouldShowEmojRain still works.
        long amount = multipleMessage.getComboXCount() * multipleMessage.getPrice();
        long propsId = multipleMessage.getPropsId();
        YypConfig.PbGiftRainConfig giftRainConfig = CoreManager.getCore(IChannelConfigCore.class).getGiftRainConfig(propsId);
        String propUrl = multipleMessage.getPropUrl();
        shouldShowEmojRain(amount, multipleMessage.getComboNum(), giftRainConfig, propUrl, multipleMessage.propName);
    }

    /**
     * 送礼总额达到配置值时触发礼物雨，一轮连击只触发一次
     */
    private void shouldShowEmojRain(long amount, int comboNum, YypConfig.PbGiftRainConfig config, String propUrl, String propName) {
        // Without a config for this prop, no rain is possible.
        if (config == null) {
            MLog.info(TAG, "mConfig is null 飘屏配置没有包含礼物:" + propName);
            return;
        }
        boolean goInto;
        // An empty uid list admits every sender; a non-empty list admits only the listed uids.
        if (!FP.empty(config.getUidListList()) && !config.getUidListList().contains(uid)) {
            goInto = false;
        } else {
            goInto = true;
        }
        MLog.info(TAG, "Received UsedMultipleMessage, amount: %s， combNum: %s goInto:%s show:%s",
                amount, comboNum, goInto, amount >= config.getAmount());
        if (goInto) {
            MLog.info(TAG, "GiftRainConfig: %s", MessageLitePrintKtKt.print(config));
            // A combo count of 1 starts a new round. With a threshold of 500 and a price of 100,
            // combo 1 (100) does nothing, combo 5 (500) triggers once, combo 6 does not trigger
            // again, and the next combo 1 re-arms it.
            if (comboNum == 1) {
                hasGiftRainBeenShown = false;
            }
            if (!hasGiftRainBeenShown && amount >= config.getAmount()) {
                MLog.info(TAG, "config amount is : %s, combNum is %s, amount is %s, show emoj rain view.",
                        config.getAmount(), comboNum, amount);
                CoreManager.getWellatoStatisticCore().giftRainTrigger(String.valueOf(uid),
                        String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()),
                        String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
                CoreManager.getCore(IChannelConfigCore.class).sendStartGiftRainReq(propUrl);
                hasGiftRainBeenShown = true;
            }
        }
    }

    /**
     * The share listeners hold the fragment weakly so the retained share dialog does not keep it
     * alive; a click after the fragment is collected is ignored. This one routes to onShareCopy.
     */
    static class ShareCopyListener implements ShareDialog.OnSharePlatformListener {
        public WeakReference<BaseChannelFragment> mFragment;

        public ShareCopyListener(BaseChannelFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onClick() {
            if (mFragment.get() != null) {
                mFragment.get().onShareCopy();
            }
        }
    }

    /**
     * Routes to onShareMyFans through the weak reference.
     */
    static class ShareMyFansListener implements ShareDialog.OnSharePlatformListener {
        public WeakReference<BaseChannelFragment> mFragment;

        public ShareMyFansListener(BaseChannelFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onClick() {
            if (mFragment.get() != null) {
                mFragment.get().onShareMyFans();
            }
        }
    }

    /**
     * Routes to onShareYY through the weak reference.
     */
    static class ShareYYListener implements ShareDialog.OnSharePlatformListener {
        public WeakReference<BaseChannelFragment> mFragment;

        public ShareYYListener(BaseChannelFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onClick() {
            if (mFragment.get() != null) {
                mFragment.get().onShareYY();
            }
        }
    }

    /**
     * Routes to onShareQQ through the weak reference.
     */
    static class ShareQQListener implements ShareDialog.OnSharePlatformListener {
        public WeakReference<BaseChannelFragment> mFragment;

        public ShareQQListener(BaseChannelFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onClick() {
            if (mFragment.get() != null) {
                mFragment.get().onShareQQ();
            }
        }
    }

    /**
     * Routes to onShareWechat through the weak reference.
     */
    static class ShareWechatListener implements ShareDialog.OnSharePlatformListener {
        public WeakReference<BaseChannelFragment> mFragment;

        public ShareWechatListener(BaseChannelFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onClick() {
            if (mFragment.get() != null) {
                mFragment.get().onShareWechat();
            }
        }
    }

    /**
     * Routes to onShareSquare through the weak reference; this entry is added only for admins.
     */
    static class ShareSquareListener implements ShareDialog.OnSharePlatformListener {
        public WeakReference<BaseChannelFragment> mFragment;

        public ShareSquareListener(BaseChannelFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onClick() {
            if (mFragment.get() != null) {
                mFragment.get().onShareSquare();
            }
        }
    }
}
