/*
 * Shows a dialog-style panel of player scores passed in through the intent. onCreate reads the
 * UserScoreArrayInfo and current uid, binds views, then turns each UserScoreInfo into a ScoreInfo
 * row, filling name and icon from the user cache and batching uncached uids into one basic-info
 * request. When that callback arrives, matching rows get names and icons and a fresh adapter is
 * set. A click, a touch outside or an onFinishUserScoreResult notice closes the panel, and
 * stopping it notifies game clients to clean the paint view.
 */
package com.yy.mobile.ui.painpad;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.IGameClient;
import com.yy.mobile.ui.painpad.model.ScoreInfo;
import com.yy.mobile.util.DensityUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.core.strategy.model.UserScoreArrayInfo;
import com.garvato.core.strategy.model.UserScoreInfo;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Player score panel
 */
public class UserScoreActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = UserScoreActivity.class.getSimpleName();
	UserScoreArrayInfo scoreArrayInfo;
	ArrayList<UserScoreInfo> userScores;
	RelativeLayout scoreLayout;
	private RecyclerView recyclerView;
	private Button continueButton;
	ArrayList<ScoreInfo> scoreInfos;
	UserScoreAdapter adapter;
	View contentView;
	View nullView;
	long currentUid;


	@CoreClient(coreClientClass = IUserClient.class)
	public void onRequestBasicUserInfo(List<Long> reqUids, List<UserInfo> userInfoList, boolean succ, CoreError error, String requestId) {
		Logger2.info(TAG, "\u7528\u6237\u8be6\u7ec6\u4fe1\u606f\u56de\u8c03 userInfoList.size:%d", userInfoList == null ? 0 : userInfoList.size());
		if (userInfoList != null && userInfoList.size() > 0) {
			for (UserInfo userInfo : userInfoList) {
				if (scoreInfos != null && scoreInfos.size() > 0) {
					for (ScoreInfo scoreInfo : scoreInfos) {
						// Rows match by comparing the string uid with the decimal userId; the
						// reply is not filtered by requestId, so any basic-info response
						// containing these users updates them.
						if (scoreInfo.uid.equals(String.valueOf(userInfo.userId))) {
							scoreInfo.name = userInfo.nickName;
							scoreInfo.logo = resolveIconUrl(userInfo);
						}
					}
				}
			}
			// A new adapter is built, rather than notifying the old one, so the filled-in names
			// and logos appear.
			adapter = new UserScoreAdapter(getContext(), scoreInfos, currentUid);
			recyclerView.setAdapter(adapter);
		}
	}

	@CoreClient(coreClientClass = IGameClient.class)
	public void onFinishUserScoreResult() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paint_user_score);
		setFinishOnTouchOutside(true);
		// Order matters: populateScores reads the scoreArrayInfo set by readIntent and the views
		// found by bindViews.
		readIntent();
		bindViews();
		populateScores();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Notifies by method name, so each registered IGameClient's onCleanPaintViewResult runs
		// whenever this panel stops.
		CoreManager.notifyClients(IGameClient.class, "onCleanPaintViewResult");
	}

	private void bindViews() {
		scoreLayout = (RelativeLayout)findViewById(R.id.user_score_rl);
		recyclerView = (RecyclerView) findViewById(R.id.paint_user_score_recyclerview);
		continueButton = (Button) findViewById(R.id.paint_user_score_contine_bt);
		contentView = findViewById(R.id.user_score_content);
		nullView = findViewById(R.id.paint_user_score_null);
		contentView.setOnClickListener(this);
		continueButton.setOnClickListener(this);
	}

	private void readIntent() {
		scoreArrayInfo = (UserScoreArrayInfo) getIntent().getExtras().getSerializable("flag_user_score");
		// currentUid defaults to 0 when the extra is absent; it goes to the adapter along with the
		// rows.
		currentUid = getIntent().getLongExtra("flag_current_uid", 0);
	}

	private void populateScores() {
		userScores = scoreArrayInfo.users;
		int size = userScores == null ? 0 : userScores.size();
		if (size > 0) {
			ViewGroup.LayoutParams params = scoreLayout.getLayoutParams();
			// Height is 65dp per row plus 185dp, capped at 493dp from five rows up; for example 3
			// rows give 380dp and 4 give 445dp.
			if (size >= 5) {
				params.height = DensityUtils.dip2px(getContext(), 493);
			} else {
				params.height = DensityUtils.dip2px(getContext(), 65 * size + 185);
			}
			nullView.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
			scoreInfos = new ArrayList<ScoreInfo>(size);
			LinkedList<Long> longs = new LinkedList<Long>();
			for (UserScoreInfo userInfo : userScores) {
				ScoreInfo info = new ScoreInfo();
				info.joinTime = userInfo.joinTime;
				info.score = userInfo.score;
				info.type = userInfo.type;
				info.uid = userInfo.uid;

				// Users missing from the cache keep no name or logo until onRequestBasicUserInfo
				// fills them in.
				UserInfo currentInfo = CoreManager.getUserCore().getCacheUserInfoByUid(ParseUtils.parseLong(userInfo.uid));
				if (currentInfo == null) {
					longs.add(ParseUtils.parseLong(userInfo.uid));
				} else {
					info.logo = resolveIconUrl(currentInfo);
					info.name = currentInfo.nickName;
				}

				scoreInfos.add(info);
			}
			adapter = new UserScoreAdapter(getContext(), scoreInfos, currentUid);
			recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
			recyclerView.setAdapter(adapter);
			if (longs.size() > 0) {
				// The request goes out only when some uid was missing, and all missing uids share
				// the one request.
				CoreManager.getUserCore().requestBasicUserInfo(longs, true);
			}
		} else {
			// With no scores, the placeholder view replaces the list.
			nullView.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns the first non-null of iconUrl, iconUrl_100_100 and iconUrl_144_144, or else null;
	 * for example, with only iconUrl_100_100 set, that URL is returned.
	 */
	private String resolveIconUrl(UserInfo info) {
		String imageUrl = info.iconUrl;
		if (imageUrl == null) {
			imageUrl = info.iconUrl_100_100;
		} else {
			return imageUrl;
		}

		if (imageUrl == null) {
			imageUrl = info.iconUrl_144_144;
		} else {
			return imageUrl;
		}

		if (imageUrl == null) {
			imageUrl = info.iconUrl_640_640;
		} else {
			return imageUrl;
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		// Both registered click sources, the content area and the continue button, close the
		// panel.
		finish();
	}
}
