/*
 * Hosts PhotoPickFragment with the intent extras as its arguments. The album title asks the
 * fragment to pick from an album, passing the scan flag. The cancel title ends with RESULT_OK and
 * no data. Back presses go to the fragment's continueSelection instead of closing.
 */
package com.yy.mobile.ui.widget.photopicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.util.log.Logger2;

public class PhotoPickActivity extends BaseActivity {
	PhotoPickFragment pickFragment;

	private View albumTitle;
	private View cancelTitle;
	private boolean qrcodeScan = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_photo_pick_albums);
		albumTitle = findViewById(R.id.title_album);
		cancelTitle = findViewById(R.id.title_cancel);
		if (getIntent() != null) {
			qrcodeScan = getIntent().getExtras().getBoolean("params_qrcode_scan", false);
		}
		albumTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickFragment.selectFromAlbum(qrcodeScan);
			}
		});

		cancelTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// RESULT_OK with no data makes AlbumPickFragment forward that empty result and
				// finish too.
				setResult(RESULT_OK);
				finish();
			}
		});

		pickFragment = PhotoPickFragment.newInstance(getIntent().getExtras());
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.web_content, pickFragment, null)
				.commitAllowingStateLoss();


	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger2.info("PhotoPickActivity", "onActivityResult : requestCode=" + requestCode + " resultCode=" + resultCode);
		// Only OK results are passed on to the fragment; others are logged and dropped.
		if (resultCode == RESULT_OK) {
			pickFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never finishes this activity by itself.
		pickFragment.continueSelection();
	}
}
