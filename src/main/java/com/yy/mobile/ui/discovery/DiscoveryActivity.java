/*
 * Shows a titled screen whose left button closes the activity, and fills its container with a
 * newly created enter-game fragment.
 */
package com.yy.mobile.ui.discovery;

import android.os.Bundle;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.sydedex.EnterGameFragment;
import com.yy.mobile.ui.widget.SimpleTitleBar;

public class DiscoveryActivity extends BaseActivity {
    private BaseFragment fragment;
    private SimpleTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery);
        titleBar = (SimpleTitleBar)findViewById(R.id.title_bar);
        titleBar.setTitlte(getString(R.string.str_discovery));
        titleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showEnterGameFragment();
    }

    /**
     * A fresh fragment replaces the container's content on every onCreate, including recreation,
     * so a fragment restored into that container is swapped out.
     */
    private void showEnterGameFragment() {
        fragment = EnterGameFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment,EnterGameFragment.class.getName()).commitAllowingStateLoss();
    }
}
