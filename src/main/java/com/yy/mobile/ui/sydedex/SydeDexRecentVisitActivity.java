/*
 * Hosts the recent-visit list screen. onCreate inflates the layout, sets the title text and a
 * close button that finishes the activity, and then places a new SydeDexRecentVisitFragment in the
 * container view.
 */
package com.yy.mobile.ui.sydedex;

import android.os.Bundle;
import android.view.View;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleTitleBar;

/**
 * 最近访问频道
 *
 */
public class SydeDexRecentVisitActivity extends BaseActivity {

    private SydeDexRecentVisitFragment recentVisitFragment;
    private SimpleTitleBar titleBar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sydedex_recent_visit);
        titleBar = (SimpleTitleBar) findViewById(R.id.titlebar);
        titleBar.setTitlte("最近访问");
        titleBar.setLeftBtn(R.drawable.icon_white_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initRecentVisitFragment();
    }

    private void initRecentVisitFragment() {
        recentVisitFragment = SydeDexRecentVisitFragment.getInstance();
        // Replace swaps out any fragment already in the container, and the fragment is tagged with
        // its class name. commitAllowingStateLoss still commits after state has been saved, but
        // that commit can then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, recentVisitFragment, SydeDexRecentVisitFragment.class.getName())
                .commitAllowingStateLoss();
    }
}
