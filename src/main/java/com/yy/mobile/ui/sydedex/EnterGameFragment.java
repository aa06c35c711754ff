/*
 * Offers two ways into PaintActivity: creating a new game room through IStrategyCore, or joining
 * one by a typed id. The start button shows the loading dialog and calls saveGameRoom. The core
 * later answers through onSaveGameRoomResult, which either opens the painting screen with the
 * returned room info or hides the dialog and shows the error. The enter button skips the core and
 * opens the screen straight away with a placeholder GameRoomInfo. loadingDialog is created in
 * onViewCreated, and both the start click and the result callback depend on it.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.painpad.PaintActivity;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.report.ReportClient;
import com.garvato.core.strategy.IGameProtocolClient;
import com.garvato.core.strategy.IStrategyCore;
import com.garvato.core.strategy.model.GameRoomInfo;

public class EnterGameFragment extends BaseFragment {

	private View rootView;
	private Button startGameButton;
	private Button enterGameButton;
	private EditText gameIdEditText;
	private TimeOutProgressDialog loadingDialog;

	public static EnterGameFragment newInstance() {
		EnterGameFragment fragment = new EnterGameFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_enter_game, container, false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The rootView field set in onCreateView is the same view passed in here, so either one
		// works for the lookups.
		initViews(rootView);
		loadingDialog = new TimeOutProgressDialog(getActivity(), getString(R.string.loading),10000L
		);
	}

	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onSaveGameRoomResult(boolean result, GameRoomInfo gameRoomInfo, String errorTips) {
		if (result && gameRoomInfo != null) {
			Intent intent = new Intent(getContext(), PaintActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// Both the sid and ssid extras get the same tmpTopSid value, just as the enter path
			// puts the typed id into both.
			intent.putExtra("sydedex_channel_sid", gameRoomInfo.tmpTopSid);
			intent.putExtra("sydedex_channel_ssid", gameRoomInfo.tmpTopSid);
			intent.putExtra("flag_animation" ,false);
			intent.putExtra("flag_game_room_info", gameRoomInfo);
			startActivity(intent);
			// Event 290100 is sent only on a successful creation, paired with 290000 sent when the
			// request is made.
			CoreManager.getClient(ReportClient.class).report(290100);
			loadingDialog.hideProcessProgress();

		}else {
			// This branch also runs when result is true but gameRoomInfo is null, so errorTips is
			// toasted as the core supplied it.
			loadingDialog.hideProcessProgress();
			toast(errorTips);
		}
	}

	private void initViews(View rootView) {
		startGameButton = (Button) rootView.findViewById(R.id.start_game_btn);
		startGameButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The loading dialog and the core request happen only when both the network and
				// login checks pass.
				if (checkNetToast()&&checkLogin()){
					loadingDialog.showProcessProgress();
					CoreManager.getCore(IStrategyCore.class).saveGameRoom(CoreManager.getLoginInfo().getUserId());
					CoreManager.getClient(ReportClient.class).report(290000);
				}
			}
		});
		gameIdEditText = (EditText) rootView.findViewById(R.id.enter_game_id);
		enterGameButton = (Button) rootView.findViewById(R.id.enter_game_btn);
		enterGameButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The typed text goes into both channel extras. This path runs no network or login
				// check and makes no core request.
				String gameRoomId = gameIdEditText.getText().toString();
				Intent intent = new Intent(getContext(), PaintActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("sydedex_channel_sid", gameRoomId);
				intent.putExtra("sydedex_channel_ssid", gameRoomId);
				intent.putExtra("flag_animation" ,false);
				// The placeholder room info carries only the current user name; every other field
				// is an empty string.
				intent.putExtra("flag_game_room_info",
						new GameRoomInfo("", "", CoreManager.getLoginInfo().getUserName(), "" , ""));
				startActivity(intent);
			}
		});
	}
}
