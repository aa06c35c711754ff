/*
 * Shows the user's channel tab: a pull-to-refresh list with a create-channel entry, then favorite
 * channels and recently visited channels, each under a section header. It also runs the
 * channel-creation flow. Data arrives asynchronously through @CoreClient callbacks such as
 * updateFavList and onReqRecentVisitChannelList, which store their list in a field and call
 * refreshList to rebuild the adapter from scratch in a fixed order. Creating a channel is a
 * two-step handshake: startCreateChannel sets waitingCreate and templateType, and
 * updateAllMyChannelList consumes that flag to refuse, create directly or open a creation screen.
 * Network state toggles an empty view and disables pulling while offline.
 */
package com.yy.mobile.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.sydedex.BlackChannelFragment;
import com.yy.mobile.ui.sydedex.channel.CreateMobileChannelActivity;
import com.yy.mobile.ui.sydedex.items.CreateChannelItem;
import com.yy.mobile.ui.sydedex.items.FavoriteChannelItem;
import com.yy.mobile.ui.sydedex.items.RecentChannelItem;
import com.yy.mobile.ui.sydedex.items.StatusItem;
import com.yy.mobile.ui.utils.PageNavigator;
import com.yy.mobile.ui.widget.dialog.DialogButton;
import com.yy.mobile.ui.widget.dialog.DialogButtonListener;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ParseUtil;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.core.auth.IAuthClient;
import com.garvato.core.sydedex.FavorChannelClient;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.api.MobileGameInfo;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.statistic.StatisticClient;
import com.garvato.core.strategy.StrategyClient;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.UserInfoClient;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.List;

public class MyChannelFragment extends MainTabFragment {

	//频道列表
    private PullToRefreshListView channelListView;

    private View emptyView;

    /**
     * Holds the rendered rows; refreshList clears and refills it on every rebuild, so rows added
     * any other way do not survive the next refresh.
     */
    ChannelAdapter channelAdapter;
    /**
     * Last recent-visit list received from the core; showDeleteDialog removes entries from it in
     * place so the row disappears before any new fetch.
     */
    List<MobileGameInfo> recentVisitList ;
    /**
     * Set to null on logout; refreshList skips the favorites section when this is null or empty.
     */
    private List<MobileGameInfo> favoriteList;

    private View contentView;

    //create channel
    private ImageView createButton;
    /**
     * Set by startCreateChannel just before the create request; updateAllMyChannelList acts only
     * while it is true and clears it on the first call, so other list updates do not start a
     * creation.
     */
    boolean waitingCreate = false;
    /**
     * 1 is the game template, which is created directly with a generated name; 0 opens
     * CreateMobileChannelActivity with this value as the "template" extra.
     * notifyCreateMobileChannel also reads it.
     */
    private int templateType;


    /**
     * Both choices start the same creation path with a different template type and then close the
     * dialog when a dialog manager exists.
     */
    DialogCallback dialogCallback= new DialogCallback(){

        @Override
        public void onGameTemplateClick() {
           // 游戏模板.
            startCreateChannel(1);
            if (getDialogManager() != null)
                getDialogManager().dismissDialog();
        }

        @Override
        public void onOtherTemplateClick() {
            startCreateChannel(0);
            if (getDialogManager() != null)
                getDialogManager().dismissDialog();
        }
    };

    public static MyChannelFragment newInstance(){
    	MyChannelFragment fragment = new MyChannelFragment();
        return fragment;
    }

    private View noLoginView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up before setupViews runs, because it dereferences createButton and
        // channelListView right away.
        contentView = inflater.inflate(R.layout.layout_my_channel_header, container, false);
        createButton = (ImageView) contentView.findViewById(R.id.create_button);
        channelListView = (PullToRefreshListView) contentView.findViewById(R.id.channel_list);
        noLoginView = contentView.findViewById(R.id.common_no_login);
        emptyView = contentView.findViewById(R.id.no_live_and_replay_view);
        setupViews();
        // The loading state stays until the first refreshList, which calls setLoading(false) and
        // hideStatus.
        showLoading();
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	// Data is requested only once the view exists, so the callbacks that call refreshList find
    	// the adapter already built.
    	requestData();
    }

    private void setupViews() {
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When logged out, only the login prompt appears and no event is reported.
                if (!isLogined()) {
                	showLoginDialog();
                }
                else{
                    reportEntryClick();
                    CoreManager.getEventReporter().reportEvent(220000);
                    getDialogManager().showDialog(dialogCallback);
                    // Fetches user info in the background if none is cached, because the
                    // game-template path names the new channel from the cached nickname.
                    if(CoreManager.getUserInfoManager().getCachedUserInfo()==null){
                        CoreManager.getUserInfoManager().requestUserInfo(CoreManager.getLoginInfo().getUserId(),true);
                    }
                }
            }
        });

        // Pulling works only from the top; setEmptyState switches this to DISABLED while offline
        // and back again when the network returns.
        channelListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        channelListView.setScrollingWhileRefreshingEnabled(true);
        channelAdapter = new ChannelAdapter(this);
        channelListView.setAdapter(channelAdapter);
        channelListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData();
            }
        });
        channelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isFastDoubleClick()) {
                    return;
                }

                // Click positions include the list's header views, so they are shifted to adapter
                // indices first; a null item is ignored.
                int p = toDataPosition(position);
                ListItem item = channelAdapter.getListItem(p);
                if (item == null) {
                    return;
                }
                // View types match those given when items are added: 0 favorite, 1 recent, 2
                // section header (no action), 4 create-channel entry.
                int vt = item.getViewType();
                //header
                if(vt == 2){
                    return;
                }
                //最近访问
				if (vt == 1) {
					MobileGameInfo mino = ((RecentChannelItem) item).getGameInfo();
					PageNavigator.openChannel(getContext(), mino.getTopSid());
					CoreManager.getEventReporter().reportEvent(120000);
                    reportEntry("recent");
                }
				//收藏
				if (vt == 0) {
					MobileGameInfo mino = ((FavoriteChannelItem) item).getGameInfo();
					PageNavigator.openChannel(getContext(), mino.getTopSid());
					CoreManager.getEventReporter().reportEvent(160100);
                    reportEntry("favorite");
                }
				//我的频道
				if (vt == 4) {
					// The create entry reports its event either way, but opens the user's own
					// channel list only when logged in and otherwise prompts for login.
					CoreManager.getEventReporter().reportEvent(170000);
					if (isLogined()){
                        reportMyChannelsShow();
                        PageNavigator.openMyChannels(getContext(),CoreManager.getLoginInfo().getUserId());
                    }else {
						showLoginDialog();
					}
				}
            }
        });
        ((ListView)channelListView.getRefreshableView()).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press offers a removal dialog only for recent rows (type 1) and favorite
                // rows (type 0); returning true consumes the press in every case, so no click
                // follows.
                int p = toDataPosition(position);
                ListItem item = channelAdapter.getListItem(p);
                if (item != null) {
                    if (item instanceof RecentChannelItem && item.getViewType() == 1) {
                        showDeleteDialog((RecentChannelItem)item);
                    }
					if (item instanceof FavoriteChannelItem && item.getViewType() == 0) {
						showCancelFavorDialog(((FavoriteChannelItem)item).getGameInfo());
                    }
                }
                return true;
            }
        });
    }

    final void reportEntryClick(){
        CoreManager.getClient(StatisticClient.class).onEntryClick();
    }
    final void reportMyChannelsShow(){
        CoreManager.getClient(StatisticClient.class).reportEvent("my_channels");
    }

    private void reportEntry(String entry){
        CoreManager.getClient(StatisticClient.class).reportEventWithValue(entry,null,0L);
    }
    private void showDeleteDialog(final RecentChannelItem item) {
        // Removes the channel from the core store and the first local entry with the same topSid,
        // then rebuilds the list at once without waiting for a new fetch.
        DialogButton btnDelete = new DialogButton("删除该频道", new DialogButtonListener() {
            @Override
            public void onClick() {
                MobileGameInfo mino = item.getGameInfo();
                CoreManager.getRecentChannelClient().removeRecentChannel(String.valueOf(mino.getTopSid()));
                for(int i=0;i<recentVisitList.size();i++){
                    if(recentVisitList.get(i).getTopSid() == mino.getTopSid()){
                        recentVisitList.remove(i);
                        break;
                    }
                }
                refreshList();
            }
        });
        List<DialogButton> btns = new ArrayList<DialogButton>(1);
        btns.add(btnDelete);
        getDialogManager().showButtons(btns);
    }

    private void showCancelFavorDialog(final MobileGameInfo info){
        if (info == null){
            return;
        }
        // The cancel is sent only with cached user info and a non-zero topSid; the row itself is
        // removed later, in onRevertFavorChannel, once the core reports success.
        DialogButton btnDelete = new DialogButton("取消收藏该频道", new DialogButtonListener() {
            @Override
            public void onClick() {
                if (isFastDoubleClick()) {
                    return;
                }
                UserInfo userInfo = CoreManager.getClient(UserInfoClient.class).getCachedUserInfo();
                if (userInfo == null) {
                    return;
                }
                if(info==null||info.getTopSid()==0){
                    return;
                }
                CoreManager.getClient(FavorChannelClient.class).cancelFavor(info.getTopSid());

            }
        });
        List<DialogButton> btns = new ArrayList<DialogButton>(1);
        btns.add(btnDelete);
        getDialogManager().showButtons(btns);
    }


    /**
     * 把位置转换为数据位置
     * 因为有可能有headerviews，数据位置要减掉headerviews
     */
    private int toDataPosition(int position) {
        // For example, with one header view, list position 3 maps to adapter index 2.
        return position - ((ListView)channelListView.getRefreshableView()).getHeaderViewsCount();
    }

    /**
     * Asks for the channel list and the recent channels; the results arrive asynchronously through
     * the callbacks below.
     */
    final void requestData() {
    	Logger.debug("MyChannelFragmentTag", "requestData");
        CoreManager.getClient(StrategyClient.class).requestChannelList(false);
        CoreManager.getRecentChannelClient().requestRecentChannels();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears ChannelCache on every resume and syncs the empty view with the current network
        // state.
        ChannelCache.getInstance().clear();
        setEmptyState(NetworkUtils.isNetworkConnected(getContext()));        
    }


    /**
     * 设置空显示状态
     * @param isConnected true如果有网络
     */
    private void setEmptyState(boolean isConnected) {
    	// Online hides the empty view and re-enables pulling from the top; offline shows it and
    	// disables pulling.
    	if(isConnected){
    		if(emptyView!=null){
    			emptyView.setVisibility(View.GONE);
    		}
    		if (channelListView != null) {
    			channelListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    		}
    	}
    	else{
    		// The empty view is inflated from its stub only on first offline use; later calls
    		// reuse the inflated view.
    		if(emptyView==null){
    			ViewStub emptyViewStub = (ViewStub) contentView.findViewById(R.id.no_live_and_replay_view);
                emptyView = emptyViewStub.inflate();
        	}
    		emptyView.setVisibility(View.VISIBLE);
    		if (channelListView != null) {
                channelListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
    	}
    }

    @Override
    public void onDoubleSelected() {
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState previousState,
			IConnectivityCore.ConnectivityState currentState) {
		super.onConnectivityChange(previousState, currentState);
		// Every state other than NetworkUnavailable counts as connected.
		setEmptyState(currentState!=IConnectivityCore.ConnectivityState.NetworkUnavailable);
	}

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAllMyChannelList(final long uid, List<MobileGameInfo> list, CoreError e) {
        if (waitingCreate) {
            waitingCreate = false;
            // A result for another user is dropped after the flag has already been cleared, so the
            // pending creation is abandoned.
            if (uid != CoreManager.getLoginInfo().getUserId())
                return;
            // Counts the channels this user owns; a null list or null entries add nothing.
            int ownerChannel = 0;
            if (list != null) {
                for (MobileGameInfo channelInfo : list) {
                    if (channelInfo != null && channelInfo.isOwner()) {
                        ownerChannel++;
                    }
                }
            }

            // Three or more owned channels refuse creation with a toast; with two, creation goes
            // ahead.
            if (ownerChannel >= 3) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.create_channel_refused), Toast.LENGTH_SHORT).show();
            } else {
            	if(templateType == 1) {
            		UserInfo userInfo = CoreManager.getClient(UserInfoClient.class).getCachedUserInfo();
            		String nickName = "";
            		if(userInfo != null && !CollectionUtils.isEmpty(userInfo.nickName)) {
            			// The name uses the cached nickname cut to at most five characters, so a
            			// seven-character nickname keeps its first five. If that is empty, the
            			// login user name is used, cut the same way.
            			nickName = userInfo.nickName.length() > 5 ? userInfo.nickName.substring(0, 5) : userInfo.nickName;
            		}
            		if(CollectionUtils.isEmpty(nickName)) {
            			nickName = CoreManager.getLoginInfo().getUserName();
            			if(!CollectionUtils.isEmpty(nickName) && nickName.length() > 5)
            				nickName = nickName.substring(0, 5);
            		}
            		// The progress dialog stays up until one of the create callbacks arrives with
            		// this fragment's tag.
            		getDialogManager().showProgress(getContext(), "创建频道中..", false);
            		// The "MyChannelFragmentTag" tag lets the notifyCreateMobileChannel* callbacks
            		// tell this request's results apart from other requesters'.
            		CoreManager.getClient(StrategyClient.class).createChannel((nickName == null ? "" : nickName) + "的开黑房间", "[]", CoreManager.getLoginInfo().getUserId(), "", 1, "MyChannelFragmentTag");
            	} else {
            		// Other templates go to a creation screen instead of creating the channel
            		// here.
            		Intent i = new Intent(getActivity(), CreateMobileChannelActivity.class);
            		i.putExtra("template", templateType);
            		PageNavigator.navigate(getActivity(), i);
            	}
            }
        }
    }

    /**
     * Rebuilds the list in a fixed order: create entry, favorites section, recent section. It also
     * ends any pull-to-refresh in progress, clears the loading state and shows the not-logged-in
     * view when logged out.
     */
    final void refreshList() {
    	channelAdapter.setLoading(false);
        channelAdapter.clear();
        if (channelListView != null) {
            channelListView.onRefreshComplete();
        }
        addCreateItem();
        if(!CollectionUtils.isEmpty(favoriteList)) {
            addFavoriteItems(favoriteList);
        }
        if(!CollectionUtils.isEmpty(recentVisitList)) {
            addRecentItems(recentVisitList);
        }
        hideStatus();
        if (!isLogined()) {
        	showNoLogin(noLoginView);
        }
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * 添加收藏的频道
     */
	private void addFavoriteItems(List<MobileGameInfo> list) {
        // Without cached user info the whole favorites section, header included, is skipped,
        // because each row needs the user's gender.
        UserInfo userInfo = CoreManager.getUserInfoManager().getCachedUserInfo();
        if (userInfo == null) {
            return;
        }
        // The header row goes in before the favorite rows it heads.
        addStatusItem(true, getContext());
		for (MobileGameInfo channelInfo : list) {
            FavoriteChannelItem item = new FavoriteChannelItem(getContext(), 0, channelInfo, userInfo.gender);
            channelAdapter.addItem(item);
        }
    }

    private void addRecentItems(List<MobileGameInfo> list) {
		addStatusItem(false, getContext());
        for (MobileGameInfo channelInfo : list) {
            RecentChannelItem item = new RecentChannelItem(getContext(), 1, channelInfo);
            channelAdapter.addItem(item);
        }
    }

    /**
     * 添加分组标题条目，收藏列表前为 true，最近访问前为 false.
     */
	private void addStatusItem(boolean login, Context context) {
		// Type 2 marks header rows, which the click listener ignores.
		StatusItem item = new StatusItem(context, 2, login);
        channelAdapter.addItem(item);
    }

    private void addCreateItem() {
    	CreateChannelItem item = new CreateChannelItem(getContext(), 4);
        channelAdapter.addItem(item);
    }

    /**
     * Logged-out users go to the login page, and nothing is requested with no activity or no
     * network. Otherwise templateType and waitingCreate are stored before requestCreateChannel so
     * that updateAllMyChannelList can carry the flow on.
     */
    private void startCreateChannel(int pageType) {
    	CoreManager.getEventReporter().reportEvent(220000);

        if (!CoreManager.getLoginInfo().isLogined()) {
            PageNavigator.showLoginPage(getActivity(), false, false);
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.network_not_available), Toast.LENGTH_SHORT).show();
                } else {
                    templateType = pageType;
                    waitingCreate = true;
                    CoreManager.getClient(StrategyClient.class).requestCreateChannel(CoreManager.getLoginInfo().getUserId());
                }
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateFavList(ArrayList<MobileGameInfo> list, boolean cache) {
    	Logger.debugFormat("MyChannelFragmentTag", "get CollectList %s", list);
        // Replaces the stored favorites with the incoming list and rebuilds; the cache flag is not
        // read.
        favoriteList = list;
        refreshList();
    }
    
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyUpdateFavListError() {
    	Logger.debug("MyChannelFragmentTag", "notifyUpdateFavListError");
    }
    
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannelError() {
    	Logger.debug("MyChannelFragmentTag", "notifyQueryFavoriteMobileChannelError");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRevertFavorChannel(boolean success,long topSid) {
        // Only a successful cancel with a non-empty local list changes anything: the first entry
        // with a matching topSid is removed, then the list is rebuilt.
        if(success && !CollectionUtils.isEmpty(favoriteList)) {
            Logger.debugFormat("MyChannelFragmentTag", "取消收藏", "data.size :%d", favoriteList.size());
            for (MobileGameInfo info : favoriteList) {
                if (info.getTopSid() == topSid) {
                    favoriteList.remove(info);
                    break;
                }
            }
            Logger.debugFormat("MyChannelFragmentTag", "取消收藏", "-----data.size :%d", favoriteList.size());
            refreshList();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onFavorChannel(boolean success,long topSid,boolean on) {
        Logger.debugFormat("MyChannelFragmentTag", "加入收藏", "-----topSid :%d", topSid);
        // After a successful favor, the channel list is requested again instead of patching
        // favoriteList locally.
        if (success) {
            CoreManager.getClient(StrategyClient.class).requestChannelList(false);
        }
    }

	@Override
	@CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long uid) {
        // After login the channel list is fetched again and the not-logged-in status is hidden.
        CoreManager.getClient(StrategyClient.class).requestChannelList(false);
        hideStatus();
    }

	@Override
	@CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        // Favorites are dropped and the list rebuilt only if there were any; the no-login view is
        // shown either way.
        if(!CollectionUtils.isEmpty(favoriteList)) {
            favoriteList = null;
            refreshList();
        }
        showNoLogin(noLoginView);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onReqRecentVisitChannelList(List<MobileGameInfo> list) {
        // Stores the list as given, and showDeleteDialog later removes from it in place.
        recentVisitList = list;
        refreshList();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
	public void updateRecentVisitChannelList(MobileGameInfo info){
		Logger.debug("MyChannelFragmentTag","entry channel success need update Recent");
		// Entering a channel changes the recent visits, so they are fetched again and
		// onReqRecentVisitChannelList rebuilds the list.
		CoreManager.getRecentChannelClient().requestRecentChannels();
	}

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannel(final MobileChannelInfo info, String tag) {
        // Ignores results tagged for another requester.
        if (!"MyChannelFragmentTag".equals(tag))
            return;
        // On success it refreshes the channel list, flags BlackChannelFragment for the game
        // template, opens the new sub-channel by topSid and subSid, and closes the progress
        // dialog.
        CoreManager.getClient(StrategyClient.class).requestChannelList(false);
        Toast.makeText(getActivity(), "创建手频成功", Toast.LENGTH_SHORT).show();
        if(templateType == 1) {
    		BlackChannelFragment.channelJustCreated = true;
    	}
        PageNavigator.openSubChannel(getActivity(), ParseUtil.longToString(info.topSid), ParseUtil.longToString(info.subSid));
        getDialogManager().dismissDialog();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannelFail(String message, String tag) {
        if (!"MyChannelFragmentTag".equals(tag))
            return;
        // If ParseUtil.containsSpecialChars flags the message, a fixed hint about emoji, spaces or
        // special characters in the name is shown in its place.
        if (ParseUtil.containsSpecialChars(message)) {
            Toast.makeText(getActivity(), "创建失败，名称中可能包含表情、空格或其他特殊字符", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
        getDialogManager().dismissDialog();
    }
    
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannelTimeout(String tag) {
        if (!"MyChannelFragmentTag".equals(tag))
            return;
    	getDialogManager().dismissDialog();
        toast("创建频道超时，请刷新后重试..");
    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannelError(String tag) {
        if (!"MyChannelFragmentTag".equals(tag))
            return;
        Toast.makeText(getActivity(),"创建手频时发生异常，请稍后再试", Toast.LENGTH_SHORT).show();
        getDialogManager().dismissDialog();
    }


}
