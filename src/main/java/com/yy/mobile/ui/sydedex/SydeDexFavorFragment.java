/*
 * Shows the logged-in user's favorite channels in a pull-to-refresh list. Loads are requested
 * through StrategyService, and the results arrive through ISydeDexClient callbacks marked
 * @CoreClient: updateFavList fills the adapter, onRevertFavorChannel drops a removed row, and
 * three failure notifications share handleUpdateFailure. hideStatus and showNoData always post
 * stopRefreshTask to the main handler, and showNetworkErr does so when the fragment is visible and
 * resumed, so a running pull indicator stops once a state is shown. Channel-change notifications
 * are merged by the refreshPending flag into one delayed reload.
 */
package com.yy.mobile.ui.sydedex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.ButtonItemClickListener;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.core.sydedex.SydeDexCore;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.api.MobileGameInfo;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.strategy.StrategyService;
import com.garvato.business.user.IUserCore;
import com.garvato.common.utils.IConnectivityCore.ConnectivityState;

import java.util.ArrayList;
import java.util.List;

public class SydeDexFavorFragment extends PagerFragment {
	PullToRefreshListView listView;
	FavorChannelAdapter adapter;

	/**
	 * Number of favorites the user owns in the last non-empty list. updateFavList resets it to
	 * zero and recounts it before broadcasting it.
	 */
	private int channelCount;
	/**
	 * Delay in milliseconds before reloadTask runs after a channel change.
	 */
	private final long refreshDelay = 2000;
	/**
	 * True while a reloadTask is posted and has not yet run. It stops further notifications from
	 * posting duplicates.
	 */
	boolean refreshPending = false;

	private View rootView;

	/**
	 * Returns a new fragment on every call, with no arguments set.
	 */
	public static SydeDexFavorFragment getInstance() {
		SydeDexFavorFragment fragment = new SydeDexFavorFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.layout_game_voice_main_tab_ui, container, false);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.exlv_skill_anchor);
		adapter = new FavorChannelAdapter(this, rootView.getContext(), R.layout.mobile_fav_channel_item_layout);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(refreshListener);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (isActivityInvalid()) {
					return;
				}
				// list positions are shifted by one for the pull-to-refresh header
				MobileGameInfo channel = (MobileGameInfo) adapter.getData().get(position - 1);
				// Opens the channel by the entry's top sid.
				NavigationUtils.toSydeDexChannel(getContext(), channel.getTopSid());
			}
		});
		((ListView) listView.getRefreshableView()).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is the pull-to-refresh header. The press is consumed with true so no
				// item click follows it.
				if(position<=0){
					return true;
				} 
				// The list index is position - 1, so a position larger than the size is rejected.
				// For example, with 2 entries, position 3 would map to index 2 and is refused.
				if (adapter.getData() == null || adapter.getData().size() < position) {
					return true;
				}
				MobileGameInfo info = (MobileGameInfo) adapter.getData().get(position - 1); 
				 
				showRemoveFavorDialog(info); 
				return true;
			}
		});
		// The first load runs only if the activity is still valid and shouldSkipLoad allows it.
		refreshIfAllowed();
		return rootView;
	}

	private void showRemoveFavorDialog(final MobileGameInfo info) {
		if (info != null) {
			// A popup with this one button is shown. Its click starts the removal of this entry
			// from the favorites.
			ButtonItem dialogItem = new ButtonItem("取消收藏该频道", new ButtonItemClickListener() {

				@Override
				public void onClick() {
					// The activity and the cached login are checked again at click time, because
					// the popup can be answered later. With no cached user, nothing is removed.
					if (isActivityInvalid()) {
						return;
					}
					if (CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo() == null) {
						return;
					}
					removeFavorChannel(info);
				}
			});

			List<ButtonItem> dialogItems = new ArrayList<ButtonItem>(1);
			dialogItems.add(dialogItem);
			getDialogManager().showCommonPopupDialog(dialogItems);
		}
	}

	@Override
	public void onConnectivityChange(ConnectivityState oldState, ConnectivityState newState) {
		super.onConnectivityChange(oldState, newState);
		listView.onRefreshComplete();
	}

	final void removeFavorChannel(MobileGameInfo info) {
		// A top sid of 0 is treated as no channel, and no request is sent. The outcome comes back
		// through onRevertFavorChannel.
		if (info != null && info.getTopSid() != 0) {
			SydeDexCore sydeDexCore = CoreManager.getCore(SydeDexCore.class);
			sydeDexCore.revertFavorChannel(info.getTopSid());
		}
	}

	@Override
	public void showNoData() {
		super.showNoData(rootView, R.drawable.bg_no_data, R.string.str_status_no_data_favor_channel);
		GarvaToApp.mainHandler.post(stopRefreshTask);
	}

	private boolean isFragmentActive() {
		return isVisible() && isResumed();
	}

	@Override
	public void showNetworkErr() {
		// Nothing is shown unless the fragment is visible and resumed, and in that case the
		// refresh indicator is not stopped here either.
		if (!isFragmentActive()) {
			return;
		}

		// If rows are already on screen, they stay and a toast reports the lack of network. Only
		// an empty list gets the full-screen error.
		if (adapter.hasData()) {
			super.hideStatus();
			toast(R.string.str_toast_lack_network);
		} else {
			super.showNetworkErr(rootView);
		}
		GarvaToApp.mainHandler.post(stopRefreshTask);
	}

	/**
	 * The status is always hidden. The error is shown only if the fragment is on screen, its
	 * activity is valid and loading is not being skipped.
	 */
	private void handleUpdateFailure() {
		hideStatus();
		if (isVisible() && isResumed() && !isActivityInvalid() && !shouldSkipLoad()) {
			showNetworkErr();
		}
	}

	@Override
	public void hideStatus() {
		super.hideStatus();
		GarvaToApp.mainHandler.post(stopRefreshTask);
	}

	public void setChannelsNumberOfCurrentUser(int channelsNumberOfCurrentUser) {
		this.channelCount = channelsNumberOfCurrentUser;
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void updateFavList(ArrayList<MobileGameInfo> list, boolean bind) {
		// The count is reset before counting owners. For example, 3 entries of which 2 are owned
		// broadcast 2 under "channelsNumberOfCurrentUser". An empty or null list skips the
		// broadcast and shows the no-data state.
		setChannelsNumberOfCurrentUser(0);
		if (list == null || list.size() == 0) {
			adapter.setData(list);
			showNoData();
			return;
		}

		hideStatus();
		for (MobileGameInfo item : list) {
			if (item.isOwner()) {
				channelCount = channelCount + 1;
			}
		}
		CoreManager.notifyClients(ISydeDexClient.class, "channelsNumberOfCurrentUser", channelCount);
		adapter.setData(list);
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onFavorChannel(boolean isSuccess, long channelId, boolean isFavor) {
		// A successful favor change reloads with fromRetry true, so no loading state is shown.
		if (isSuccess) {
			requestFavorList(true);
		}
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onRevertFavorChannel(boolean isSuccess, long channelId) {
		hideStatus();
		if (isSuccess) {
			if (isFragmentActive()) {
				toast(R.string.str_succ_cancel_collect);
			}
			// The row is removed locally instead of asking for the list again. If that empties the
			// list, the no-data state is shown.
			adapter.removeChannel(channelId);
			if (adapter.getData().size() == 0) {
				showNoData();
				adapter.notifyDataSetChanged();
			} else {
				adapter.notifyDataSetChanged();
			}
		} else {
			if (isFragmentActive()) {
				toast(R.string.str_err_favor_channel);
			}
		}
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onChannelChanged(ChannelInfo info) {
		// Both channel notifications only schedule a reload.
		scheduleRefresh();
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void updateMobileChannelInfo(MobileChannelInfo mobileChannelInfo) {
		scheduleRefresh();
	}

	/**
	 * For example, two notifications 500 ms apart produce a single request, about 2000 ms after
	 * the first one.
	 */
	private void scheduleRefresh() {
		if (!refreshPending) {
			refreshPending = true;
			getHandler().postDelayed(reloadTask, refreshDelay);
		}
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyUpdateFavListFailed() {
		// Only this failure variant adds a toast on top of the shared handling.
		handleUpdateFailure();
		toast("获取收藏列表失败");
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyUpdateFavListError() {
		handleUpdateFailure();
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyQueryFavoriteMobileChannelError() {
		handleUpdateFailure();
	}

	/**
	 * Used for the first load and for pull-down refresh. Both go through requestFavorList(false),
	 * which shows a loading state.
	 */
	final void refreshIfAllowed() {
		if (!isActivityInvalid() && !shouldSkipLoad()) {
			requestFavorList(false);
		}
	}

	@Override
	public View.OnClickListener getLoadListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A logged-in user triggers a reload with a loading state. Otherwise the login
				// page opens.
				if (isLogined()) {
					if (isActivityInvalid()) {
						return;
					}
					showLoading();
					requestFavorList(false);
				} else {
					openLoginPage();
				}
			}
		};
	}

	@Override
	public void showNoLogin() {
		super.showNoLogin(rootView);
	}

	@Override
	public void showLoading() {
		// With rows present, the pull-to-refresh spinner is used so the rows stay visible.
		// Otherwise the full-screen loader covers the empty list.
		if (adapter.hasData()) {
			listView.setRefreshing();
		} else {
			super.showLoading(rootView);
		}
	}

	/**
	 * fromRetry true skips showLoading and is passed on to queryFavorChannels. Without a login,
	 * the no-login state is shown and no query is sent.
	 */
	private void requestFavorList(boolean fromRetry) {
		if (isLogined()) {
			if (!fromRetry) {
				showLoading();
			}
			StrategyService personalService = CoreManager.getCore(StrategyService.class);
			personalService.queryFavorChannels(fromRetry);
		} else {
			showNoLogin();
		}
	}

	final void openLoginPage() {
		NavigationUtils.toLogin(getContext(), false, false, "SydeDexFavorFragment");
	}

	@Override
	public void onLoginSucceed(long userId) {
		super.onLoginSucceed(userId);
		hideStatus();
		// The old list is cleared so the new user never sees entries from an earlier session.
		adapter.clear();
		showLoading();
		requestFavorList(false);
	}

	@Override
	public void onLogout() {
		super.onLogout();
		// Clears the list so a logged-out screen shows no favorites.
		adapter.clear();
		showNoLogin();
	}

	private final PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
			refreshIfAllowed();
		}

		// Pulling up does nothing. Only pull-down reloads.
		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
		}
	};

	private Runnable stopRefreshTask = new Runnable() {
		@Override
		public void run() {
			// listView is null until onCreateView runs.
			if (listView != null) {
				listView.onRefreshComplete();
			}
		}
	};

	private Runnable reloadTask = new Runnable() {

		@Override
		public void run() {
			// The flag is cleared before the request, so later notifications can schedule another
			// reload.
			refreshPending = false;
			requestFavorList(true);
		}

	};
}
