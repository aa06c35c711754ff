/*
 * Hosts AlbumPickFragment and hands it the intent extras as arguments. Its PhotoPickCallback
 * methods do nothing here, so album loading, picking and result forwarding happen in the fragment.
 * The static pick helpers build the launching intent, either fire-and-forget or for a result.
 */
package com.yy.mobile.ui.widget.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;

import java.util.List;

public class AlbumPickActivity extends BaseActivity implements PhotoPickCallback {

	private View backButton;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_photo_albums);
		backButton = findViewById(R.id.iv_back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Runs on every onCreate, including recreation, so a fresh fragment replaces any restored
		// one.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.web_content, AlbumPickFragment.newInstance(getIntent().getExtras()), null)
				.commitAllowingStateLoss();
	}


	@Override
	public void onAlbumInfos(List<AlbumInfo> models) {

	}

	@Override
	public void onPhotoInfos(List<PhotoInfo> models) {

	}

	@Override
	public void onHasPermission(boolean state, String msg) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * Uses plain startActivity, so the caller gets no result back; only the amount extra is set.
	 */
	public static void pick(Context ctx, int max) {
		Intent it = new Intent(ctx, AlbumPickActivity.class);
		it.putExtra("params_picture_amount", max);
		ctx.startActivity(it);
	}

	/**
	 * 从图片快选择
	 */
	public static void pick(Activity ctx, int requestCode, int max) {
		// A bucketId of -1 is passed through to PickOptions unchanged.
		pick(ctx, requestCode, max, -1);
	}

	/**
	 * 从图片快选择
	 */
	public static void pick(Activity ctx, int requestCode, int max, int bucketId) {
		// PickOptions decides the bundle keys that the fragments later read.
		PickOptions po = new PickOptions();
		po.setPictureAmount(max);
		po.setBucketId(bucketId);
		pick(ctx, requestCode, po.build());
	}

	public static void pick(Activity ctx, int requestCode, Bundle bundle) {
		Intent it = new Intent(ctx, AlbumPickActivity.class);
		it.putExtras(bundle);
		// The picked result reaches the caller's onActivityResult under this requestCode.
		ctx.startActivityForResult(it, requestCode);
	}


}
