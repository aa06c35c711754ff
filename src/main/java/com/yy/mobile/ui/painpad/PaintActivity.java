/*
 * Hosts the painting screen of a game room by placing one PaintFragment2 in paint_container. The
 * GameRoomInfo handed to it is read from saved state when the activity is recreated, otherwise
 * from the launching intent, and onSaveInstanceState writes it back under the same key so
 * recreation finds it again. The fragment is looked up by tag first, so one the fragment manager
 * already restored is reused rather than duplicated.
 */
package com.yy.mobile.ui.painpad;

import android.os.Bundle;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.sydedex.BaseSydeDexChannelActivity;
import com.yy.mobile.util.log.Logger2;
import com.garvato.core.strategy.model.GameRoomInfo;

public class PaintActivity extends BaseSydeDexChannelActivity {


	private PaintFragment2 paintFragment;
	private boolean hasSavedState = false;

	GameRoomInfo gameRoomInfo;


	@Override
	public void onResume() {
		super.onResume();

		Logger2.info("onSave", "PaintActivity -- onResume", "");

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();

		Logger2.info("onSave", "PaintActivity -- onStop", "");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Logger2.info("onSave", "PaintActivity -- onRestart");


		if (paintFragment != null) {
			// On return from the stopped state the existing fragment is asked to drawAllACache.
			paintFragment.drawAllACache();

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Saved state wins over the intent; if the chosen source lacks the key, gameRoomInfo stays
		// null and only an error is logged.
		if (savedInstanceState != null) {
			if (null != savedInstanceState.getParcelable("flag_game_room_info")) {
				gameRoomInfo = savedInstanceState.getParcelable("flag_game_room_info");
			} else {
				Logger2.error(this, "onCreate savedInstanceState gameRoomInfo is null ");
			}

		} else {
			if (getIntent() != null) {
				if (null != getIntent().getParcelableExtra("flag_game_room_info")) {
					gameRoomInfo = getIntent().getParcelableExtra("flag_game_room_info");
				} else {
					Logger2.error(this, "onCreate getIntent gameRoomInfo is null ");
				}
			}
		}

		Logger2.info(this, "onCreate savedInstanceState %s", savedInstanceState);
		setContentView(R.layout.activity_paint);
		paintFragment = (PaintFragment2) getSupportFragmentManager().findFragmentByTag("paint_fragment_tag");
		if (paintFragment == null) {
			// channelTopSid and channelSsid are inherited from the base channel activity and
			// passed on as strings.
			paintFragment = PaintFragment2.newInstance(String.valueOf(channelTopSid),String.valueOf(channelSsid),  hasSavedState, gameRoomInfo);
			// commitAllowingStateLoss lets the transaction proceed even after state has been
			// saved.
			getSupportFragmentManager().beginTransaction().replace(R.id.paint_container, paintFragment, "paint_fragment_tag").commitAllowingStateLoss();
		}
	}


	@Override
	public void onCreateFragment(Bundle savedInstanceState, long sid, long ssid) {

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		Logger2.info("onSave", "PaintActivity -- onRestoreInstanceState", "");


	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Logger2.info("onSave", "PaintActivity -- onSaveInstanceState", "");

		if (gameRoomInfo != null)
			outState.putParcelable("flag_game_room_info", gameRoomInfo);


	}



	@Override
	public void onBackPressed() {
		// super is not called, so back never closes the activity directly: the fragment's exit
		// dialog takes over, and nothing happens when there is no fragment.
		if (paintFragment != null)
			paintFragment.showExitDialog();
	}


}
