/*
 * Screen for joining a team by entering a code. It shows a title bar whose back button closes the
 * activity. onCreate sets the layout first, then runs the setup steps in order. findViews must run
 * before initViews, because that is where mTitleBar is assigned.
 */
package com.yy.mobile.ui.sociaty;

import android.os.Bundle;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleTitleBar;

/**
 * <p>
 * 通过加入码加入组队(填入码).
 */
public class JoinTeamByCodeActivity extends BaseActivity {

	private SimpleTitleBar mTitleBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_team_by_code);
        initParams();
        findViews();
        initViews();
    }

    private void initParams() {

    }

    private void findViews() {
    	mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
    }

    private void initViews() {
    	mTitleBar.setTitlte("加入组队");
    	mTitleBar.setLeftBtn(R.drawable.icon_nav_back);
    	// This call attaches the click listener, so pressing the back icon finishes this activity.
    	mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JoinTeamByCodeActivity.this.finish();
			}
		});
    }
}
