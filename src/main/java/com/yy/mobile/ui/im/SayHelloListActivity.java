/*
 * Shows the say-hello inbox as a pull-to-refresh list of messages from non-friends. initViews
 * wires the views and makes the first reqMessage call. The result comes back through
 * onQueryAllMineMessageList, which filters out some say-hello entries, stores the rest in mList
 * and passes them to setData to build the adapter items. Tapping an item opens the private chat,
 * and a long press opens a dialog whose choice goes to onItemSelect. Unread statistics are sent
 * through reportMsgUidCount, and only on the first setData of each instance.
 */
package com.yy.mobile.ui.im;

import android.view.View;
import android.widget.FixLinearLayoutManager;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.duowan.sydedex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yy.mobile.ui.base.BaseDetailActivity;
import com.yy.mobile.ui.base.mvp.IBasePresenter;
import com.yy.mobile.ui.im.item.ImMsgItem;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.StatusLayout2;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.recycler.RVBaseAdapter;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.MessageInfo;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;
import app.core.CoreManager;
import app.core.CoreClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/GVJump/Jump/im/say_hello_list")
public class SayHelloListActivity extends BaseDetailActivity {
	public static final String TAG = "SayHelloListActivity";

	private SmartRefreshLayout mSmartRefreshLayout;
	private StatusLayout2 mStatuslayout;
	/**
	 * Holds the messages that pass the say-hello filter in onQueryAllMineMessageList; it is
	 * cleared and refilled on every successful query.
	 */
	private LinkedList<MyMessageInfo> mList = new LinkedList<>();

	private RVBaseAdapter mMessageAdapter;
	private RecyclerView mMessageList;
	/**
	 * Shared with mMessageAdapter by reference, so setData edits it in place and then calls
	 * notifyDataSetChanged.
	 */
	private final List<RVBaseItem> mItemList = new ArrayList<>();

	/**
	 * Set by the first reportMsgUidCount call, so later refreshes send no more statistics.
	 */
	boolean isReportMsgUserCount = false;

	/**
	 * No presenter is used; all data comes from core services through CoreManager.
	 */
	@Override
	public IBasePresenter createPresenter() {
		return null;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.activity_say_hello_list;
	}

	@Override
	public boolean isUseDataBinding() {
		return false;
	}

	@Override
	public void initTitleBar(SimpleTitleBar simpleTitleBar) {
		simpleTitleBar.setTitlte("打招呼");
	}

	@Override
	public void initViews(View rootView, ViewDataBinding dataBinding) {
		mMessageList = rootView.findViewById(R.id.recycler_view);
		mSmartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
		mStatuslayout = rootView.findViewById(R.id.status_layout);
		// Load-more is turned off; both a pull and the first load call reqMessage, which takes no
		// paging argument.
		mSmartRefreshLayout.setEnableLoadMore(false);

		LinearLayoutManager mLinearLayoutManager = new FixLinearLayoutManager(this);
		mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
		mMessageList.setLayoutManager(mLinearLayoutManager);
		mMessageList.setHasFixedSize(true);
		mMessageAdapter = new RVBaseAdapter(mItemList, this);
		mMessageList.setAdapter(mMessageAdapter);

		// A pull repeats the same query, and finishRefresh in the result callback stops the
		// spinner.
		mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> reqMessage());

		// This is the first request; its result is handled by onQueryAllMineMessageList.
		reqMessage();
	}

	/**
	 * Result 0 with a non-null list counts as success, and anything else shows the empty state.
	 * The spinner is stopped first so that it also ends on failure.
	 */
	@CoreClient(coreClientClass = IMineMessageClient.class)
	public void onQueryAllMineMessageList(final int result, List<MyMessageInfo> list) {
		mSmartRefreshLayout.finishRefresh();
		if (result == 0 && null != list) {
			MLog.debug(TAG, "onQueryAllMineMessageList list size:%s", list.size());

			// Senders missing from the friend cache get a batch user-info request; its callback is
			// empty, so nothing here waits for it.
			List fakeList = CoreManager.getCore(IImMyMessageCore.class).checkUidIsNotInFriendCache(list);
			if (!FP.empty(fakeList)) {
				CoreManager.getCore(IImFriendCore.class).reqUserInfoBatch(fakeList, (userList, errorCode, desc) -> {
				});
			}

			mList.clear();
			// Filtering works on a copy, so removals through the iterator leave the caller's list
			// untouched.
			List<MyMessageInfo> tempList = new ArrayList<>();
			tempList.addAll(list);

			Iterator<MyMessageInfo> messageInfoIterator = tempList.iterator();
			while (messageInfoIterator.hasNext()) {
				MessageInfo messageInfo = messageInfoIterator.next();
				// A say-hello message is dropped when its sender is flagged as a say-hello user,
				// unless the sender is the logged-in user, whom the continue keeps.
				if (messageInfo.msgType == MessageType.SayHello && CoreManager.getCore(IImFriendCore.class).isSayHelloUser(messageInfo.senderUid)) {
					if (CoreManager.getAuthCore().getUserId() == messageInfo.senderUid) {
						MLog.debug(TAG, "e.senderUid = " + messageInfo.senderUid);
						continue;
					}
					messageInfoIterator.remove();
				}
			}

			mList.addAll(FP.empty(list) ? new ArrayList<>() : tempList);

			setData(mList);
		} else {
			showEmpty();
			MLog.error(TAG, "onQueryAllMineMessageList result:%d", result);
		}

	}

	/**
	 * When the message core is absent nothing is requested, so a pending refresh is never finished
	 * by a callback.
	 */
	public void reqMessage() {
		if (CoreManager.getCore(IImMyMessageCore.class) != null) {
			CoreManager.getCore(IImMyMessageCore.class).requestQueryAllMineMessageList();
		}
	}


	/**
	 * Rebuilds every adapter item from list. An entry is shown only if it is non-null, not sent by
	 * the current user, of type FriendMsg, SayHello or Stranger, not from a known friend, and its
	 * reserve3 parses to a count below 2 other than -1. For example, "0" or "1" is shown, while
	 * "2" or "-1" is hidden.
	 */
	public void setData(List<MyMessageInfo> list) {
		if (null != mMessageAdapter) {
			mItemList.clear();
			for (int i = 0; i < list.size(); i++) {
				MyMessageInfo mine = list.get(i);
				if (null != mine && mine.senderUid != CoreManager.getAuthCore().getUserId()) {
					MLog.debug(TAG, mine.toString());
					MessageType messageType = mine.msgType;
					if (messageType == MessageType.FriendMsg || messageType == MessageType.SayHello || messageType == MessageType.Stranger) {
						if (mine.senderUid > 0 && CoreManager.getCore(IImFriendCore.class).isMyFriend(mine.senderUid)) {
							continue;
						}
						long receiveTotalCount = MathUtils.parseLong(mine.reserve3);
						if (receiveTotalCount < 2 && receiveTotalCount != -1) {
							ImMsgItem item = new ImMsgItem(this, 1, mine, false, mOnMessageListClickListener);
							mItemList.add(item);
						}
					}
				}
			}

			// The status view follows the filtered item count, not the size of list.
			if (mItemList.size() > 0) {
				mStatuslayout.showSuccess();
			} else {
				showEmpty();
			}
			mMessageAdapter.notifyDataSetChanged();

		} else {
			showEmpty();
		}
		// This runs on every call, even when the adapter is null, but only the first call reports
		// anything.
		reportMsgUidCount();
	}

	/**
	 * Handles a choice from the long-press dialog. Choice 1 deletes this one entry. Choice 2 also
	 * deletes all one-to-one messages with the sender for the chat and system types. Choice 3 is
	 * cancel and does nothing.
	 */
	private void onItemSelect(MyMessageInfo mine, int itemId) {
		if (null != mine) {
			switch (itemId) {
			case 1: { //删除
				MLog.debug(TAG, "deleteMessage CTX_MENU_DEL id " + mine.id);
				CoreManager.getCore(IImMyMessageCore.class).requestDeleteMineMessageById(mine.id);
				CoreManager.getStatisticCore().reportEvent0301_0011("1", String.valueOf(mine.senderUid));
			}
			break;
			case 2: { //清空 如果是与某人聊天对话，某人的消息都删掉
				MLog.debug(TAG, "deleteMessage CTX_MENU_CLEAR id " + mine.id);
				MessageType messageType = mine.msgType;
				if (messageType == MessageType.FriendMsg || messageType == MessageType.SayHello || messageType == MessageType.Stranger
						|| messageType == MessageType.SYSTEM_MSG) {
					CoreManager.getCore(IIm1v1Core.class).deleteAllMsg(mine.senderUid);
					CoreManager.getCore(IImMyMessageCore.class).requestDeleteMineMessageById(mine.id);
				}
				// The "2" statistic is sent even when the message type did not qualify for
				// deletion.
				CoreManager.getStatisticCore().reportEvent0301_0011("2", String.valueOf(mine.senderUid));
			}
			break;
			case 3: { //取消
			}
			break;
			default: {
				MLog.error(this, "unknow item id!");
			}
			}
		}
	}

	/**
	 * These item callbacks are given to every ImMsgItem built in setData.
	 */
	private ImMsgItem.OnImMsgListener mOnMessageListClickListener = new ImMsgItem.OnImMsgListener() {
		@Override
		public void onClickImMsg(MyMessageInfo info) {
			NavigationUtils.toPersonalChat(SayHelloListActivity.this, info.senderUid);
			CoreManager.getStatisticCore().reportStrangerMsgEntrance(String.valueOf(info.senderUid), "7");
			CoreManager.getStatisticCore().reportEvent0307_0011("1", String.valueOf(info.unReadCount));
		}

		@Override
		public void onInChannelRoomClick(MyMessageInfo info, final int pos) {
		}

		@Override
		public void onLongClickImMsg(MyMessageInfo mine) {
			if (null == mine) return;
			List<ButtonItem> buttons = new ArrayList<>();
			buttons.add(new ButtonItem(getString(R.string.str_my_message_delete), () -> onItemSelect(mine, 1)));
			buttons.add(new ButtonItem(getString(R.string.str_my_message_clear), () -> onItemSelect(mine, 2)));
			ButtonItem cancelBtn = new ButtonItem(getString(R.string.str_my_message_cancel),
					1,
					() -> onItemSelect(mine, 3));
			getDialogManager().showCommonPopupDialog(getString(R.string.str_my_message_delete_title),
					buttons, cancelBtn);
		}
	};

	private void showEmpty() {
		mStatuslayout.showEmpty("没有消息～");
	}

	/**
	 * Counts the shown items that have unread messages and sums their unread totals. For unread
	 * counts 2, 0 and 5, it reports userCount 2 with list size 3, and msgCountTotal 7.
	 */
	private synchronized void reportMsgUidCount() {
		if (isReportMsgUserCount) {
			return;
		}
		isReportMsgUserCount = true;

		int userCount = 0;//有未读消息的用户数
		int msgCountTotal = 0;//未读消息总量
		for (RVBaseItem item : mItemList) {
			if (item instanceof ImMsgItem && ((ImMsgItem) item).getItem() != null && ((ImMsgItem) item).getItem().unReadCount > 0) {
				userCount++;
				msgCountTotal += ((ImMsgItem) item).getItem().unReadCount;
			}
		}

		CoreManager.getStatisticCore().reportEvent0307_0007(String.valueOf(userCount), String.valueOf(mItemList.size()));
		CoreManager.getStatisticCore().reportEvent0307_0010("1", String.valueOf(msgCountTotal));
	}
}
