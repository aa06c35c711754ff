/*
 * Lists installed apps that the server recognises as games and lets the user pick one main game
 * before moving on to SelectLocalGameStep2Activity. onCreate shows a loading state and, 100 ms
 * later through TaskExecutor, reads the local app list into localApps. It then sends the server a
 * string of name and package pairs. The server's answer arrives through the ISydeDexClient
 * callbacks. Each callback filters localApps against the matched packages, marks games already in
 * the selectedGames extra, and posts GAME_LIST_SUCCESS or GAME_LIST_FAIL to messageHandler, which
 * switches between the list and the empty prompt. The fail and error callbacks only hide the
 * loading state and show a toast.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.async.TaskExecutor;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileChannelApi;
import com.garvato.core.sydedex.channel.MatchGameInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectLocalGameStep1Activity extends BaseActivity
{
	private ListView gameListView;
	private LocalGameAdapter gameAdapter;
	private SimpleRightTextTitleBar titleBar;

	/**进行过滤的本地应用列表*/
	List<LocalGameInfo> localApps = null;

	/**
	 * Shown on success and hidden on failure, always the opposite of emptyPromptView.
	 */
	private RelativeLayout gameListLayout;
	private TextView emptyPromptView;

	/**游戏列表成功加载*/
	private static final int GAME_LIST_SUCCESS = 1;
	/**游戏列表加载失败*/
	private static final int GAME_LIST_FAIL = 2;

	/**
	 * Built on the thread that creates the activity, so the callbacks pass results here and the
	 * view changes happen on that looper.
	 */
	private Handler messageHandler = new Handler()
	{

		public void handleMessage(android.os.Message msg)
		{
			super.handleMessage(msg);
			switch (msg.what)
			{
				case GAME_LIST_SUCCESS:// 成功加载后，显示出游戏列表，同时将空视图隐藏

					// Only the two match callbacks send this code, always with a
					// List<LocalGameInfo> in obj, so the unchecked cast holds.
					gameAdapter.setList((List<LocalGameInfo>) msg.obj);
					gameListLayout.setVisibility(View.VISIBLE);
					emptyPromptView.setVisibility(View.GONE);

					break;
				case GAME_LIST_FAIL:// 加载失败后，将游戏列表隐藏，并显示空视图

					gameListLayout.setVisibility(View.GONE);
					emptyPromptView.setVisibility(View.VISIBLE);
					break;

				default:
					break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sydedex_select_local_game_step1);

		gameListView = (ListView) findViewById(R.id.listview);
		gameListLayout = (RelativeLayout) findViewById(R.id.rl_game_list);
		emptyPromptView = (TextView) findViewById(R.id.tv_no_data_prompt);

		gameAdapter = new LocalGameAdapter(this);
		gameListView.setAdapter(gameAdapter);
		gameListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// checkOnlyOneLocalGame returns 1 to enable "下一步" or 2 to disable it. Other values leave it as
				// it is.
				int type = gameAdapter.checkOnlyOneLocalGame(position);
				if (type == 1)
				{
					titleBar.getRightText().setEnabled(true);
				} else if (type == 2)
				{
					titleBar.getRightText().setEnabled(false);
				}
			}
		});

		// titleBar is assigned only here; the item listener above reads it, which works because
		// clicks cannot arrive before onCreate returns.
		initTitleBar();

		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "----------------> showLoading");
		showLoading();
		// 开启线程获取本地应用
		TaskExecutor.getInstance().executeDelayed(new Runnable()
		{

			@Override
			public void run()
			{
				Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "----------------> getLocalAppListWithCache");
				// localApps is assigned before the request below is sent, so the server reply that
				// the callbacks filter against comes after this list exists.
				localApps = ApkTool.getLocalAppListWithCache(getPackageManager());
				StringBuilder builder = new StringBuilder();
				for (LocalGameInfo app : localApps)
				{
					// For apps "A"/"com.a" and "B"/"com.b" the result is
					// "A#&#com.a#@#B#&#com.b#@#", with a trailing pair separator.
					builder.append(app.name + "#&#" + app.packageName + "#@#");
				}
				CoreManager.getCore(MobileChannelApi.class).sendLocalPackages(builder.toString(), 102);
			}
		}, 100L);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	private void initTitleBar()
	{
		titleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
		titleBar.setTitlte("选择主玩游戏");
		titleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		titleBar.setRightBtn("下一步", new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Null means no item is currently selected in the adapter, so the user is told to
				// pick one instead of moving on.
				LocalGameInfo selected = gameAdapter.getSelectedLocalGame();
				if (selected == null)
				{
					Toast.makeText(getContext(), "请选择主玩游戏", Toast.LENGTH_SHORT).show();
				} else
				{
					Intent intent = new Intent(SelectLocalGameStep1Activity.this, SelectLocalGameStep2Activity.class);
					intent.putExtra("gameName", selected.name);
					intent.putExtra("gamePackage", selected.packageName);
					// REQUEST_PAGE is forwarded only when it is nonzero, and channelId only inside
					// that branch when it is not blank; for example, REQUEST_PAGE 0 with a
					// channelId passes only the game name and package.
					int fromPage = getIntent().getIntExtra("REQUEST_PAGE", 0);
					if (fromPage != 0)
					{
						intent.putExtra("REQUEST_PAGE", fromPage);
						String channelId = getIntent().getStringExtra("channelId");
						if (!ParseUtils.isBlank(channelId))
						{
							Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "--------- 参数传递 channelId=" + channelId);
							intent.putExtra("channelId", channelId);
						}
					}
					NavigationUtils.slideStartActivity(getContext(), intent);
				}
			}
		});
		// The button starts disabled and is enabled only when an item click makes
		// checkOnlyOneLocalGame return 1.
		titleBar.getRightText().setEnabled(false);
	}

	/**
	 * The filtered list follows the server's order, and each match adds the first local app with
	 * that package name. A package repeated in matchPackagesList adds the same LocalGameInfo
	 * twice. The added objects are shared with localApps, so the flag changes below also change
	 * those entries.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyMobileChannelMatchGamesList(ArrayList<String> matchPackagesList)
	{
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "-----------------------> hideStatus");
		hideStatus();
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "----------------> notifyMobileChannelMatchGamesList");
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "matchPackagesList=" + matchPackagesList);
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "----------------> 过滤本地应用");
		List<LocalGameInfo> filterList = new ArrayList<LocalGameInfo>();
			// 过滤
			for (String targetMatch : matchPackagesList)
			{
				for (LocalGameInfo localInfo : localApps)
				{
					if (localInfo.packageName.equals(targetMatch))
					{// 命中
						// Clears flags left from an earlier reply on these shared objects before
						// the selectedGames extra re-marks them.
						localInfo.check = false;
						localInfo.disable = false;
						filterList.add(localInfo);
						break;
					}
				}
			}

		// filterList is never null here, so the size alone decides; no local matches shows the
		// empty prompt.
		if (filterList != null && filterList.size() > 0)
		{
			// Packages passed in selectedGames come back pre-checked; with ["com.a"], only the
			// filtered entry whose package is com.a gets check = true.
			ArrayList<String> selectedGames = getIntent().getStringArrayListExtra("selectedGames");
			if (selectedGames != null && selectedGames.size() > 0)
			{
				for (LocalGameInfo localGameInfo : filterList)
				{
					for (String selected : selectedGames)
					{
						if (localGameInfo.packageName.equals(selected))
						{
							localGameInfo.check = true;
							break;
						}
					}
				}
			}

			Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "----------------> 发送过滤的游戏列表给页面展示");
			Message message = Message.obtain();
			message.what = GAME_LIST_SUCCESS;
			message.obj = filterList;
			messageHandler.sendMessage(message);

		} else
		{
			Message message = Message.obtain();
			message.what = GAME_LIST_FAIL;
			messageHandler.sendMessage(message);
		}
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyMobileChannelMatchGamesListFail()
	{
		// The list and empty views are left as they were, so the screen keeps whatever visibility
		// it had before.
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "-----------------------> notifyMobileChannelMatchGamesListFail");
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "-----------------------> hideStatus");
		hideStatus();
		Toast.makeText(this, "获取手频匹配游戏失败", Toast.LENGTH_SHORT).show();
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyMobileChannelMatchGamesListError()
	{
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "-----------------------> notifyMobileChannelMatchGamesListError");
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "-----------------------> hideStatus");
		hideStatus();
		Toast.makeText(this, "获取手频匹配游戏时发生异常,请稍后再试", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Same filtering and marking as notifyMobileChannelMatchGamesList, but each match is compared
	 * by its MatchGameInfo.packageName.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyMobileChannelMatchGamesListByGameName(ArrayList<MatchGameInfo> matchGamesList)
	{
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "----------------> notifyMobileChannelMatchGamesListByGameName");
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "-----------------------> hideStatus");
		hideStatus();
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "matchGamesList=" + matchGamesList);
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "----------------> 过滤本地应用");
		List<LocalGameInfo> filterList = new ArrayList<LocalGameInfo>();

		// 过滤
		for (MatchGameInfo targetMatch : matchGamesList)
		{
			for (LocalGameInfo localInfo : localApps)
			{
				if (localInfo.packageName.equals(targetMatch.packageName))
				{// 命中
					localInfo.check = false;
					localInfo.disable = false;
					filterList.add(localInfo);
					break;
				}
			}
		}

		if (filterList != null && filterList.size() > 0)
		{
			ArrayList<String> selectedGames = getIntent().getStringArrayListExtra("selectedGames");
			if (selectedGames != null && selectedGames.size() > 0)
			{
				for (LocalGameInfo localGameInfo : filterList)
				{
					for (String selected : selectedGames)
					{
						if (localGameInfo.packageName.equals(selected))
						{
							localGameInfo.check = true;
							break;
						}
					}
				}
			}

			Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "----------------> 发送过滤的游戏列表给页面展示");
			Message message = Message.obtain();
			message.what = GAME_LIST_SUCCESS;
			message.obj = filterList;
			messageHandler.sendMessage(message);

		} else
		{
			Message message = Message.obtain();
			message.what = GAME_LIST_FAIL;
			messageHandler.sendMessage(message);
		}
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyMobileChannelMatchGamesListByGameNameFail()
	{
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "-----------------------> notifyMobileChannelMatchGamesListByGameNameFail");
		// Hides the loading state started in onCreate; no list message is posted, so the list area
		// does not change.
		hideStatus();
		Toast.makeText(this, "获取手频匹配游戏失败", Toast.LENGTH_SHORT).show();
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyMobileChannelMatchGamesListByGameNameError()
	{
		Logger2.info(SelectLocalGameStep1Activity.class.getSimpleName(), "-----------------------> notifyMobileChannelMatchGamesListByGameNameError");
		// Same handling as the fail case, with a toast that suggests trying again later.
		hideStatus();
		Toast.makeText(this, "获取手频匹配游戏时发生异常,请稍后再试", Toast.LENGTH_SHORT).show();
	}
}
