/*
 * Lists guild join applications in a pull-to-refresh list, where each can be approved, and lets
 * the user clear them all. Each action first passes checkNetToast and then sends a StrategyManager
 * request keyed by the current top channel sid and the user id. Results come back asynchronously
 * through the IChannelInfoClient callbacks, which rebuild or update the adapter and stop the
 * refresh indicator. The list reloads on every onResume, on each pull and after a successful
 * clear.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.view.View;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.items.ApplyGuildItem;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.garvato.business.sydedex.IChannelInfoClient;
import com.garvato.business.strategy.model.GuildApplyInfo;
import com.garvato.business.strategy.StrategyManager;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.List;

public class EntranceExamineActivity extends BaseActivity {
    private static final String STATUS_TAG = "STATUS_TAG";
	private SimpleRightTextTitleBar mTitleBar;
	private PullToRefreshListView mExamineListView;
	private ExamineAdapter mAdapter;
	private List<GuildApplyInfo> mList;
	
	/**
	 * When the network check fails no request is sent, so no list callback will stop the pull
	 * indicator; the delayed onRefreshComplete ends it instead.
	 */
	PullToRefreshBase.OnRefreshListener refreshListener=new PullToRefreshBase.OnRefreshListener() {
		@Override
		public void onRefresh(PullToRefreshBase refreshView) {
			if (checkNetToast()) {
				getApplyList();					
			} else {
				getHandler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mExamineListView.onRefreshComplete();
					}
				}, 100);
			}
		}
	};
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entrance_examine);
		// init must run before the first onResume, because getApplyList uses mExamineListView.
		init();
		initTtileBar();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every return to the screen, not only on first creation.
		getApplyList();
	}

	private void init(){
		mExamineListView = (PullToRefreshListView)findViewById(R.id.entrance_examine_list);
		mAdapter = new ExamineAdapter();
		mExamineListView.setAdapter(mAdapter);		
		mExamineListView.setOnRefreshListener(refreshListener);
	}
	
	private void initTtileBar(){
		mTitleBar = (SimpleRightTextTitleBar)findViewById(R.id.rightTextTitleBar);
		mTitleBar.setTitlte("入会审批");
		mTitleBar.setRightText("清空", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearApplyList();
			}
		});
		mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
    }
	/**
	 * The progress dialog stays open until onClearGuildApplyInfo dismisses it.
	 */
	final void clearApplyList(){
		if(checkNetToast()) {
			getDialogManager().showProgressDialog(getContext(), "清除数据中...");
			CoreManager.getCore(StrategyManager.class).clearGuildApplyInfo(CoreManager.getChannelCore().getCurrentTopSid(), CoreManager.getAuthCore().getUserId());
		}
	}

	private void getApplyList(){
		if (checkNetToast()){
			// The indicator shown here is stopped in onGetGuildApplyInfoList.
			mExamineListView.setRefreshing();
			CoreManager.getCore(StrategyManager.class).requestGuildApplyInfoList(CoreManager.getChannelCore().getCurrentTopSid(), CoreManager.getAuthCore().getUserId());
		}
	}

	private  boolean isMember(){
        return CoreManager.getChannelRoleCore().getRole()>=100;
	}

	@CoreClient(coreClientClass = IChannelInfoClient.class)
	public void onClearGuildApplyInfo(String status){
		getDialogManager().dismissDialog();
		if (status != null){
			if (status.equals("true")){
				getApplyList();
			}else {
				toast("当前网络不稳定，请重试");
			}
		}else {
			toast("当前网络不稳定，请重试");
		}

	}

	@CoreClient(coreClientClass = IChannelInfoClient.class)
	public void onGetGuildApplyInfoList(List<GuildApplyInfo> list){
		if (list != null){
			mList = list;
			mAdapter.setNotifyOnChange(false);
			mAdapter.clear();
			for (GuildApplyInfo info:list){
				ApplyGuildItem item = new ApplyGuildItem(getContext(),info);
				item.setOnAgreeClickListener(mListener);
				mAdapter.addItem(item);
			}
			mAdapter.notifyDataSetChanged();
		}else {
			mAdapter.clear();
		}
		mExamineListView.onRefreshComplete();

	}

	private void agreeGuildApply(GuildApplyInfo info){
		if (checkNetToast()) {
			CoreManager.getCore(StrategyManager.class).agreeGuildApply(CoreManager.getChannelCore().getCurrentTopSid(),info.applyUid, CoreManager.getAuthCore().getUserId(),info.id);
		}

	}

	@CoreClient(coreClientClass = IChannelInfoClient.class)
	public void onAgreeGuildApply(boolean isSuccess,String errMsg){
		if (isSuccess){
			handleAgreeApplyGuild(errMsg);
			toast("操作成功");
		}else {
			toast("当前网络不稳定，请重试");
		}
	}

	/**
	 * Compares id with each entry's numeric id as text, so "42" matches an entry whose id is 42.
	 * Each match sets checkResult to 1 and refreshes the rows. This reads the mList stored by the
	 * last non-null list result.
	 */
	private void handleAgreeApplyGuild(String id){
		for (GuildApplyInfo info:mList){
			if (id.equals(String.valueOf(info.id))){
				info.checkResult = 1;
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	public class ExamineAdapter extends
			ArrayListAdapter<ApplyGuildItem> {

		@Override
		public int getViewTypeCount() {
			return 1;
		}

		@Override
		public List<ApplyGuildItem> getItems() {
			return super.getItems();
		}
	}

	/**
	 * The same listener is shared by every item and forwards the tapped entry to agreeGuildApply.
	 */
	private ApplyGuildItem.OnAgreeClickListener mListener = new ApplyGuildItem.OnAgreeClickListener() {
		@Override
		public void onAgreeClick(GuildApplyInfo info) {
			agreeGuildApply(info);
		}
	};

	

}
