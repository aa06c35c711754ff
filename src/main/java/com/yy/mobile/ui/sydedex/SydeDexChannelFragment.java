/*
 * Runs the main screen of a voice chat channel. It fills the header from the channel core's
 * current channel info, hosts a child chat fragment, and drives the text input bar, emoticon
 * panel, soft keyboard, microphone controls, favorite and notify toggles, the share menu and the
 * speaking-member strip. Methods marked @CoreClient receive core events such as online count,
 * role, speak mode, mic state, audio volumes and favorite results, and turn them into view
 * updates. The input bar depends on the shared editing flag, which showKeyboard, hideKeyboard,
 * showEditInput and a global layout listener all change. That listener is attached through delayed
 * runnables on the handler and detached before each new keyboard transition. Views are bound in
 * initViews2 from onViewCreated, and most handlers use those fields without null checks.
 */
package com.yy.mobile.ui.sydedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.yy.android.ShareRequest;
import com.yy.android.ShareSDKModel;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.ImageQuality;
import com.yy.mobile.image.ImageSize;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.richtext.RichTextMatcher;
import com.yy.mobile.richtext.RichTextUtils;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.accounts.NewUserInfoActivity;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.ui.utils.ActivityNavigator;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.RoleIconUtils;
import com.yy.mobile.ui.utils.ToastUtils;
import com.yy.mobile.ui.widget.HorizontalListView;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogActionListener;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.OkCancelDialogListener;
import com.yy.mobile.ui.widget.emoticons.EmoticonsView;
import com.yy.mobile.ui.widget.emoticons.TabClickListener;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.KeyboardUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RevealHideCallback;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.PreferenceManager;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.core.URLs;
import com.garvato.core.auth.IAuthCore;
import com.garvato.business.channel.ChannelInfo;
import app.channel.message.ChannelMessage;
import com.garvato.core.channel.ChannelUtils;
import app.channel.permission.AudioVolume;
import com.garvato.core.sydedex.ChannelCore;
import com.garvato.core.sydedex.FavoriteChannelCore;
import app.sydedex.uri.SydeDexUrls;
import com.garvato.business.sydedex.IChannelMessageClient;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.ImageMessageCore;
import com.garvato.core.sydedex.MobileChannelRoleUtils;
import com.garvato.core.sydedex.api.MobileChannelApi;
import com.garvato.core.sydedex.api.MobileChannelRole;
import com.garvato.core.sydedex.channel.MobileChannelBindGamesInfo;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.sydedex.channel.SpeakModalUtils;
import com.garvato.core.sydedex.client.IGameRoleClient;
import com.garvato.core.sydedex.miniyy.IMiniyyModuleCore;
import com.garvato.core.strategy.StrategyService;
import com.garvato.business.strategy.model.CloseMicInfo;
import com.garvato.core.strategy.model.GameNickInfo;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import com.garvato.business.user.IUserCore;

public class SydeDexChannelFragment extends BaseFragment {

    /**
     * Log tag built from the simple class name; several log calls pass it, and others pass the
     * fragment itself or a literal tag.
     */
    static final String TAG = SydeDexChannelFragment.class.getSimpleName();
    /**
     * Created and attached in initViews2. Its load-finished callback reveals the channel views
     * through showChannelViews(true).
     */
    SydeDexChannelChatFragment chatFragment;
    /**
     * Filled in onCreate from the arguments or from the saved state, and written back in
     * onSaveInstanceState, so it survives recreation.
     */
    private boolean showAnimation;
    private View rootView;
    private ChannelCore channelCore;
    /**
     * 父容器
     */
    private ViewGroup rootContainer;
    /**
     * 聊天记录的容器
     */
    ViewGroup chatContainer;
    /**
     * 输入框显示的时候的半透明遮罩
     */
    private View maskView;
    private ViewGroup channelInfoContainer;
    /**
     * Title Bar
     */
    private SimpleTitleBar titleBar;
    private RecycleImageView channelLogo;
    /** 频道背景 */
    private RecycleImageView channelBackground;
    private TextView onlineNumText;
    private TextView channelIdText;
    private TextView subChannelNameText;
    private RoundCornerImageView gameLogo1;
    private RoundCornerImageView gameLogo2;
    private RoundCornerImageView gameLogo3;
    private TextView noGameText;
    /**
     * Holds the AnimationDrawable last taken from micIcon. It is stopped before micIcon gets a new
     * image, so a stale animation does not keep running.
     */
    private AnimationDrawable micAnimation = null;
    /**
     * Set optimistically by the favorite button. It is overwritten by query and favor results and
     * reset to false by queryChannelStatus.
     */
    boolean isFavorite = false;
    /**
     * Holds the value returned by the media core's switchNotify, not the requested value, so the
     * icon follows what the core reports.
     */
    boolean notifyEnabled = true;
    /**
     * Changes only when showEmoticons or hideEmoticons actually changes the panel's visibility.
     * The emoticon button reads it to choose between reopening the keyboard and opening the panel.
     */
    boolean emoticonsShown = false;
    /**
     * Rebuilt in updateAudioVolumeList and patched in place by updateQueryOnlineUserInfos.
     * memberAdapter is notified after every change, and the list object itself is never replaced.
     */
    List<UserInfo> memberInfoList = new ArrayList<UserInfo>();
    /**
     * Public flag set from outside. showFirstCreateTipIfNeeded consumes it only when the fragment
     * is resumed and visible; otherwise it stays pending for a later call.
     */
    public boolean pendingFirstCreateTip = false;
    private HorizontalListView memberList;
    private MemberAdapter memberAdapter;
    private View maskClickView;
    private View channelInfoButton;
    private View oneKeyMuteButton;
    private View freeModeButton;
    private View crowdButton;
    private TextView oneKeyMuteText;
    private TextView modeText;
    private View emoticonsAnchor;
    private RelativeLayout netErrorView = null;
    private RecycleImageView lockIcon;
    /**
     * Main-looper handler: what == 1 calls showKeyboard, what == 2 calls hideEditInput, and any
     * other value is ignored.
     */
    private Handler mainHandler;
    EmoticonsView emoticonsView;

    /**
     * Stores the ids and the animation flag as arguments. onResume treats -1 as "absent" for both
     * ids, so a caller passing -1 stops channel setup on resume.
     */
    public static SydeDexChannelFragment newInstance(long sid, long subSid, boolean showAnimation) {
        SydeDexChannelFragment fragment = new SydeDexChannelFragment();
        Bundle args = new Bundle();
        args.putLong("channel_sid", sid);
        args.putLong("channel_ssid", subSid);
        args.putBoolean("flag_animation", showAnimation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh creation reads the flag from the arguments (default false); a recreation trusts
        // the saved bundle instead.
        if (savedInstanceState == null) {
            showAnimation = getArguments().getBoolean("flag_animation", false);
        } else {
            showAnimation = savedInstanceState.getBoolean("flag_animation");
        }
        // Cached channel core; the methods below mostly go through this field or
        // CoreManager.getChannelCore().
        channelCore = CoreManager.getChannelCore();

        // The Handler is bound to the main Looper, so posted messages always run on the UI thread,
        // whatever thread sends them.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        showKeyboard();
                        break;
                    case 2:
                        hideEditInput();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("flag_animation", showAnimation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView because the mini-ball tip helpers look views up
        // through this field, not through getView().
        rootView = inflater.inflate(R.layout.mobile_channel_main_blue, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the rootView field rather than the view parameter; both refer to the view
        // returned from onCreateView.
        initViews2(rootView);

    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState previousState,
            IConnectivityCore.ConnectivityState currentState) {
        super.onConnectivityChange(previousState, currentState);
        Logger.debug(TAG, "onConnectivityChange previousState: %s, currentState:%s", previousState, currentState);
        // Only a change into or out of NetworkUnavailable toggles the error banner. A change
        // between two available states, such as Wifi to mobile, leaves the banner as it is.
        if (previousState != IConnectivityCore.ConnectivityState.NetworkUnavailable &&
                currentState == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            Logger.debug(TAG, ">>>>>>>>> onConnectivityChange onDisconnected");
            showNetError();
        } else if (previousState == IConnectivityCore.ConnectivityState.NetworkUnavailable &&
                currentState != IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            Logger.debug(TAG, ">>>>>>>>> onConnectivityChange onConnected");
            hideNetError();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resyncs the banner on each resume, since connectivity callbacks may have been missed
        // while the fragment was paused.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            hideNetError();
        } else {
            showNetError();
        }
        // switchNotify(true) runs on every resume, so notifications are re-enabled each time the
        // fragment comes back, whatever the user chose earlier.
        notifyEnabled = CoreManager.getMediaCore().switchNotify(true);
        updateNotifyIcon();
        updateUserInfo();
        if (getArguments() != null) {
            // -1 marks a missing id. Returning here also skips queryChannelStatus, updateMicIcon
            // and the first-create tip.
            if (getArguments().getLong("channel_sid", -1) != -1L) {
                channelSid = getArguments().getLong("channel_sid");
            } else {
                Logger.error(this, "onResume getArguments sid is null");
                return;
            }
            if (getArguments().getLong("channel_ssid", -1) != -1L) {
                channelSubSid = getArguments().getLong("channel_ssid");
            } else {
                Logger.error(this, "onResume getArguments ssid is null");
                return;
            }

            // Sends the favorite-status query; the answer arrives asynchronously in
            // notifyQueryFavoriteMobileChannel.
            queryChannelStatus();
            updateMicIcon();

            Logger.info(this, "sid = " + channelSid + " subSid = " + channelSubSid);
        }

        // Runs after the ids are read, so a tip flagged before resume shows as soon as the
        // fragment is resumed and visible.
        showFirstCreateTipIfNeeded();
    }

    /**
     * Does nothing when the layout has no net_error_panel, since netErrorView then stays null.
     */
    private void showNetError() {
        if (netErrorView != null) {
            netErrorView.setVisibility(View.VISIBLE);
            Logger.debug(TAG, "showNetErrorView");
        }
    }

    private void hideNetError() {
        if (netErrorView != null) {
            netErrorView.setVisibility(View.GONE);
            Logger.debug(TAG, "hideNetErrorView");
        }
    }

    private void showFirstCreateTipIfNeeded() {
        // All three conditions must hold. If any fails, pendingFirstCreateTip stays true so
        // onRequestJoinChannel or the next onResume can try again.
        if (!(isResumed() && isVisible() && pendingFirstCreateTip)) {
            return;
        }
        // The preference defaults to true, so the guide is shown once per install. It is switched
        // to false before navigating, so a failure in the guide cannot make it show again.
        if (PreferenceManager.getInstance().getBoolean("key_pre_first_create_channel", true)) {
            PreferenceManager.getInstance().putBoolean("key_pre_first_create_channel", false);
            ActivityNavigator.showCreateChannelGuide(getContext(), 1);
        }
        // Cleared whether or not the guide was shown, so a later call never re-checks the
        // preference.
        pendingFirstCreateTip = false;
    }

    @Override
    public void onDestroy() {
        // Detaches the layout listener and cancels any pending runnable that would attach it. Any
        // throwable, including one from super.onDestroy(), is only logged.
        try {
            super.onDestroy();
            removeLayoutListener();
            System.gc();
        } catch (Throwable e) {
            Logger.trace(this, e);
        }
    }

    private ImageView favorIcon;
    private ImageView notifyButton;
    private UserInfo currentUserInfo;
    private CircleImageView userAvatar;
    private ImageView genderIcon;
    private ImageView micIcon;
    private ImageView micButton;
    View overlayView;
    private EditText inputEditText;
    Button sendButton;
    ImageView emoticonButton;
    private View micContainer;

    /**
     * Binds views and wires listeners in a set order. The chat fragment is committed before its
     * callback is set, the mic and input listeners are attached, channel and user info are drawn
     * from the core caches, and the channel panels are made visible right away by
     * showChannelViews(false).
     */
    private void initViews2(View rootView) {
        titleBar = (SimpleTitleBar) rootView.findViewById(R.id.header);
        // Looked up in the host activity's view tree, not in rootView, so the blurred background
        // belongs to the activity layout.
        channelBackground = (RecycleImageView) getActivity().findViewById(R.id.channel_background);
        titleBar.setTitlte("", -1);
        titleBar.setLeftBtn(R.drawable.mobile_channel_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        titleBar.setRightBtn(R.drawable.mobile_channel_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareMenu();
            }
        });

        channelLogo = (RecycleImageView) rootView.findViewById(R.id.channel_logo);
        channelLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        subChannelNameText = (TextView) rootView.findViewById(R.id.sub_channel_name);
        channelIdText = (TextView) rootView.findViewById(R.id.channel_id);
        channelInfoContainer = (ViewGroup) rootView.findViewById(R.id.channel_info_container);
        gameLogo1 = (RoundCornerImageView) rootView.findViewById(R.id.game_logo_1);
        gameLogo2 = (RoundCornerImageView) rootView.findViewById(R.id.game_logo_2);
        gameLogo3 = (RoundCornerImageView) rootView.findViewById(R.id.game_logo_3);
        noGameText = (TextView) rootView.findViewById(R.id.no_games_text);
        memberList = (HorizontalListView) rootView.findViewById(R.id.member_list);
        // The adapter gets the fragment itself; change notifications reach it after memberInfoList
        // is updated.
        memberAdapter = new MemberAdapter(this, getContext());
        memberList.setAdapter(memberAdapter);

        favorIcon = (ImageView) rootView.findViewById(R.id.fav_tab);
        favorIcon.setOnClickListener(favorClickListener);
        // Draws the icon from isFavorite, which is false here until the favorite query result
        // arrives.
        initFavTabStatus();
        notifyButton = (ImageView) rootView.findViewById(R.id.notify_tab);
        notifyButton.setOnClickListener(notifyClickListener);
        lockIcon = (RecycleImageView) rootView.findViewById(R.id.lock_icon);


        chatFragment = SydeDexChannelChatFragment.newInstance();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.live_chat_fragment, chatFragment);
        // commitAllowingStateLoss lets the transaction go through even after the state has been
        // saved, at the cost of losing it on recreation.
        fragmentTransaction.commitAllowingStateLoss();

        chatFragment.setCallback(new SydeDexChannelChatFragment.Callback() {

            @Override
            public void onLoadMessageFinished() {
                // The callback can arrive after the fragment is detached; the guard stops it from
                // touching views then.
                if (isDetached()) {
                    return;
                }

                showChannelViews(true);
            }
        });

        rootContainer = (ViewGroup) rootView.findViewById(R.id.main_panel);
        chatContainer = (ViewGroup) rootView.findViewById(R.id.chat_panel);
        maskView = rootView.findViewById(R.id.input_mask_view);
        maskView.setOnClickListener(maskClickListener);

        micIcon = (ImageView) rootView.findViewById(R.id.mic_icon);
        micButton = (ImageView) rootView.findViewById(R.id.mic_switch_button);
        micContainer = rootView.findViewById(R.id.mic_container);
        // The mic background only shows a hold-to-talk hint, and only while the mic is open; it
        // does not toggle the mic.
        rootView.findViewById(R.id.mic_icon_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CoreManager.getMediaCore().isMicOpened()) {
                    toast("请按住话筒说话");
                }
            }
        });
        // micIcon and micButton both toggle the mic; micButton's listener also catches and logs
        // any exception.
        micIcon.setOnClickListener(micClickListener);
        micButton.setOnClickListener(toggleMicClickListener);
        micIcon.setImageResource(R.drawable.mobile_ic_microphone);
        overlayView = rootView.findViewById(R.id.edit_container);
        inputEditText = (EditText) rootView.findViewById(R.id.input_edit);

        inputEditText.setOnTouchListener(inputTouchListener);
        inputEditText.addTextChangedListener(inputTextWatcher);

        emoticonButton = (ImageView) rootView.findViewById(R.id.show_emotion);
        sendButton = (Button) rootView.findViewById(R.id.send_button);
        sendButton.setOnClickListener(sendClickListener);
        emoticonButton.setOnClickListener(emoticonToggleListener);

        userAvatar = (CircleImageView) rootView.findViewById(R.id.user_avatar);
        genderIcon = (ImageView) rootView.findViewById(R.id.gender_icon);
        userAvatar.setOnClickListener(avatarClickListener);

        emoticonsAnchor = rootView.findViewById(R.id.emoticons_anchor);
        oneKeyMuteButton = rootView.findViewById(R.id.one_key_mute_btn);
        freeModeButton = rootView.findViewById(R.id.free_mode_btn);
        crowdButton = rootView.findViewById(R.id.crowd_dumber_btn);
        crowdButton.setOnClickListener(crowdClickListener);
        oneKeyMuteText = (TextView) oneKeyMuteButton.findViewById(R.id.name_text);
        modeText = (TextView) freeModeButton.findViewById(R.id.name_text);

        oneKeyMuteButton.setOnClickListener(oneKeyMuteClickListener);
        freeModeButton.setOnClickListener(freeModeClickListener);
        oneKeyMuteText.setText("一键\n闭麦");
        modeText.setText("自由\n模式");
        // The crowd button reuses the same child text id as the other two buttons. Its label is
        // replaced by the count as soon as onUpdateOnlineUserNum runs on the next line.
        onlineNumText = (TextView) crowdButton.findViewById(R.id.name_text);
        onlineNumText.setTextColor(getResources().getColor(R.color.live_link_text_color));
        onlineNumText.setText("现场\n人数");
        channelInfoButton = rootView.findViewById(R.id.info_icon);
        channelInfoButton.setOnClickListener(channelInfoClickListener);

        // Seeds the count from the core's cached value; later changes arrive through the
        // onUpdateOnlineUserNum callback.
        onUpdateOnlineUserNum(channelCore.getOnlineUserNum());

        updateChannelInfo();
        updateUserInfo();

        // currentLoginUid is set only here and in onLoginSucceed. onRequestDetailUserInfo drops
        // any result whose request id does not match it.
        if (isLogined()) {
            currentLoginUid = CoreManager.getAuthCore().getUserId();
            requestUserInfo();
        }

        // The panel may be missing from the layout, so every use checks for null. Tapping it hides
        // it and repeats the Wi-Fi hint.
        netErrorView = (RelativeLayout) rootView.findViewById(R.id.net_error_panel);
        if (netErrorView != null) {
            netErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideNetError();
                    showWifiTipIfNeeded();
                }
            });
        }

        // Shown on every view creation while the device is not on Wi-Fi.
        showWifiTipIfNeeded();
        // Adds the share and copy entries to menuItems; each call appends both entries.
        initMenuItems();
        showChannelViews(false);
    }

    private void showWifiTipIfNeeded() {
        if (!NetworkUtils.isWifi(getContext())) {
            // 如果非Wifi提示可以食用耳麦节省流量
            toast("当前正在使用非Wifi网络，带上耳麦说话更省流量哦~");
        }
    }

    /**
     * With cached login info, the result path is fed directly with success true and no error.
     * Otherwise an async detail request is sent, and its reply comes back through the same
     * onRequestDetailUserInfo callback.
     */
    private void requestUserInfo() {
        currentUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (currentUserInfo != null) {
            onRequestDetailUserInfo(currentUserInfo.userId, currentUserInfo, true, null);

            Logger.debug(this, "onRequestDetailUserInfo");
        } else {
            CoreManager.getUserCore().requestDetailUserInfo(currentLoginUid, false);

            Logger.debug(this, "requestDetailUserInfo");
        }
    }

    /**
     * 0 means no login uid is known. The avatar click then triggers the login check instead of
     * opening a profile.
     */
    private long currentLoginUid = 0;

    /**
     * Resets the flag to false without redrawing the icon. The query runs only when cached login
     * info exists, so a logged-out user keeps the plain icon.
     */
    private void queryChannelStatus() {
        isFavorite = false;
        if (CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo() != null) {
            long channelId = CoreManager.getCore(ChannelCore.class).getCurrentTopSid();

            CoreManager.getCore(StrategyService.class).queryFavoriteChannel(channelId);
        }
    }

    public void initFavTabStatus() {
        if (isFavorite) {
            favorIcon.setImageResource(R.drawable.mobile_ic_status_favorite_actived);
        } else {
            favorIcon.setImageResource(R.drawable.mobile_ic_status_favorite);
        }
    }

    /**
     * When notifyEnabled is true the drawable named ..._notification_disable is shown, and the
     * plain one otherwise.
     */
    final void updateNotifyIcon() {
        if (notifyEnabled) {
            notifyButton.setImageResource(R.drawable.mobile_ic_status_notification_disable);
        } else {
            notifyButton.setImageResource(R.drawable.mobile_ic_status_notification);
        }
    }

    /**
     * Clears the text, collapses the input bar and emoticon panel, then hides the keyboard. This
     * runs when a channel join succeeds.
     */
    private void resetInputState() {
        clearInput();
        hideEditInput();
        hideEmoticons();
        hideKeyboard();
    }

    /**
     * Handles a batch mic close announced by another user. The issuer's role comes from a string
     * parsed to int. A Chair-issued close spares other chairs; an Admin-issued close spares chairs
     * and admins; issuers with any other role are ignored.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onBatchCloseMicResult(CloseMicInfo closeMicInfo) {
        Logger.info(TAG, "onBatchCloseMicResult closeMicInfo:%s", String.valueOf(closeMicInfo));
        if (closeMicInfo == null || CollectionUtils.isEmpty(closeMicInfo.role)) {
            return;
        }
        // Parses the issuer's role; fromValue maps the int to a MobileChannelRole.
        MobileChannelRole curSelectRole = MobileChannelRoleUtils.fromValue(StringUtils.safeParseInt(closeMicInfo.role));
        MobileChannelRole curLoginRole = CoreManager.getChannelCore().getCurrentRole();
        if (curSelectRole == MobileChannelRole.Chair) {
            if (curLoginRole == MobileChannelRole.Chair) {
                return;
            }

            // closeMic is called only while the mic is open, so users who are not speaking get no
            // toast.
            if (CoreManager.getMediaCore().isMicOpened()) {
                closeMic();
                toast("您被" + closeMicInfo.nick + "闭麦了");
            }
        } else if (curSelectRole == MobileChannelRole.Admin) {
            if (curLoginRole == MobileChannelRole.Chair || curLoginRole == MobileChannelRole.Admin) {
                return;
            }

            if (CoreManager.getMediaCore().isMicOpened()) {
                closeMic();
                toast("您被" + closeMicInfo.nick + "闭麦了");
            }
        }

    }

    TextView headerText;

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateOnlineUserNum(long userNum) {
        if (onlineNumText != null) {
            String text;
            text = userNum > 10000 ? String.format("%.1f万", userNum / 10000d) : String.format("%d", userNum);
            onlineNumText.setText(text + "人");
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRequestJoinChannel(ChannelInfo channelInfo, CoreError error) {
        if (channelInfo != null) {
            onlineNumText.setTextColor(getResources().getColor(R.color.live_link_text_color));
            resetInputState();

            queryChannelStatus();
            showFirstCreateTipIfNeeded();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChatSendMessageFeedbackTips(int reason) {
        if (!checkActivityValid()) {
            return;
        }

        String resultString = getReasonText(reason);
        if (!TextUtils.isEmpty(resultString)) {
            Toast.makeText(getActivity(), resultString, Toast.LENGTH_SHORT).show();
        }
        if (reason == 0) {
            inputEditText.setText("");
        }

        Logger.debug(this, "reason code = " + reason + " resultString = " + resultString);
    }

    /**
     * Maps a send-result code to a string resource. Codes 0–19 except 8 map one to one; 8 and 20
     * build formatted text; any other code falls back to the default string.
     */
    private String getReasonText(int reason) {
        String ret;
        switch (reason) {
            case 0:
                ret = getString(R.string.send_message_reason_0);
                break;
            case 1:
                ret = getString(R.string.send_message_reason_1);
                break;
            case 2:
                ret = getString(R.string.send_message_reason_2);
                break;
            case 3:
                ret = getString(R.string.send_message_reason_3);
                break;
            case 4:
                ret = getString(R.string.send_message_reason_4);
                break;
            case 5:
                ret = getString(R.string.send_message_reason_5);
                break;
            case 6:
                ret = getString(R.string.send_message_reason_6);
                break;
            case 7:
                ret = getString(R.string.send_message_reason_7);
                break;
            case 8:
                // Code 8 reports how long until a newly joined user may type. It reads
                // typingWaitfor as minutes and enterChannelTime as seconds.
                MobileChannelInfo channelInfo = channelCore.getCurrentChannelInfo();

                long now = TimeUtils.toSeconds(System.currentTimeMillis());
                // Example: typingWaitfor 2 gives totalTime 120 s. A user who joined 30 s ago has
                // leave 90, and one who joined 70 s ago has leave 50.
                long totalTime = channelInfo.typingWaitfor * 60;
                long leave = totalTime - (now - channelInfo.enterChannelTime);
                // An enterChannelTime of 0 (no join time) or no time left falls back to the
                // generic text.
                if (channelInfo.enterChannelTime == 0 || leave <= 0) {
                    ret = getString(R.string.send_message_reason_8_default);
                } else if (leave < 60) {
                    ret = getString(R.string.send_message_reason_8, leave);
                } else {
                    // Rounds up to whole minutes: leave 90 gives 1 + 1 = 2 minutes, while leave
                    // 120 gives exactly 2.
                    long minute = leave / 60 + (leave % 60 > 0 ? 1 : 0);
                    ret = getString(R.string.send_message_reason_8_minute, minute);
                }
                break;
            case 9:
                ret = getString(R.string.send_message_reason_9);
                break;
            case 10:
                ret = getString(R.string.send_message_reason_10);
                break;
            case 11:
                ret = getString(R.string.send_message_reason_11);
                break;
            case 12:
                ret = getString(R.string.send_message_reason_12);
                break;
            case 13:
                ret = getString(R.string.send_message_reason_13);
                break;
            case 14:
                ret = getString(R.string.send_message_reason_14);
                break;
            case 15:
                ret = getString(R.string.send_message_reason_15);
                break;
            case 16:
                ret = getString(R.string.send_message_reason_16);
                break;
            case 17:
                ret = getString(R.string.send_message_reason_17);
                break;
            case 18:
                ret = getString(R.string.send_message_reason_18);
                break;
            case 19:
                ret = getString(R.string.send_message_reason_19);
                break;
            case 20: {
                // The message includes the guest length limit from the current chat config.
                int onceSendWordNum = channelCore.getChatConfig().guestMaxLength;
                ret = getString(R.string.send_message_reason_20, onceSendWordNum);
                break;
            }
            default:
                ret = getString(R.string.send_message_reason_default);
        }
        return ret;
    }

    private View.OnClickListener toggleMicClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (CoreManager.getMediaCore().isMicOpened()) {
                    closeMic();
                } else {
                    checkAndOpenMic();
                }
            } catch (Exception exp) {
                Logger.error(this, "[toggleMic] fail, exp : %s", exp);
            }
        }
    };

    /**
     * Checks run in order: activity valid, logged in, network available, mic not already open. Any
     * failed check returns quietly, apart from whatever those check helpers show. The icon is not
     * changed here; updateMicStatus calls updateMicIcon when that callback fires.
     */
    final void checkAndOpenMic() {
        if (!checkActivityValid()) {
            return;
        }

        if (!checkLogin()) {
            return;
        }

        if (!checkNetToast()) {
            return;
        }
        if (CoreManager.getMediaCore().isMicOpened()) {
            return;
        }

        // Repeats the Wi-Fi hint each time the mic is opened on mobile data.
        showWifiTipIfNeeded();
        CoreManager.getMediaCore().openMic(true);
    }

    private View.OnClickListener micClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CoreManager.getMediaCore().isMicOpened()) {
                closeMic();
            } else {
                checkAndOpenMic();
            }
        }
    };

    /**
     * Closes only with a valid activity and a network, so without a network the mic stays open.
     * The icon is reset here right away rather than waiting for the status callback.
     */
    final void closeMic() {
        if (checkActivityValid()) {
            if (checkNetToast()) {
                if (CoreManager.getMediaCore().isMicOpened()) {
                    CoreManager.getMediaCore().closeMic(true);
                    if (micAnimation != null && micAnimation.isRunning()) {
                        micAnimation.stop();
                    }
                    micIcon.setImageResource(R.drawable.mobile_ic_microphone);
                }
            }
        }
    }

    /**
     * Optimistic toggle: the icon flips before the request, and onFavorChannel or
     * onRevertFavorChannel later confirm the state.
     */
    private View.OnClickListener favorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!checkNetToast()) {
                return;
            }

            if (isFavorite) {
                isFavorite = false;
                initFavTabStatus();
                // revertFavorite sends nothing when the current top sid is 0, leaving only the
                // local flag and icon changed.
                revertFavorite();
            } else {
                isFavorite = true;
                initFavTabStatus();
                long channelId = CoreManager.getCore(ChannelCore.class).getCurrentTopSid();
                CoreManager.getCore(FavoriteChannelCore.class).favorChannel(channelId);
            }
        }
    };

    /**
     * Requests the opposite state and stores what the core returns, so the icon shows the real
     * result.
     */
    private View.OnClickListener notifyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            notifyEnabled = CoreManager.getMediaCore().switchNotify(!notifyEnabled);
            updateNotifyIcon();
        }
    };

    private View.OnClickListener historyClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            openHistory();
        }
    };
    /**
     * Opens the online member list; requires a network and a login.
     */
    private View.OnClickListener crowdClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!checkNetToast()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            ActivityNavigator.toOnlineMembers(getContext());
        }
    };

    /**
     * Needs the current channel info for its top and sub ids; without it the tap is only logged.
     */
    private View.OnClickListener channelInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!checkNetToast()) {
                return;
            }

            MobileChannelInfo info = channelCore.getCurrentChannelInfo();
            if (info == null) {
                Logger.info(SydeDexChannelFragment.this, "[show channelInfo] fail, channelInfo is null");
                return;
            }

            NavigationUtils.toChannelSettings(getContext(), info.topSid, info.subSid);
        }
    };

    /**
     * Only Chair and Admin may batch-close mics. Others get a no-permission toast; allowed users
     * must confirm in a dialog, whose OK runs dialogCallback.onOk.
     */
    private View.OnClickListener oneKeyMuteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!checkNetToast()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }

            MobileChannelRole myRole = CoreManager.getChannelCore().getCurrentRole();
            if (myRole != MobileChannelRole.Chair && myRole != MobileChannelRole.Admin) {
                toast("当前身份没有权限");
                return;
            }

            getDialogManager().showOkCancelDialog(null, "一键闭麦将操作所有被授权或正在排队用户，是否继续？", "取消", "继续", dialogCallback);
        }
    };

    /**
     * Only the no-argument onOk acts: it asks the channel API to close mics in the current top
     * channel. The other three callbacks do nothing.
     */
    DialogActionListener dialogCallback = new DialogActionListener() {
        @Override
        public void onOk() {
            long channelId = CoreManager.getCore(ChannelCore.class).getCurrentTopSid();
            CoreManager.getCore(MobileChannelApi.class).batchCloseMic(channelId);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onCancel(Object userType) {

        }

        @Override
        public void onOk(Object userType) {

        }
    };

    /**
     * Only a Chair may switch to free mode. If the channel is already free, it redraws the header
     * through onUpdateChanelMember(null, false) without a role toast, then tells the user that no
     * change is needed.
     */
    private View.OnClickListener freeModeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!checkNetToast()) {
                return;
            }
            if (!checkLogin()) {
                return;
            }
            MobileChannelRole role = CoreManager.getChannelCore().getCurrentRole();
            if (role != MobileChannelRole.Chair) {
                toast("当前身份没有权限");
                return;
            }
            MobileChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
            if (channelInfo == null) {
                return;
            }

            if (channelInfo.speakModal == MobileChannelInfo.SpeakModal.Free) {
                onUpdateChanelMember(null, false);
                toast("当前是自由模式，无需操作");
                return;
            }
            // The change is only requested here; success is reported through
            // onChangeMobileChannelModeSuccess.
            CoreManager.getCore(MobileChannelApi.class).changeToFreeMode(channelInfo.topSid, channelInfo.subSid);
        }
    };

    private View.OnClickListener avatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With a known login uid it opens the user's own profile with an empty game-nick list;
            // otherwise it only runs the login check.
            if (currentLoginUid != 0) {
                openUserInfo(new ArrayList<GameNickInfo>(), true,
                        currentUserInfo == null ? "" : currentUserInfo.nickName, (int) currentLoginUid);
            } else {
                checkLogin();
            }
        }
    };

    /**
     * Opens the emoticon panel in place of the keyboard. showEditInput raises the keyboard, then
     * the listener is detached and the keyboard hidden again, and the panel is shown last.
     */
    final void switchToInput() {
        if (!checkLogin()) {
            return;
        }

        if (!checkNetToast()) {
            return;
        }

        showEditInput();
        removeLayoutListener();
        hideKeyboard();

        showEmoticons();
    }

    /**
     * Built lazily on the first emoticon tap. The tab callback shows the emoticon icon for tab 0
     * and the back icon for any other tab.
     */
    final void createEmoticonsView() {
        emoticonsView = new EmoticonsView(getActivity(), emoticonsAnchor, new TabClickListener() {
            @Override
            public void onTabSelected(int index) {
                if (index == 0) {
                    emoticonButton.setImageResource(R.drawable.mobile_ic_show_emoticons);
                } else {
                    emoticonButton.setImageResource(R.drawable.mobile_ic_show_emotion_all_back);
                }
            }
        }, inputEditText);
    }

    /**
     * If the panel is open, showEditInput hides it and brings the keyboard back; otherwise
     * switchToInput opens it.
     */
    private View.OnClickListener emoticonToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (emoticonsView == null) {
                createEmoticonsView();
            }
            if (emoticonsShown) {
                showEditInput();
            } else {
                switchToInput();
            }
        }
    };

    TextView micInputIndicatorText;

    /**
     * Returning true consumes every event, so the EditText's own touch handling never runs; focus
     * comes from showKeyboard instead. On DOWN the bar opens with the keyboard hidden; on UP the
     * keyboard is raised unless editing is already true.
     */
    private View.OnTouchListener inputTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {

                    showEditInput();
                    removeLayoutListener();
                    hideKeyboard();
                    break;

                }

                case MotionEvent.ACTION_UP: {
                    if (!editing) {
                        showKeyboard();
                        // showKeyboard has already scheduled the listener attach, and this
                        // schedules it again.
                        postShowKeyboard();
                    }
                    break;
                }
                default:
                    break;
            }

            return true;
        }
    };

    public TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private View.OnClickListener sendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendTextMessage();

        }
    };

    /**
     * The translucent mask closes the input bar and the keyboard when tapped.
     */
    private View.OnClickListener maskClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideEditInput();
            hideKeyboard();
        }
    };

    /**
     * Sends the trimmed text. Blank input is dropped without a message, and text with a URL, link
     * or ticket pattern is refused with a toast. The box is cleared right after sending, before
     * any feedback code arrives.
     */
    final void sendTextMessage() {
        if (!checkNetToast()) {
            return;
        }

        final String text = inputEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (ChannelUtils.containsUrl(text) || RichTextUtils.containsLink((CharSequence) text)
                || RichTextMatcher.containsTicket((CharSequence) text)) {
            toast("本频道禁止发送url和飞机票");
            return;
        }

        CoreManager.getChannelCore().sendChatMessage(text);
        inputEditText.setText("");
    }

    /**
     * editing is set true only while updateInputLayout runs, giving a white, full-height chat
     * panel. It is then set false so showKeyboard passes its guard and raises the keyboard. Any
     * exception is logged and leaves the bar partly shown.
     */
    final void showEditInput() {
        if (!checkLogin()) {
            return;
        }

        try {
            Logger.info("公屏", "choseEditInput");
            hideEmoticons();
            overlayView.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.VISIBLE);
            Logger.info("公屏", "choseEditInput 显示遮罩层");
            sendButton.setVisibility(View.VISIBLE);
            editing = true;
            updateInputLayout();
            Logger.info("公屏", "choseEditInput 重置界面");
            editing = false;
            showKeyboard();
        } catch (Exception e) {
            Logger.trace("TAG", "error:", e, new Object[0]);
        }
    }

    /**
     * Hides the mask and send button, detaches the listener and drops the keyboard. The relayout
     * is delayed 150 ms and skipped if the fragment is detached by then; with editing false it
     * restores the blue panel below middle_panel.
     */
    final void hideEditInput() {
        maskView.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
        hideEmoticons();
        removeLayoutListener();
        hideKeyboard();

        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDetached()) {
                    return;
                }

                updateInputLayout();
            }
        }, 150);
    }

    /**
     * The listener is removed first so the keyboard's own layout changes don't trigger it. editing
     * makes the call idempotent, and it is set before the activity check, so an invalid activity
     * leaves it true.
     */
    private void showKeyboard() {
        removeLayoutListener();
        if (editing) {
            return;
        }

        editing = true;
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();

        if (!checkActivityValid()) {
            return;
        }

        // Shows the keyboard, then schedules the layout listener to attach 600 ms later.
        KeyboardUtils.showKeyboard(getActivity(), inputEditText);
        postShowKeyboard();
    }

    /**
     * Acts only when editing is true, so repeated calls hide the keyboard once.
     */
    private void hideKeyboard() {
        if (editing) {
            editing = false;
            KeyboardUtils.hideKeyboard(getActivity(), inputEditText);
        }
    }

    private void clearInput() {
        inputEditText.setText("");
    }

    /**
     * The button shows the back icon even when the panel is already visible or has not been
     * created. The mini-ball tip is hidden while the panel is up.
     */
    private void showEmoticons() {
        emoticonButton.setImageResource(R.drawable.mobile_ic_show_emotion_all_back);
        if (emoticonsView != null && emoticonsView.getPanelVisibility() != View.VISIBLE) {
            emoticonsView.setPanelVisibility(View.VISIBLE);
            emoticonsShown = true;
        }
        hideMiniBall();
    }

    /**
     * Mirrors showEmoticons: emoticonsShown changes only when the panel was visible, and the
     * mini-ball tip is shown again.
     */
    private void hideEmoticons() {
        emoticonButton.setImageResource(R.drawable.mobile_ic_show_emoticons);
        if (emoticonsView != null && emoticonsView.getPanelVisibility() == View.VISIBLE) {
            emoticonsView.setPanelVisibility(View.GONE);
            emoticonsShown = false;
        }
        showMiniBall();
    }

    /**
     * Applies the editing-dependent size rule by removing chatContainer and adding it back with
     * new params. Re-adding puts it last among rootContainer's children, so it draws above its
     * siblings.
     */
    final void updateInputLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        int color;

        if (editing) {
            color = getResources().getColor(R.color.white);
        } else {
            color = getResources().getColor(R.color.live_chat_input_background_color_blue);
            // Only the non-editing layout anchors the chat panel below middle_panel; while editing
            // it fills rootContainer.
            params.addRule(RelativeLayout.BELOW, R.id.middle_panel);
        }

        rootContainer.removeView(chatContainer);

        if (checkActivityValid()) {
            chatContainer.setBackgroundColor(color);
        }

        rootContainer.addView(chatContainer, params);

        // Each relayout also refreshes the avatar and role icon from the cached login info.
        updateUserInfo();

    }

    /**
     * True while the keyboard is considered up. showKeyboard, hideKeyboard, showEditInput and the
     * layout listener all read or change it.
     */
    boolean editing;
    /**
     * Attaches layoutListener to chatContainer's tree observer once the activity is still valid.
     * It is posted with a delay and cancelled by removeLayoutListener.
     */
    private Runnable hideInputRunnable = new Runnable() {
        @Override
        public void run() {
            if (!checkActivityValid()) {
                return;
            }

            chatContainer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    };

    /**
     * Listening starts only after the 600 ms delay. removeLayoutListener cancels the post if the
     * input state changes first.
     */
    private void postShowKeyboard() {
        getHandler().postDelayed(hideInputRunnable, 600);
    }

    /**
     * Infers keyboard visibility from how much of the root view lies below the visible window
     * frame. A zero root height means no layout has happened yet, so the callback returns early.
     */
    @SuppressWarnings("deprecation")
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (!checkActivityValid()) {
                return;
            }

            Rect ret = new Rect();
            chatContainer.getWindowVisibleDisplayFrame(ret);
            int inputHeight = chatContainer.getRootView().getHeight();
            int keyboardHeight = inputHeight - ret.bottom;

            if (inputHeight == 0) {
                return;
            }

            // keyboardHeight is the part of the root below the visible frame. "active" holds when
            // it exceeds a fifth of the root height. With a 1920 px root the threshold is 384 px:
            // a frame ending at 1100 px counts as active, and one ending at 1920 px does not.
            boolean active = keyboardHeight > inputHeight / 5;

            // When active, the layout is refreshed and editing reset so showKeyboard passes its
            // guard; showKeyboard also detaches this listener. When not active, the keyboard state
            // is cleared and, while the send button is still shown, another attach is posted 100
            // ms later.
            if (active) {
                updateInputLayout();
                editing = false;
                showKeyboard();
            } else {
                hideKeyboard();
                if (sendButton.getVisibility() == View.VISIBLE) {
                    getHandler().postDelayed(hideInputRunnable, 100);
                }
            }
        }
    };

    /**
     * Before API 16 only the deprecated removeGlobalOnLayoutListener exists. The pending attach
     * runnable is cancelled too, so the listener cannot come back after removal.
     */
    private void removeLayoutListener() {
        if (chatContainer != null && checkActivityValid()) {
            if (Build.VERSION.SDK_INT < 16) {
                chatContainer.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            } else {
                chatContainer.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }

            getHandler().removeCallbacks(hideInputRunnable);
        }
    }

    /**
     * Shows at most three bound-game logos, in list order, and ignores any extra entries. For
     * example, two games make logos 1 and 2 visible while logo 3 stays INVISIBLE and keeps its
     * space. A null or empty list hides all three and shows the no-games text.
     */
    private void updateBindGames(List<MobileChannelBindGamesInfo> bindGameInfos) {
        if (bindGameInfos != null && bindGameInfos.size() > 0) {
            gameLogo1.setVisibility(View.INVISIBLE);
            gameLogo2.setVisibility(View.INVISIBLE);
            gameLogo3.setVisibility(View.INVISIBLE);
            noGameText.setVisibility(View.GONE);

            for (int i = 0; i < 3 && i < bindGameInfos.size(); i++) {
                MobileChannelBindGamesInfo bindGamesInfo = bindGameInfos.get(i);
                if (i == 0) {
                    gameLogo1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(bindGamesInfo.bindGameLogo, gameLogo1, ImageOptions.smallOptions(),
                            R.drawable.mobile_image_default, R.drawable.mobile_ic_default_head_small);
                } else if (i == 1) {
                    gameLogo2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(bindGamesInfo.bindGameLogo, gameLogo2, ImageOptions.smallOptions(),
                            R.drawable.mobile_image_default, R.drawable.mobile_ic_default_head_small);
                } else if (i == 2) {
                    gameLogo3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(bindGamesInfo.bindGameLogo, gameLogo3, ImageOptions.smallOptions(),
                            R.drawable.mobile_image_default, R.drawable.mobile_ic_default_head_small);
                }
            }
        } else {
            gameLogo1.setVisibility(View.INVISIBLE);
            gameLogo2.setVisibility(View.INVISIBLE);
            gameLogo3.setVisibility(View.INVISIBLE);
            noGameText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws the header from the core's current channel info and role. Without info, the texts
     * are cleared, the lock icon is hidden, a neutral mode label is shown and the mic icon shows
     * loading. With info, the logo, name, ids, lock, games, mode labels and mic icon are filled,
     * and typingWaitFor is stored.
     */
    private void updateChannelInfo() {
        MobileChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        MobileChannelRole role = CoreManager.getChannelCore().getCurrentRole();
        if (channelInfo == null) {
            titleBar.setTitlte("");
            channelIdText.setText("");
            subChannelNameText.setText("");
            lockIcon.setVisibility(View.GONE);

            freeModeButton.setVisibility(View.VISIBLE);
            modeText.setTextColor(Color.parseColor("#666666"));
            modeText.setText("频道\n模式");
            if (micAnimation != null && micAnimation.isRunning()) {
                micAnimation.stop();
            }
            micIcon.setImageResource(R.drawable.mobile_ic_speaking_loading);
        } else {
            // A channel logo URL fills both the small logo and the blurred background, which uses
            // imageOptions. With no URL the default head is shown and the background is cleared.
            if (!StringUtils.isEmpty(channelInfo.channelLogo)) {
                ImageLoader.getInstance().loadImage(channelInfo.channelLogo, channelLogo,
                        ImageOptions.defaultOptions(), R.drawable.mobile_image_default);
                ImageLoader.getInstance().loadImage(channelInfo.channelLogo, channelBackground,
                        imageOptions, R.drawable.mobile_channel_backgroup_blur);
            } else {
                ImageLoader.getInstance().loadImage(R.drawable.mobile_ic_default_head_small, channelLogo,
                        ImageOptions.defaultOptions());
                channelBackground.setImageDrawable(null);
            }
            titleBar.setTitlte(channelInfo.channelName);
            channelIdText.setText(channelInfo.channelId);
            subChannelNameText.setText(channelInfo.subChannelName);

            if (channelInfo.locked) {
                lockIcon.setVisibility(View.VISIBLE);
            } else {
                lockIcon.setVisibility(View.GONE);
            }

            updateBindGames(channelInfo.bindGameInfos);
            freeModeButton.setVisibility(View.VISIBLE);

            // Any role other than Member or JustVisitor gets the blue text for the mode and mute
            // labels; those two roles get grey.
            if (role != MobileChannelRole.Member && role != MobileChannelRole.JustVisitor) {
                modeText.setTextColor(getResources().getColor(R.color.text_color_blue));
                oneKeyMuteText.setTextColor(getResources().getColor(R.color.text_color_blue));
            } else {
                modeText.setTextColor(Color.parseColor("#666666"));
                oneKeyMuteText.setTextColor(Color.parseColor("#666666"));
            }

            // Any speak mode other than Chair or Free is labelled as mic-queue mode.
            if (channelInfo.speakModal == MobileChannelInfo.SpeakModal.Chair) {
                modeText.setText("主席\n模式");
            } else if (channelInfo.speakModal == MobileChannelInfo.SpeakModal.Free) {
                modeText.setText("自由\n模式");
            } else {
                modeText.setText("麦序\n模式");
            }
            updateMicIcon();
            typingWaitFor = channelInfo.typingWaitfor;
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onBindGamesChanged(List<MobileChannelBindGamesInfo> gameInfos) {
        updateBindGames(gameInfos);
    }

    /**
     * Only the move to NotLogin triggers a redraw, which falls back to the default avatar; other
     * state changes are handled by onLoginSucceed.
     */
    @Override
    public void onLoginStateChange(IAuthCore.LoginState loginState) {
        super.onLoginStateChange(loginState);
        if (IAuthCore.LoginState.NotLogin == loginState) {
            updateUserInfo();
        }
    }

    /**
     * Stores the new uid before requesting info, so the reply passes the uid check in
     * onRequestDetailUserInfo.
     */
    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        currentLoginUid = uid;
        requestUserInfo();
        updateUserInfo();
    }

    /**
     * Ignores replies when logged out or for any other uid. updateUserInfo then reloads
     * currentUserInfo from the login cache, so the view shows the cached copy rather than the
     * userInfo argument itself.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestDetailUserInfo(long requestId, UserInfo userInfo, boolean success, CoreError error) {
        if (!isLogined() || requestId != currentLoginUid) {
            return;
        }

        currentUserInfo = userInfo;
        updateUserInfo();
    }

    /**
     * Reloads the cached login user on every call. With no login or no cache it shows the default
     * avatar; otherwise it loads the best available face. The role icon uses the channel role
     * value and a male flag that is true for any gender except Female; without user info, fixed
     * arguments are passed.
     */
    private void updateUserInfo() {
        boolean isChairMode = false;
        int role;

        currentUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (!isLogined() || currentUserInfo == null) {
            userAvatar.setImageResource(R.drawable.mobile_ic_default_head_small);
        } else {
            // Picks the first non-empty avatar URL in this order: 100x100, base icon, 144x144,
            // 640x640; if all are empty the URL is an empty string.
            String url = CollectionUtils.isEmpty(currentUserInfo.iconUrl_100_100)
                    ? CollectionUtils.isEmpty(currentUserInfo.iconUrl) ?
                    (CollectionUtils.isEmpty(currentUserInfo.iconUrl_144_144) ?
                            (CollectionUtils.isEmpty(currentUserInfo.iconUrl_640_640) ? "" : currentUserInfo.iconUrl_640_640) : currentUserInfo.iconUrl_144_144) :
                    currentUserInfo.iconUrl
                    : currentUserInfo.iconUrl_100_100;
            FaceHelper.loadFace(url, currentUserInfo.iconIndex, FaceHelper.FaceType.FriendFace,
                    userAvatar, ImageOptions.defaultOptions(), R.drawable.mobile_ic_default_head_small);
        }

        if (currentUserInfo != null) {
            role = CoreManager.getChannelCore().getCurrentRoleValue();
            Logger.debug(this, "MemberType initUserInfo role=" + role);
            genderIcon.setImageBitmap(RoleIconUtils.getRoleIcon(role, currentUserInfo.gender != UserInfo.Gender.Female, isChairMode));
        } else {
            genderIcon.setImageBitmap(RoleIconUtils.getRoleIcon(20, true, isChairMode));
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMicStatus(boolean openStatus) {
        updateMicIcon();
    }

    /**
     * Always starts from the loading icon, which stays when there is no channel info or no
     * speaking permission. Free mode allows everyone; Chair and MicQueue modes allow only Admin
     * and Chair. For example, a Member in MicQueue mode keeps the loading icon, while a Chair in
     * Chair mode with the mic open gets the animated icon.
     */
    private void updateMicIcon() {
        MobileChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();

        MobileChannelRole role = CoreManager.getChannelCore().getCurrentRole();

        if (micAnimation != null && micAnimation.isRunning()) {
            micAnimation.stop();
        }
        micIcon.setImageResource(R.drawable.mobile_ic_speaking_loading);

        if (channelInfo == null) {
            return;
        }

        boolean permission = role == MobileChannelRole.Admin || role == MobileChannelRole.Chair;

        boolean micPermission = channelInfo.speakModal == MobileChannelInfo.SpeakModal.Chair ||
                channelInfo.speakModal == MobileChannelInfo.SpeakModal.MicQueue;

        micPermission = channelInfo.speakModal == MobileChannelInfo.SpeakModal.Free || (micPermission && permission);

        if (micPermission) {
            if (CoreManager.getMediaCore().isMicOpened()) {
                micIcon.setImageResource(R.drawable.mobile_ic_speaking_loading_anim);
                // The animation starts only if the resource inflated to an AnimationDrawable;
                // otherwise micAnimation keeps its earlier value.
                if (micIcon.getDrawable() instanceof AnimationDrawable) {
                    micAnimation = (AnimationDrawable) micIcon.getDrawable();
                    if (!micAnimation.isRunning()) {
                        micAnimation.start();
                    }
                }
            } else {
                if (micAnimation != null && micAnimation.isRunning()) {
                    micAnimation.stop();
                }
                micIcon.setImageResource(R.drawable.mobile_ic_microphone);
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateCurLoginUserRole(MobileChannelRole role) {
        updateChannelInfo();
        updateUserInfo();
    }

    /**
     * Also called directly by the free-mode button with null and false to force a redraw. The role
     * toast needs both isShowToast and a non-null user.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo userInfo, boolean isShowToast) {
        updateChannelInfo();
        updateUserInfo();
        if (isShowToast && userInfo != null) {
            ToastUtils.show(String.format("您的身份变更为[%s]", MobileChannelRoleUtils.getRoleName(userInfo.role)));
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo channelInfo) {
        if (channelInfo != null) {
            updateChannelInfo();
        }
    }

    /**
     * The query result replaces the optimistic flag and redraws the icon.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannel(boolean isFavorite) {
        this.isFavorite = isFavorite;
        initFavTabStatus();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannelFail() {
        toast("查询频道收藏状态失败");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannelError() {

    }

    /**
     * Read by onQueryGameNickResult, which acts only while waitingGameNick is true and then clears
     * it, so each wait handles one result.
     */
    int targetUid = 0;
    boolean waitingGameNick = false;
    private int typingWaitFor;// 聊天间隔

    /**
     * Rebuilds the speaking-member strip in the order of the volume list. Known members with a
     * non-blank nickname are reused; any other uid gets a placeholder UserInfo and is queued for
     * an online-info query. For example, A known with a nick and B unknown give the list [A,
     * placeholder B] and a query for [B]. A null or empty list empties the strip.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAudioVolumeList(List<AudioVolume> audioVolumeList) {

        Logger.info("SydeDexChannelFragment", "AudioVolume updateAudioVolumeList audioVolumeList.size()="
                + (audioVolumeList == null ? 0 : audioVolumeList.size()));
        List<UserInfo> mTempMemberInfoList = new ArrayList<>();
        List<Long> userList = new LinkedList<Long>();
        if (audioVolumeList != null && audioVolumeList.size() > 0) {
            for (AudioVolume audioVolume : audioVolumeList) {
                Logger.info("SydeDexChannelFragment", "AudioVolume =" + audioVolume);
                boolean isFindUid = false;
                for (UserInfo info : memberInfoList) {
                    if (info.userId == audioVolume.getUid()) {
                        if (!StringUtils.isBlank(info.nickName)) {
                            isFindUid = true;
                            mTempMemberInfoList.add(info);
                            break;
                        }
                    }
                }
                if (!isFindUid) {
                    UserInfo u = new UserInfo();
                    u.userId = audioVolume.getUid();
                    mTempMemberInfoList.add(u);
                    userList.add(u.userId);
                }
            }

            // Only uids without usable info are queried; the replies are merged by
            // updateQueryOnlineUserInfos.
            if (userList != null && userList.size() > 0) {
                Logger.debug(this, "AudioVolume 222 userList=" + userList);
                long channelId = CoreManager.getChannelCore().getCurrentTopSid();
                CoreManager.getCore(MobileChannelApi.class).queryOnlineUserInfos(channelId, userList);
            }
        }

        // The list is refilled in place, so the member list keeps the same list object.
        memberInfoList.clear();
        memberInfoList.addAll(mTempMemberInfoList);
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * Copies gender, nickname, role, uid, 100x100 icon and icon index onto the first member with
     * the same uid. Replies for uids that are no longer listed are dropped, and the adapter is
     * refreshed even when nothing matched.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateQueryOnlineUserInfos(List<UserInfo> userInfoList) {
        Logger.debug(this, ">>>>>>> userInfoList.size()=" + (userInfoList == null ? 0 : userInfoList.size()));
        if (userInfoList != null && userInfoList.size() > 0) {
            for (UserInfo newUIinfo : userInfoList) {
                for (UserInfo info : memberInfoList) {
                    if (info.userId == newUIinfo.userId) {
                        info.gender = newUIinfo.gender;
                        info.nickName = newUIinfo.nickName;
                        info.role = newUIinfo.role;
                        info.userId = newUIinfo.userId;
                        info.iconUrl_100_100 = newUIinfo.iconUrl_100_100;
                        info.iconIndex = newUIinfo.iconIndex;
                        break;
                    }
                }
            }
        }
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * Toasts only while the fragment is visible: a generic success text when closeAutoMic is true,
     * otherwise the name of the new mode.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChangeMobileChannelModeSuccess(MobileChannelInfo.SpeakModal modal, final boolean closeAutoMic) {
        if (isVisible()) {
            if (closeAutoMic) {
                toast("修改频道模式成功");
            } else {
                toast(String.format("频道模式已修改为%s", SpeakModalUtils.getModalName(modal)));
            }
        }
    }

    /**
     * Skipped when any dialog is already showing. Its OK button closes the mic and redraws the
     * icon.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onAudioCaptureErrorNotify() {
        if (!getDialogManager().isDialogShowing()) {
            getDialogManager().showOkDialog("你已禁止了麦克风使用权限，请重新打开", "确定", false, false, false, false, new DialogManager.OkDialogListener() {
                @Override
                public void onOk() {
                    CoreManager.getMediaCore().closeMic(true);
                    updateMicIcon();
                }
            });
        }
    }

    ShareContentCustomizeCallback shareCallback = new ShareContentCustomizeCallback() {
        @Override
        public void onShare(Platform platform, Platform.ShareParams shareParams) {
        }
    };

    /**
     * Builds the share request from the current channel, or only warns and toasts when there is
     * none. The page URL from buildShareUrl also serves as titleUrl; a bitmap of the default logo
     * is decoded only when imageUrl is empty.
     */
    private void shareChannel(int targetType) {
        final MobileChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        if (channelInfo == null) {
            Logger.warn(TAG, "buildInviteMsg mobileChannelInfo is null. Don't send invite msg.");
            toast("请检查您是否在该频道内！");
            return;
        }

        ShareRequest shareRequest = new ShareRequest();
        shareRequest.text = getContext().getResources().getString(R.string.mobile_share_content, channelInfo.channelId);
        shareRequest.url = buildShareUrl(targetType, channelInfo.topSid, channelInfo.subSid, channelInfo.channelLogo, channelInfo.channelName, channelInfo.channelId);
        shareRequest.titleUrl = shareRequest.url;
        shareRequest.title = getContext().getResources().getString(R.string.mobile_share_title);
        shareRequest.imageUrl = "http://static.example/defaultChannelLogo2";
        shareRequest.context = getContext();
        shareRequest.silent = false;

        if (TextUtils.isEmpty(shareRequest.imageUrl)) {
            shareRequest.imageData = BitmapFactory.decodeResource(getResources(), R.drawable.mobile_default_channel_logo);
        }

        ShareSDKModel.getInstance().shareWithCustomLogos(getContext(), shareRequest, shareCallback, shareSuccessListener, shareFailListener);
    }

    /**
     * Builds the clipboard text from the channel id. With no channel it toasts and returns an
     * empty string, which copyToClipboard still copies.
     */
    public String makeCopyText() {
        final MobileChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        String result = "";
        if (channelInfo == null) {
            Logger.warn(TAG, "buildInviteMsg mobileChannelInfo is null. Don't send invite msg.");
            toast("请检查您是否在该频道内！");
            return result;
        }
        result = getContext().getResources().getString(R.string.mobile_share_clipboard, channelInfo.channelId);
        return result;
    }

    /**
     * Only the channel logo and name go through Uri.encode; the other values are appended as given.
     * For example, type 1, topSid "123" and subSid "456" produce
     * "?type=1&topSid=123&subSid=456&chnLogo=…".
     */
    private String buildShareUrl(int targetType, String topSid, String subSid, String channelLogo, String channelName, String channelId) {
        StringBuilder shareUrl = new StringBuilder();
        shareUrl.append(URLs.MOBILE_CHANNEL_SHARE_URL);
        shareUrl.append("?type=").append(targetType);
        shareUrl.append("&topSid=").append(topSid);
        shareUrl.append("&subSid=").append(subSid);
        shareUrl.append("&chnLogo=").append(Uri.encode(channelLogo));
        shareUrl.append("&chnName=").append(Uri.encode(channelName, "UTF-8"));
        shareUrl.append("&chnId=").append(channelId);
        Logger.info("share_TAG", "share url :%s", shareUrl.toString());
        return shareUrl.toString();
    }

    /**
     * Needs the fragment visible and the activity valid. The uid travels as a String, and the
     * game-nick list is copied into a new ArrayList so it can go into the bundle as Serializable.
     */
    private void openUserInfo(List<GameNickInfo> nickInfos, boolean isMine, String nickName, int uid) {
        if (!isVisible()) {
            return;
        }

        if (!checkActivityValid()) {
            Logger.debug(this, "showListViewMenu ActivityInvalid...");
            return;
        }

        Intent intent = new Intent(getContext(), NewUserInfoActivity.class);
        Bundle bundle = new Bundle();

        bundle.putBoolean("flag_user_is_my", isMine);
        bundle.putString("flag_user_nick", nickName);
        bundle.putString("flag_user_uid", String.valueOf(uid));
        bundle.putSerializable("flag_game_nick_info", new ArrayList<GameNickInfo>(nickInfos));
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * API 11 and above use ClipData with the framework ClipboardManager; older versions use the
     * legacy text ClipboardManager. The success toast appears whenever a context exists, and any
     * exception is only logged.
     */
    private void copyToClipboard(String text) {
        try {
            Logger.trace("TAG", "Click the custom \"copy to clipboard\" text=" + text + " mContext = " + getContext(), new Object[0]);
            if (Build.VERSION.SDK_INT >= 11) {
                if (getContext() != null) {
                    ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("content", text));
                }
            } else if (getContext() != null) {
                ((android.text.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
            }
            if (getContext() != null) {
                Toast.makeText(getContext(), R.string.copy_success, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Logger.trace(this, "Click the custom \"copy to clipboard\" error!", e, new Object[0]);
        }
    }

    /**
     * Acts only on a successful result while a nickname lookup is pending, and clears the pending
     * flag first. For a logged-in user it opens the profile, marked as their own when targetUid
     * equals their id, then broadcasts addUids2List to IGameRoleClient with the first result's
     * uid.
     */
    @CoreClient(coreClientClass = IGameRoleClient.class)
    public void onQueryGameNickResult(boolean ok, String name, List<GameNickInfo> list, boolean hasMore) {
        Logger.info("gameNick", "SydeDexChannelFragment onQueryGameNickResult %b", ok);
        if (!ok || !waitingGameNick) {
            return;
        }
        waitingGameNick = false;
        long userId = CoreManager.getAuthCore().getUserId();
        if (userId != 0) {

            if (targetUid == userId) {
                openUserInfo(list, true, gameNick, targetUid);
            } else {
                openUserInfo(list, false, gameNick, targetUid);
            }

            if (CollectionUtils.isEmpty(list)) {
                CoreManager.notifyClients(IGameRoleClient.class, "addUids2List", false, String.valueOf(list.get(0).uid));
            } else {
                CoreManager.notifyClients(IGameRoleClient.class, "addUids2List", true, String.valueOf(list.get(0).uid));
            }
        }

    }

    String gameNick;
    private List<ButtonItem> menuItems = new ArrayList<ButtonItem>();

    /**
     * Two entries: the first shares with share type 1 and the second copies the channel text. Each
     * call appends both entries again.
     */
    private void initMenuItems() {
        ButtonItem menuItem;
        menuItem = new ButtonItem(getString(R.string.share_to_friend), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                shareChannel(1);
            }
        });
        menuItems.add(menuItem);
        menuItem = new ButtonItem(getString(R.string.copy_channel_link), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                copyToClipboard(makeCopyText());
            }
        });
        menuItems.add(menuItem);
    }

    /**
     * Hides the keyboard directly without clearing editing, so the next showKeyboard call may
     * return early.
     */
    final void showShareMenu() {
        getDialogManager().showCommonPopupDialog(null, menuItems, getString(R.string.str_cancel));
        if (inputEditText != null) {
            KeyboardUtils.hideKeyboard(getActivity(), inputEditText);
        }
    }

    /**
     * Needs a network and a login. The image message is built at once, while sending and clearing
     * the text box are posted to the handler.
     */
    public void handleChooseImage(String path) {
        Logger.info(this, "handleChooseImage path:%s", path);
        if (!checkNetToast()) {
            return;
        }
        if (!checkLogin()) {
            return;
        }

        final ChannelMessage channelMessage = CoreManager.getCore(ImageMessageCore.class).buildImageMessage(path);
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                CoreManager.getChannelCore().sendImage(channelMessage);
                inputEditText.setText("");
            }
        });
    }



    /**
     * The toast is posted to the handler so it runs on the handler's thread, whatever thread
     * delivered the error.
     */
    @CoreClient(coreClientClass = IChannelMessageClient.class)
    public void onSendImageError(final ChannelMessage message, CoreError coreError) {
        Logger.error(TAG, "onSendImageError message:%s", message, coreError);
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                toast("图片发送失败");
            }
        });
    }


    /**
     * Sends nothing while the current top sid is 0.
     */
    final void revertFavorite() {
        long channelId = CoreManager.getCore(ChannelCore.class).getCurrentTopSid();
        if (channelId != 0) {
            CoreManager.getCore(FavoriteChannelCore.class).revertFavorChannel(channelId);
        }
    }

    /**
     * fromPreference suppresses both toasts. A failure leaves isFavorite and the icon as they
     * were.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onFavorChannel(boolean succ, long topSid, boolean fromPreference) {
        if (succ) {
            isFavorite = true;
            initFavTabStatus();
            if (!fromPreference) {
                toast(R.string.favor_channel_succ);
            }
        } else {
            if (!fromPreference)
                toast(R.string.favor_channel_fail);
        }
    }

    /**
     * Only success clears the flag; a failure toasts and keeps the optimistic state.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRevertFavorChannel(boolean succ, long channelId) {
        if (succ) {
            isFavorite = false;
            initFavTabStatus();
            toast(R.string.revert_favor_channel_succ);
        } else {
            toast(R.string.revert_favor_channel_fail);
        }
    }

    private FaceCallback faceCallback = new FaceCallback();
    /**
     * Options for the blurred channel background in updateChannelInfo, built once with
     * faceCallback.
     */
    ImageOptions imageOptions = new ImageOptions(ImageSize.DEFAULT, ImageQuality.DEFAULT, faceCallback);

    View.OnClickListener shareSuccessListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toast(getString(R.string.share_success));
        }
    };

    View.OnClickListener shareFailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toast(getString(R.string.share_fail));
        }
    };

    View.OnClickListener copyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            copyToClipboard(makeCopyText());
        }
    };

    OkCancelDialogListener dialogListener = new OkCancelDialogListener() {

        @Override
        public void onOk() {
            micIcon.setImageResource(R.drawable.mobile_ic_speaking_loading_anim);
            if (micIcon.getDrawable() instanceof AnimationDrawable) {
                micAnimation = (AnimationDrawable) micIcon.getDrawable();
                if (!micAnimation.isRunning()) {
                    micAnimation.start();
                }
            }

            CoreManager.getMediaCore().openMic(true);
        }

        @Override
        public void onCancel() {
        }

    };

    List<RichTextManager.Feature> richTextFeatures = new ArrayList<RichTextManager.Feature>() {
        {
            addAll(Arrays.asList(new RichTextManager.Feature[] { RichTextManager.Feature.FILTER_EMOTIONS,
                    RichTextManager.Feature.LINK_CLICK_HIGHLIGHT, }));
        };
    };


    /**
     * Filled in onResume from the arguments; -1 there leaves the old values in place.
     */
    long channelSid;
    long channelSubSid;

    @TargetApi(21)
    public void animateRevealShow(View view, final AnimatorListenerAdapter mAnimationListener) {
        int[] location = new int[2];
        micIcon.getLocationInWindow(location);
        int cx = location[0] + micIcon.getWidth() / 2;
        int cy = location[1] + micIcon.getHeight() / 2;
        float finalRadius = (float) Math.hypot(view.getWidth(), view.getHeight());
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, micIcon.getWidth() / 2, finalRadius);
        animator.setDuration(getContext().getResources().getInteger(R.integer.reveal_anim_duration));
        animator.setStartDelay(100);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mAnimationListener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimationListener.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    /**
     * Reverses the reveal, shrinking from the diagonal down to half the icon's width. When it ends
     * the view is set INVISIBLE before the callback runs, so the callback sees the final state.
     */
    @TargetApi(21)
    public void animateRevealHideByBackPressed(final View view, final RevealHideCallback mAnimationEndCallback) {
        int[] location = new int[2];
        micIcon.getLocationInWindow(location);
        int cx = location[0] + micIcon.getWidth() / 2;
        int cy = location[1] + micIcon.getHeight() / 2;
        int finalRadius = (int) Math.hypot(view.getWidth(), view.getHeight());
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, finalRadius, micIcon.getWidth() / 2);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                mAnimationEndCallback.onAnimationEnd();
            }
        });
        animator.setDuration(getContext().getResources().getInteger(R.integer.reveal_anim_duration));
        animator.start();
    }

    /**
     * Shows the same eight panels in both paths. animate=true posts the work and checks getView()
     * for null, because it comes from the chat callback; the direct path assumes the view exists
     * and also sets the miniyy module state. Each call spends one mini-ball tip count.
     */
    private void showChannelViews(boolean animate) {
        if (animate) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (getView() == null) {
                        return;
                    }
                    getView().findViewById(R.id.display_panel).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.middle_panel).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.live_chat_fragment).setVisibility(View.VISIBLE);

                    overlayView.setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.avatar_layout).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.mic_switch_layout).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.mic_layout).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.emotion_layout).setVisibility(View.VISIBLE);
                    showMiniBallTip();
                }
            });
        } else {
            CoreManager.getCore(IMiniyyModuleCore.class).setMiniyyState(false, true);
            getView().findViewById(R.id.display_panel).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.middle_panel).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.live_chat_fragment).setVisibility(View.VISIBLE);

            overlayView.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.avatar_layout).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.mic_switch_layout).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.mic_layout).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.emotion_layout).setVisibility(View.VISIBLE);
            showMiniBallTip();
        }
    }

    /**
     * The preference starts at 10 and is decremented on each show, so 10 becomes 9, until it
     * reaches 0. The stub is inflated only on the first show, after which it leaves the hierarchy
     * and the inflated tip is found by its own id.
     */
    final void showMiniBallTip() {
        int showRemainCount = PreferenceManager.getInstance().getInt("show_mini_ball_tip", 10);
        if (showRemainCount > 0) {
            ViewStub tipStub = (ViewStub) rootView.findViewById(R.id.live_mini_ball_tip_stub);
            if (tipStub != null) {
                tipStub.inflate();
            }
            View tipView = rootView.findViewById(R.id.live_mini_ball_tip);
            tipView.setVisibility(View.VISIBLE);
            tipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissMiniBallTip();
                }
            });
            PreferenceManager.getInstance().putInt("show_mini_ball_tip", --showRemainCount);
        }
    }

    final void openHistory() {
        NavigationUtils.toJSSupportedWebView(getActivity(), SydeDexUrls.getHistoryUrl(), false);
    }

    /**
     * Sets the counter to 0 and removes the tip view from its parent, so later show and hide calls
     * find nothing and do nothing.
     */
    final void dismissMiniBallTip() {
        PreferenceManager.getInstance().putInt("show_mini_ball_tip", 0);
        View miniBallTip = rootView.findViewById(R.id.live_mini_ball_tip);
        if (miniBallTip != null) {
            if (miniBallTip.getParent() != null) {
                ((ViewGroup) miniBallTip.getParent()).removeView(miniBallTip);
            }
        }
    }

    /**
     * Hides the tip while the emoticon panel is up; does nothing if the tip was never inflated or
     * was dismissed.
     */
    private void hideMiniBall() {
        View minBall = rootView.findViewById(R.id.live_mini_ball_tip);
        if (minBall != null) {
            minBall.setVisibility(View.GONE);
        }
    }

    private void showMiniBall() {
        View minBall = rootView.findViewById(R.id.live_mini_ball_tip);
        if (minBall != null) {
            minBall.setVisibility(View.VISIBLE);
        }
    }




}
