/*
 * Pager page that inflates the discovery layout and wires two buttons, one opening search and the
 * other opening add-friend-or-group navigation with 0 and an empty string.
 */
package com.yy.mobile.ui.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.pager.PagerFragment;

public class DiscoveryFragment extends PagerFragment {

	public static DiscoveryFragment newInstance() {
		return new DiscoveryFragment();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_discovery, container, false);
		// Order is data, then click listeners, then view setup, all before the view is returned.
		prepareData();
		bindClickListeners(v);
		prepareViews();
		return v;
	}
	
	private void prepareData() {
	}
	
	/**
	 * Each handler resolves the context or activity when it is clicked, not when it is bound.
	 */
	private void bindClickListeners(View v) {
		v.findViewById(R.id.search_channel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NavigationUtils.toSearchActivity(getContext());
			}
		});
		v.findViewById(com.prinoto.R.id.add).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NavigationUtils.toAddFriendGroup(getActivity(), 0, "");
			}
		});
	}
	
	private void prepareViews() {
	}
}
