/*
 * Shows a chat screen with three swipeable pages (messages, friends, groups) under a title bar
 * that reports the IM connection and the online or invisible state. Core callbacks update three
 * things: the title label, a network tip banner, and the red dot on the first tab. The share flag
 * is read from the launch intent or from saved state. It hides the online label, the red dots and
 * the right button, and it skips registering the login listener, which is otherwise added in
 * onCreate and removed in onDestroy. The public openNetworkSettings flag is written by whichever
 * path last showed the banner. It decides whether tapping the banner retries login or opens system
 * settings.
 */
package com.yy.mobile.ui.im;

import app.channel.hummer.HummerCore;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.FixedPageFragmentAdapter;
import androidx.fragment.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.OnlineStatePopup;
import com.yy.mobile.ui.widget.OnlineStateListener;
import com.yy.mobile.ui.widget.PagerSlidingTabStrip;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.TabDecorator;
import com.yy.mobile.ui.widget.TabViewProvider;
import com.yy.mobile.ui.widget.dialog.ShareDialogListener;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.auth.LastLoginAccountInfo;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.core.im.IMineMessageClient;
import com.garvato.business.privatemsg.IPrivateMsgDbClient;
import com.garvato.business.privatemsg.PrivateMsgInfo;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;

/**
 * 消息列表
 */
public class MyChatActivity extends BaseActivity {

    /**
     * Tab descriptors in page order: index 0 messages, 1 friends, 2 groups. The adapter copies
     * this list, so later changes reach the strip only through ChatPagerAdapter.setTabs.
     */
    private final ArrayList<TabItem> tabs = new ArrayList<TabItem>();
    /**
     * Page shown first. It stays 0, the messages page, unless the launch extras carry "key_navid".
     */
    private int navId = 0;
    PagerSlidingTabStrip tabStrip;
    SelectedViewPager viewPager;
    private ChatPagerAdapter tabAdapter;
    private SimpleTitleBar titleBar;
    TextView titleText;
    TextView onlineStateText;
    View networkTipView;
    TextView networkTipText;
    private RecycleImageView avatarImage;
    /**
     * True when the screen is opened to pick a share target. It is written to the saved state so
     * it survives recreation.
     */
    private boolean shareTicket = false;
    /**
     * Unread counts from two sources. refreshTabs shows the first tab's red dot when either one is
     * above zero.
     */
    private long mineMessageTipCount = 0;
    private long unreadPrivateMsgCount = 0;

    /**
     * Holds the IM login callbacks. It stays null in share mode because registerImListener is
     * skipped.
     */
    private Object imLoginListener;

    public boolean isShareTicket() {
        return shareTicket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: shareTicket must be read before initTitleBar, which branches on it, and
        // initTabs must fill the list before the adapter copies it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_chat);
        // A fresh launch reads the intent extra; a recreated activity reads the same key from the
        // bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            shareTicket = getIntent().getBooleanExtra("IS_SHARE_AIR_TICKET", false);
        } else {
            shareTicket = savedInstanceState.getBoolean("IS_SHARE_AIR_TICKET");
        }
        initTitleBar();

        networkTipView = findViewById(R.id.network_tip_layout);
        avatarImage = (RecycleImageView) networkTipView.findViewById(R.id.dialog_link_avatar);
        // Puts the default header image into the banner's avatar before the banner is ever shown.
        ImageLoader.getInstance().loadImage(R.drawable.dialog_header_default, avatarImage, ImageOptions.defaultOptions());
        networkTipText = (TextView) networkTipView.findViewById(R.id.dialog_link_msg);
        networkTipView.setOnClickListener(networkTipClickListener);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.chat_tabs);
        // Recolours a cloned tab: the checked blue when active, the channel colour otherwise. It
        // looks up the same view id that createTabView sets the title text on.
        tabStrip.setTabDecorator(new TabDecorator() {
            @Override
            public void decorate(boolean isActive, View clonedTabView) {
                TextView v = (TextView) clonedTabView.findViewById(2131625029);
                if (isActive) {
                    v.setTextColor(getResources().getColor(R.color.my_friend_list_checked_blue));
                } else {
                    v.setTextColor(getResources().getColor(R.color.my_channel));
                }
            }
        });
        viewPager = (SelectedViewPager) findViewById(R.id.chat_pager);

        // Extras may be absent; navId then keeps its default of 0.
        if (getIntent().getExtras() != null) {
            navId = getIntent().getExtras().getInt("key_navid");
        }
        // The list must be filled here, because ChatPagerAdapter copies it at construction and
        // getCount would otherwise return 0.
        initTabs();
        // In share mode no login callbacks are registered, so the title label keeps whatever
        // initTitleBar set.
        if (!shareTicket) {
            registerImListener();
        }

        tabAdapter = new ChatPagerAdapter(this, getSupportFragmentManager(), tabs);
        viewPager.setAdapter(tabAdapter);
        tabStrip.setViewPager(viewPager);
        // With three pages, a limit of 2 keeps every other page alive from any position; for
        // example, from page 0 both pages 1 and 2 stay created.
        viewPager.setOffscreenPageLimit(2);
        // Passing false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(navId, false);
        // Every tab gets the same indicator length, since pos is ignored: 16sp converted to
        // pixels, then doubled. At a scaled density of 2.0 that gives 32px × 2 = 64px.
        tabStrip.setIndicatotLengthFetcher(new PagerSlidingTabStrip.IndicatorSizeFetcher() {
            @Override
            public float getLength(int pos) {
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()) * 2;
            }
        });
    }
    
    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState old, IConnectivityCore.ConnectivityState current) {
        super.onConnectivityChange(old, current);
        // Only NetworkUnavailable shows the banner, and clearing the flag makes a tap open system
        // settings. Any other state hides the banner; the login callbacks may show it again.
        if (current == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            if (networkTipView != null && networkTipText != null) {
                networkTipText.setText(R.string.dialog_net_work_not_tip);
                networkTipView.setVisibility(View.VISIBLE);
                openNetworkSettings = false;
            }
        } else {
            if (networkTipView != null) {
                networkTipView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the intent extra, so onCreate reads one name on both paths.
        outState.putBoolean("IS_SHARE_AIR_TICKET", shareTicket);
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onOnlineStateChanged(final byte on) {
        // A value of 1 stores and shows invisible, 0 stores and shows online, and any other byte is
        // ignored. In share mode the label is hidden, but the state is still stored.
        if (on == 1) {
            // Saving the account lets initTitleBar, onImLoginSucceed and showOnlineStatePopup read
            // the new state later.
            LastLoginAccountInfo info = CoreManager.getAuthCore().getLastLoginAccount();
            if (info != null) {
                info.onlineState = UserInfo.OnlineState.Invisible;
                CoreManager.getAuthCore().saveLastLoginAccount(info);
            }
            onlineStateText.setText("(隐身)");
        } else if (on == 0) {
            LastLoginAccountInfo info = CoreManager.getAuthCore().getLastLoginAccount();
            if (info != null) {
                info.onlineState = UserInfo.OnlineState.Online;
                CoreManager.getAuthCore().saveLastLoginAccount(info);
            }
            onlineStateText.setText("(在线)");
        }
    }

    /**
     * Builds an anonymous object whose annotated methods react to IM login events, then registers
     * it with CoreManager. Its methods write the activity's label, banner and openNetworkSettings
     * directly. Each failure path does the same work: shows the banner, picks the banner text and
     * flag from checkNetToast, sets the label, and removes the touch listeners and right-hand
     * icon.
     */
    private void registerImListener() {
        imLoginListener = new Object() {
            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImStateChange(final IImLoginClient.ImState state) {
                Logger.info(this, "onImStateChange = " + state);
                if (null != networkTipView && state == IImLoginClient.ImState.Logined) {
                    networkTipView.setVisibility(View.GONE);
                }
                if (state == IImLoginClient.ImState.Disconnect || state == IImLoginClient.ImState.Failed) {
                    if (null != networkTipView) {
                        networkTipView.setVisibility(View.VISIBLE);
                        // When checkNetToast is true, the banner shows the reconnect text and sets
                        // the flag so a tap retries login. When it is false, the banner shows the
                        // plain no-network text and a tap opens system settings.
                        if (checkNetToast()) {
                            networkTipText.setText(R.string.dialog_net_work_not_tip_open);
                            openNetworkSettings = true;
                        } else {
                            networkTipText.setText(R.string.dialog_net_work_not_tip);
                            openNetworkSettings = false;
                        }
                    }
                    onlineStateText.setText("(未连接)");
                    // Detaching the touch listeners from both the label and the title stops the
                    // online-state popup from opening. onImLoginSucceed attaches them again.
                    onlineStateText.setOnTouchListener(null);
                    onlineStateText.setCompoundDrawables(null, null, null, null); 
                    titleText.setOnTouchListener(null);
                } else if (!CoreManager.getImLoginCore().isImLogined()) {
                    if (networkTipView != null) {
                        networkTipView.setVisibility(View.VISIBLE);
                        if (checkNetToast()) {
                            networkTipText.setText(R.string.dialog_net_work_not_tip_open);
                            openNetworkSettings = true;
                        } else {
                            networkTipText.setText(R.string.dialog_net_work_not_tip);
                            openNetworkSettings = false;
                        }
                    }
                    onlineStateText.setText("(连接中)");
                    onlineStateText.setOnTouchListener(null);
                    onlineStateText.setCompoundDrawables(null, null, null, null); 
                    titleText.setOnTouchListener(null);
                }
            }
            
            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImAlreadyLogin(long uid) {
                // Handled like a fresh login, so the label, icon and touch listeners end in the
                // same state.
                onImLoginSucceed(uid);
            }

            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImLoginSucceed(final long uid) {
                Logger.info(this, "onImLoginSucceed = " + uid);
                AccountInfo loginInfo = CoreManager.getAuthCore().getLastLoginAccount();
                // Only a saved Invisible state shows invisible. A missing account or a null state
                // falls back to the online label.
                if (loginInfo != null && loginInfo.onlineState != null && loginInfo.onlineState == UserInfo.OnlineState.Invisible) {
                    onlineStateText.setText("(隐身)");
                } else {
                    onlineStateText.setText("(在线)");
                }

                if (null != networkTipView) {
                    networkTipView.setVisibility(View.GONE);
                }
                
                Drawable drawable = getResources().getDrawable(R.drawable.icon_online_state);
                // setCompoundDrawables draws nothing without bounds, so the drawable is sized to
                // its minimum width and height first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                onlineStateText.setCompoundDrawables(null, null, drawable, null);//只放置在右边 
                
                // Restores the popup trigger that the failure paths removed.
                onlineStateText.setOnTouchListener(onlineStateTouchListener);
                titleText.setOnTouchListener(onlineStateTouchListener);
            }

            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImLoginFail(final CoreError errorCode) {
                Logger.info(this, "onImLoginFail = " + errorCode);
                if (onlineStateText != null) {
                    if (networkTipView != null) {
                        networkTipView.setVisibility(View.VISIBLE);
                        if (checkNetToast()) {
                            networkTipText.setText(R.string.dialog_net_work_not_tip_open);
                            openNetworkSettings = true;
                        } else {
                            networkTipText.setText(R.string.dialog_net_work_not_tip);
                            openNetworkSettings = false;
                        }
                    }
                    onlineStateText.setText("(未连接)");
                    onlineStateText.setOnTouchListener(null);
                    titleText.setOnTouchListener(null);
                    onlineStateText.setCompoundDrawables(null, null, null, null); //不放置在右边
                }
            }

            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImLogout() {
                Logger.info(this, "onImLogout");
                if (onlineStateText != null) {
                    onlineStateText.setText("(未连接)");
                    if (networkTipView != null) {
                        networkTipView.setVisibility(View.VISIBLE);
                        if (checkNetToast()) {
                            networkTipText.setText(R.string.dialog_net_work_not_tip_open);
                            openNetworkSettings = true;
                        } else {
                            networkTipText.setText(R.string.dialog_net_work_not_tip);
                            openNetworkSettings = false;
                        }
                    }
                    onlineStateText.setOnTouchListener(null);
                    titleText.setOnTouchListener(null);
                    onlineStateText.setCompoundDrawables(null, null, null, null); //不放置在右边
                }
            }

            @CoreClient(coreClientClass = IImLoginClient.class)
            public void onImKickOff() {
                Logger.info(this, "onImKickOff");
                if (onlineStateText != null) {
                    onlineStateText.setText("(未连接)");
                    onlineStateText.setOnTouchListener(null);
                    titleText.setOnTouchListener(null);
                    onlineStateText.setCompoundDrawables(null, null, null, null); //不放置在右边
                    if (networkTipView != null) {
                        networkTipView.setVisibility(View.VISIBLE);
                        if (checkNetToast()) {
                            networkTipText.setText(R.string.dialog_net_work_not_tip_open);
                            openNetworkSettings = true;
                        } else {
                            networkTipText.setText(R.string.dialog_net_work_not_tip);
                            openNetworkSettings = false;
                        }
                    }
                }
            }
        };
        // Registration happens after the object is fully built; onDestroy removes the same
        // reference.
        CoreManager.addClient(imLoginListener);
    }

    /**
     * Fills the list only while it is empty, so refreshTabs can call this repeatedly without
     * adding duplicate tabs. Each tab starts with no red dot.
     */
    private void initTabs() {
        if (tabs != null && tabs.size() <= 0) {
            final TabItem msgTabItem = new TabItem(this);
            msgTabItem.tabName = "消息";
            msgTabItem.isRedDot = false;

            final TabItem friendTabItem = new TabItem(this);
            friendTabItem.tabName = "好友";
            friendTabItem.isRedDot = false;

            final TabItem groupTabItem = new TabItem(this);
            groupTabItem.tabName = "群组";
            groupTabItem.isRedDot = false;

            // This insertion order fixes the page indices used by getItem, the right button,
            // onNewIntent and refreshTabs.
            tabs.add(msgTabItem);
            tabs.add(friendTabItem);
            tabs.add(groupTabItem);

        }
    }

    

    private void initTitleBar() {
        // Requests the search fragment from MyListSearchManager up front. onKeyDown makes the same
        // call later to ask whether search is open.
        MyListSearchManager.getInstance().getSearchFragment(this, null);
        titleBar = (SimpleTitleBar) findViewById(R.id.chat_title);
        titleBar.setLeftBtn(R.drawable.ic_arrow_goback, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LayoutInflater inflater = getLayoutInflater();
        View titleLayout = inflater.inflate(R.layout.title_layout_im_message, null);
        titleBar.setCenterView(titleLayout);
        titleText = (TextView) titleLayout.findViewById(R.id.title);
        titleText.setTextColor(getResources().getColor(R.color.text_message));
        // Share mode sets the title from share_places, hides the online label, and attaches no
        // touch listeners and no right button.
        if (shareTicket) {
            titleText.setText(getString(R.string.share_places));
            onlineStateText = (TextView) titleLayout.findViewById(R.id.online_state);
            onlineStateText.setVisibility(View.GONE);
        } else {
            titleText.setText("我的聊天");
            onlineStateText = (TextView) titleLayout.findViewById(R.id.online_state);
            onlineStateText.setVisibility(View.VISIBLE);
            onlineStateText.setTextColor(getResources().getColor(R.color.text_message));

            AccountInfo loginInfo = CoreManager.getAuthCore().getLastLoginAccount();
            // When logged in but the saved account is null, or its state is neither Invisible nor
            // Online, the label text is not set here.
            if (CoreManager.getImLoginCore().isImLogined()) {
                if (loginInfo != null && loginInfo.onlineState != null && loginInfo.onlineState == UserInfo.OnlineState.Invisible) {
                    onlineStateText.setText("(隐身)");
                } else if (loginInfo != null && loginInfo.onlineState != null && loginInfo.onlineState == UserInfo.OnlineState.Online) {
                    onlineStateText.setText("(在线)");
                }
            } else {
                onlineStateText.setText("(未连接)");
            }

            // Touching either the label or the title opens the online-state popup.
            onlineStateText.setOnTouchListener(onlineStateTouchListener);
            titleText.setOnTouchListener(onlineStateTouchListener);

            View rightButtonLayout = inflater.inflate(R.layout.title_right_add_btn, null);
            titleBar.setRightView(rightButtonLayout);
            ImageView rightButton = (ImageView) rightButtonLayout.findViewById(R.id.right_button);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pages 0 and 1 open the add screen with type 0, page 2 with type 1; any other
                    // page does nothing.
                    if (viewPager.getCurrentItem() == 1 || viewPager.getCurrentItem() == 0) {
                        NavigationUtils.toAddFriendGroup(MyChatActivity.this, 0, "");
                    } else if (viewPager.getCurrentItem() == 2) {
                        NavigationUtils.toAddFriendGroup(MyChatActivity.this, 1, "");
                    }
                }
            });
        }
    }
    
    /**
     * Runs for each touch event it receives and returns false, so the event is not consumed.
     */
    View.OnTouchListener onlineStateTouchListener = new View.OnTouchListener() {
        
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //在线状态
            showOnlineStatePopup();
            return false;
        }
    };
    
    /**
     * Written by every path that shows the banner. True makes a tap retry login; false makes it
     * open system settings.
     */
    public boolean openNetworkSettings = false;
    
    public View.OnClickListener networkTipClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (openNetworkSettings) {
                //重新登录
                AccountInfo loginInfo = CoreManager.getAuthCore().getLastLoginAccount();
                // Retries only when a saved account with a non-zero userId exists; otherwise the
                // tap does nothing.
                if (loginInfo != null && loginInfo.userId != 0) {
                    HummerCore.INSTANCE.loginAsync(loginInfo.userId);
                }
            } else {
                //打开网络设置界面
                Intent intent = new Intent();
                // Tries the wireless settings screen first. If the package manager cannot resolve
                // it, the general settings action is used, and startActivity is still guarded
                // against ActivityNotFoundException.
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
                intent.setAction("android.intent.action.VIEW");

                if (getPackageManager().resolveActivity(intent, 0) == null) {
                    Logger.info(this, "resolveActivity null --" + intent);
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.error(this, e);
                }
            }
        }
    };

    /**
     * Shows nothing when there is no saved account. The initial selection is invisible only for a
     * saved Invisible state; any other value, null included, selects online.
     */
    final void showOnlineStatePopup() {
        AccountInfo loginInfo = CoreManager.getAuthCore().getLastLoginAccount();
        if (loginInfo != null) {
            int stateIndex = loginInfo.onlineState == UserInfo.OnlineState.Invisible ? OnlineStatePopup.STATE_INVISIBLE : OnlineStatePopup.STATE_ONLINE;
            OnlineStatePopup pop = new OnlineStatePopup(MyChatActivity.this, stateIndex, new OnlineStateListener() {

                // Updates the label first. The server is told only while IM is logged in, but the
                // saved account and the current account state are updated either way, so the
                // choice also applies offline.
                @Override
                public void onOnline() {
                    Logger.info(this, "change online state to online");
                    onlineStateText.setText("(在线)");
                    if (CoreManager.getImLoginCore().isImLogined()) {
                        CoreManager.getImLoginCore().changeOnlineState(UserInfo.OnlineState.Online);
                    }
                    LastLoginAccountInfo info = CoreManager.getAuthCore().getLastLoginAccount();
                    if (info != null) {
                        info.onlineState = UserInfo.OnlineState.Online;
                        CoreManager.getAuthCore().saveLastLoginAccount(info);
                        CoreManager.getAuthCore().setCurrentAccountState(UserInfo.OnlineState.Online);
                    }
                }

                @Override
                public void onInvisible() {
                    Logger.info(this, "change online state to Invisible");
                    onlineStateText.setText("(隐身)");
                    if (CoreManager.getImLoginCore().isImLogined()) {
                        CoreManager.getImLoginCore().changeOnlineState(UserInfo.OnlineState.Invisible);
                    }
                    LastLoginAccountInfo info = CoreManager.getAuthCore().getLastLoginAccount();
                    if (info != null) {
                        info.onlineState = UserInfo.OnlineState.Invisible;
                        CoreManager.getAuthCore().saveLastLoginAccount(info);
                        CoreManager.getAuthCore().setCurrentAccountState(UserInfo.OnlineState.Invisible);
                    }

                }
            });

            // Places the popup centred horizontally, with its top at the title bar's bottom edge.
            // For example, a bar at screen y 75 with height 150 gives an offset of 225.
            int outLoc[] = new int[2];
            titleBar.getLocationOnScreen(outLoc);

            pop.showAtLocation(titleBar, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, outLoc[1] + titleBar.getHeight());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the "Message" id switches pages, to page 0 without animation; any other id or a
        // missing extra is ignored.
        String id = intent.getStringExtra("MY_CHAT_TAB_ID");
        if ("Message".equals(id)) {
            viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the current count from the LiveData. A refresh happens only when it is above zero,
        // so a count of zero leaves the dots as they were.
        mineMessageTipCount = CoreManager.getCore(IImMyMessageCore.class).getMsgCountLiveData().getValue();
        if (mineMessageTipCount > 0) {
            refreshTabs();
        }
        // When checkNetToast is false, the banner shows the plain no-network text and a tap opens
        // settings.
        if (!checkNetToast()) {
            if (networkTipView != null) {
                networkTipView.setVisibility(View.VISIBLE);
                if (networkTipText != null) {
                    networkTipText.setText(R.string.dialog_net_work_not_tip);
                }
                openNetworkSettings = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in registerImListener.
        CoreManager.removeClient(imLoginListener);
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQuestQueryAllMineMessageTipCount(long cout, int promt) {
        // Only a promt of 0 updates the count; any other value is ignored.
        if (promt == 0) {
            Logger.debug(this, "zs --- onQuestQueryAllMineMessageTipCount cout=%s", cout);
            mineMessageTipCount = cout;
            refreshTabs();
        }
    }

    @CoreClient(coreClientClass = IPrivateMsgDbClient.class)
    public void onQueryUnreadPrivateMsgCountAndLatestMsg(final boolean success, final int unreadMsgCount, final PrivateMsgInfo latestMsg) {
        Logger.debug(this, "onQueryUnreadPrivateMsgCountAndLatestMsg success " + success + ", count = " + unreadMsgCount + ", msg = " + latestMsg);
        // A failed query leaves the previous private-message count in place.
        if (success) {
            unreadPrivateMsgCount = unreadMsgCount;
            refreshTabs();
        }
    }

    /**
     * Does nothing until the adapter exists. For example, a mine count of 0 and a private count of
     * 3 still turn the first tab's dot on; both at 0 turn it off. setTabs then redraws the strip.
     */
    private void refreshTabs() {
        if (tabAdapter != null) {
            initTabs();
            if (tabs.get(0) != null) {
                if (mineMessageTipCount > 0 || unreadPrivateMsgCount > 0) {
                    tabs.get(0).isRedDot = true;
                } else {
                    tabs.get(0).isRedDot = false;
                }
                tabAdapter.setTabs(tabs);
            }
        }
    }

    /**
     * 弹分享dialog
     */
    public void popShareFlyTicketWin(final ShareDialogListener listener) {
        // Shares the current channel: its top id, sub id and top name go to the dialog manager.
        String topName = CoreManager.getChannelCore().getCurrentChannelInfo().channelTopName;
        showShareDialog(CoreManager.getChannelCore().getCurrentChannelInfo().topASid, CoreManager.getChannelCore().getCurrentChannelInfo().subSid, topName, listener);
    }

    private void showShareDialog(final long top, final long sub, final String title, ShareDialogListener listener) {
        getDialogManager().showShareTicketDialog(top, sub, title, listener);
    }

    /**
     * Inflates a new tab view on each call. Share mode always hides the red dot, whatever
     * isReadDot says.
     */
    final View createTabView(String title, boolean isReadDot) {
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.my_chat_news, null, false);
        TextView titleText = (TextView) customView.findViewById(2131625029);
        titleText.setText(title);
        ImageView redDot = (ImageView) customView.findViewById(R.id.new_tip_iv);
        if (shareTicket) {
            redDot.setVisibility(View.GONE);
        } else if (isReadDot) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.GONE);
        }
        return customView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes an open search and returns false without calling super, so the activity
            // stays open. Otherwise the default back handling runs.
            MySearchFragment fragment = MyListSearchManager.getInstance().getSearchFragment(this, null);
            if (fragment != null && fragment.isSearchIsOpen()) {
                fragment.hideView();
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps its own copy of the tab list. The count, titles and tab views all come from that copy,
     * while the fragments are chosen by position alone.
     */
    public class ChatPagerAdapter extends FixedPageFragmentAdapter implements TabViewProvider {
        final MyChatActivity activity;
        private ArrayList<TabItem> tabs = new ArrayList<TabItem>();

        public ChatPagerAdapter(MyChatActivity activity, FragmentManager fm, ArrayList<TabItem> tabs) {
            super(fm);
            this.activity = activity;
            if (null != tabs) {
                this.tabs.addAll(tabs);
            }
        }

        @Override
        public PagerFragment getItem(int position) {
            // Positions 0, 1 and 2 map to the messages, friends and groups fragments; any other
            // position falls back to messages.
            if (position == 0) {
                return MyMessageFragment.getInstance(null);

            } else if (position == 1) {
                return MyFriendListFragment.getInstance(null);
            } else if (position == 2) {
                return MyGroupListFragment.getInstance(null);
            } else {
                return MyMessageFragment.getInstance(null);
            }
        }
        
        @Override
        public int getCount() {
            // Equals the copy's size, which is 3 once initTabs has run.
            return null == tabs || tabs.size() <= 0 ? 0 : tabs.size();
        }

        public void setTabs(ArrayList<TabItem> tabs) {
            // A null or empty list keeps the old copy, but both notifications still run, so the
            // views redraw.
            if (null != tabs && tabs.size() > 0) {
                this.tabs.clear();
                this.tabs.addAll(tabs);
            }
            notifyDataSetChanged();
            // The strip rebuilds its tab views through getTabView, which is how red dot changes
            // become visible.
            activity.tabStrip.notifyDataSetChanged();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null == tabs || tabs.size() <= 0 ? "" : tabs.get(position).tabName;
        }

        @Override
        public View getTabView(int index) {
            // Builds each tab view from the copy's name and red dot flag through createTabView.
            return null == tabs || tabs.size() <= 0 ? null : activity.createTabView(tabs.get(index).tabName, tabs.get(index).isRedDot);
        }
    }
}
