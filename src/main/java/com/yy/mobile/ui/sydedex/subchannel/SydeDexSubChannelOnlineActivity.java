/*
 * Lists the users currently in one sub-channel, taken from the "subSid" and "topSid" intent
 * extras. Each row lets the viewer open a profile, start a private chat, or act on the user:
 * promote, add as member, or kick out. requestOnlineList asks SydeDexChannelCore for a 40-user
 * page of ids, and onUpdateOnlineUserIdList turns each id into a placeholder UserInfo in
 * onlineUsers. It then asks StrategyClientHelper for details, which arrive in
 * onQuerySubChannelOnlineUserInfo and are merged by user id. The activity and its inner adapter
 * share onlineUsers, selectedUserId and kickOffTarget. Core callbacks marked @CoreClient keep the
 * rows and a 3-second incoming-chat banner up to date.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.sydedex.BaseInnerChannelActivity;
import com.yy.mobile.ui.sydedex.SydeDexChannelPrivateChatActivity;
import com.yy.mobile.ui.common.NoDataFragment;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.RoleIconHelper;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.StatusController;
import com.yy.mobile.ui.widget.StatusController.StatusCallback;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger2;
import com.yy.pushsvc.util.StringUtil;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.auth.IAuthCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.core.channel.ChannelOneChat0neMessage;
import com.garvato.core.sydedex.SydeDexChannelCore;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.MobileChannelRoleHelper;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.core.sydedex.api.MobileChannelRole;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.strategy.StrategyClientHelper;
import com.garvato.business.user.UserInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/*
 * 类说明：移动频道子频道在线用户
 */
public class SydeDexSubChannelOnlineActivity extends BaseInnerChannelActivity {
    private SimpleTitleBar titleBar;
    private com.handmark.pulltorefresh.library.PullToRefreshListView listView;
    private OnlineUserAdapter onlineAdapter;
    /**
     * User id of the row whose action menu is open. 0 means no row is open. Only one row can be
     * expanded at a time because getView compares every row against this single value.
     */
    private long selectedUserId = 0;
    /**
     * Shared backing list for OnlineUserAdapter. Pages are appended in request order. It is
     * cleared only when a first page arrives, or trimmed one entry at a time by the kick handlers.
     */
    private LinkedList<UserInfo> onlineUsers = new LinkedList<UserInfo>();
    private LinkedList<Integer> pendingIndexes = new LinkedList<Integer>();

    /**
     * Decides whether the next id page replaces onlineUsers (true) or is appended to it (false).
     * It is set true by onCreate, reload and pull-to-refresh, and false by onLoadMore.
     */
    private boolean isFirstPage;//是否是第一页数据
    private int pageIndex;//当前页码
    private boolean needClearList;//是否需要清空onlineUsers列表

    /**
     * Set only in onCreate before the first request, so the elapsed time logged in
     * onQuerySubChannelOnlineUserInfo is measured from activity start even on later pages.
     */
    private long requestStartTime;

    /**
     * User chosen in the most recent kick dialog. The kick duration items and notifyKickOff both
     * read it, so it must be set before the dialog is shown.
     */
    private UserInfo kickOffTarget;

    /**
     * Three duration items, built once by initKickOffDialogs during onCreate and reused for every
     * kick dialog.
     */
    private List<ButtonItem> kickOffDialogs = new ArrayList<ButtonItem>();

    /**
     * Starts true, so canLoadMore refuses paging until a non-empty id page has arrived. An empty
     * page sets it back to true.
     */
    private boolean isListEmpty = true;

    /**
     * Holds only topSid and subSid, copied from the intent extras. The home button and the promote
     * and member listeners read those two strings.
     */
    private MobileChannelInfo channelInfo = new MobileChannelInfo();

    /**
     * Caches the row's child views so a recycled row skips findViewById. createHolderViews fills
     * it, but getView never sets it as the row tag, so the tag check in getView decides whether a
     * fresh row is inflated.
     */
    class ViewHolder {
        com.yy.mobile.image.CircleImageView portrait;
        ImageView roleIcon;
        TextView nickNameText;
        ImageView menuIndicator;
        ViewGroup menuLayout;

        Button addAdminImageButton;
        Button addAdminTextButton;
        Button addMemberImageButton;
        Button addMemberTextButton;
        Button privateChatButton;
        Button kickOffImageButton;
        Button kickOffTextButton;
    }

    /**
     * Drives the load-more footer. It is also installed as the list's scroll listener, so it can
     * call onLoadMore when the end of the list is reached.
     */
    private StatusController statusController;

    /**
     * Sets up views and the kick dialog items before any request, so callbacks that arrive later
     * find a ready adapter. It then loads page 1 at offset 0, or shows the reload state when
     * offline.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sydedex_subchannel_online);

        // Only the subSid and topSid fields are filled. Missing extras leave them null, and the
        // home button then shows its failure toast instead of navigating.
        channelInfo.subSid = getIntent().getStringExtra("subSid");
        channelInfo.topSid = getIntent().getStringExtra("topSid");

        initViews();

        isFirstPage = true;
        pageIndex = 1;
        initKickOffDialogs();

        // Without a network, showReload lets the user retry through getLoadListener, which resets
        // paging to page 1.
        if (isNetworkAvailable()) {
            showLoading();
            requestStartTime = System.currentTimeMillis();
            Logger2.info(this, ">>>> requestOnlineAudienceList");
            requestOnlineList(0, ONLINE_USER_PAGE_SIZE);
        } else {
            showReload();
        }
    }

    /**
     * Listener for the reload view. It resets paging the same way onCreate does but leaves
     * needClearList alone, since the first-page branch clears onlineUsers anyway.
     */
    @Override
    public OnClickListener getLoadListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.info(this, ">>>> requestOnlineAudienceList reload");
                showLoading();
                isFirstPage = true;
                pageIndex = 1;
                requestOnlineList(0, ONLINE_USER_PAGE_SIZE);
            }
        };
    }

    /**
     * Any exception from the base class teardown or the gc request is logged and swallowed, so
     * teardown never throws out of onDestroy.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            System.gc();
        } catch (Throwable e) {
            Logger2.exception(this, e);
        }
    }

    /**
     * Wires the title bar, the pull-to-refresh list, the load-more controller and the chat banner.
     * It must run before any request is sent, because the result callbacks use listView,
     * statusController and privateChatRecordItem.
     */
    private void initViews() {
        titleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitlte("现场用户");
        titleBar.setLeftBtn(R.drawable.icon_nav_back,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // The home button opens the channel only when both ids are non-empty. If either is missing
        // it shows a toast instead.
        titleBar.setRightBtn(R.drawable.sydedex_channel_home_icon,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (channelInfo != null && !StringUtil.isNullOrEmpty(channelInfo.subSid) && !StringUtil.isNullOrEmpty(channelInfo.topSid)) {
                            NavigationUtils.toSydeDexChannel(getContext(),channelInfo.topSid, channelInfo.subSid);
                        } else {
                            Toast.makeText(getContext(), "获取频道信息失败",Toast.LENGTH_SHORT).show();
                        }

                    }
                });

        listView = (com.handmark.pulltorefresh.library.PullToRefreshListView) findViewById(R.id.lv_online);
        // Only pulling from the top is allowed. Loading further pages is handled by
        // statusController, not by the list's pull modes.
        listView.setMode(Mode.PULL_FROM_START);
        listView.setScrollingWhileRefreshingEnabled(true);
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));

        onlineAdapter = new OnlineUserAdapter(this);
        listView.setAdapter(onlineAdapter);
        // A refresh always reloads page 1 at offset 0. Offline, it still has to end the refresh
        // animation, which it does after 100 ms through the handler.
        listView.setOnRefreshListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ListView> refreshView) {
                if (checkNetToast()) {
                    isFirstPage = true;
                    needClearList = true;
                    pageIndex = 1;
                    requestOnlineList(0, ONLINE_USER_PAGE_SIZE);
                } else {
                    // The delay lets the pull gesture finish before onRefreshComplete is called,
                    // so the header does not stay stuck in its refreshing state.
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.onRefreshComplete();
                        }
                    }, 100);
                }
            }
        });

        // The load-more callback computes the next page's offset from pageIndex.
        statusController = new StatusController((StatusLayout) findViewById(R.id.status_layout));
        statusController.setStatusCallback(new StatusCallback() {
            @Override
            public void onLoadMore() {
                isFirstPage = false;
                pageIndex++;
                requestOnlineList((pageIndex - 1) * ONLINE_USER_PAGE_SIZE, ONLINE_USER_PAGE_SIZE);
            }


            @Override
            public boolean canLoadMore() {
                boolean result = false;

                //没数据不加载更多
                if (isListEmpty) {
                    result = false;
                } else if (!isNetworkAvailable()) {//没网络的情况不加载更多
                    result = false;
                } else {
                    result = true;
                }
                if (result == false) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            statusController.onLoadComplete();
                        }
                    }, 500);
                }
                return result;
            }
        });
        // The status controller is set as the scroll listener after the PauseOnScrollListener set
        // earlier.
        listView.setOnScrollListener(statusController);


        // The private chat record entry stays hidden until the first non-empty id page arrives,
        // which reveals it.
        privateChatRecordItem =  findViewById(R.id.private_chat_record_item);
        privateChatRecordItem.setVisibility(View.GONE);
        privateChatRecordItem.setOnClickListener(privateChatClickListener);


        // Tapping the banner opens the private chat list only when the network check passes and
        // checkActivityValid returns true.
        chatMessageContainer = (ViewGroup) findViewById(R.id.layout_chat_message_container);
        chatMessageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetToast() && checkActivityValid()) {
                   openPrivateChatPage();
                }
            }
        });

        // The banner view is inflated once and added to the container, which showChatMessage and
        // hideChatMessage then only show or hide.
        chatMessageView = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_message, null);
        chatMessageText = (TextView) chatMessageView.findViewById(R.id.tv_chat_message);
        chatMessageCloseView = chatMessageView.findViewById(R.id.iv_chat_message_close);
        chatMessageCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideChatMessage();
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        chatMessageContainer.addView(chatMessageView,params);

    }

    private View chatMessageView;
    private TextView chatMessageText;
    private View chatMessageCloseView;

    private View privateChatRecordItem;


    /**
     * Shows the sender's nickname for 3 seconds. Removing the pending hide first means a burst of
     * messages restarts the timer instead of hiding the newest banner early.
     */
    private void showChatMessage(ChannelOneChat0neMessage message) {
        getHandler().removeCallbacks(hideChatRunnable);
        hideChatMessage();
        chatMessageText.setText(String.format("%s", message.formNickname));
        chatMessageContainer.setVisibility(View.VISIBLE);
        getHandler().postDelayed(hideChatRunnable, 3000);
    }

    private void hideChatMessage() {
        chatMessageContainer.setVisibility(View.GONE);
    }


    private ViewGroup chatMessageContainer;


    /**
     * Page size used both for request counts and for offsets. Page n starts at (n-1)*40.
     */
    private static final int ONLINE_USER_PAGE_SIZE = 40;

    /**
     * Re-reads both ids from the intent on each call. If either is empty, the screen closes with a
     * toast and nothing is sent, so no result callback follows.
     */
    private void requestOnlineList(int start, int count) {
        Intent intent = getIntent();
        String subId = intent.getStringExtra("subSid");
        String topId = intent.getStringExtra("topSid");
        if (ParseUtils.isEmpty(subId) || ParseUtils.isEmpty(topId)) {
            toast("获取当前子频道id失败");
            finish();
            return;
        }
        // The result arrives asynchronously through onUpdateOnlineUserIdList.
        CoreManager.getCore(SydeDexChannelCore.class).requestOnlineUserList(start, count, ParseUtils.parseLong(subId), ParseUtils.parseLong(topId));
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateChannelOneChat0neMessage(ChannelOneChat0neMessage message, List<ChannelOneChat0neMessage> messageList) {
        // Shows the banner only for a message with both ids non-zero whose sender is not the
        // logged-in user, so the user's own sent messages never pop up.
        if (message.formUid != 0 && message.toUid != 0 && message.formUid != CoreManager.getAuthCore().getUserId()) {
            showChatMessage(message);
        }
    }

    /**
     * Redraws rows so their role-dependent buttons reflect membership changes.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelAllMemberList() {
        onlineAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the first row whose id equals the kicked user, if the activity is still valid and
     * the list is non-empty.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateKickOffOnlineUser(long kickOffUserId) {
        if (checkActivityValid() && onlineUsers != null && onlineUsers.size() > 0) {
            for(UserInfo userInfo: onlineUsers){
                // Breaking right after the removal also ends the for-each loop before it would
                // step past a changed list.
                if(userInfo.userId == kickOffUserId){
                    onlineUsers.remove(userInfo);
                    onlineAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Redraws only when the admin list belongs to the core's current mobile channel. Updates for
     * other channels, or when there is no current channel, are ignored.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelAdminList(String channelId, LongSparseArray<MobileChannelAdminInfo> mobileChannelAdminList) {
        MobileChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        if (mobileChannelInfo != null) {
            if (ParseUtils.equal(channelId, mobileChannelInfo.channelId)) {
                onlineAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Handles one page of ids in one of three ways. On an error it stops the indicators and offers
     * reload. On a non-empty page it fills rows and starts the detail lookup. On an empty page it
     * marks the list empty and shows the no-data fragment if this was page 1.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateOnlineUserIdList(LinkedList<Long> onlineUidList, CoreError coreError) {
        Logger2.info("SydeDexChannelOnlineActivity", ">>> onlineUidList.size()=" + (onlineUidList != null ? onlineUidList.size() : "null"));
        hideStatus();
        if (coreError != null) { // error
            listView.onRefreshComplete();
            statusController.onLoadComplete();
            showReload();
        } else if (onlineUidList != null && onlineUidList.size() != 0) {

            // Unblocks canLoadMore for later pages.
            isListEmpty = false;

            if (onlineUidList != null && onlineUidList.size() > 0) {
                // Each id gets a placeholder row with a default nickname, so the list can show
                // right away. onQuerySubChannelOnlineUserInfo later overwrites the fields by
                // matching user id.
                List<UserInfo> tempList = new ArrayList<UserInfo>();
                for (Long uid : onlineUidList) {
                    UserInfo user = new UserInfo();
                    user.userId = uid;
                    user.nickName = "手机YY新人";
                    tempList.add(user);
                }

                // A first-page result replaces the whole list. A later page appends, so page 2's
                // 40 ids follow page 1's 40, giving 80 rows.
                if (isFirstPage) {//当前是第一页
                    needClearList = false;
                    onlineUsers.clear();
                    onlineUsers.addAll(tempList);
                } else {
                    onlineUsers.addAll(tempList);
                }
                onlineAdapter.notifyDataSetChanged();
                listView.onRefreshComplete();
                statusController.onLoadComplete();
            }
            // The private chat record entry becomes visible once any user has been listed.
            if (privateChatRecordItem.getVisibility() == View.GONE) {
                privateChatRecordItem.setVisibility(View.VISIBLE);
            }
            // The three strings name the callbacks for success, failure and error. They match the
            // onQuerySubChannelOnlineUserInfo methods below, so renaming either side breaks the
            // lookup.
            long channelOwnerId = CoreManager.getChannelCore().getChannelOwnerId();
            CoreManager
                    .getCore(StrategyClientHelper.class)
                    .queryUserInfos(channelOwnerId,
                            onlineUidList, "onQuerySubChannelOnlineUserInfo",
                            "onQuerySubChannelOnlineUserInfoFail",
                            "onQuerySubChannelOnlineUserInfoEror");
        } else {//onlineUidList有问题
            // An empty or null page ends both loading indicators. Setting isListEmpty stops
            // further paging.
            listView.onRefreshComplete();
            statusController.onLoadComplete();
            isListEmpty = true;

            // The no-data view replaces the status container only for page 1. An empty later page
            // leaves the rows already loaded in place.
            if (isFirstPage) {
                View emptyVIew = findViewById(R.id.status_container);
                NoDataFragment emptyFragment = NoDataFragment.newInstance(R.drawable.icon_mobile_channel_bear, "当前子频道没有用户哦！");
                // commitAllowingStateLoss lets this commit run even if the activity state has
                // already been saved when the async result arrives.
                getSupportFragmentManager().beginTransaction()
                        .replace(emptyVIew.getId(), emptyFragment,"STATUS_TAG")
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Copies the profile fields onto placeholder rows by user id. Each returned user updates at
     * most the first matching row, and users not in onlineUsers are ignored.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onQuerySubChannelOnlineUserInfo(List<UserInfo> userInfos) {
        Logger2.info("SydeDexSubChannelOnlineActivity", ">>>>>>> userInfos.size()=" + (userInfos != null ? userInfos.size() : "null"));
        Logger2.info("SydeDexSubChannelOnlineActivity", ">>>>>>>>>> onUpdateOnlineUserInfoList use time=" + (System.currentTimeMillis() - requestStartTime) + " ms");
        // The loop is nested: it scans onlineUsers once per returned user.
        if (userInfos != null && userInfos.size() > 0) {
            for (UserInfo info : userInfos) {
                for(UserInfo onlineUser: onlineUsers){
                    if (onlineUser.userId == info.userId) {
                        onlineUser.gender = info.gender;
                        onlineUser.nickName = info.nickName;
                        onlineUser.role = info.role;
                        onlineUser.userId = info.userId;
                        onlineUser.iconUrl_100_100 = info.iconUrl_100_100;
                        onlineUser.iconIndex = info.iconIndex;
                        break;
                    }
                }

            }
        }
        // Redraws even when nothing matched, so the list stays in sync with onlineUsers.
        onlineAdapter.notifyDataSetChanged();
    }

    /**
     * Failure callback named in the queryUserInfos call. It shows the message passed in.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onQuerySubChannelOnlineUserInfoFail(String msg) {
        toast(msg);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onQuerySubChannelOnlineUserInfoEror() {
        toast("获取现场用户信息异常");
    }


    /**
     * Opens the private chat screen with no target user. The record entry and the chat banner use
     * this.
     */
    private void openPrivateChatPage(){
        Intent intent = new Intent(getContext(), SydeDexChannelPrivateChatActivity.class);
        NavigationUtils.slideStartActivity(getContext(), intent);
    }

    /**
     * Opens the private chat screen with the given user id and nickname passed as extras.
     */
    private void openPrivateChat(long userId, String nickName) {
        Intent intent = new Intent(getContext(), SydeDexChannelPrivateChatActivity.class);
        intent.putExtra("channel_one_message", userId);
        intent.putExtra("nick_message", nickName);
        NavigationUtils.slideStartActivity(getContext(),intent);
    }


    /**
     * Runs when a kick succeeds. After the row is removed, an empty adapter brings back the same
     * no-data fragment that an empty first page shows.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyKickOff() {
        Toast.makeText(getContext(), "踢人成功", Toast.LENGTH_SHORT).show();
        // The row is removed by the user id of the kick target chosen when the dialog opened.
        // removeUser ignores a position that is out of range.
        int kickedIndex = -1;
        for (int i = 0; i < onlineUsers.size(); i++) {
            if (kickOffTarget != null && onlineUsers.get(i).userId == kickOffTarget.userId) {
                kickedIndex = i;
                break;
            }
        }
        onlineAdapter.removeUser(kickedIndex);
        if (onlineAdapter.getCount() == 0) {
            View emptyVIew = findViewById(R.id.status_container);
            NoDataFragment emptyFragment = NoDataFragment.newInstance(R.drawable.icon_mobile_channel_bear, "当前子频道没有用户哦！");
            getSupportFragmentManager().beginTransaction()
                    .replace(emptyVIew.getId(), emptyFragment,"STATUS_TAG")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Kick failure shows the message passed in. The list is left unchanged.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyKickOffFail(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyKickOffError() {
        Toast.makeText(getContext(), "踢人时发生异常,请稍后再试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Binds onlineUsers to rows. The buttons it enables depend on the viewer's channel role from
     * getMyRole and on each target user's role.
     */
    class OnlineUserAdapter extends BaseAdapter {

        private Context context;

        @Override
        public Object getItem(int position) {
            return getUser(position);
        }

        public OnlineUserAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list counts as zero rows.
         */
        @Override
        public int getCount() {
            return onlineUsers != null ? onlineUsers.size() : 0;
        }

        /**
         * Updates the role of the first row with a matching id and redraws. It does nothing if the
         * user is not listed.
         */
        public void updateUserRole(UserInfo mUserInfo) {
            if (onlineUsers != null) {
                for (UserInfo info : onlineUsers) {
                    if (info.userId == mUserInfo.userId) {
                        info.role = mUserInfo.role;
                        notifyDataSetChanged();
                        break;
                    }
                }
            }
        }

        /**
         * No range check here. Callers pass positions from the list or range-checked ones.
         */
        public UserInfo getUser(int position) {
            return onlineUsers.get(position);
        }

        /**
         * Out-of-range positions, including the -1 that notifyKickOff passes when no row matches,
         * leave the list untouched.
         */
        public void removeUser(int position){
            if(position < 0 || position >= onlineUsers.size()){
                return;
            }
            onlineUsers.remove(position);
            notifyDataSetChanged();
        }

        /**
         * Every state is set explicitly for each bind because rows are recycled: menu open state,
         * button visibility and enabled state, colors, listeners, portrait and role icon.
         */
        @Override
        public View getView(final int position, View old, ViewGroup parent) {
            View v = old;
            ViewHolder holder;
            // A fresh row is inflated whenever the recycled view has no tag. Nothing here sets the
            // row's tag, so in practice each bind inflates a new row.
            if (old == null || old.getTag() == null) {
                holder = new ViewHolder();
                v = createHolderViews(v, holder);
            } else {
                holder = (ViewHolder) old.getTag();
            }

            // The menu is open only on the row matching selectedUserId. Other rows collapse, and
            // their indicator drawable resets to level 0.
            final UserInfo user = getUser(position);
            if (user.userId == selectedUserId) {
                holder.menuLayout.setVisibility(View.VISIBLE);
                holder.menuIndicator.getDrawable().setLevel(1);
            } else {
                if (holder.menuLayout.getVisibility() == View.VISIBLE) {
                    holder.menuLayout.setVisibility(View.GONE);
                    holder.menuIndicator.getDrawable().setLevel(0);
                }
            }

            // The viewer's own row hides the menu indicator, and the click listener below ignores
            // taps on it.
            if (isSelf(user)) {
                holder.menuIndicator.setVisibility(View.GONE);
            } else {
                holder.menuIndicator.setVisibility(View.VISIBLE);
            }

            // Tapping a row toggles its menu. Tapping the open row sets selectedUserId to 0.
            // Tapping another row moves the selection there, and the redraw closes the previously
            // open row.
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    final UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                    if (user != null && mUserInfo != null && user.userId == mUserInfo.userId) {
                        return;
                    }
                    if (selectedUserId == user.userId) {
                        selectedUserId = 0;
                    } else {
                        selectedUserId = user.userId;
                    }
                    notifyDataSetChanged();
                    return;
                }
            });

            // The add-member and promote listeners read the target from the view tag, so the tag
            // must point at this row's user.
            holder.addMemberTextButton.setTag(user);
            holder.addMemberImageButton.setTag(user);
            holder.addAdminTextButton.setTag(user);
            holder.addAdminImageButton.setTag(user);

            // The viewer's role is read once per bind and used by the member, admin and kick
            // decisions below.
            final MobileChannelRole curUserRole = CoreManager.getChannelCore().getMyRole();
            // For anonymous users the promote buttons are hidden and the add-member buttons are
            // shown but disabled and greyed out.
            if (CoreManager.getCore(IAuthCore.class).isAnonymousUser(user.userId)) {
                holder.addAdminImageButton.setVisibility(View.GONE);
                holder.addAdminTextButton.setVisibility(View.GONE);
                holder.addMemberTextButton.setEnabled(false);
                holder.addMemberImageButton.setEnabled(false);
                holder.addMemberTextButton.setTextColor(Color.parseColor("#a6a3a3"));
                holder.addMemberImageButton.setVisibility(View.VISIBLE);
                holder.addMemberTextButton.setVisibility(View.VISIBLE);
            } else {

                OnClickListener addMemberListener = createAddMemberListener(user);

                // When the target is JustVisitor, the row offers "add member", enabled only for an
                // Admin or Chair viewer. Every other target gets the promote buttons instead.
                final MobileChannelRole targetUserRole = MobileChannelRoleHelper.toRole(user.role);
                if (targetUserRole == MobileChannelRole.JustVisitor) {//准成员
                    holder.addAdminImageButton.setVisibility(View.GONE);
                    holder.addAdminTextButton.setVisibility(View.GONE);
                    holder.addMemberImageButton.setVisibility(View.VISIBLE);
                    holder.addMemberTextButton.setVisibility(View.VISIBLE);
                    if (curUserRole == MobileChannelRole.Admin || curUserRole == MobileChannelRole.Chair) {
                        holder.addMemberTextButton.setEnabled(true);
                        holder.addMemberImageButton.setEnabled(true);
                        holder.addMemberTextButton.setTextColor(getResources().getColor(R.color.common_color_11));
                        holder.addMemberImageButton.setOnClickListener(addMemberListener);
                        holder.addMemberTextButton.setOnClickListener(addMemberListener);
                    } else if (curUserRole == MobileChannelRole.JustVisitor || curUserRole == MobileChannelRole.Member) {
                        holder.addMemberImageButton.setEnabled(false);
                        holder.addMemberTextButton.setEnabled(false);
                        holder.addMemberTextButton.setTextColor(Color.parseColor("#a6a3a3"));
                    }
                } else {
                    holder.addMemberImageButton.setVisibility(View.GONE);
                    holder.addMemberTextButton.setVisibility(View.GONE);
                    holder.addAdminImageButton.setVisibility(View.VISIBLE);
                    holder.addAdminTextButton.setVisibility(View.VISIBLE);

                    // Promotion is enabled only when the viewer is Chair and the target is not
                    // already Admin. Targets that are already Admin see greyed, disabled buttons.
                    if (curUserRole != MobileChannelRole.Chair) {
                        holder.addAdminImageButton.setEnabled(false);
                        holder.addAdminTextButton.setEnabled(false);
                        holder.addAdminTextButton.setTextColor(Color.parseColor("#a6a3a3"));
                    } else {

                        OnClickListener addAdminListener = createAddAdminListener(user);

                        if (targetUserRole == MobileChannelRole.Admin) {
                            holder.addAdminImageButton.setEnabled(false);
                            holder.addAdminTextButton.setEnabled(false);
                            holder.addAdminTextButton.setTextColor(Color.parseColor("#a6a3a3"));
                        } else if (targetUserRole == MobileChannelRole.Member || targetUserRole == MobileChannelRole.JustVisitor) {
                            holder.addAdminImageButton.setEnabled(true);
                            holder.addAdminTextButton.setEnabled(true);
                            holder.addAdminTextButton.setTextColor(getResources().getColor(R.color.common_color_11));

                            holder.addAdminImageButton.setOnClickListener(addAdminListener);
                            holder.addAdminTextButton.setOnClickListener(addAdminListener);
                        }
                    }

                }
            }


            // The kick buttons start disabled and greyed on every bind, so a recycled row never
            // keeps the enabled state from its previous user.
            holder.kickOffImageButton.setEnabled(false);
            holder.kickOffTextButton.setEnabled(false);
            holder.kickOffTextButton.setTextColor(Color.parseColor("#a6a3a3"));
            if (channelInfo != null &&  user != null){

                    final MobileChannelRole targetUserRole = MobileChannelRoleHelper.toRole(user.role);
                    // Kicking is allowed for a Chair viewer on any target, or for an Admin viewer
                    // on Member or JustVisitor targets only. For example, an Admin cannot kick
                    // another Admin.
                    if(curUserRole == MobileChannelRole.Chair
                            || ( curUserRole == MobileChannelRole.Admin
                            && (targetUserRole == MobileChannelRole.Member
                            || targetUserRole == MobileChannelRole.JustVisitor))){
                        OnClickListener kickOffClickListener = new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!isLogined()) {
                                    showLoginDialog();
                                    return;
                                }
                                // The target is stored in a field because the dialog items
                                // built in initKickOffDialogs read kickOffTarget, and
                                // notifyKickOff later removes the row of kickOffTarget's user id.
                                // Opening another kick dialog overwrites it.
                                kickOffTarget = user;
                                getDialogManager().showCommonPopupDialog("请设置请离时长", kickOffDialogs, getString(R.string.str_cancel));
                            }
                        };
                        holder.kickOffImageButton.setEnabled(true);
                        holder.kickOffTextButton.setEnabled(true);
                        holder.kickOffTextButton.setTextColor(getResources().getColor(R.color.common_color_11));

                        holder.kickOffImageButton.setOnClickListener(kickOffClickListener);
                        holder.kickOffTextButton.setOnClickListener(kickOffClickListener);
                    }
            }

            if (user != null) {
                // The portrait URL is kept in the image tag, so a rebind with the same URL skips
                // reloading the face. A null URL loads nothing and keeps whatever image was there.
                String faceUrl = FaceHelper.getFaceUrl(user.iconUrl_100_100, user.iconIndex);
                if (faceUrl != null && !faceUrl.equals(holder.portrait.getTag())) {
                    holder.portrait.setTag(faceUrl);
                    FaceHelper.loadFace(user.iconUrl_100_100, user.iconIndex, FaceHelper.FaceType.FriendFace, holder.portrait, ImageOptions.faceOptions(), R.drawable.default_portrait);
                }
                holder.nickNameText.setText(user.nickName);
                holder.portrait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationUtils.toUserInfo(getContext(), user.userId);
                    }
                });
            }

            // The chat opens only for logged-in viewers and for targets with a positive id and a
            // non-empty nickname. Otherwise a "user does not exist" toast is shown.
            OnClickListener privateChatListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLogined()) {
                        showLoginDialog();
                        return;
                    }

                    if (user != null) {
                        if (user.userId > 0 && !ParseUtils.isEmpty(user.nickName)) {
                            openPrivateChat(user.userId, user.nickName);
                        } else {
                            Toast.makeText(getContext(), "该用户不存在", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            };

            // Anonymous targets get a disabled, greyed chat button.
            if (CoreManager.getCore(IAuthCore.class).isAnonymousUser(user.userId)) {
                holder.privateChatButton.setEnabled(false);
                holder.privateChatButton.setTextColor(Color.parseColor("#a6a3a3"));
            } else {
                holder.privateChatButton.setEnabled(true);
                holder.privateChatButton.setTextColor(getResources().getColor(R.color.common_color_11));
                holder.privateChatButton.setOnClickListener(privateChatListener);
            }

            // The role icon depends on the user's role and on whether the gender is anything other
            // than Female.
            holder.roleIcon.setImageBitmap(RoleIconHelper.getRoleIcon(user.role, user.gender != UserInfo.Gender.Female, false));


            return v;
        }

        /**
         * Builds the promote listener. On click it checks login, parses both channel ids to int
         * with 0 as the fallback on a parse exception, and sends changeToAdmin for the user in the
         * clicked view's tag.
         */
        private OnClickListener createAddAdminListener(final UserInfo user) {
            return new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLogined()) {
                        showLoginDialog();
                        return;
                    }

                    MobileChannelInfo mobileChannelInfo = channelInfo;
                    UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                    Logger2.debug(this, "addAdminClickListener userInfo: " + user + " mUserInfo: " + mUserInfo + " mobileChannelInfo: " + mobileChannelInfo);
                    if (user == null || mUserInfo == null || mobileChannelInfo == null) {
                        Toast.makeText(getContext(), "参数有误，设置失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Each id is parsed separately, so a bad topSid still lets subSid parse, and
                    // the request is sent either way.
                    int topSid = 0;
                    try {
                        topSid = ParseUtils.parseInt(mobileChannelInfo.topSid);
                    } catch (Exception e) {
                        Logger2.error(this, "change2Admin topSid parseInt error = " + e.getMessage());
                    }
                    int subSid = 0;
                    try {
                        subSid = ParseUtils.parseInt(mobileChannelInfo.subSid);
                    } catch (Exception e) {
                        Logger2.error(this, "change2Admin subSid parseInt error = " + e.getMessage());
                    }
                    int other = 0;
                    String targetRole = "20";
                    // The user id is narrowed to int for the request. When the tag is missing, the
                    // target id stays 0 and the literal role string is sent.
                    UserInfo tag = (UserInfo) v.getTag();
                    if (tag != null) {
                        other = (int) tag.userId;
                        targetRole = tag.role + "";
                    }
                    CoreManager.getChannelCore().changeToAdmin(topSid, subSid, other, targetRole);
                }
            };
        }

        /**
         * Does the same as createAddAdminListener, but ends with changeToMember, so the two must
         * be kept in step when changed.
         */
        private OnClickListener createAddMemberListener(final UserInfo user) {
            return new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLogined()) {
                        showLoginDialog();
                        return;
                    }
                    UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                    MobileChannelInfo mobileChannelInfo = channelInfo;
                    Logger2.info(this, "addMemberClickListener userInfo: " + user + " mUserInfo: " + mUserInfo + " mobileChannelInfo: " + mobileChannelInfo);
                    if (user == null || mUserInfo == null || mobileChannelInfo == null) {
                        Toast.makeText(getContext(), "参数有误，设置失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int topSid = 0;
                    try {
                        topSid = ParseUtils.parseInt(mobileChannelInfo.topSid);
                    } catch (Exception e) {
                        Logger2.error(this, "change2Member topSid parseInt error = " + e.getMessage());
                    }
                    int subSid = 0;
                    try {
                        subSid = ParseUtils.parseInt(mobileChannelInfo.subSid);
                    } catch (Exception e) {
                        Logger2.error(this, "change2Member subSid parseInt error = " + e.getMessage());
                    }
                    int other = 0;
                    String targetRole = "20";
                    UserInfo tag = (UserInfo) v.getTag();
                    if (tag != null) {
                        other = (int) tag.userId;
                        targetRole = tag.role + "";
                    }
                    CoreManager.getChannelCore().changeToMember(topSid, subSid, other, targetRole);
                }
            };
        }

        /**
         * Inflates one row and fills the holder's view references.
         */
        private View createHolderViews(View v, ViewHolder holder) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_sydedex_subchannel_online_item, null);

            holder.portrait = (com.yy.mobile.image.CircleImageView) v.findViewById(R.id.iv_portrait);
            holder.roleIcon = (ImageView) v.findViewById(R.id.iv_role_icon);
            holder.nickNameText = (TextView) v.findViewById(R.id.tv_nick_name);
            holder.menuIndicator = (ImageView) v.findViewById(R.id.iv_menu_indicator);
            holder.menuLayout = (ViewGroup) v.findViewById(R.id.itemlayout_menu);
            holder.addAdminImageButton = (Button) v.findViewById(R.id.add_admin_image_btn);
            holder.addAdminTextButton = (Button) v.findViewById(R.id.add_admin_txt_btn);
            holder.addMemberImageButton = (Button) v.findViewById(R.id.add_member_image_btn);
            holder.addMemberTextButton = (Button) v.findViewById(R.id.add_member_txt_btn);
            holder.privateChatButton = (Button) v.findViewById(R.id.private_chat_txt_btn);
            holder.kickOffImageButton = (Button) v.findViewById(R.id.kickoff_image_btn);
            holder.kickOffTextButton = (Button) v.findViewById(R.id.kickoff_txt_btn);
            return v;
        }

        /**
         * The row position doubles as the id, so ids shift when rows are removed.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Compares against the cached login user and returns false when either side is null.
         */
        private boolean isSelf(UserInfo user) {
            UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
            return user != null && mUserInfo != null && user.userId == mUserInfo.userId;
        }

    }


    /**
     * Click handler for the private chat record entry. It opens the chat list without a target.
     */
    private View.OnClickListener privateChatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openPrivateChatPage();
        }
    };

    /**
     * Posted by showChatMessage with a 3000 ms delay and removed again before each new banner.
     */
    private Runnable hideChatRunnable = new Runnable() {
        @Override
        public void run() {
            hideChatMessage();
        }
    };

    /**
     * Builds the three duration items once. Each reads kickOffTarget when tapped, takes the
     * channel ids from the core's current channel info, and signs the notice with the logged-in
     * user's nickname.
     */
    private void initKickOffDialogs() {

        // When there is no cached login user, tapping this item does nothing.
        ButtonItem d1 = new ButtonItem("1分钟不允许进入", new ButtonItem.OnClickListener() {
            @Override
            public void onItemClick() {
                // The ids sent with the kick come from getCurrentChannelInfo rather than from this
                // screen's intent extras.
                ChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
                MobileChannelInfo mobileChannelInfo2 = channelInfo;
                UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                if (mUserInfo != null) {
                    String nickName = mUserInfo.nickName;
                    if (mobileChannelInfo != null) {
                        String msg = "您被\"" + nickName + "\"请离手频,1分钟不能进入";
                        // The duration passed is the label's minute count times 60: 60 here, 300
                        // and 1800 in the next two items. The notice text is sent as bytes in the
                        // platform's default charset.
                        CoreManager.getChannelCore().kickOffUser(mobileChannelInfo.topSid, mobileChannelInfo.subSid, kickOffTarget.userId ,60, msg.getBytes());
                    } else {
                        Toast.makeText(getContext(), "频道参数有误", 0).show();
                        Logger2.error(this, "kickOff channelInfo is null");
                    }
                }
            }
        });
        kickOffDialogs.add(d1);

        // Same as the first item, with 300 in place of 60.
        ButtonItem d2 = new ButtonItem("5分钟不允许进入", new ButtonItem.OnClickListener() {
            @Override
            public void onItemClick() {
                ChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
                MobileChannelInfo mobileChannelInfo2 = channelInfo;
                UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();

                if (mUserInfo != null) {
                    String nickName = mUserInfo.nickName;
                    if (mobileChannelInfo != null) {
                        String msg = "您被\"" + nickName + "\"请离手频,5分钟不能进入";
                        CoreManager.getChannelCore().kickOffUser(mobileChannelInfo.topSid, mobileChannelInfo.subSid, kickOffTarget.userId ,300, msg.getBytes());
                    } else {
                        Toast.makeText(getContext(), "频道参数有误", 0).show();
                        Logger2.error(this, "kickOff channelInfo is null");
                    }
                }
            }
        });
        kickOffDialogs.add(d2);

        // Same as the first item, with 1800 in place of 60.
        ButtonItem d3 = new ButtonItem("30分钟不允许进入", new ButtonItem.OnClickListener() {
            @Override
            public void onItemClick() {
                ChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
                MobileChannelInfo mobileChannelInfo2 = channelInfo;
                UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();

                if (mUserInfo != null) {
                    String nickName = mUserInfo.nickName;
                    if (mobileChannelInfo != null) {
                        String msg = "您被\"" + nickName + "\"请离手频,30分钟不能进入";
                        CoreManager.getChannelCore().kickOffUser(mobileChannelInfo.topSid, mobileChannelInfo.subSid, kickOffTarget.userId ,1800, msg.getBytes());
                    } else {
                        Toast.makeText(getContext(), "频道参数有误", 0).show();
                        Logger2.error(this, "kickOff channelInfo is null");
                    }
                }
            }
        });
        kickOffDialogs.add(d3);
    }

    /**
     * Applies a member role change to the matching row through the adapter. The kickOff flag is
     * ignored.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo mUserInfo, boolean kickOff) {
        onlineAdapter.updateUserRole(mUserInfo);
    }

}
