/*
 * Builds the hot-channel tab. It is a pull-to-refresh list that onGetHotAndBanner rebuilds from
 * each HotAndBannerData: a banner carousel first, then one row per channel, then at most one
 * CollectBannerAdapter status row. The initial load, the retry listener and pull-down all call
 * StrategyService.queryHotAndBanner, while a click on the status row calls queryHotChannels and
 * sets the row to loading. Banner auto-scroll starts and stops with onResume, onPause and
 * onHiddenChanged.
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
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.sydedex.items.BannerAdapter;
import com.yy.mobile.ui.sydedex.items.BannerClickListener;
import com.yy.mobile.ui.sydedex.items.ChannelListItem;
import com.yy.mobile.ui.sydedex.items.CollectBannerAdapter;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.StringUtils;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.api.HotAndBannerData;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.strategy.StrategyService;
import com.garvato.business.vo.BannerVo;

import java.util.List;

public class SydeDexMobileHotChannelFragment extends PagerFragment {

	PullToRefreshListView listView;
	HotChannelAdapter adapter;
	/**
	 * A single reused status row of item type 2. It is added only when banners exist but channels
	 * do not, and its state is set before each add.
	 */
	CollectBannerAdapter hotChannelItem;

	/**
	 * Created with the first banner data. After that, only its banner list is replaced.
	 */
	private BannerAdapter bannerAdapter;
	private View rootView;

	public static PagerFragment getInstance() {
		SydeDexMobileHotChannelFragment fragment = new SydeDexMobileHotChannelFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_mobile_game_voice_hot_channel, container, false);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.list);
		// Only pull-down from the top starts a refresh.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		listView.setScrollingWhileRefreshingEnabled(true); 

		adapter = new HotChannelAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(refreshListener);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (isActivityInvalid()) {
					return;
				}
				// For example, with one header view, position 3 maps to adapter index 2.
				int dataPos = toDataPosition(position);
				ListItem item = adapter.getListItem(dataPos);

				if (item == null) {
					return;
				}
				// Type 1 is the type addChannelItems gives every ChannelListItem, so the cast
				// holds. Banner rows and the status row are ignored.
				if (item.getItemType() == 1) {
					MobileChannelInfo channelInfo = ((ChannelListItem) item).getChannelInfo();
					if (channelInfo != null) {
						CoreManager.getStatisticCore().reportEvent(110000);
						// topSid is a string, and safeParseLong turns it into the numeric id
						// passed on.
						NavigationUtils.toSydeDexChannel(getContext(), StringUtils.safeParseLong(channelInfo.topSid));
					}
				}
			}
		});
		// A click sends a new channel query, switches the row to loading and redraws the list.
		hotChannelItem = new CollectBannerAdapter(getContext(), 2, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancelHotRequest();
				hotChannelItem.setLoadingState();
				adapter.notifyDataSetChanged();
			}
		});
		requestHotData();
		return rootView;
	}

	// converts a list view position into an adapter position by skipping header views
	private int toDataPosition(int position) {
		return position - ((ListView) listView.getRefreshableView()).getHeaderViewsCount();
	}

	final void requestHotData() {
		// The loader is shown first, and the data later arrives in onGetHotAndBanner.
		showLoading();
		StrategyService service = CoreManager.getCore(StrategyService.class);
		service.queryHotAndBanner();
	}

	final void cancelHotRequest() {
		StrategyService service = CoreManager.getCore(StrategyService.class);
		service.queryHotChannels();
	}

	@Override
	public void showNoData() {
		super.showNoData();
		GarvaToApp.mainHandler.post(stopRefreshTask);
	}

	private boolean isFragmentActive() {
		return isResumed() && isVisible();
	}

	@Override
	public void showNetworkErr() {
		// Acts only while the fragment is resumed and visible. Existing rows stay with a toast,
		// and an empty list gets the full-screen error.
		if (isFragmentActive()) {
			super.hideStatus();
			if (adapter.hasData()) {
				toast(R.string.str_toast_lack_network);
			} else {
				super.showNetworkErr();
			}
			GarvaToApp.mainHandler.post(stopRefreshTask);
		}
	}

	@Override
	public void showLoading() {
		if (adapter.hasData()) {
			listView.setRefreshing();
		} else {
			super.showLoading(rootView);
		}
	}

	@Override
	public void showNoLogin() {
		super.showNoLogin(rootView);
	}

	@Override
	public void hideStatus() {
		super.hideStatus();
		GarvaToApp.mainHandler.post(stopRefreshTask);
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onGetHotAndBanner(HotAndBannerData data) {
		// Null data counts as a network error, and the current rows are left as they are.
		if (data == null) {
			showNetworkErr();
			return;
		}
		// Change notifications are held back during clear and the adds, so the list redraws once
		// at the end.
		adapter.setNotifyOnChange(false);
		adapter.clear();
		boolean hasBanners = data.hasBanners();
		boolean hasChannels = data.hasChannelList();
		if (hasBanners) {
			updateBanner(data.bannerList);
		}

		if (hasChannels) {
			addChannelItems(data.getChannelList()); 
		}
		// Data that is not initialized counts as loading. Initialized data is checked for loading,
		// then error, then an empty channel list. For example, banners with no channels and a data
		// error add the error row, while the same error without banners shows the full-screen
		// network error.
		if (data.isInitialized()) {
			if (data.isLoading()) {
				addLoadingItem(hasBanners, hasChannels);
			} else if (data.isDataError()) {
				addErrorOrEmptyItem(hasBanners, hasChannels);
			} else if (data.isChannelListEmpty()) {
				addNoDataItem(hasBanners, hasChannels);
			}
		} else {
			addLoadingItem(hasBanners, hasChannels);
		}
		// The full-screen status is hidden once banners exist or initialized data has channels;
		// otherwise the loader or full-screen state stays.
		if (shouldHideStatus(hasBanners, data.isInitialized() && hasChannels)) {
			hideStatus();
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * The second argument is already initialized && hasChannels at the call site.
	 */
	private boolean shouldHideStatus(boolean hasBanners, boolean initialized) {
		return hasBanners || initialized;
	}

	@Override
	public View.OnClickListener getLoadListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestHotData();
			}
		};
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (bannerAdapter != null) {
			// Auto-scroll runs only while the fragment is shown.
			if (hidden) {
				bannerAdapter.stopAutoScroll();
			} else {
				bannerAdapter.startAutoScroll();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAdapter != null) {
			bannerAdapter.startAutoScroll();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (bannerAdapter != null) {
			bannerAdapter.stopAutoScroll();
		}
	}

	/**
	 * Called right after clear, so the carousel is always the first row.
	 */
	private void updateBanner(List<BannerVo> bannerList) {
		if (bannerAdapter == null) {
			bannerAdapter = new BannerAdapter(getContext(), 0, bannerList, new BannerClickListener() {
				@Override
				public void onBannerClick(BannerVo banner) {
					// The banner's action is passed to NavigationUtils.navTo, as long as the
					// activity is still valid.
					if (!isActivityInvalid() && banner != null) {
						NavigationUtils.navTo(getActivity(), banner.getAction());
					}
				}
			}, 5000L);
		} else {
			bannerAdapter.setBannerList(bannerList);
		}
		adapter.addItem(bannerAdapter);
	}

	private void addChannelItems(List<MobileChannelInfo> channelInfos) {
		if (channelInfos == null) {
			return;
		}
		for (MobileChannelInfo channelInfo : channelInfos) {
			// Item type 1 marks the row as a channel for the click handler.
			ChannelListItem item = new ChannelListItem(getContext(), 1, channelInfo);
			adapter.addItem(item);
		}
	}

	private void addErrorOrEmptyItem(boolean hasBanners, boolean hasChannels) {
		// An inline error row appears only under banners with no channels. In every other case,
		// the full-screen network error is used.
		if (hasBanners && !hasChannels) {
			hotChannelItem.setErrorState();
			adapter.addItem(hotChannelItem);
		} else {
			showNetworkErr();
		}
	}

	private void addLoadingItem(boolean hasBanners, boolean hasChannels) {
		// If there are no banners, or channels exist, no row is added and the loader from
		// requestHotData stays.
		if (hasBanners && !hasChannels) {
			hotChannelItem.setLoadingState();
			adapter.addItem(hotChannelItem);
		}
	}

	private void addNoDataItem(boolean hasBanners, boolean hasChannels) {
		// Banners with no channels get an inline empty row. Otherwise, the full-screen no-data
		// state is shown.
		if (hasBanners && !hasChannels) {
			hotChannelItem.setEmptyState();
			adapter.addItem(hotChannelItem);
		} else {
			showNoData();
		}
	}

	private Runnable stopRefreshTask = new Runnable() {
		@Override
		public void run() {
			// listView is null until onCreateView runs.
			if (listView != null) {
				listView.onRefreshComplete();
			}
		}
	};

	private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
		@Override
		public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
			// A pull request skips showLoading. The indicator stops on the next hideStatus,
			// showNoData or showNetworkErr.
			StrategyService service = CoreManager.getCore(StrategyService.class);
			service.queryHotAndBanner();
		}
	};
}
