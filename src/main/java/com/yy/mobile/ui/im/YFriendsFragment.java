package com.yy.mobile.ui.im;

import app.channel.hummer.HummerCore;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.FixedPageFragmentAdapter;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.PagerSlidingTabStrip;
import com.yy.mobile.ui.widget.dialog.DialogManager.OkDialogListener;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.core.im.IMineMessageClient;
import com.garvato.business.privatemsg.IPrivateMsgDbClient;
import com.garvato.business.privatemsg.PrivateMsgInfo;
import com.garvato.common.utils.IConnectivityCore;

public class YFriendsFragment extends BaseFragment implements View.OnClickListener {

    // 当前的未读消息的数量
    private long unreadCount = 0;

    private PagerSlidingTabStrip tabStrip;
    private SelectedViewPager viewPager;
    private View quickEntryView;
    private View networkTipView;
    public boolean isLoginState = false;

    private Object imLoginListener;

    private RecycleImageView avatarView;

    private ChatPagerAdapter pagerAdapter;

    private TextView tipText;

    /**
     * No arguments are set, so the fragment starts with all fields at their defaults.
     */
    public static YFriendsFragment newInstance() {
        YFriendsFragment friendsFragment = new YFriendsFragment();

        return friendsFragment;
    }

    // 跳转到对应的tab
    public void toTab(int tabType) {
        // Before onCreateView there is no pager, so a tab request made that early is dropped, not
        // queued.
        if (null == viewPager) {
            return;
        }
        // Only indexes 0 and 1 move the pager. Any other value leaves the current page unchanged.
        switch (tabType) {
            case 0: {
                viewPager.setCurrentItem(0);
                break;
            }
            case 1: {
                viewPager.setCurrentItem(1);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chara_list, container, false);
        initViews(view);
        initTabs();
        CoreManager.addClient(imLoginListener);//注册IM登录监听
        return view;
    }

    private void initViews(View view) {
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.fragment_my_chat_tabs);
        viewPager = (SelectedViewPager) view.findViewById(R.id.fragment_my_food_serial_pager);
        quickEntryView = view.findViewById(R.id.quick_entry_view);
        networkTipView = view.findViewById(R.id.v_network_tip_view);
        initImageLoader();
    }

    /**
     * Depends on initViews having run first, because every view field used here is assigned there.
     */
    private void initTabs() {
        pagerAdapter = new ChatPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 is at least the page count, so neither the message page nor the friend list
        // page is destroyed when the user swipes.
        viewPager.setOffscreenPageLimit(2);
        tabStrip.setViewPager(viewPager);
        tabStrip.setTextColor(getResources().getColor(R.color.textColorBlue8));
        tabStrip.setPressTextColor(getResources().getColor(R.color.textColorBlue7));
        tabStrip.setIndicatorColor(getResources().getColor(R.color.textColorBlue7));

        quickEntryView.setOnClickListener(this);
        networkTipView.setOnClickListener(this);
        avatarView = (RecycleImageView) networkTipView.findViewById(R.id.iv_network_tip_avatar);
        ImageLoader.getInstance().loadImage(R.drawable.icon_default_def_head, avatarView, ImageOptions.defaultOptions());
        tipText = (TextView) networkTipView.findViewById(R.id.tv_network_tip);

        // This replaces the onClick(this) listener set a few lines above, so taps on the tip bar
        // go to tipClickListener.
        networkTipView.setOnClickListener(tipClickListener);


        // 监听IM登录事件
        registerImListener();

    }

    private void initImageLoader() {
        ImageLoaderInitializer.getInstance().init(getActivity());
    }

    /**
     * Builds the anonymous listener and registers it with CoreManager. onDestroy unregisters this
     * same instance.
     */
    private void registerImListener() {
        imLoginListener = new Object() {
            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImStateChange(IImLoginClient.ImState state) {
                Logger.error(this, "onImStateChange = " + state);
            }

            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImAlreadyLogin(long yyId) {
                onImLoginSucceed(yyId);
            }

            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImLoginSucceed(long yyId) {
                Logger.error(this, "onImLoginSucceed = " + yyId);
            }

            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImLoginFail(CoreError e) {
                Logger.error(this, "onImLoginFail = " + e);
            }

            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImLogout() {
                Logger.error(this, "onImLogout");
            }

            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImKickOff() {
                Logger.error(this, "onImKickOff");
            }
        };
        CoreManager.addClient(imLoginListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The unread count is fetched again on every resume, so it reflects messages that arrived
        // while the fragment was hidden.
        unreadCount = CoreManager.getCore(IImMyMessageCore.class).getMsgCountLiveData().getValue();
        if (unreadCount > 0) {
            showUnreadTip();
        }

        // This only shows the tip when offline. Hiding it again is left to onConnectivityChange.
        if (!isNetworkAvailable() && networkTipView != null) {
            networkTipView.setVisibility(View.VISIBLE);
            if (tipText != null)
                tipText.setText(R.string.str_network_unavailable_tip);
            isLoginState = false;
        }
    }

    /**
     * A count of zero or less shows nothing.
     */
    private void showUnreadTip() {
        if (unreadCount > 0) {
            Logger.debug(this, "has unread msg");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoreManager.removeClient(imLoginListener);
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState,
            IConnectivityCore.ConnectivityState newState) {
        super.onConnectivityChange(oldState, newState);
        // Both the view and its text must exist before the offline tip is shown. Any state other
        // than NetworkUnavailable hides the tip.
        if (newState == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            if (networkTipView != null && tipText != null) {
                tipText.setText(R.string.str_network_unavailable_tip);
                networkTipView.setVisibility(View.VISIBLE);
                isLoginState = false;
            }
        } else {
            if (networkTipView != null) {
                networkTipView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 网络提示条点击：登录状态下重新登录，否则打开网络设置
     */
    public View.OnClickListener tipClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (isLoginState) {
                // A null account or a userId of 0 means there is nothing to log back in with, so
                // the tap does nothing.
                AccountInfo accountInfo = CoreManager.getAuthCore().getLastLoginAccount();
                if (accountInfo != null && accountInfo.userId != 0l) {
                    HummerCore.INSTANCE.loginAsync(accountInfo.userId);
                }
            }
            else {
                Intent intent = new Intent();
                // Tries the wireless settings screen first. Some builds may not have it.
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
                intent.setAction("android.intent.action.VIEW");

                // If the explicit component cannot be resolved, this falls back to the general
                // settings screen.
                if (getActivity().getPackageManager().resolveActivity(intent, 0) == null) {
                    Logger.error(this, "resolveActivity null --" + intent);
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
                // Resolving the intent does not guarantee the launch succeeds, so the exception is
                // still caught and logged.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.logThrowable(this, e);
                }
            }
        }
    };

    @Override
    public void onClick(View v) {

        if (v == quickEntryView) {
            if (isLogined()) {
                // Pages 0 and 1 open chat entry type 0, and page 2 opens type 1. Without a login,
                // the login dialog is shown instead.
                if (viewPager.getCurrentItem() == 0 || viewPager.getCurrentItem() == 1) {
                    NavigationUtils.toAddFriendGroup(getActivity(), 0, "");
                }
                else if (viewPager.getCurrentItem() == 2) {
                    NavigationUtils.toAddFriendGroup(getActivity(), 1, "");
                }
            } else {
                showLoginDialog();
            }
        }
    }


    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQuestQueryAllMineMessageTipCount(long count, int flag) {
        // Only results with flag 0 update the unread count. Other flags are ignored.
        if (flag == 0) {
            Logger.info(this, "zs --- onQuestQueryAllMineMessageTipCount cout=%s", count);
            unreadCount = count;
            showUnreadTip();
        }
    }


    //下面的私信
    @CoreClient(coreClientClass = IPrivateMsgDbClient.class)
    public void onQueryUnreadPrivateMsgCountAndLatestMsg(boolean success, int count, PrivateMsgInfo latestMsg) {
        Logger.info(this, "onQueryUnreadPrivateMsgCountAndLatestMsg success " + success + ", count = " + count + ", msg = " + latestMsg);
        if (success) {
            showUnreadTip();
        }
    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onMultiKickNotify(String nick) {
        // The dialog appears only while this fragment is visible and the user is in a channel.
        // Leaving the channel happens only after the user taps OK.
        if (isInChannel() && isVisible()) {
            getDialogManager().showOkDialog(getString(R.string.game_voice_has_be_multi_kick), false, false, new OkDialogListener() {
                @Override
                public void onOk() {
                    CoreManager.getChannelCore().leaveChannel();
                }
            });
        }
    }

    private boolean isInChannel() {
        return CoreManager.getChannelCore().getChannelState() == ChannelState.In_Channel;
    }

    /**
     * 聊天Fragment的适配器
     */
    class ChatPagerAdapter extends FixedPageFragmentAdapter
    {

        public ChatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public PagerFragment getItem(int position)
        {
            // Position 1 is the friend list. Position 0 and any other position give the message
            // list.
            switch (position) {
                case 1:
                    return MyFriendListFragment.getInstance(null);
                case 0:
                default:
                    return MyMessageFragment.getInstance(null);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions other than 0 and 1 get an empty title instead of null.
            switch (position) {
                case 1:
                    return getString(R.string.my_friend);
                case 0:
                    return getString(R.string.str_my_message);
            }

            return "";
        }

        @Override
        public int getCount()
        {
            return 2;
        }

    }

}
