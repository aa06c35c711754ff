/*
 * Runs one channel room screen: it inflates the room layout and wires the header, bottom tool bar,
 * chat input bar, broadcast bar and online-user strip to actions on core services fetched through
 * CoreManager. Methods marked @CoreClient receive results and pushes from those services and
 * redraw the widgets from them. State shared across these paths includes signedIn and
 * signInPending for sign-in, favorite for the menu popup, announce for the welcome text and
 * simpleRoom, read from the fragment arguments. Chat input mode swaps the tool bar for the chat
 * bar and back button. A delayed global-layout listener leaves that mode once the chat bar is back
 * at the bottom of the screen. The game invite runs as a chain: a permission query, then a share
 * dialog, then an invite form, then save callbacks matched by a fixed content id.
 */
package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.duowan.mobile.utils.FileUtils;
import com.yy.android.SharePlatform;
import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.image.ImageQualityPreset;
import com.yy.mobile.image.ImageSizePreset;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.component.client.IFinishClient;
import com.yy.mobile.ui.sydedex.channel.PlayMusicActivity;
import com.yy.mobile.ui.sydedex.subchannel.ChannelOnlineUsersActivity;
import com.yy.mobile.ui.sydedex.widget.ChannelBroadcastBar;
import com.yy.mobile.ui.sydedex.widget.ChannelBroadcastBarListener;
import com.yy.mobile.ui.sydedex.widget.ChannelChatBar;
import com.yy.mobile.ui.sydedex.widget.ChannelChatBarListener;
import com.yy.mobile.ui.sydedex.widget.ChannelHeaderListener;
import com.yy.mobile.ui.sydedex.widget.ChannelHeaderView2;
import com.yy.mobile.ui.sydedex.widget.ChannelOnlineUsers2;
import com.yy.mobile.ui.sydedex.widget.ChannelOnlineUsersListener;
import com.yy.mobile.ui.sydedex.widget.ChannelShareView;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBar2;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBarListener;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.utils.PageNavigator;
import com.yy.mobile.ui.utils.StartUtils;
import com.yy.mobile.ui.utils.ToastUtils;
import com.yy.mobile.ui.widget.ImeAwareRelativeLayout;
import com.yy.mobile.ui.widget.ImeListener;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.ButtonItemClickListener;
import com.yy.mobile.ui.widget.dialog.OkCancelDialogListener;
import com.yy.mobile.ui.widget.dialog.ShareDialogListener;
import com.yy.mobile.ui.widget.square.SquareInviteListener;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.ImeUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ScreenUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.AccountPref;
import com.yy.mobile.util.pref.CommonPref;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.core.broadcast.BroadcastCore;
import com.garvato.core.broadcast.BroadcastUtils;
import com.garvato.core.broadcast.IBroadCastClient;
import com.garvato.business.channel.ChannelInfo;
import app.channel.message.ChannelMessage;
import com.garvato.core.channel.ChannelMicCore;
import com.garvato.core.channel.ChannelUserInfo;
import com.garvato.business.channel.IMicClient;
import com.garvato.core.sydedex.AudioVolumeInfo;
import com.garvato.core.sydedex.ChannelConfigCore;
import com.garvato.core.sydedex.ChannelFavorCore;
import com.garvato.core.sydedex.ChannelImageCore;
import com.garvato.core.sydedex.ChannelOnlineUserCore;
import com.garvato.core.sydedex.ChannelPermissionCore;
import com.garvato.core.sydedex.ChannelRoleCore;
import com.garvato.core.sydedex.SydeDexCore;
import com.garvato.business.sydedex.IChannelMessageClient;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.MicPermissionCore;
import com.garvato.business.sydedex.api.ChannelAnnounceResult;
import com.garvato.core.sydedex.api.MobileChannelRole;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.business.sydedex.client.AnnounceClient;
import com.garvato.core.sydedex.client.IGameRoleClient;
import com.garvato.business.sydedex.client.SignInClient;
import com.garvato.core.sydedex.miniyy.MiniYYCore;
import com.garvato.core.sydedex.player.ChannelMusicPlayer;
import com.garvato.core.sydedex.player.IChannelPlayClient;
import com.garvato.core.sydedex.player.MusicMedia;
import com.garvato.business.im.IImFriendClient;
import com.garvato.core.im.IMediaClient;
import com.garvato.business.report.IReportClient;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.core.strategy.StrategyCore;
import com.garvato.core.strategy.model.ChannelConfig;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.garvato.business.user.IUserCore;

/**
 * 黑耀风频道页
 */
public class BlackChannelFragment extends BaseChannelFragment implements View.OnClickListener {
    /**
     * Bottom tool bar; it is hidden while chat input or the broadcast bar is up, and comes back
     * through hideChatInput or when the keyboard hides with the broadcast bar visible.
     */
    ChannelToolBar2 toolBar;
    /**
     * Chat input bar; layoutListener compares its bottom edge with visibleHeight to detect that
     * the keyboard has gone.
     */
    ChannelChatBar chatBar;
    /**
     * Broadcast input bar, opened from onBroadcastClick when the current user has admin power.
     */
    ChannelBroadcastBar broadcastBar;
    /**
     * Child fragment placed in channel_chat_top_container by initChatFragment; postMessage appends
     * sent or failed image messages to it.
     */
    ChannelChatFragment chatFragment;
    /**
     * Built at the end of onCreateView with the simpleRoom flag and attached to the host activity;
     * released in onDestroyView.
     */
    ChannelShareView shareView;

    private ImeAwareRelativeLayout imeLayout;
    /**
     * Reused across user menus: created on first use, then retargeted with setUser, and put first
     * in each option list.
     */
    private UserActionItem userActionItem;

    private View chatContainer;
    /**
     * Visible only between showChatInput and hideChatInput, so onBackPress uses its visibility to
     * tell whether chat input mode is active.
     */
    private View backView;
    private ChannelHeaderView2 headerView;
    private ChannelOnlineUsers2 onlineUsers;

    private View netErrorView;
    /**
     * Screen height minus status bar height, computed once in onCreateView; for example 1920 - 72
     * = 1848. A chat bar bottom equal to this value means the keyboard is no longer pushing the
     * bar up.
     */
    long visibleHeight;

    ImageCallbacks imageCallbacks = new ImageCallbacks();
    ImageConfig imageLoader = new ImageConfig(ImageSizePreset.DEFAULT, ImageQualityPreset.DEFAULT, imageCallbacks);
    /**
     * Filled from the "simple_room" argument in initSimpleRoom and passed to statistics reports,
     * the share view and the channel menu handler.
     */
    boolean simpleRoom;//是否是迷你room

    /**
     * Set by onGetSignedFlag and by a successful onSignIn; signIn uses it to choose between
     * opening the sign-in page and sending a sign-in request.
     */
    private boolean signedIn;
    /**
     * Welcome text from the latest announce callback, exposed through getAnnounce.
     */
    private String announce;
    /**
     * Mirrored into ChannelMenuPopup on every change so the menu shows the right favorite state.
     */
    private boolean favorite;

    /**
     * Static, so it outlives fragment instances; onCreateView consumes it once and clears it
     * before scheduling the dialog, so a recreated view does not show the invite again.
     */
    public static boolean pendingGameInvite = false;
    private View guideView;
    /**
     * Replaced with a new list on every banOptions call.
     */
    private List<ButtonItem> banOptionList;

    /**
     * Sets no arguments, so initSimpleRoom leaves simpleRoom false unless the caller adds a
     * "simple_room" argument.
     */
    public static BlackChannelFragment newInstance() {
        BlackChannelFragment channelFragment = new BlackChannelFragment();
        return channelFragment;
    }

    /**
     * Passed to UserMenuBuilder as the kick and ban handler; each action goes ahead only when the
     * network check passes.
     */
    private UserOperationListener userOperationListener = new UserOperationListener() {

        @Override
        public void onKickUser(ChannelUserInfo userInfo, int operationType, long topSid, long subSid) {
            // The cached login user is sent as the operator; if no login user is cached, no kick
            // is sent.
            if (checkNetToast()) {
                UserInfo uInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                if(uInfo!=null){
                    CoreManager.getSydeDexCore().kickUser(topSid, subSid, uInfo.userId, uInfo.nickName, userInfo.userId, userInfo.name);
                }
            }
        }

        @Override
        public void onBanUser(ChannelUserInfo userInfo, int operationType) {
            if (checkNetToast()) {
                // Only opens the duration choice; the ban request itself is sent from banUser when
                // an option is picked.
                showBanDialog(userInfo.userId);
            }
        }
    };
    /**
     * Attached to the chat bar's view tree by layoutRunnable. On each layout pass, if the bar's
     * bottom equals visibleHeight while input is showing, the keyboard is taken to be gone and
     * input mode is closed.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // The callback can arrive after the view is torn down, when chatBar would no longer be
            // usable.
            if (!isViewAlive()) {
                return;
            }
            if (chatBar.getBottom() == visibleHeight) {
                if (chatBar.isInputShowing()) {
                    hideChatInput();
                }
            }
        }
    };
    /**
     * Posted with a delay by startLayoutListen so the listener is attached only after the keyboard
     * request has caused a relayout. Attached at once, it would see the bar still at the bottom
     * and close input right away.
     */
    private Runnable layoutRunnable = new Runnable() {

        @Override
        public void run() {
            if (!isViewAlive()) {
                return;
            }
            chatBar.getViewTreeObserver().addOnGlobalLayoutListener(
                    layoutListener);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and finds the widgets first, because every init call below uses
        // these view fields.
        rootView = inflater.inflate(R.layout.fragment_channel_v6, container, false);

        toolBar = (ChannelToolBar2) rootView.findViewById(R.id.tool_bar);
        chatBar = (ChannelChatBar) rootView.findViewById(R.id.chat_bar);
        chatBar.setPicBtnVisible(true);//显示图片操作按钮
        broadcastBar = (ChannelBroadcastBar) rootView.findViewById(R.id.broadcast_bar);
        headerView = (ChannelHeaderView2) rootView
                .findViewById(R.id.channel_header_view);
        onlineUsers = (ChannelOnlineUsers2) rootView
                .findViewById(R.id.channel_online_users);

        netErrorView = rootView.findViewById(R.id.net_error_view);
        backView = rootView.findViewById(R.id.btn_back);

        chatContainer = rootView.findViewById(R.id.channel_chat_top_container);
        //引导图片
        guideView = rootView.findViewById(R.id.guide_view);
        guideView.setOnClickListener(this);

        // The chat fragment is added before the listeners, so image messages handed to postMessage
        // have a target.
        initChatFragment();
        visibleHeight = ScreenUtils.getScreenHeight(getContext())
                - ScreenUtils.getStatusBarHeight(getContext());
        initListeners();
        // initChannelInfo and initVoiceState read current core state once; later changes arrive
        // through the @CoreClient callbacks further down.
        initChannelInfo();
        initVoiceState();
        checkShowGiftTips();
        querySignedFlag();
        // Watches the keyboard: when it hides while the broadcast bar is open, the broadcast bar
        // is swapped back for the tool bar, since the broadcast bar is otherwise closed only after
        // a successful send.
        imeLayout = (ImeAwareRelativeLayout) rootView.findViewById(R.id.container);
        imeLayout.setImeListener(new ImeListener() {
            @Override
            public void onImeShown() {
                Logger.info("ImeAwareRelativeLayout", "onImeShown");
            }

            @Override
            public void onImeHidden() {
                Logger.info("ImeAwareRelativeLayout", "onImeHidden");
                if (broadcastBar.getVisibility() == View.VISIBLE) {
                    broadcastBar.setVisibility(View.GONE);
                    toolBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Must run before the ChannelShareView is built below, because that constructor reads
        // simpleRoom.
        initSimpleRoom();
        // The invite dialog is shown at most once per preference: it needs both the
        // "show_game_invite_dialog" flag (default true) and the static pending flag. The pref is
        // set to false when the delayed runnable runs 1500 ms later.
        final boolean showGameTips = CommonPref.instance().getBoolean("show_game_invite_dialog", true);
        if (showGameTips && pendingGameInvite) {
            pendingGameInvite = false;
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showGameInviteDialog();
                    CommonPref.instance().putBoolean("show_game_invite_dialog", false);
                }
            }, 1500);
        }
        // Clears the pending sign-in flag so a request left open by an earlier view does not block
        // signIn.
        signInPending = false;
        shareView = new ChannelShareView(simpleRoom, true);
        shareView.attach((BaseActivity) getActivity());
        return rootView;
    }

    /**
     * The local simpleRoom shadows the field; with no arguments the field keeps its default false,
     * and both widgets are told false.
     */
    private void initSimpleRoom(){
        Bundle bundle = getArguments();
        boolean simpleRoom = false;
        if (bundle != null) {
            simpleRoom = bundle.getBoolean("simple_room", false);
            this.simpleRoom = simpleRoom;
        }
        onlineUsers.setSimpleRoom(simpleRoom);
        toolBar.setSimpleRoom(simpleRoom);
    }

    /**
     * Refreshes the error banner and channel queries on every resume. It registers with the online
     * user core under the key "VoiceChannelFragment", which onPause unregisters, and paints the
     * top five users at once rather than waiting for a push.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateNetErrorView();
        queryChannelState();

        CoreManager.getCore(ChannelOnlineUserCore.class).register("VoiceChannelFragment");
        onlineUsers.setUsers(CoreManager.getCore(ChannelOnlineUserCore.class)
                .getTopUsers(5));
        showChannelGuide();
    }

    /**
     * Shows the guide page once per install, driven by the "guide_channel" pref: page 6 for
     * simple-room configs, page 5 otherwise. With no config yet, it returns without clearing the
     * pref, so the next resume tries again.
     */
    private void showChannelGuide(){
        ChannelConfig channelConfig = CoreManager.getCore(ChannelConfigCore.class)
                .getChannelConfig(
                CoreManager.getSydeDexCore().getCurrentTopSid(),
                CoreManager.getSydeDexCore().getCurrentSubSid());
        if(channelConfig == null){
            return;
        }
        if(CommonPref.instance().getBoolean("guide_channel",true)){
            if(channelConfig.isSimpleRoom()){
                PageNavigator.toGuidePage(getContext(),6);
            }else{
                PageNavigator.toGuidePage(getContext(),5);
            }
            CommonPref.instance().putBoolean("guide_channel",false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CoreManager.getCore(ChannelOnlineUserCore.class).unregister("VoiceChannelFragment");
    }

    /**
     * Removes every pending handler callback, including layoutRunnable and the delayed game
     * invite, so none runs after destruction. Exceptions from teardown are logged instead of
     * thrown.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            getHandler().removeCallbacksAndMessages(null);
            ChannelMenuPopup.getInstance().dismiss();
            stopLayoutListen();
            System.gc();
        } catch (Throwable e) {
            Logger.exception(this, e);
        }
    }

    /**
     * Pairs with attach in onCreateView; shareView is rebuilt there on the next view creation.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        shareView.release();
    }

    /**
     * Acts only on edges into or out of NetworkUnavailable; a change between two available states
     * leaves the banner as it is.
     */
    @Override
    public void onConnectivityChange(
            IConnectivityCore.ConnectivityState previous,
            IConnectivityCore.ConnectivityState current) {
        super.onConnectivityChange(previous, current);
        if (previous != IConnectivityCore.ConnectivityState.NetworkUnavailable
                && current == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            showNetErrorView();
        } else if (previous == IConnectivityCore.ConnectivityState.NetworkUnavailable
                && current != IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            hideNetErrorView();
        }
    }

    /**
     * 2002 carries text in the "value" extra, which is saved as the channel announcement for any
     * result other than cancel. 2010 is the code onPictureClick passes to the image picker, and
     * 2011 is handled the same way. Both need RESULT_OK and data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2002:
                if (resultCode != Activity.RESULT_CANCELED && data != null) {
                    String announce = data.getStringExtra("value");
                    sendAnnounce(announce);
                }
                break;
            case 2010:
            case 2011:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    handlePictureResult(data);
                }
                break;
        }
    }

    /**
     * The fragment is the click listener for netErrorView, backView and guideView; any other view
     * it is set on falls through to opening the online user list.
     */
    @Override
    public void onClick(View view) {
        if (view == netErrorView) {
            openNetworkSettings();
        } else if (view == backView) {
            onBackPress();
        }else if(view == guideView){
            dismissVoicePanel(guideView);
        } else {
            openOnlineUsers();
        }
    }

    /**
     * Runs after the voice panel is dismissed, including dismissals started by a tap on the guide.
     */
    private void onGuideDismissed() {
        guideView.setVisibility(View.GONE);
    }

    /**
     * Runs when the voice panel is shown or channel info arrives, so the guide does not cover
     * them.
     */
    private void hideGuideView() {
        guideView.setVisibility(View.GONE);
    }

    /**
     * Returns true and consumes the back press only in chat input mode, after closing it;
     * otherwise the caller goes on with default back handling.
     */
    public boolean onBackPress() {
        boolean back = backView.getVisibility() == View.VISIBLE;
        if (back) {// 如果处于公聊输入状态，则先关闭
            hideChatInput();
            return true;
        }
        return false;
    }

    /**
     * 实例化 ChannelChatFragment
     */
    private void initChatFragment(){
        // commitAllowingStateLoss lets the replace run even after the parent's state is saved, at
        // the cost of the transaction possibly being lost on restore.
        chatFragment = ChannelChatFragment.newInstance();
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction ft = childFragmentManager.beginTransaction();
        ft.replace(R.id.channel_chat_top_container, chatFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Sets the mic icon from current permission and mic state, then the voice toggle from the
     * media core's stored voice setting, read with true as its argument.
     */
    private void initVoiceState() {
        updateMicState();
        boolean openVoice = CoreManager.getMediaCore().getChannelVoiceStateConfig(true);
        toolBar.setOpenVoice(openVoice);
    }

    /**
     * Needs login, network and a current top sid. When already signed in, it just opens the
     * sign-in page with false. Otherwise it sends one sign-in request through StrategyCore, and
     * the result arrives in onSignIn.
     */
    public void signIn() {
        if (!checkLogin() || !checkNetToast()) {
            return;
        }
        long sid = CoreManager.getSydeDexCore().getCurrentTopSid();
        // A top sid of 0 is treated as not yet being in a channel.
        if (sid == 0) {
            Logger.debug("VoiceChannelFragment", "尚未进入频道");
            return;
        }
        if (signedIn) {
            PageNavigator.toSignInPage(getContext(), sid, false);
        } else {
            MobileChannelRole role = CoreManager.getSydeDexCore().getMyRole();
            // A missing role, or a request already in flight, drops the tap; signInPending stays
            // true until onSignIn clears it, so taps cannot stack requests.
            if (role == null || signInPending) {
                return;
            }
            // Only roles above plain member may sign in; others get a toast and no request is
            // sent.
            if (role.moreThanMember()) {
                signInPending = true;
                CoreManager.getCore(StrategyCore.class).signIn(CoreManager.getAuthCore().getUserId(),
                        CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getAuthCore().getWebToken());
            } else {
                toast(R.string.str_sign_not_member);
            }
        }
    }

    /**
     * Clears signInPending on both outcomes so signIn can be used again. On success it marks the
     * user signed and opens the sign-in page with true; on failure it toasts the server message.
     */
    @CoreClient(coreClientClass = SignInClient.class)
    public void onSignIn(boolean success, String msg) {
        signInPending = false;
        if (success) {
            signedIn = true;
            if (!TextUtils.isEmpty(msg)) {
                toast(msg);
            }
            PageNavigator.toSignInPage(getContext(),
                    CoreManager.getSydeDexCore().getCurrentTopSid(), true);
        } else {
            toast("今日签到失败:" + msg);
        }
    }

    /**
     * A failed query leaves signedIn as it was, which is false on a new fragment.
     */
    @CoreClient(coreClientClass = SignInClient.class)
    public void onGetSignedFlag(boolean success, boolean signed) {
        if (success) {
            this.signedIn = signed;
        }
    }

    /**
     * Sent once from onCreateView; the answer arrives in onGetSignedFlag.
     */
    private void querySignedFlag() {
        if (checkNetToast()) {
            CoreManager.getCore(StrategyCore.class)
                    .querySignedFlag(
                            CoreManager.getSydeDexCore().getCurrentTopSid(),
                            CoreManager.getAuthCore().getUserId());
        }
    }

    /**
     * Routes each widget's callbacks to fragment methods; it runs once per view creation, after
     * the widgets are found.
     */
    private void initListeners() {
        headerView
                .setListener(new ChannelHeaderListener() {

                    @Override
                    public void onMenuClick(View v) {
                        // isMobile comes from the base class and is passed through to the full
                        // channel menu.
                        BlackChannelFragment.this.showChannelMenu(v, isMobile);
                    }

                    @Override
                    public void onHideClick() {
                        BlackChannelFragment.this.hideChannel();
                    }
                });

        headerView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                BlackChannelFragment.this.openOnlineUsers();
            }
        });
        toolBar.setListener(new ChannelToolBarListener() {

            @Override
            public void onPlayStateClick() {
            }

            @Override
            public void onVoiceClick(View view) {
                showVoicePanel(view);
            }

            @Override
            public void onMicClick() {
                toggleMic();
            }

            @Override
            public void onMusicClick() {
                openMusic();
            }

            @Override
            public void onShareClick() {
                share();
            }

            // Opens the broadcast bar in place of the tool bar only for admin power; the click is
            // reported either way.
            @Override
            public void onBroadcastClick() {
                boolean hasAdminPower = CoreManager
                        .getCore(ChannelRoleCore.class).hasAdminPower();
                Logger.info("VoiceChannelFragment", "BroadCastCoreImpl onSendBroadcast hasAdminPower:%s", hasAdminPower);
                if (hasAdminPower) {
                    toolBar.setVisibility(View.GONE);
                    broadcastBar.show();
                } else {
                    toast("没有广播权限");
                }
                reportBroadcast();
            }

            @Override
            public void onChatClick() {
                BlackChannelFragment.this.showChatInput();
            }

            @Override
            public void onGroupInviteClick() {
                checkGroupInvite();
                reportGroupInvite();
            }
        });

        chatBar.setListener(new ChannelChatBarListener() {

            @Override
            public boolean onSend(String text) {
                return BlackChannelFragment.this.sendMessage(text);
            }

            // Detaches the layout listener, hides the keyboard, then schedules the listener again.
            // The re-attached listener sees the bar at the bottom and leaves input mode.
            @Override
            public void onHideKeyboard(View view) {
                BlackChannelFragment.this.stopLayoutListen();
                BlackChannelFragment.this.hideKeyboard(view);
                BlackChannelFragment.this.startLayoutListen();
            }

            @Override
            public void onShowKeyboard(View view) {
                BlackChannelFragment.this.showKeyboard(view);
            }

            // The picker is started with request code 2010, which onActivityResult routes to
            // handlePictureResult; the soft keyboard is hidden so it does not stay over the
            // picker.
            @Override
            public void onPictureClick() {
                StartUtils.startImagePicker(getActivity(), 2010, 2, 1);
                ImeUtils.hideSoftInput(getActivity());
            }
        });

        // Rejects empty text with a toast. A send needs both network and admin power, then clears
        // and hides the bar; if either check fails, the bar stays open with its text.
        broadcastBar.setListener(new ChannelBroadcastBarListener() {
            @Override
            public void onSend(String s) {
                if (CollectionUtils.isEmptyText(s)) {
                    toast("广播内容不能为空");
                } else {
                    boolean hasAdminPower = CoreManager.getCore(ChannelRoleCore.class).hasAdminPower();
                    if (checkNetToast() && hasAdminPower) {
                        CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
                        CoreManager.getCore(BroadcastCore.class).sendBroadcast(s, 1L);
                        broadcastBar.clearInput();
                        broadcastBar.hide();
                    }
                }
            }

            @Override
            public void onShowKeyboard(View view) {
                if (isViewAlive()) {
                    ImeUtils.showIme(getActivity(), view);
                }
            }

            @Override
            public void onHideKeyboard(View view) {
                hideKeyboard(view);
            }
        });

        // Handles the online-user strip: user taps open menus, the mic button presses or releases
        // the mic, and the extra buttons lead to the invite flow.
        onlineUsers.setMyListener(new ChannelOnlineUsersListener() {

            @Override
            public void onUserClick(ChannelUserInfo user) {
                BlackChannelFragment.this.showUserMenu(user);
            }

            @Override
            public void onMoreClick() {
                BlackChannelFragment.this.openOnlineUsers();
            }

            // Both press and release need network, but only pressing needs login, so a release
            // goes out even without login. Both pass an empty first argument and the current top
            // sid.
            @Override
            public void onMicPress(boolean pressed) {
                if (checkNetToast()) {
                    if (pressed) {
                        if (checkLogin()) {
                            CoreManager.getCore(ChannelMicCore.class).pressMic("",
                                    CoreManager.getSydeDexCore().getCurrentTopSid());
                        }
                    } else {
                        CoreManager.getCore(ChannelMicCore.class).releaseMic("",
                                CoreManager.getSydeDexCore().getCurrentTopSid());
                    }
                }
            }

            // In mic-queue mode, tapping a mic user opens the queue variant of the menu. Missing
            // channel info counts as not queue mode and opens the normal user menu.
            @Override
            public void onMicUserClick(ChannelUserInfo user) {
                ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                boolean micQueue = false;
                if (channelInfo != null) {
                    micQueue = (channelInfo.channelMode == ChannelInfo.ChannelMode.MicQueue_Mode);
                }
                if (micQueue) {
                    showMicQueueUserMenu(user);
                } else {
                    BlackChannelFragment.this.showUserMenu(user);
                }
            }

            @Override
            public void onExtraClick() {
                handleExtraClick();
            }

            @Override
            public void onGameInviteClick() {
                showGameInviteDialog();
            }
        });

        netErrorView.setOnClickListener(this);
        backView.setOnClickListener(this);
    }

    /**
     * Reports group invite clicks tagged with the room type from the arguments.
     */
    final void reportGroupInvite() {
        CoreManager.getCore(StatisticReporter.class).reportGroupInvite(simpleRoom);
    }

    final void reportBroadcast() {
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        CoreManager.getCore(StatisticReporter.class).reportBroadcastClick(topSid);
    }

    /**
     * Login is required, and broadcast items are requested if none are cached. A send state of 0
     * asks the server whether a square post may be sent and shows a 5000 ms progress dialog,
     * closed by canSendPiazzaBC or disableSendPiazzaBC. Any other state opens the share dialog at
     * once with that state's message.
     */
    final void showGameInviteDialog() {
        if(!CoreManager.getAuthCore().isLogined()){
            showLoginDialog();
            return;
        }
        if (CollectionUtils.isEmpty(CoreManager.getCore(BroadcastCore.class).getBroadcastItems())) {
            CoreManager.getCore(StrategyCore.class).queryBroadcastItems();
        }
        int result = BroadcastUtils.checkSendState();
        if (result == 0) {
            CoreManager.getCore(StrategyCore.class).checkCanSendPiazza();
            BlackChannelFragment.this.getTimeOutProgressDialog().show("加载中", 5000);
        } else {
            Logger.info("VoiceChannelFragment", "BroadCastCoreImpl showGameInviteDialog code:%s", result);
            BlackChannelFragment.this.getDialogManager().showShareDialog(shareDialogListener,
                    BroadcastUtils.getStateMessage(result));
        }
    }

    @Override
    protected void reportUserInfoShown(){
        CoreManager.getCore(StatisticReporter.class)
                .reportUserInfoShown(simpleRoom);
    }

    private void showUserMenu(ChannelUserInfo user) {
        long sid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long ssid = CoreManager.getSydeDexCore().getCurrentSubSid();
        boolean anchorPower = CoreManager
                .getCore(ChannelPermissionCore.class).hasAnchorPower(ssid);
        List<ButtonItem> options = UserMenuBuilder.create()
                .setUser(user)
                .setMyRoleLevel(
                        CoreManager
                                .getCore(ChannelRoleCore.class)
                                .getMyRoleLevel()).setTargetRole(user.getRole()).setAnchorPower(anchorPower)
                .setInSubChannel(sid != ssid).setShowExtra(false).setChannel(sid, ssid)
                .setListener(userOperationListener).setSimpleRoom(simpleRoom).build();
        if (options.isEmpty()) {
            getDialogManager().showUserInfoDialog(user);
            reportUserInfoShown();
            return;
        }
        if (userActionItem == null) {
            userActionItem = new UserActionItem(user, this);
        } else {
            userActionItem.setUser(user);
        }
        // Inserted at index 0 so the user action item heads the menu above the role-based options.
        options.add(0, userActionItem);
        getDialogManager().showMenuDialog(options,
                getString(R.string.str_close));
    }

    /**
     * Same flow as showUserMenu for mic-queue channels, except the builder is not given the
     * simple-room flag.
     */
    private void showMicQueueUserMenu(final ChannelUserInfo user) {
        long sid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long ssid = CoreManager.getSydeDexCore().getCurrentSubSid();
        boolean anchorPower = CoreManager.getCore(ChannelPermissionCore.class).hasAnchorPower(ssid);
        List<ButtonItem> options = UserMenuBuilder.create()
                .setUser(user)
                .setMyRoleLevel(CoreManager.getCore(ChannelRoleCore.class).getMyRoleLevel())
                .setTargetRole(user.getRole()).setAnchorPower(anchorPower).setInSubChannel(sid != ssid).setShowExtra(false)
                .setChannel(sid, ssid).setListener(userOperationListener).build();
        if (options.isEmpty()) {
            getDialogManager().showUserInfoDialog(user);
            reportUserInfoShown();
            return;
        }
        if (userActionItem == null) {
            userActionItem = new UserActionItem(user, this);
        } else {
            userActionItem.setUser(user);
        }
        options.add(0, userActionItem);
        getDialogManager().showMenuDialog(options,
                getString(R.string.str_close));
    }

    /**
     * Opens a menu with no title whose items come from banOptions for this user id.
     */
    private void showBanDialog(long uid) {
        getDialogManager().showTitledMenuDialog(
                null,
                banOptions(uid),
                getString(R.string.str_cancel));
    }

    private List<ButtonItem> banOptions(final long uid) {
        // built on each call so that the options act on the given user
        banOptionList = new ArrayList<ButtonItem>(3);
        // Each item captures uid and passes its duration in minutes (1, 5 or 30) to banUser.
        ButtonItem opt1 = new ButtonItem("1分钟不允许进入",
                new ButtonItemClickListener() {

                    @Override
                    public void onClick() {
                        banUser(uid, 1);
                    }
                });
        ButtonItem opt2 = new ButtonItem("5分钟不允许进入",
                new ButtonItemClickListener() {

                    @Override
                    public void onClick() {
                        banUser(uid, 5);
                    }
                });
        ButtonItem opt3 = new ButtonItem("30分钟不允许进入",
                new ButtonItemClickListener() {

                    @Override
                    public void onClick() {
                        banUser(uid, 30);
                    }
                });
        banOptionList.add(opt1);
        banOptionList.add(opt2);
        banOptionList.add(opt3);
        return banOptionList;
    }

    /**
     * Needs the cached login user, whose nickname goes into the reason, and the current channel
     * info; either missing stops the ban, the latter with a toast. The duration goes out in
     * seconds, so 5 minutes is sent as 300. The reason uses String.getBytes, so it is encoded in
     * the platform default charset.
     */
    private void banUser(long uid, int minute) {
        ChannelInfo cInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        UserInfo useInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if(useInfo==null){
            return;
        }

        if (cInfo == null) {
            toast("频道尚未初始化完成，请稍候再试..");
            return;
        }
        String reason = String.format("您被\"%s\"请离手频,%d分钟不能进入",useInfo.nickName, minute);
        CoreManager.getSydeDexCore().banUser(
                cInfo.topSid,
                cInfo.subSid, uid, minute * 60, reason.getBytes());
    }

    /**
     * The share dialog opened by the game invite flow. Its buttons are the game invite (reported
     * as 0), two external platform shares (1 and 2) and in-app share (3), each reported with the
     * room type.
     */
    private final ShareDialogListener shareDialogListener
            = new ShareDialogListener() {
        @Override
        public void onGameInviteClick() {
            // The items requested in showGameInviteDialog may not have arrived yet; in that case
            // the user is told to retry and the dialog closes.
            if (CollectionUtils.isEmpty(CoreManager.getCore(BroadcastCore.class).getBroadcastItems())) {
                toast("数据获取失败,请重试");
                BlackChannelFragment.this.getDialogManager().dismissDialog();
                return;
            } else {
                BlackChannelFragment.this.getDialogManager().showSquareInviteDialog(new SquareInviteListener() {
                    @Override
                    public void onCancel() {
                        BlackChannelFragment.this.getDialogManager().dismissDialog();
                    }

                    @Override
                    public void onSubmit(String title, String desc, String content) {
                        // All three invite fields must be non-empty; an empty one keeps the form
                        // open with a toast.
                        if (CollectionUtils.isEmptyText(title) || CollectionUtils.isEmptyText(desc) || CollectionUtils.isEmptyText(content)) {
                            toast("内容不能为空");
                            return;
                        } else {
                            List<ChannelUserInfo> onlineUsers = CoreManager.getCore(ChannelOnlineUserCore.class)
                                    .getTopUsers(5);
                            // Saves the invite with the current top five users under content id
                            // "999999"; SavePiazzaBCSuc and SavePiazzaBCFailed compare against the
                            // same string to react only to this save.
                            CoreManager.getCore(BroadcastCore.class).saveGameInvite(title, desc, content, onlineUsers, String.valueOf(999999L));
                            BlackChannelFragment.this.getDialogManager().dismissDialog();
                            CoreManager.getCore(StatisticReporter.class).reportGameInviteSent(simpleRoom);
                        }
                    }
                });
                CoreManager.getCore(StatisticReporter.class).reportShareClick(0, simpleRoom);
            }
        }

        @Override
        public void onWechatClick() {
            BlackChannelFragment.this.shareView.share(0, SharePlatform.Wechat);
            BlackChannelFragment.this.getDialogManager().dismissDialog();
            CoreManager.getCore(StatisticReporter.class).reportShareClick(1, simpleRoom);
        }

        @Override
        public void onQQClick() {
            BlackChannelFragment.this.shareView.share(0, SharePlatform.QQ);
            BlackChannelFragment.this.getDialogManager().dismissDialog();
            CoreManager.getCore(StatisticReporter.class).reportShareClick(2, simpleRoom);
        }

        @Override
        public void onInAppShareClick() {
            BlackChannelFragment.this.shareView.shareInApp();
            BlackChannelFragment.this.getDialogManager().dismissDialog();
            CoreManager.getCore(StatisticReporter.class).reportShareClick(3, simpleRoom);
        }
    };

    /**
     * Sets the banner from current network state; onConnectivityChange handles changes after that.
     */
    private void updateNetErrorView() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            hideNetErrorView();
        } else {
            showNetErrorView();
        }
    }

    private void initChannelInfo() {
        MobileChannelInfo info = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        updateChannelInfo(info);
    }

    /**
     * Does nothing with a top sid of 0. Channel info and the user's channel state are queried only
     * when a login user is cached, while channel extras are queried for any non-zero sid.
     */
    private void queryChannelState() {
        long tmpChatBGSid = CoreManager.getCore(SydeDexCore.class).getCurrentTopSid();
        if (tmpChatBGSid != 0) {
            UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
            if (userInfo != null) {
                CoreManager.getCore(StrategyCore.class).queryChannelInfo(tmpChatBGSid);
                CoreManager.getCore(StrategyCore.class).queryUserChannelState(userInfo.userId, tmpChatBGSid);
            }
            CoreManager.getCore(StrategyCore.class).queryChannelExtra(tmpChatBGSid);
        }
    }

    /**
     * Needs login, network and mic permission. The mic is opened first if it is closed, then the
     * music player page is launched.
     */
    final void openMusic() {
        if (checkLogin() && checkNetToast()) {
            if (CoreManager.getCore(MicPermissionCore.class)
                    .hasMicPermission()) {
                boolean micState = !CoreManager.getMediaCore().isOpenMic();
                if (micState) {
                    CoreManager.getMediaCore().openMic();
                }
                PlayMusicActivity.launch(getContext());
            } else {
                toast("没有播放音乐权限");
            }
        }
    }

    /**
     * Enters input mode only with login and network: it hides the tool bar, opens the chat bar
     * input and shows the back button, which onBackPress relies on.
     */
    final void showChatInput() {
        if (checkLogin() && checkNetToast()) {
            toolBar.setVisibility(View.GONE);
            chatBar.showInput();
            backView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverses showChatInput and detaches the layout listener so it no longer closes input on
     * later layout passes.
     */
    final void hideChatInput() {
        toolBar.setVisibility(View.VISIBLE);
        chatBar.hideInput();
        backView.setVisibility(View.GONE);
        stopLayoutListen();
    }

    /**
     * Needs login, network and current mobile channel info. With mic permission it flips the mic
     * state; without it, the core is asked to show its no-permission tip.
     */
    final void toggleMic() {
        if (!checkLogin() || !checkNetToast()) {
            return;
        }
        MobileChannelInfo info = CoreManager
                .getSydeDexCore().getCurrentMobileChannelInfo();
        if (info == null) {
            toast("当前手频信息有误");
            return;
        }
        if (CoreManager
                .getCore(MicPermissionCore.class).hasMicPermission()) {
            if (!CoreManager.getMediaCore().isOpenMic()) {
                openMic();
            } else {
                closeMic();
            }
        } else {
            CoreManager.getSydeDexCore().notifyNoMicPermission(
                    CoreManager
                            .getCore(MicPermissionCore.class).getNoPermissionTip());
        }
    }

    /**
     * Re-checks the view, login and mic state because it can be reached from the toolbar path; a
     * non-wifi network only adds a data-use toast before opening.
     */
    private void openMic() {
        if (isViewAlive() && checkLogin() && checkNetToast()) {
            if (!CoreManager.getMediaCore().isOpenMic()) {
                checkWifiTip();
                CoreManager.getMediaCore().openMic(true);
            }
        }
    }

    private void checkWifiTip() {
        if (!NetworkUtils.isWifi(getContext())) {
            toast("当前正在使用非Wifi网络，带上耳麦说话更省流量哦~");
        }
    }

    /**
     * Closes the mic only if the view is alive, the network check passes and the mic is open.
     */
    private void closeMic() {
        if (isViewAlive() && checkNetToast() && CoreManager.getMediaCore().isOpenMic()) {
            CoreManager.getMediaCore().closeMic(true);
        }
    }

    /**
     * Adds the tool bar's voice highlight on top of the base panel; onVoicePanelHidden removes it.
     */
    @Override
    protected void showVoicePanel(View voiceView){
        super.showVoicePanel(voiceView);
        toolBar.setVoiceHighlight(true);
    }

    /**
     * Also hides the guide overlay; guide taps in onClick come through here.
     */
    @Override
    protected void dismissVoicePanel(View voiceView){
        super.dismissVoicePanel(voiceView);
        onGuideDismissed();
    }

    @Override
    protected void onVoicePanelHidden(){
        toolBar.setVoiceHighlight(false);
    }

    @Override
    protected void onVoicePanelShown(){
        hideGuideView();
    }

    /**
     * 分享
     */
    final void share() {
        // Passes 0, the same first argument the share dialog's platform buttons use.
        shareView.share(0);
    }

    /**
     * For a simple-room config, it shows the short menu with the favorite state. Otherwise, or
     * when no config is loaded, it shows the full menu with favorite, manager level, admin power
     * and the isMobile flag.
     */
    private void showChannelMenu(final View v, boolean isMobile) {
        ChannelConfig config ;
        config = CoreManager.getCore(ChannelConfigCore.class).getChannelConfig(
                CoreManager.getSydeDexCore().getCurrentTopSid(),
                CoreManager.getSydeDexCore().getCurrentSubSid());
        if (config != null) {
            if (config.isSimpleRoom()) {
                ChannelMenuPopup.getInstance().showSimpleMenu(v, getActivity(), favorite, new ChannelMenuHandler(this, simpleRoom));
                return;
            }
        }
        ChannelMenuPopup.getInstance().showMenu(v, getActivity(),
                new ChannelMenuHandler(this, simpleRoom), favorite, hasManagerRole(), CoreManager.getCore(ChannelRoleCore.class).hasAdminPower(),
                isMobile);
    }

    /**
     * True for role level 100 or above; for example 99 gives false.
     */
    private boolean hasManagerRole() {
        return CoreManager.getCore(ChannelRoleCore.class)
                .getMyRoleLevel() >= 100;
    }

    /**
     * Opens the online user list for the current top and sub channel.
     */
    final void openOnlineUsers() {
        long sid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long ssid = CoreManager.getSydeDexCore().getCurrentSubSid();
        ChannelOnlineUsersActivity.launch(getContext(), sid, ssid);
    }

    /**
     * Accepts an array extra or, failing that, one string wrapped in an array, which may hold null
     * and then logs "no picture info". When the network check fails and login passes, the picked
     * files are deleted. Otherwise each non-empty path is sent after both checks and shown in
     * chat.
     */
    private void handlePictureResult(Intent data) {
        String[] dataList = data.getStringArrayExtra("portrait_clip_key");
        if (dataList == null) {
            dataList = new String[]{data.getStringExtra("portrait_clip_key")};
        }
        if (!checkNetToast() && checkLogin()) {
            for (int i = 0; i < dataList.length; i++) {
                FileUtils.removeFile(dataList[i]);
            }
        } else {
            for (int i = 0; i < dataList.length; i++) {
                final String picPath = dataList[i];
                if (!TextUtils.isEmpty(picPath)) {
                    if (checkNetToast() && checkLogin()) {
                        ChannelMessage message = CoreManager.getCore(ChannelImageCore.class).sendImage(picPath);
                        postMessage(message);
                    }
                } else {
                    Logger.error("VoiceChannelFragment", "no picture info.");
                }
            }
        }
    }

    /**
     * Posts to the fragment handler so addMsg runs after the current callback finishes;
     * onSendImageError also uses it to show the failed message.
     */
    private void postMessage(final ChannelMessage message) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                chatFragment.addMsg(message);
            }
        });
    }

    /**
     * Starts at state 0, the no-permission state. With permission, an open mic gives state 1 plus
     * a music indicator (playing when the player state is 1), and a closed mic gives state 2.
     */
    private void updateMicState() {
        // mic status update
        toolBar.setMicState(0);
        if (CoreManager.getCore(MicPermissionCore.class)
                .hasMicPermission()) {
            if (CoreManager.getMediaCore().isOpenMic()) {
                toolBar.setMicState(1);
                int state = ChannelMusicPlayer.getInstance().getPlayState();
                if (state == 1) {
                    toolBar.showMusicPlaying();
                } else {
                    toolBar.showMusicStopped();
                }
            } else {
                toolBar.setMicState(2);
            }
        }
    }

    /**
     * Removing before posting keeps at most one pending runnable, so repeated calls restart the
     * 600 ms delay instead of queueing attachments.
     */
    final void startLayoutListen() {
        getHandler().removeCallbacks(layoutRunnable);
        getHandler().postDelayed(layoutRunnable, 600);
    }

    /**
     * removeOnGlobalLayoutListener exists only from API 16, so older devices use the deprecated
     * removeGlobalOnLayoutListener. It also cancels a pending attach, so a stop right after a
     * start attaches nothing.
     */
    final void stopLayoutListen() {
        if (!(isViewAlive())) {
            return;
        }
        if (Build.VERSION.SDK_INT < 16) {
            if (chatBar != null) {
                chatBar.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(layoutListener);
            }
        } else {
            if (chatBar != null) {
                chatBar.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(layoutListener);
            }
        }
        getHandler().removeCallbacks(layoutRunnable);
    }

    /**
     * Does nothing when the view has not been found.
     */
    private void showNetErrorView() {
        if (netErrorView != null) {
            netErrorView.setVisibility(View.VISIBLE);
            Logger.info("VoiceChannelFragment", "showNetErrorView");
        }
    }

    /**
     * Does nothing when the view has not been found.
     */
    private void hideNetErrorView() {
        if (netErrorView != null) {
            netErrorView.setVisibility(View.GONE);
            Logger.info("VoiceChannelFragment", "hideNetErrorView");
        }
    }

    /**
     * Tries the wireless settings screen by explicit component, falls back to the general settings
     * action when that cannot be resolved, and toasts if starting the activity still fails.
     */
    private void openNetworkSettings() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
        intent.setAction("android.intent.action.VIEW");
        if (getContext().getPackageManager().resolveActivity(intent, 0) == null) {
            intent = new Intent(Settings.ACTION_SETTINGS);
        }
        try {
            startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
            Logger.exception(this, e);
        }
        toast("跳转到设置页面失败，请手动设置");
    }

    /**
     * Stores the welcome text and, when the notice id is non-null and differs from the stored one,
     * saves it in the per-user AccountPref under "announce_id".
     */
    private void updateAnnounce(ChannelAnnounceResult.AnnounceInfo announceInfo, boolean showDot) {
        this.announce = announceInfo.welcome;
        String latestAnnounceId = AccountPref.instance(
                CoreManager.getAuthCore().getUserId())
                .getString("announce_id");
        if (announceInfo.chnanelNoticeId != null && !announceInfo.chnanelNoticeId.equals(latestAnnounceId)) {
            AccountPref.instance(CoreManager.getAuthCore().getUserId()).putString(
                    "announce_id", announceInfo.chnanelNoticeId);
        }
    }

    /**
     * Fires event 150500 and leaves the channel, then tells game role clients to clear related
     * data, reports the exit, closes MiniYYCore with 500, and finally backs out of the activity.
     */
    public void exit() {
        CoreManager.getEventCore().sendEvent(150500);
        CoreManager.getSydeDexCore().leaveChannel();
        CoreManager.notifyClients(IGameRoleClient.class, "clearGameNickRelated");
        CoreManager.getCore(StatisticReporter.class).reportExitChannel(simpleRoom);
        CoreManager.getCore(MiniYYCore.class).close(500);
        getActivity().onBackPressed();
    }

    /**
     * Only backs out of the activity; unlike exit it does not leave the channel.
     */
    public void hideChannel() {
        getActivity().onBackPressed();
    }

    /**
     * Shows a cancelable progress dialog and sends the guild application for the current top sid
     * and user.
     */
    public void applyGuild() {
        if (checkNetToast()) {
            getDialogManager().showProgressDialog(getContext(), "请求中...", true);
            CoreManager.getCore(StrategyCore.class).applyGuild(
                    CoreManager.getSydeDexCore().getCurrentTopSid(),
                    CoreManager.getAuthCore().getUserId());
        }
    }

    /**
     * Needs login and network; the outcome arrives in onFavorChannel.
     */
    public void favorChannel() {
        if (checkLogin() && checkNetToast()) {
            long tmpChatBGSid = CoreManager.getCore(SydeDexCore.class).getCurrentTopSid();
            CoreManager.getCore(ChannelFavorCore.class).favorChannel(tmpChatBGSid);
        }
    }

    public boolean isFavorite() {
        return favorite;
    }

    public String getAnnounce() {
        return announce;
    }

    /**
     * Sends the edited announcement with the user id, top sid and web token; the result arrives in
     * onSaveAnnounceResult.
     */
    private void sendAnnounce(String announce) {
        CoreManager.getCore(StrategyCore.class)
                .saveAnnounce(CoreManager.getAuthCore().getUserId(),
                        CoreManager.getSydeDexCore().getCurrentTopSid(),
                        CoreManager.getAuthCore().getWebToken(), announce);
    }

    /**
     * Detaches the listener while the keyboard opens, then re-attaches it after 600 ms, when the
     * bar has moved above visibleHeight.
     */
    final void showKeyboard(View voiceView) {
        if (isViewAlive()) {
            stopLayoutListen();
            ImeUtils.showIme(getActivity(), voiceView);
            startLayoutListen();
        }
    }

    final void hideKeyboard(View blankView) {
        ImeUtils.hideIme(getActivity(), blankView);
    }

    /**
     * Ignores null info; otherwise it refreshes the header and mic state and hides the guide
     * overlay.
     */
    private void updateChannelInfo(MobileChannelInfo channelInfo) {
        if (channelInfo != null) {
            headerView.setChannelInfo(channelInfo);
            updateMicState();
            hideGuideView();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMicStatus(boolean isMicMute) {
        updateMicState();
    }

    /**
     * Switches the widgets to full-room mode; the simpleRoom field is not changed, so later
     * reports and menus still use the value from the arguments.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onCurrentChannelUpgraded() {
        onlineUsers.setSimpleRoom(false);
        toolBar.setSimpleRoom(false);
    }

    /**
     * On success with info, it stores the text and closes the dialog. The toast reads "deleted"
     * when the welcome text is empty or info is null, and "modified" otherwise; a failure is only
     * logged.
     */
    @CoreClient(coreClientClass = AnnounceClient.class)
    public void onSaveAnnounceResult(boolean success,
                                     ChannelAnnounceResult.AnnounceInfo announceInfo) {
        if (success) {
            if (announceInfo != null) {
                updateAnnounce(announceInfo, false);
                getDialogManager().dismissDialog();
            }
            String announce = (announceInfo != null ? announceInfo.welcome : "");
            toast(TextUtils.isEmpty(announce) ? "删除成功"
                    : "修改成功");
        } else {
            Logger.error("VoiceChannelFragment", "onSaveAnnounceResult failed");
        }
    }

    /**
     * Stores the fetched announcement only when the call succeeded and carried info.
     */
    @CoreClient(coreClientClass = AnnounceClient.class)
    public void onGetAnnounce(boolean success, ChannelAnnounceResult.AnnounceInfo announceInfo) {
        Logger.info("VoiceChannelFragment", "onGetAnnounce success:%s", success);
        if (success && announceInfo != null) {
            updateAnnounce(announceInfo, true);
        }
    }

    /**
     * The music indicator changes only while the mic is open, matching updateMicState, which shows
     * music state only in the open-mic state.
     */
    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlay(MusicMedia media) {
        if (CoreManager.getMediaCore().isOpenMic()) {
            toolBar.showMusicPlaying();
        }
    }

    /**
     * Same open-mic rule as onPlay.
     */
    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerPause() {
        if (CoreManager.getMediaCore().isOpenMic()) {
            toolBar.showMusicStopped();
        }
    }

    /**
     * Same open-mic rule as onPlay.
     */
    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerStop() {
        if (CoreManager.getMediaCore().isOpenMic()) {
            toolBar.showMusicStopped();
        }
    }

    /**
     * A role change can alter the mic permission and header, so the current channel info is read
     * again and redrawn in full.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateCurLoginUserRole(MobileChannelRole role) {
        MobileChannelInfo info = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        updateChannelInfo(info);
    }

    /**
     * Member changes also redraw from freshly read channel info.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo userInfo, boolean add) {
        MobileChannelInfo info = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        updateChannelInfo(info);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo channelInfo) {
        updateChannelInfo(channelInfo);
    }

    /**
     * Acts only when the join returned channel info: it sets the header and queries channel state
     * again; the error argument is not read.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRequestJoinChannel(ChannelInfo cinfo, CoreError error) {
        if (cinfo != null) {
            MobileChannelInfo info = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
            headerView.setChannelInfo(info);
            queryChannelState();
        }
    }

    /**
     * Logs the error and still adds the failed message to the chat through postMessage.
     */
    @CoreClient(coreClientClass = IChannelMessageClient.class)
    public void onSendImageError(ChannelMessage msg, CoreError error) {
        Logger.error("VoiceChannelFragment", "onSendImageError message:%s", msg, error);
        postMessage(msg);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAudioVolumeList(List<AudioVolumeInfo> list) {
    }

    /**
     * Mirrors the queried favorite state into the field and the menu popup.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannel(boolean isFavorite) {
        this.favorite = isFavorite;
        ChannelMenuPopup.getInstance().setFavorite(this.favorite);
    }

    /**
     * Success sets favorite to true whether or not isCancel is set. Toasts appear only when
     * isCancel is false, using the mini-room strings when simpleRoom is set.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onFavorChannel(boolean success, long tid, boolean isCancel) {
        if (success) {
            this.favorite = true;
            ChannelMenuPopup.getInstance().setFavorite(this.favorite);
            if (!isCancel) {
                if (simpleRoom) {
                    toast(R.string.str_favor_succ_mini);
                } else {
                    toast(R.string.str_favor_success);
                }
            }
        } else {
            if (!isCancel) {
                if (simpleRoom) {
                    toast(R.string.str_favor_failed_mini);
                } else {
                    toast(R.string.str_favor_fail);
                }
            }
        }
    }

    /**
     * Clears favorite only on success; a failed revert leaves the state unchanged.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRevertFavorChannel(boolean success, long topSid) {
        if (success) {
            this.favorite = false;
            ChannelMenuPopup.getInstance().setFavorite(this.favorite);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannelFail() {
        toast("查询频道收藏状态失败");
    }

    /**
     * Replaces the strip with the pushed user list; the sub sid set is not used.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetChangedOnlineUsers(Set<Long> netSubSidList,
                                        List<ChannelUserInfo> channelUsers) {
        onlineUsers.setUsers(channelUsers);
    }

    /**
     * Reads the count from the core, not from the pushed top sid.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateOnlineUserNum(long topSid) {
        headerView.setOnlineCount(CoreManager.getSydeDexCore().getOnlineUserCount());
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendNotify(long userId, CoreError error) {
        if (error == null) {
            ToastUtils.show("删除好友成功");
        } else {
            ToastUtils.show("删除好友失败");
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void switchVoiceUI(boolean voiceOpen) {
        toolBar.setOpenVoice(voiceOpen);
    }

    @CoreClient(coreClientClass = IReportClient.class)
    public void reportFailed() {
        Logger.info("ReportCoreImpl", "reportFailed");
    }

    @CoreClient(coreClientClass = IReportClient.class)
    public void reportSuccess() {
        toast(getContext().getString(R.string.complaint_suc));
    }

    /**
     * A silent value means voice off, hence the negation. While the voice panel is showing,
     * updateVoiceState is used with true; otherwise the toggle is simply set.
     */
    @CoreClient(coreClientClass = IMediaClient.class)
    public void onVoiceMute(boolean isSilent) {
        if (isVoiceViewShowing()) {
            toolBar.updateVoiceState(!isSilent, true);
        } else {
            toolBar.setOpenVoice(!isSilent);
        }
    }

    /**
     * Toasts only for the game invite save, which uses content id "999999".
     */
    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void SavePiazzaBCFailed(String showMsg, String contentId) {
        if (contentId.equals(String.valueOf(999999L))) {
            toast(showMsg);
        }
    }

    /**
     * 保存成功,去大厅页面
     */
    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void SavePiazzaBCSuc(String contentId) {
        // Other saves are ignored. OK reports the hall visit, then starts MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing instance, and
        // TARGET_TAB_KEY 2.
        if (contentId.equals(String.valueOf(999999L))) {
            getDialogManager().showOkCancelDialog("发送成功", "发送成功，你也可以去大厅页面找队友", "去大厅",
                    Color.parseColor("#ffc600"), "取消", Color.parseColor("#666666"), true,
                    new OkCancelDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {
                            CoreManager.getCore(StatisticReporter.class)
                                    .reportGoToHall(simpleRoom);
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("TARGET_TAB_KEY", 2);
                            startActivity(intent);
                        }
                    });
        }
    }

    /**
     * Any mic list change can change the mic state, so the icon is redrawn.
     */
    @CoreClient(coreClientClass = IMicClient.class)
    public void onGetMicList(List<ChannelUserInfo> micUser,
                             LongSparseArray<Long> uidToSidMap, boolean isRelease) {
        updateMicState();
    }

    /**
     * Redraws the mic icon when mute changes.
     */
    @CoreClient(coreClientClass = IMicClient.class)
    public void onMicMuteChanged(boolean micMute) {
        updateMicState();
    }

    /**
     * Redraws the mic icon when my top mic changes.
     */
    @CoreClient(coreClientClass = IMicClient.class)
    public void onChangeMyTopMic(boolean isOn) {
        updateMicState();
    }

    @CoreClient(coreClientClass = IFinishClient.class)
    public void shareYYCallback() {
        toast("分享成功");
    }

    /**
     * Server reply to checkCanSendPiazza: it closes the progress dialog from showGameInviteDialog
     * and opens the share dialog with no message.
     */
    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void canSendPiazzaBC() {
        Logger.info("VoiceChannelFragment", "BroadCastCoreImpl canSendPiazzaBC");
        BlackChannelFragment.this.getTimeOutProgressDialog().dismiss();
        BlackChannelFragment.this.getDialogManager().showShareDialog(shareDialogListener, "");
    }

    /**
     * An empty reason is replaced with the message for send state 6 before the progress dialog
     * closes and the share dialog opens.
     */
    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void disableSendPiazzaBC(String msg) {
        if (CollectionUtils.isEmptyText(msg)) {
            msg = BroadcastUtils.getStateMessage(6);
        }
        Logger.info("VoiceChannelFragment", "BroadCastCoreImpl disableSendPiazzaBC :%s", msg);
        BlackChannelFragment.this.getTimeOutProgressDialog().dismiss();
        BlackChannelFragment.this.getDialogManager().showShareDialog(shareDialogListener, msg);
    }
}
