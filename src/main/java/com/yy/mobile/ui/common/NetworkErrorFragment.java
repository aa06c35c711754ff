package com.yy.mobile.ui.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Description: 获取失败
 */

public class NetworkErrorFragment extends AbsStatusFragment {
	/**
	 * The flag is stored under is_channel_half_window. onCreateView reads it to choose a white
	 * background.
	 */
	public static NetworkErrorFragment newInstance(boolean isChannelFragment) {
		NetworkErrorFragment f = new NetworkErrorFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("is_channel_half_window", isChannelFragment);
		f.setArguments(bundle);
		return f;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = LayoutInflater.from(getActivity()).inflate(2131493184, container, false);
		Bundle bundle = getArguments();
		boolean isHalf = false;
		// Without arguments or without the key, the view keeps the background from its layout.
		if (bundle != null && bundle.containsKey("is_channel_half_window")) {
			isHalf = bundle.getBoolean("is_channel_half_window", false);
		}
		if(isHalf) {
			 v.setBackgroundColor(Color.parseColor("#ffffff"));
		 }
		// swallow clicks so they don't reach the views underneath
		v.setOnClickListener(view -> {});
		View reloadContainer = v.findViewById(R.id.reload_container);
		reloadContainer.setOnClickListener(mSelfListener);
		return v;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * A field initializer runs at construction, so the listener exists before onCreateView
	 * attaches it.
	 */
	public View.OnClickListener mSelfListener = new NetworkErrorFragment$1(this);



}
