/*
 * Shows the user's message list inside a main tab and keeps it in step with the message core.
 * onCreateView inflates the layout, creates and registers a MessageListLoader as a core client,
 * wires the list and buttons, then asks IMessageCore to query messages. The reply arrives in the
 * loader's onGetMsgList, which filters and converts the entries and refills the shared adapter.
 * Login, logout and connectivity callbacks switch between the list, a no-login status and a lazily
 * inflated no-network banner, and onDestroyView unregisters the loader so its callbacks stop with
 * the view.
 */
package com.yy.mobile.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.home.MainTabFragment;
import com.yy.mobile.ui.home.MessageTabHelper;
import com.yy.mobile.ui.message.items.MessageInfoConverter;
import com.yy.mobile.ui.message.items.MessageListItem;
import com.yy.mobile.ui.utils.ChannelJumper;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.channel.ChannelState;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.message.IMessageClient;
import com.garvato.core.message.IMessageCore;
import com.garvato.core.message.MessageListInfo;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends MainTabFragment implements View.OnClickListener {
	private ArrayListAdapter adapter;
	private ListView listView;
	private View emptyView;
	private MessageListLoader loader;
	private View rootView;
	
	private View addButton;
	private View searchButton;
	private View noNetworkView;

	public static MessageListFragment newInstance() {
		return new MessageListFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_socialty_list, container, false);
		// initData must run before setupViews, which hands its adapter to the list, and it
		// registers the loader before the query below is issued.
		initData();
		bindViews(rootView);
		setupViews();

		CoreManager.getCore(IMessageCore.class).queryMessageList();

		return rootView;
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);

		// This runs after onCreateView, so a logged-in user's list is queried a second time here;
		// otherwise the no-login status is shown.
		if (isLogined()) {
			hideStatus();
			CoreManager.getCore(IMessageCore.class).queryMessageList();
		} else {
			showNoLogin();
		}
	}

	private void initData() {
		adapter = new SingleTypeAdapter();
		loader = new MessageListLoader();
		loader.register();
	}

	private void bindViews(View mainView) {
		addButton = (View) mainView.findViewById(R.id.add_btn);
		searchButton = (View) mainView.findViewById(R.id.search_btn);

		listView = (ListView) mainView.findViewById(R.id.listView);

		emptyView = mainView.findViewById(R.id.empty);
		
		noNetworkView = mainView.findViewById(R.id.no_network);
	}

	private void setupViews() {
		listView.setAdapter(adapter);
		// The list shows emptyView by itself whenever the adapter holds no items, such as before
		// the first reply or when every message is filtered out.
		listView.setEmptyView(emptyView);
		addButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
	}

	@Override
	public void onDoubleSelected() {
		// Scrolls back to the top on a double tap of the tab; an empty list is skipped because
		// there is no row 0.
		if (adapter.getCount() > 0) {
			listView.setSelection(0);
		}
	}

	@Override
	public void showNoData() {
		super.showNoData();
	}

	@Override
	public void showNoLogin() {
		super.showNoLogin();
		MessageTabHelper.getInstance().onNoLogin();
	}

	@Override
	public void onClick(View view) {
		if (view == addButton) {
			ChannelJumper.toAddPage(getActivity());
		} else if (view == searchButton) {
			NavigationUtils.toSearchActivity(getContext());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume reapplies the no-login status and reads connectivity directly instead of
		// relying only on the change callbacks.
		if (!isLogined()) {
			showNoLogin();
		}
		MessageTabHelper.getInstance().onTabResume();
		updateNoNetworkView(NetworkUtils.isNetworkAvailable(getContext()));
	}

	@Override
	public void onConnectivityChange(IConnectivityCore.ConnectivityState previous,
	                                 IConnectivityCore.ConnectivityState current) {
		super.onConnectivityChange(previous, current);
		// Any state other than NetworkUnavailable counts as connected and hides the banner.
		updateNoNetworkView(current != IConnectivityCore.ConnectivityState.NetworkUnavailable);
	}

	private void updateNoNetworkView(boolean connected) {
		if (connected) {
			if (noNetworkView != null) {
				noNetworkView.setVisibility(View.GONE);
			}
		} else {
			// If nothing was bound under no_network, the same id is looked up as a ViewStub and
			// inflated once; the inflated view is kept, so later calls only toggle its visibility.
			if (noNetworkView == null) {
				ViewStub stub = (ViewStub) rootView.findViewById(R.id.no_network);
				noNetworkView = stub.inflate();
			}
			noNetworkView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onLoginSucceed(long uid) {
		super.onLoginSucceed(uid);
		hideStatus();
		//刷新消息
		CoreManager.getCore(IMessageCore.class).queryMessageList();
	}

	@Override
	public void onLogout() {
		super.onLogout();
		showNoLogin();
	}

	//判断是否在频道中
	private boolean isInChannel() {
		return CoreManager.getChannelCore().getChannelState() == ChannelState.In_Channel;
	}

	//被其他端踢出的通知
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onMultiKickNotify(final String channelName) {

		// The kick dialog appears only while in a channel and while this fragment is visible;
		// confirming it leaves the channel.
		if (isInChannel() && isVisible()) {

			getDialogManager().showOkDialog(getString(R.string.str_kicked_by_other_client), false, false, new DialogManager.OkDialogListener() {
				@Override
				public void onOk() {
					CoreManager.getChannelCore().leaveChannel();
				}
			});
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// loader is null if onCreateView never ran; each onCreateView makes and registers a new
		// loader, which this call removes.
		if (loader != null) {
			loader.unregister();
		}
	}

	private static class SingleTypeAdapter extends ArrayListAdapter {
		@Override
		public int getViewTypeCount() {
			return 1;
		}
	}

	private class MessageListLoader {
		private List<MessageListInfo> messages;

		public void register() {
			CoreManager.addClient(this);
		}

		public void unregister() {
			CoreManager.removeClient(this);
		}

		/**
		 * Returns null rather than an empty list when there are no messages, and refreshList then
		 * only clears. For example, three entries of which one is neither PERSONAL nor SYSTEM
		 * yield two items.
		 */
		public List<ListItem> buildItems() {
			List<ListItem> items = null;
			if (!StringUtils.isEmpty(messages)) {
				items = new ArrayList<ListItem>();
				for (MessageListInfo info : messages) {
					if (isDisplayable(info)) {
						items.add(new MessageListItem(getActivity(), MessageInfoConverter.convert(info), 0));
					}
				}
			}
			return items;
		}

		private boolean isDisplayable(MessageListInfo info) {
			if (info != null) {
				// Null entries and every type other than PERSONAL or SYSTEM are dropped.
				if (info.msgType == MessageListInfo.MsgType.PERSONAL || info.msgType == MessageListInfo.MsgType.SYSTEM) {
					return true;
				}
			}
			return false;
		}

		@CoreClient(coreClientClass = IMessageClient.class)
		public void onGetMsgList(Object source, List<MessageListInfo> informs) {
			// Each reply replaces the held list entirely; nothing is merged with earlier results.
			this.messages = informs;
			refreshList();
		}

		private void refreshList() {
			List<ListItem> list = buildItems();
			// Auto-notify is switched off so clear and addItems do not each redraw; the single
			// notifyDataSetChanged below publishes the new contents at once.
			adapter.setNotifyOnChange(false);
			adapter.clear();
			if (list != null) {
				adapter.addItems(list);
			}
			adapter.notifyDataSetChanged();
		}
	}
}
