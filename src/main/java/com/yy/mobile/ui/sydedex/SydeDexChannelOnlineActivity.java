/*
 * Lists the users present in one channel and lets the viewer act on each of them according to
 * channel roles. Requests go to the channel core with an offset and a limit. The id list reported
 * to onUpdateOnlineUserIdList becomes placeholder rows in onlineUsers and triggers a detail query,
 * and updateQueryOnlineUserInfos copies the returned profiles onto those rows by user id. The
 * fields page and refreshing decide whether a response replaces the list or is appended to it.
 * Other core callbacks keep speakingUids, roles and the row set current, and AudienceAdapter
 * rebuilds each row's buttons from the viewer's role, the row user's role and the channel's speak
 * mode.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.RoleIconHelper;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.StatusController;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.auth.IAuthCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.core.channel.ChannelOneChat0neMessage;
import app.channel.permission.AudioVolume;
import com.garvato.core.sydedex.SydeDexChannelCore;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.MobileChannelRoleHelper;
import com.garvato.business.sydedex.api.MobileChannelApi;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.core.sydedex.api.MobileChannelRole;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.jsonp.JsonpCore;
import com.garvato.core.jsonp.protocols.sydedex.ReqCloseMicrophone;
import com.garvato.business.strategy.model.CloseMicInfo;
import com.garvato.business.user.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Methods marked with CoreClient receive core notifications; each one that changes onlineUsers,
 * speakingUids or a row's role ends in notifyDataSetChanged so the list matches the data.
 */
public class SydeDexChannelOnlineActivity extends BaseInnerChannelActivity {
    /**
     * Number of users asked for per request; page n starts at offset (n - 1) * 40, so page 3
     * covers offsets 80 to 119.
     */
    private static final int PAGE_SIZE = 40;

    /** 下拉刷新控件 */
    private PullToRefreshListView onlineListView;
    /** 状态管理 */
    private StatusController statusHelper;

    /** 当前页 */
    private int page;
    /** listview状态 */
    private boolean refreshing;
    /** 页面重载 */
    private boolean reloading;

    /** 标题栏 */
    private SimpleTitleBar titleBar;

    /** 听众列表adapter */
    private AudienceAdapter adapter;
    /** 当前展示的列表项 */
    private long expandedUid = 0;

    /** 现场用户信息缓存表 */
    private LinkedList<UserInfo> onlineUsers = new LinkedList<UserInfo>();
    /** 正在说话的uid列表 */
    private LinkedList<Long> speakingUids = new LinkedList<Long>();

    /** 选中的要踢出的用户 */
    private UserInfo selectedUser;
    /** 踢人请求 */
    private List<ButtonItem> kickDialogs = new ArrayList<ButtonItem>();
    /** 顶级频道ID */
    private long topSid;
    /** 子频道ID */
    private long subSid;
    /**
     * Set only when the first request is sent in onCreate, and read only to log how long the user
     * details took to arrive.
     */
    private long requestStartTime;
    // 消息代理控件
    private ViewGroup chatMessageContainer;
    // 代理消息显示控件集合
    private View chatMessageView, chatMessageClose;
    private TextView chatMessageText;
    /**
     * Starts true and stays true until a response brings a non-empty id list; while it is true,
     * canLoadData refuses to load another page.
     */
    private boolean listEmpty = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sydedex_channel_online);
        // The first response must replace the list, so refreshing starts true and page starts at
        // 1.
        refreshing = true;
        page = 1;
        if (getIntent() != null) {
            // Without extras both ids default to the channel the user is currently in;
            // isSameChannel later compares the current channel against these values.
            topSid = getIntent().getLongExtra("topSid", CoreManager.getChannelCore().getCurrentTopSid());
            subSid = getIntent().getLongExtra("subSid", CoreManager.getChannelCore().getCurrentSubSid());
        }
        initViews();
        initKickDialogs();
        // With no network no request is sent and the reload view is shown instead; its listener
        // from getLoadListener sends the first request later.
        if (isNetworkAvailable()) {
            showLoading();
            requestStartTime = System.currentTimeMillis();
            Logger2.info("SydeDexChannelOnlineActivity", ">>>> requestOnlineAudienceList");
    		// Offset 0 with PAGE_SIZE asks for the first page; the call returns at once and the
    		// answer is handled in onUpdateOnlineUserIdList.
    		requestOnlineAudience(0, PAGE_SIZE, subSid, topSid);
        } else {
            showReload();
        }
    }

    /**
     * The reload button asks for the first page again and resets page and refreshing, so the
     * response replaces the list.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger2.info("SydeDexChannelOnlineActivity",  ">>>> requestOnlineAudienceList reload");
                refreshing = true;
                page = 1;
                showLoading();
                requestOnlineAudience(0, PAGE_SIZE, subSid, topSid);
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Any throwable from super.onDestroy is logged here instead of propagating out of the
        // lifecycle call.
        try {
            super.onDestroy();
            System.gc();
        } catch (Throwable e) {
            Logger2.logThrowable(this, e);
        }
    }

    private void initViews() {
        titleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitlte("现场用户");
        titleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        onlineListView = (PullToRefreshListView) findViewById(R.id.lv_online);
        // Only pulling from the top is enabled; further pages come through the onLoadData callback
        // of statusHelper instead.
        onlineListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        onlineListView.setScrollingWhileRefreshingEnabled(true);
        onlineListView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        adapter = new AudienceAdapter(this);
        onlineListView.setAdapter(adapter);
        onlineListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(final PullToRefreshBase<ListView> refreshView) {
                // A pull refresh goes back to page 1 with refreshing set, so the response clears
                // onlineUsers before adding the new ids.
                if (checkNetToast()) {
                    refreshing = true;
                    reloading = true;
                    page = 1;
                    requestOnlineAudience(0, PAGE_SIZE, subSid, topSid);
                } else {
                    // No request is sent while offline, so nothing else would end the pull
                    // animation; it is completed by hand after 100 ms.
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onlineListView.onRefreshComplete();
                        }
                    }, 100);
                }
            }
        });
        statusHelper = new StatusController((StatusLayout) findViewById(R.id.status_layout));
        statusHelper.setStatusCallback(new StatusController.StatusCallback() {

            @Override
            public void onLoadData() {
                // Paging appends: refreshing is cleared and page advanced before the request, e.g.
                // page 1 becomes 2 and the offset is (2 - 1) * 40 = 40. If that response carries
                // an error, page is stepped back so a retry asks for the same offset.
                refreshing = false;
                page++;
                requestOnlineAudience((page - 1) * PAGE_SIZE, PAGE_SIZE, subSid, topSid);
            }

            @Override
            public boolean canLoadData() {
                // Paging is refused when nothing has loaded yet or the network is down; the
                // delayed onLoadComplete after 500 ms ends the controller's load state even though
                // no request was made.
                if (listEmpty || (!listEmpty && !isNetworkAvailable())) {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            statusHelper.onLoadComplete();
                        }
                    }, 500);
                    return false;
                } else {
                    return true;
                }
            }
        });
        onlineListView.setOnScrollListener(statusHelper);

        // Start 私聊消息提示
        chatMessageContainer = (ViewGroup) findViewById(R.id.layout_chat_message_container);
        // Tapping the message banner opens the private chat screen only when the network check
        // passes and the activity is still valid.
        chatMessageContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkNetToast() && checkActivityValid()) {
                    startPrivateChatActivity();
                }

            }
        });
        // 消息显示窗口
        chatMessageView = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_message, null);
        chatMessageText = (TextView) chatMessageView.findViewById(R.id.tv_chat_message);
        chatMessageClose = chatMessageView.findViewById(R.id.iv_chat_message_close);
        chatMessageClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideChatMessage();
            }
        });
        // Both -1 values are MATCH_PARENT, so the inflated banner fills its container in width and
        // height.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
        chatMessageContainer.addView(chatMessageView, lp);
        // END 私聊消息提示
    }

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~私聊消息提示~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    private void showChatMessage(ChannelOneChat0neMessage chatMessage) {
        // 移除隐藏消息Runnable
        getHandler().removeCallbacks(hideChatRunnable);
        // Dropping the earlier hide callback first means a message that arrives 2 seconds after
        // another still stays up for its own full 3 seconds instead of vanishing after 1.
        hideChatMessage();
        // Only the sender's nickname is put in the banner, not the message body.
        chatMessageText.setText(String.format("%s", chatMessage.formNickname));
        chatMessageContainer.setVisibility(View.VISIBLE);
        // 延时3秒 隐藏代理消息
        getHandler().postDelayed(hideChatRunnable, 3000);
    }

    /**
     * Kept as one shared instance so the removeCallbacks call in showChatMessage can find and
     * cancel the pending hide.
     */
    private Runnable hideChatRunnable = new Runnable() {

        @Override
        public void run() {
            hideChatMessage();
        }
    };

    private void hideChatMessage() {
        chatMessageContainer.setVisibility(View.GONE);
    }
    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~私聊消息提示~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    private void requestOnlineAudience(final int offset, final int limit, final long sid, final long ssid) {
    	// Sends the request and returns at once; nothing here waits for or checks the answer.
    	CoreManager.getCore(SydeDexChannelCore.class).requestOnlineAudienceList(offset, limit, sid, ssid);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateChannelOneChat0neMessage(ChannelOneChat0neMessage message, List<ChannelOneChat0neMessage> messages) {
        // Messages with a zero sender or receiver id, or sent by the logged-in user, raise no
        // banner.
        if (message.formUid == 0 || message.toUid == 0 || message.formUid == CoreManager.getAuthCore().getUserId())
            return;
        showChatMessage(message);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateKickOffOnlineUser(long selectedPosition) {
        // selectedPosition is compared against userId, not used as a list index.
        if (checkActivityValid() && onlineUsers != null && onlineUsers.size() > 0) {
            for (UserInfo selectedUserInfo : onlineUsers) {
                if (selectedUserInfo.userId == selectedPosition) {
                    // The removal inside the for-each is followed at once by break, so the
                    // iterator is not advanced after the list changes and no
                    // ConcurrentModificationException is raised.
                    onlineUsers.remove(selectedUserInfo);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAudioVolumeList(List<AudioVolume> audioVolumeList) {
        Logger2.debug(this, "AudioVolume updateAudioVolumeList audioVolumeList.size()=" + audioVolumeList.size());
        // Each call replaces the whole speaking set, so a user absent from the latest volume list
        // stops showing as speaking on the next redraw.
        speakingUids.clear();
        if (audioVolumeList != null && audioVolumeList.size() > 0) {
            for (AudioVolume audioVolume : audioVolumeList) {
                speakingUids.add(audioVolume.getUid());
            }
        }

        adapter.notifyDataSetChanged();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void closeMicrophoneSucceeded(CloseMicInfo closeMicInfo) {
		UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
    	// Without a cached login user the result is ignored entirely, including the toast.
    	if(closeMicInfo == null || userInfo == null){
    		return;
    	}
    	for (int i = 0; i < speakingUids.size(); i++) {
            // closeMicInfo.uid is a string, so each speaking uid is turned into its decimal string
            // for the match; e.g. 12345L matches "12345".
            if (closeMicInfo.uid.equals(String.valueOf(speakingUids.get(i)))) {
            	speakingUids.remove(i);
            }
        }
    	adapter.notifyDataSetChanged();
        // 闭麦成功
    	if(canShowToast())
    	{
    		toast("闭麦成功");
    	}
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void closeMicrophoneFail() {
        toast("关麦失败");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelAdminList(String channelId, LongSparseArray<MobileChannelAdminInfo> longSparseArray) {
    	MobileChannelInfo mobilechannelInfo = CoreManager.getChannelCore().getMobileChannelInfo();
        // Admin list updates for other channels are ignored; a match only triggers a redraw,
        // because getView reads the roles again on each bind.
        if (mobilechannelInfo != null && ParseUtils.equal(channelId, mobilechannelInfo.channelId))
        {
            adapter.notifyDataSetChanged();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateOnlineUserIdList(final LinkedList<Long> onlineUidList, CoreError coreError) {
        Logger2.info(getContext(), "onUpdateOnlineUserIdList>>> onlineUidList.size()= %s", (onlineUidList == null ? "null" : "" + onlineUidList.size()));
        // This block only logs whether the logged-in user appears in the list; it changes no
        // state.
        if(isLogined() && !StringUtils.isEmpty((Collection) onlineUidList)){
        	UserInfo userInfo =  CoreManager.getUserCore().getCacheLoginUserInfo();
        	if(userInfo != null)
        	{
        		Logger2.info(getContext(), "onUpdateOnlineUserIdList>>> getCacheLoginUserInfo userId=" + userInfo.userId);
        		boolean isContains = onlineUidList.contains(userInfo.userId);
        		Logger2.info(getContext(), "onUpdateOnlineUserIdList>>> isContains=" + isContains);
        		if(!isContains){
        			Logger2.info(getContext(), "onUpdateOnlineUserIdList>>> onlineUidList=" + onlineUidList);
                }
        	}
          }
        
        // The loading status is hidden for every response, error or not.
        hideStatus();
        if (coreError != null) {
            // A failed page load rolls the counter back, e.g. page 3 becomes 2 again so the next
            // onLoadData retries offset 80; a failed refresh leaves page at 1.
            if (!refreshing) {
                page--;
            }
            onlineListView.onRefreshComplete();
            statusHelper.onLoadComplete();
            showReload();
        } else {
            if (onlineUidList == null || onlineUidList.size() == 0) {
                // An empty id list sets listEmpty so canLoadData stops paging, ends both loading
                // indicators, and returns before the detail query is sent.
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // 在线人员列表为空时 通知列表刷新与状态
                        onlineListView.onRefreshComplete();
                        statusHelper.onLoadComplete();
                    }
                });
                listEmpty = true;
                return;
            } else {
            	listEmpty = false;
            }
            // 更新现场用户
            if (onlineUidList != null && onlineUidList.size() > 0) {

                // Each id becomes a placeholder row with the default nickname until
                // updateQueryOnlineUserInfos fills in the real profile.
                List<UserInfo> users = new ArrayList<UserInfo>();
                UserInfo info;
                for (long uid : onlineUidList) {
                    info = new UserInfo();
                    info.userId = uid;
                    info.nickName = "手机YY新人";
                    users.add(info);
                }
                // refreshing decides replace or append: a refresh with ids [7, 8] leaves exactly
                // two rows, while a page load with [9] after that leaves three.
                if (refreshing) {
                    reloading = false;
                    onlineUsers.clear();
                    onlineUsers.addAll(users);
                } else {
                    // 加载下一页
                    onlineUsers.addAll(users);
                }
                adapter.notifyDataSetChanged();
                onlineListView.onRefreshComplete();
                statusHelper.onLoadComplete();
            }
            // Details are asked only for the ids in this response, but updateQueryOnlineUserInfos
            // matches them against all of onlineUsers.
            CoreManager.getCore(MobileChannelApi.class).queryOnlineUserInfos(topSid, onlineUidList);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateQueryOnlineUserInfos(List<UserInfo> list) {
    	Logger2.info("SydeDexChannelOnlineActivity", ">>>>>>> userInfos.size()=" + list.size());
    	Logger2.info("SydeDexChannelOnlineActivity", ">>>>>>>>>> updateQueryOnlineUserInfos use time=" + (System.currentTimeMillis() - requestStartTime) + " ms");
    	// Each returned profile is copied onto the first row with the same userId; profiles with
    	// no row are dropped, and rows with no profile keep their placeholder values.
    	if(list != null && list.size() > 0)
    	{
    		for(UserInfo info : list){
        		// 匹配ID信息
            	for(UserInfo roomUsesr : onlineUsers){
            		if(roomUsesr.userId == info.userId){
            			roomUsesr.gender = info.gender;
            			roomUsesr.nickName = info.nickName;
            			roomUsesr.role = info.role;
            			roomUsesr.userId = info.userId;
                        // 更新头像字段
            			roomUsesr.iconUrl_100_100 = info.iconUrl_100_100;
            			roomUsesr.iconIndex = info.iconIndex;
            			break;
            		}
            	}
        	}
    	}
    	adapter.notifyDataSetChanged();
    }

    /**
     * Reads the activity's onlineUsers, speakingUids and expandedUid directly, so any change to
     * them must be followed by notifyDataSetChanged to reach the screen.
     */
    class AudienceAdapter extends BaseAdapter {
        private Context context;

        public AudienceAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return onlineUsers != null ? onlineUsers.size() : 0;
        }

        /**
         * 刷新用户角色
         */
        public void updateRole(UserInfo userInfoTemp){
            // Only the role of the first row with a matching userId is changed; no match means no
            // redraw.
            if (onlineUsers != null) {
                for (UserInfo userInfo : onlineUsers){
                    if(userInfo.userId == userInfoTemp.userId){
                        userInfo.role = userInfoTemp.role;
                        notifyDataSetChanged();
                        break;
                    }
                }
            }
        }

        @Override
        public Object getItem(int position) {
            return getUser(position);
        }

        public UserInfo getUser(int position) {
            return onlineUsers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the item id.
            return position;
        }

        public void removeUser(int position) {
            // 处理移除用户
            if (position >= 0 && position < onlineUsers.size()) {
                onlineUsers.remove(position);
                notifyDataSetChanged();
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // A recycled view without a ViewHolder tag is replaced by a fresh inflation; otherwise
            // its holder is reused, which is why the row state below is set again on each bind.
            if (convertView == null || convertView.getTag() == null) {
                convertView = initHolder(convertView);
                vh = (ViewHolder) convertView.getTag();
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            // 菜单展开
            final UserInfo user = getUser(position);
            // The row whose userId equals expandedUid shows its menu, and 0 means no row is
            // expanded; the indicator drawable level is 1 while open and goes back to 0 on
            // collapse.
            if (user.userId == expandedUid) {
                vh.menuLayout.setVisibility(View.VISIBLE);
                vh.menuIndicator.getDrawable().setLevel(1);
            } else {
                if (vh.menuLayout.getVisibility() == View.VISIBLE) {
                    vh.menuLayout.setVisibility(View.GONE);
                    vh.menuIndicator.getDrawable().setLevel(0);
                }
            }
            // The logged-in user's own row has no menu indicator, and the click handler below does
            // not expand it.
            if (isSelf(user)) {
                vh.menuIndicator.setVisibility(View.GONE);
            } else {
                vh.menuIndicator.setVisibility(View.VISIBLE);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
					UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                	// Tapping the expanded row sets expandedUid back to 0; tapping another row
                	// moves the expansion there, so opening one menu closes the previous one. With
                	// no cached login user every row can expand.
                	if(user == null || mUserInfo == null || user.userId != mUserInfo.userId){
                        if (expandedUid == user.userId) {
                            expandedUid = 0;
                        } else {
                            expandedUid = user.userId;
                        }
                        AudienceAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            
            // The tags hold the row's user, which the add-member and add-admin listeners read back
            // from the clicked view.
            vh.addMemberTxtBtn.setTag(user);
            vh.addMemberImageBtn.setTag(user);
            vh.addAdminTxtBtn.setTag(user);
            vh.addAdminImageBtn.setTag(user);
            // Both are read once per bind; role is the viewer's own role in the channel and
            // decides which actions are enabled.
            MobileChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getMobileChannelInfo();
            MobileChannelRole role = CoreManager.getChannelCore().getMobileChannelRole();
            // Rows of anonymous users get no admin buttons, and their add-member and close-mic
            // buttons are disabled and greyed.
            if(CoreManager.getCore(IAuthCore.class).isAnonymousUser(user.userId)) {
            	vh.addAdminImageBtn.setVisibility(View.GONE);
            	vh.addAdminTxtBtn.setVisibility(View.GONE);
            	vh.addMemberTxtBtn.setEnabled(false);
                vh.addMemberImageBtn.setEnabled(false);
                vh.addMemberTxtBtn.setTextColor(Color.parseColor("#a6a3a3"));
                vh.addMemberImageBtn.setVisibility(View.VISIBLE);
                vh.addMemberTxtBtn.setVisibility(View.VISIBLE);
                vh.removeAdminImageBtn.setEnabled(false);
                vh.removeAdminTxtBtn.setEnabled(false);
                vh.removeAdminTxtBtn.setTextColor(Color.parseColor("#a6a3a3"));
            }else{
                View.OnClickListener addMemberClickListener = createAddMemberListener(user);
                MobileChannelRole userRole = MobileChannelRoleHelper.toMobileChannelRole(user.role);
                // A visitor row offers add-member, usable only by an Admin or Chair viewer; any
                // other row shows add-admin instead.
                if (userRole == MobileChannelRole.JustVisitor) {
                    vh.addAdminTxtBtn.setVisibility(View.GONE);
                    vh.addAdminImageBtn.setVisibility(View.GONE);
                	vh.addMemberImageBtn.setVisibility(View.VISIBLE);
                    vh.addMemberTxtBtn.setVisibility(View.VISIBLE);
                    // 访客添加成员权限按钮状态
                    if (role == MobileChannelRole.Admin || role == MobileChannelRole.Chair) {
                        // 主持人和管理员可操作成员，管理
                        vh.addMemberTxtBtn.setEnabled(true);
                        vh.addMemberImageBtn.setEnabled(true);
                        vh.addMemberTxtBtn.setTextColor(getResources().getColor(R.color.common_color_11));
                        vh.addMemberImageBtn.setOnClickListener(addMemberClickListener);
                        vh.addMemberTxtBtn.setOnClickListener(addMemberClickListener);
                    } else if (role == MobileChannelRole.JustVisitor || role == MobileChannelRole.Member) {
                        vh.addMemberImageBtn.setEnabled(false);
                        vh.addMemberTxtBtn.setEnabled(false);
                        vh.addMemberTxtBtn.setTextColor(Color.parseColor("#a6a3a3"));
                    }
                }
                // 添加管理员权限
                else {
                    vh.addMemberImageBtn.setVisibility(View.GONE);
                    vh.addMemberTxtBtn.setVisibility(View.GONE);
                    // 添加管理员按钮状态
                    vh.addAdminImageBtn.setVisibility(View.VISIBLE);
                	vh.addAdminTxtBtn.setVisibility(View.VISIBLE);
                    // A viewer who is not Chair sees add-admin and close-mic disabled on
                    // non-visitor rows; a Chair viewer can add an admin only for Member or visitor
                    // rows, since Admin rows stay disabled.
                    if (role != MobileChannelRole.Chair) {
                        vh.addAdminImageBtn.setEnabled(false);
                        vh.addAdminTxtBtn.setEnabled(false);
                        vh.addAdminTxtBtn.setTextColor(Color.parseColor("#a6a3a3"));

                        vh.removeAdminImageBtn.setEnabled(false);
                        vh.removeAdminTxtBtn.setEnabled(false);
                        vh.removeAdminTxtBtn.setTextColor(Color.parseColor("#a6a3a3"));
                    } else {
                    	View.OnClickListener addAdminClickListener = createAddAdminListener(user);
                        if (userRole == MobileChannelRole.Admin) {
                            // 添加管理员按钮状态
                    		vh.addAdminImageBtn.setEnabled(false);
                        	vh.addAdminTxtBtn.setEnabled(false);
                            vh.addAdminTxtBtn.setTextColor(Color.parseColor("#a6a3a3"));

                        } else if (userRole == MobileChannelRole.Member || userRole == MobileChannelRole.JustVisitor) {
                            // 添加管理员按钮状态
                    		vh.addAdminImageBtn.setEnabled(true);
                        	vh.addAdminTxtBtn.setEnabled(true);
                            vh.addAdminTxtBtn.setTextColor(getResources().getColor(R.color.common_color_11));
                            // 设置添加管理员事件
                            vh.addAdminImageBtn.setOnClickListener(addAdminClickListener);
                            vh.addAdminTxtBtn.setOnClickListener(addAdminClickListener);
                        }
                    }
                }
            }
            

            // 请离按钮
            vh.kickOffImageBtn.setEnabled(false);
            vh.kickOffTxtBtn.setEnabled(false);
            vh.kickOffTxtBtn.setTextColor(Color.parseColor("#a6a3a3"));
            if (mobileChannelInfo != null && user != null) {
            	View.OnClickListener kickOffOnClickListener = null;
            	MobileChannelRole userRole2 = MobileChannelRoleHelper.toMobileChannelRole(user.role);
            	if (role == MobileChannelRole.Chair || (role == MobileChannelRole.Admin
                	&& (userRole2 == MobileChannelRole.Member || userRole2 == MobileChannelRole.JustVisitor))) {
                	kickOffOnClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	if(!isLogined()){
                        		showLoginDialog();
                        	} else{
                                // The duration dialog items read selectedUser, so it must be set
                                // before the dialog is shown. notifyKickOff removes the row of
                                // selectedUser, wherever it is in the list when the kick result
                                // arrives.
                                selectedUser = user;
                                getDialogManager().showCommonPopupDialog("请设置请离时长", kickDialogs, getString(R.string.str_cancel));
                            }
                        }
                    };
                	
                	vh.kickOffImageBtn.setEnabled(true);
                    vh.kickOffTxtBtn.setEnabled(true);
                    vh.kickOffTxtBtn.setTextColor(getResources().getColor(R.color.common_color_11));
                    vh.kickOffImageBtn.setOnClickListener(kickOffOnClickListener);
                    vh.kickOffTxtBtn.setOnClickListener(kickOffOnClickListener);
                }
            }
            
            // 处理头像
            if (user != null) {
                String faceUrl = FaceHelper.getFaceUrl(user.iconUrl_100_100, user.iconIndex);
                // The portrait's tag holds the URL last requested for it: a bind with the same URL
                // skips the reload, while a new URL first shows the default image so the previous
                // user's face does not stay while loading.
                if (ParseUtils.isEmpty(faceUrl)) {
                    vh.portrait.setImageResource(R.drawable.icon_default_portrait_online);
                    vh.portrait.setTag(null);
                } else {
                    if (!faceUrl.equals(vh.portrait.getTag())) {
                        vh.portrait.setImageResource(R.drawable.icon_default_portrait_online);
                        vh.portrait.setTag(faceUrl);
                        FaceHelper.loadFace(user.iconUrl_100_100, user.iconIndex, FaceHelper.FaceType.FriendFace, vh.portrait, ImageOptions.getFaceOptions(), R.drawable.default_portrait);
                    }
                }
                vh.portrait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationUtils.toUserInfo(getContext(), user.userId);
                    }
                });
                // 处理昵称
                vh.nickName.setText(user.nickName);
            }

            // Start 私聊按钮显示
            View.OnClickListener privateChatClickListener = createPrivateChatListener(user);
            // Anonymous users cannot be messaged privately; every other row gets the chat
            // listener.
            if(CoreManager.getCore(IAuthCore.class).isAnonymousUser(user.userId)) {
            	vh.privateChatTxtBtn.setEnabled(false);
                vh.privateChatTxtBtn.setTextColor(Color.parseColor("#a6a3a3"));
            }else{
            	vh.privateChatTxtBtn.setEnabled(true);
                vh.privateChatTxtBtn.setTextColor(getResources().getColor(R.color.common_color_11));
                vh.privateChatTxtBtn.setOnClickListener(privateChatClickListener);
            }
         // END Private Chat

            // 根据角色设置图标
            vh.roleIcon.setImageBitmap(RoleIconHelper.getRoleIcon(user.role, user.gender != UserInfo.Gender.Female, false));

            // 处理说话状态 Start
            Drawable drawable = vh.portraitBg.getDrawable();
            if (drawable != null && drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
            }

            // Close-mic starts disabled on each bind and is enabled below only for users with
            // speaking rights whom the viewer may silence.
            vh.removeAdminImageBtn.setEnabled(false);
            vh.removeAdminTxtBtn.setEnabled(false);
            vh.removeAdminTxtBtn.setTextColor(Color.parseColor("#a6a3a3"));

            if (mobileChannelInfo != null && user != null) {
            	Logger2.info(this, "jdoe -- getView position = " + position + " mobileChannelInfo = " + mobileChannelInfo + " userInfo = " + user);
            	// Speaking rights go to every user in Free mode, and only to Admin or Chair users
            	// in Chair or MicQueue mode; e.g. a Member in MicQueue mode gets the no-auth
            	// images. When mobileChannelInfo is null none of these images is set.
            	boolean isFreeModel = mobileChannelInfo.speakModal == MobileChannelInfo.SpeakModal.Free;
            	boolean isChairModel = mobileChannelInfo.speakModal == MobileChannelInfo.SpeakModal.Chair || mobileChannelInfo.speakModal == MobileChannelInfo.SpeakModal.MicQueue;
            	boolean isAdminOrChair = MobileChannelRoleHelper.toMobileChannelRole(user.role) == MobileChannelRole.Admin || MobileChannelRoleHelper.toMobileChannelRole(user.role) == MobileChannelRole.Chair;
            	Logger2.info(this, "jdoe -- getView position = " + position + " isFreeModel = " + isFreeModel + " isChairModel = " + isChairModel + " isAdminOrChair = " + isAdminOrChair);
            	if(isFreeModel || (isChairModel && isAdminOrChair))
            	{
            		if (isSpeaking(user.userId)) { // 正在说话
                        // The ripple drawable is started only after it has been set, because
                        // setImageResource replaces the drawable that was stopped above.
                        vh.portraitBg.setImageResource(R.drawable.sydedex_online_speaking_ripple);
                        Drawable trumpetDrawable = vh.portraitBg.getDrawable();
                        if (trumpetDrawable != null && trumpetDrawable instanceof AnimationDrawable) {
                            ((AnimationDrawable) trumpetDrawable).start();
                        }
                        vh.speakStatus.setImageResource(R.drawable.sydedex_speak_talking);
                    } else { // 有发言权限，未说话
                        vh.portraitBg.setImageResource(R.drawable.sydedex_online_header_has_auth);
                        vh.speakStatus.setImageResource(R.drawable.sydedex_speak_has_auth);
                    }
            		
            		if (mobileChannelInfo != null && user != null) {
                    	View.OnClickListener closeMicOnClickListener = null;
                    	MobileChannelRole userRole2 = MobileChannelRoleHelper.toMobileChannelRole(user.role);
                    	// The same role rule as for kick: a Chair viewer may close any mic, an
                    	// Admin viewer only those of Members and visitors.
                    	if (role == MobileChannelRole.Chair || (role == MobileChannelRole.Admin
                        	&& (userRole2 == MobileChannelRole.Member || userRole2 == MobileChannelRole.JustVisitor))) {
                        	closeMicOnClickListener = createCloseMicListener(user);
                            // 关麦按钮状态
                        	vh.removeAdminImageBtn.setEnabled(true);
                            vh.removeAdminTxtBtn.setEnabled(true);
                            vh.removeAdminTxtBtn.setTextColor(getResources().getColor(R.color.common_color_11));
                            vh.removeAdminImageBtn.setOnClickListener(closeMicOnClickListener);
                            vh.removeAdminTxtBtn.setOnClickListener(closeMicOnClickListener);
                        }
                    }
            		
            		
            	}
            	else{
            		vh.portraitBg.setImageResource(R.drawable.sydedex_online_header_no_auth);
                    vh.speakStatus.setImageResource(R.drawable.sydedex_speak_no_auth);
            	}
                
            }
            
            

            
            return convertView;
        }

        /**
         * The id and role sent come from the clicked view's tag, defaulting to 0 and "20" when no
         * tag is set; the captured user only takes part in the null check.
         */
        private View.OnClickListener createAddMemberListener(final UserInfo user) {
			return new View.OnClickListener() {
    	        @Override
    	        public void onClick(View v) {
    	        	if(!isLogined()){
    	        		showLoginDialog();
                    } else{
                    	MobileChannelInfo mobilechannelInfo = CoreManager.getChannelCore().getMobileChannelInfo();
                    	UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                        Logger2.info(this, "addMemberClickListener userInfo: " + user + " mUserInfo: " + mUserInfo + " mobileChannelInfo: " + mobilechannelInfo);
                        if (user != null && mUserInfo != null && mobilechannelInfo != null) {
                        	String role = "20";
                        	int userId = 0;
                        	UserInfo info = (UserInfo) v.getTag();
                        	if(info != null){
                        		userId = (int)info.userId;
                        		role = "" + info.role;
                        	}
                            CoreManager.getChannelCore().addMember(topSid, subSid, userId, role);
                        } else {
                            Toast.makeText(getContext(), "参数有误，设置失败", Toast.LENGTH_SHORT).show();
                        }
                    }
    	        }
    	    };
		}

        /**
         * Same flow as the add-member listener, but the request goes to addAdmin.
         */
        private View.OnClickListener createAddAdminListener(final UserInfo user) {
			return new View.OnClickListener() {
    	        @Override
    	        public void onClick(View v) {
    	        	if(!isLogined()){
    	        		showLoginDialog();
                    } else{
                    	MobileChannelInfo mobilechannelInfo = CoreManager.getChannelCore().getMobileChannelInfo();
                    	UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                    	Logger2.debug(this, "addAdminClickListener userInfo: " + user + " mUserInfo: " + mUserInfo + " mobileChannelInfo: " + mobilechannelInfo);
                        if (user != null && mUserInfo != null && mobilechannelInfo != null) {
                        	String role = "20";
                        	int userId = 0;
                        	UserInfo info = (UserInfo) v.getTag();
                        	if(info != null){
                        		userId = (int)info.userId;
                        		role = "" + info.role;
                        	}
                            CoreManager.getChannelCore().addAdmin(topSid, subSid, userId, role);
                        } else {
                            Toast.makeText(getContext(), "参数有误，设置失败", Toast.LENGTH_SHORT).show();
                        }
                    }
    		    }
    		};
		}

		private View.OnClickListener createPrivateChatListener(final UserInfo user) {
			return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	if(!isLogined()){
                		showLoginDialog();
                    } else{
                    	if(user != null) {
                    		// A placeholder row passes this check because its default nickname is
                    		// not empty.
                    		if (user.userId > 0 && !ParseUtils.isEmpty(user.nickName)) {
                                startPrivateChat(user.userId, user.nickName);
                            }else {
                                Toast.makeText(getContext(), "该用户不存在", Toast.LENGTH_SHORT).show();
                            }
                    	}
                    }
                }
            };
		}
		
		private View.OnClickListener createCloseMicListener(final UserInfo user) {
			return new View.OnClickListener() {
    	        @Override
    	        public void onClick(View v) {
    	        	if(!isLogined()){
    	        		showLoginDialog();
                    } else {
						UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                    	MobileChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getMobileChannelInfo();
                    	if(userInfo == null || mobileChannelInfo == null){
                    		return;
                    	}
        				// Closing a mic is allowed only while the user is in the exact sub-channel
        				// this list shows.
        				if(!isSameChannel())
        				{
        					toast("当前不在该子频道，不能操作");
        					return;
        				}
                        // The request names the logged-in user as admin and the row user as
                        // target, both ids as decimal strings; the channel ids come from the
                        // current mobile channel info rather than from topSid and subSid.
                        ReqCloseMicrophone mCloseMicrophone = new ReqCloseMicrophone();
        				mCloseMicrophone.topSid = mobileChannelInfo.topSid;
        				mCloseMicrophone.subSid = mobileChannelInfo.subSid;
        				mCloseMicrophone.adminUid = String.valueOf(userInfo.userId);
        				mCloseMicrophone.adminName = userInfo.nickName;
        				mCloseMicrophone.beCloseUid = String.valueOf(user.userId);
        				mCloseMicrophone.beCloseUname = user.nickName;
        				// 关麦
        				CoreManager.getCore(JsonpCore.class).sendRequest(mCloseMicrophone);
                    }
    	        }
    	    };
		}

		/**
		 * The passed view is not reused; each call inflates a new row and stores its holder as the
		 * tag, which the tag check in getView relies on.
		 */
		private View initHolder(View cv) {
    		LayoutInflater inflater = LayoutInflater.from(context);
    		cv = inflater.inflate(R.layout.layout_sydedex_online_audience_item, null);

    		ViewHolder vh = new ViewHolder();
    		vh.portraitBg = (ImageView) cv.findViewById(R.id.iv_portrait_bg);
            vh.portrait = (CircleImageView) cv.findViewById(R.id.iv_portrait);
            vh.speakStatus = (ImageView) cv.findViewById(R.id.iv_speak_status);
            vh.roleIcon = (ImageView) cv.findViewById(R.id.iv_role_icon);
            vh.nickName = (TextView) cv.findViewById(R.id.tv_nick_name);
            
            vh.menuIndicator = (ImageView) cv.findViewById(R.id.iv_menu_indicator);
    		vh.menuLayout = (ViewGroup) cv.findViewById(R.id.itemlayout_menu);
    		vh.addAdminImageBtn = (Button) cv.findViewById(R.id.add_admin_image_btn);
            vh.addAdminTxtBtn = (Button) cv.findViewById(R.id.add_admin_txt_btn);
            
            vh.addMemberImageBtn = (Button) cv.findViewById(R.id.add_member_image_btn);
            vh.addMemberTxtBtn = (Button) cv.findViewById(R.id.add_member_txt_btn);
            
            vh.removeAdminImageBtn = (Button) cv.findViewById(R.id.remove_admin_image_btn);
            vh.removeAdminTxtBtn = (Button) cv.findViewById(R.id.remove_admin_txt_btn);
            
            vh.privateChatTxtBtn = (Button) cv.findViewById(R.id.private_chat_txt_btn);
            
            vh.kickOffImageBtn = (Button) cv.findViewById(R.id.kickoff_image_btn);
            vh.kickOffTxtBtn = (Button) cv.findViewById(R.id.kickoff_txt_btn);
            
            cv.setTag(vh);
    		return cv;
    	}

        private boolean isSelf(UserInfo user){
			UserInfo self = CoreManager.getUserCore().getCacheLoginUserInfo();
            return (user != null && self != null && user.userId == self.userId);
        }

        /**
         * Linear scan of speakingUids; comparing each Long with the primitive uidTemp unboxes it,
         * so the match is by value.
         */
        private boolean isSpeaking(long uid) {
            boolean support = false;
            long uidTemp = uid;
            for (int i = 0; i < speakingUids.size(); i++) {
                if (uidTemp == speakingUids.get(i)) {
                    support = true;
                    break;
                }
            }
            return support;
        }
    }


    /**
     * Opens the private chat screen with no extras; the message banner uses it.
     */
    private void startPrivateChatActivity() {
        Intent intent = new Intent(getContext(), SydeDexChannelPrivateChatActivity.class);
        NavigationUtils.slideStartActivity(getContext(), intent);
    }

    /**
     * 打开与指定用户的私聊页面
     */
    private void startPrivateChat(long uid, String nickMessage) {
        Intent intent = new Intent(getContext(), SydeDexChannelPrivateChatActivity.class);
        // The uid goes under the key "channel_one_message" and the nickname under "nick_message".
        intent.putExtra("channel_one_message", uid);
        intent.putExtra("nick_message", nickMessage);
        NavigationUtils.slideStartActivity(getContext(), intent);
    }

    class ViewHolder {
        /** 说话动画 */
        ImageView portraitBg;
        /** 用户头像 */
    	CircleImageView portrait;
    	/** 说话状态 */
        ImageView speakStatus;
    	/** 角色图标 */
        ImageView roleIcon;
    	/** 昵称 */
        TextView nickName;
        /** 菜单展开指示器 */
        ImageView menuIndicator;
        /** 菜单展开View */
        ViewGroup menuLayout;

        Button addAdminImageBtn;
        Button addAdminTxtBtn;
        Button addMemberImageBtn;
        Button addMemberTxtBtn;
        /**
         * In getView these two buttons serve as the close-mic buttons.
         */
        Button removeAdminImageBtn;
        Button removeAdminTxtBtn;
        Button privateChatTxtBtn;
        
        Button kickOffImageBtn;
        Button kickOffTxtBtn;
    }
    
    /**
     * 是否已经在此子频道
     */
    private boolean isSameChannel()
    {
    	// Both ids must match the channel the user is currently in; a matching top channel with a
    	// different sub-channel returns false.
    	if(topSid == CoreManager.getChannelCore().getCurrentTopSid() && subSid == CoreManager.getChannelCore().getCurrentSubSid())
    	{
    		return true;
    	}
    	return false;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelAllMemberList() {
        // Only redraws; row data is not changed here.
        adapter.notifyDataSetChanged();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyKickOff() {
        // This removes the row with the user id selected when the kick dialog was opened. A
        // refresh replaces the row objects, so the row is found by id, not by identity.
        int kickedIndex = -1;
        // With a null selectedUser the loop ends at once, leaving kickedIndex at -1 so removeUser
        // does nothing.
        for (int i = 0; selectedUser != null && i < onlineUsers.size(); i++) {
            if (onlineUsers.get(i).userId == selectedUser.userId) {
                kickedIndex = i;
                break;
            }
        }
        adapter.removeUser(kickedIndex);
    }

    /**
     * Builds the three duration choices of the kick dialog: 60, 300 and 1800 seconds. Each reads
     * selectedUser when clicked, sends the kick for the channel from getChannelInfo rather than
     * topSid and subSid, and puts the logged-in user's nickname in the reason text, encoded with
     * the platform default charset. Nothing is sent when no login user is cached.
     */
    private void initKickDialogs() {
        ButtonItem oneMinute = new ButtonItem("1分钟不允许进入", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                ChannelInfo channelInfo = CoreManager.getChannelCore().getChannelInfo();
                CoreManager.getChannelCore().getMobileChannelInfo();
                UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                if(mUserInfo != null) {
                    String mKickBeCallName = mUserInfo.nickName;
                    if(channelInfo != null) {
                        String kickReason = "您被\"" + mKickBeCallName +"\"请离手频,1分钟不能进入";
                        CoreManager.getChannelCore().kickOff(channelInfo.topSid, channelInfo.subSid, selectedUser.userId, 60, kickReason.getBytes());
                    } else {
                        Toast.makeText(SydeDexChannelOnlineActivity.this.getContext(), "频道参数有误", Toast.LENGTH_SHORT).show();
                        Logger2.error(this, "kickOff channelInfo is null");
                    }
                }
                
            }
        });
        kickDialogs.add(oneMinute);
        ButtonItem fiveMinutes = new ButtonItem("5分钟不允许进入", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                ChannelInfo channelInfo = CoreManager.getChannelCore().getChannelInfo();
                CoreManager.getChannelCore().getMobileChannelInfo();
                UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                if(mUserInfo != null) {
                    String mKickBeCallName = mUserInfo.nickName;
                    if(channelInfo != null) {
                        String kickReason = "您被\"" + mKickBeCallName +"\"请离手频,5分钟不能进入";
                        // 60 * 5 gives 300 seconds, matching the five-minute label.
                        CoreManager.getChannelCore().kickOff(channelInfo.topSid, channelInfo.subSid, selectedUser.userId, 60 * 5, kickReason.getBytes());
                    } else {
                        Toast.makeText(SydeDexChannelOnlineActivity.this.getContext(), "频道参数有误", Toast.LENGTH_SHORT).show();
                        Logger2.error(this, "kickOff channelInfo is null");
                    }
                }
            }
        });
        kickDialogs.add(fiveMinutes);
        ButtonItem thirtyMinutes = new ButtonItem("30分钟不允许进入", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                ChannelInfo channelInfo = CoreManager.getChannelCore().getChannelInfo();
                CoreManager.getChannelCore().getMobileChannelInfo();
                UserInfo mUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                if(mUserInfo != null) {
                    String mKickBeCallName = mUserInfo.nickName;
                    if(channelInfo != null) {
                        String kickReason = "您被\"" + mKickBeCallName +"\"请离手频,30分钟不能进入";
                        // 60 * 30 gives 1800 seconds, matching the thirty-minute label.
                        CoreManager.getChannelCore().kickOff(channelInfo.topSid, channelInfo.subSid, selectedUser.userId, 60 * 30, kickReason.getBytes());
                    } else {
                        Toast.makeText(SydeDexChannelOnlineActivity.this.getContext(), "频道参数有误", Toast.LENGTH_SHORT).show();
                        Logger2.error(this, "kickOff channelInfo is null");
                    }
                }

            }
        });
        kickDialogs.add(thirtyMinutes);

    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void yourMicrophoneBeClosed(String reason) {
    	// The reason text is shown as received, and only when canShowToast allows it.
    	if(canShowToast())
    	{
    		toast(reason);
    	}
   }

   @CoreClient(coreClientClass = ISydeDexClient.class)
   public void onUpdateChanelMember(UserInfo userInfo, boolean isOwner) {
       // The new role is applied to the row with the same user id, which then redraws.
       adapter.updateRole(userInfo);
   }
}
