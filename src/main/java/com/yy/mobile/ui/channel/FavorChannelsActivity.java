/*
 * Hosts the favorite-channel list screen. onCreate sets the layout, titles the bar and makes its
 * back button finish the activity, then places a new SydeDexFavorFragment in the list container.
 */
package com.yy.mobile.ui.channel;

import android.os.Bundle;
import android.view.View;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.SydeDexFavorFragment;
import com.yy.mobile.ui.widget.SimpleTitleBar;

public class FavorChannelsActivity extends BaseActivity {

	private SimpleTitleBar titleBar;
	private SydeDexFavorFragment favorFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favor_channels);
		titleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
		titleBar.setTitlte(getString(R.string.title_favor_channel));
		titleBar.setLeftBtn(R.drawable.bt_back, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FavorChannelsActivity.this.finish();
			}
		});
		initFavorFragment();
	}

	private void initFavorFragment() {
		favorFragment = SydeDexFavorFragment.getInstance();
		// The fragment is tagged with its class name, and replace removes whatever fragment the
		// container already holds. commitAllowingStateLoss lets the commit go through even after
		// the activity state has been saved.
		getSupportFragmentManager().beginTransaction().replace(R.id.favor_channel_list_container, favorFragment, SydeDexFavorFragment.class.getName())
				.commitAllowingStateLoss();
	}
}
