/*
 * Shows one game's channel list under a title bar. onCreate sets the layout, then initParams reads
 * the gameId and tagName intent extras and gets the support fragment manager, then initUI wires
 * the title bar and back button and places a MobileChannelFragment for gameId in the channel
 * container. This order is required because initUI uses the fragment manager and gameId that
 * initParams sets.
 */
package com.yy.mobile.ui.home.find;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.MobileChannelFragment;
import com.garvato.business.sydedex.ISydeDexClient;
import app.core.CoreManager;

/**
 * 标签页频道
 */
public class TagChannelActivity extends BaseActivity {

    private FragmentManager fragmentManager;

    private String tagName = "";
    private String gameId = "";

    private View titleBar;
    private View backBtn;

    private MobileChannelFragment mFragmentInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_channel);
        initParams();
        initUI();
    }

    private void initParams() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is missing, so the "" defaults can be
            // replaced by null here and passed on to the fragment.
            gameId = getIntent().getStringExtra("gameId");
            tagName = getIntent().getStringExtra("tagName");
        }

        fragmentManager = getSupportFragmentManager();
    }

    private void initUI() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title bar broadcasts "scrollToTop" to ISydeDexClient listeners.
                CoreManager.notifyClients(ISydeDexClient.class, "scrollToTop");
            }
        });

        backBtn = findViewById(R.id.title_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mFragmentInstance = MobileChannelFragment.newInstance(gameId);
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of the transaction possibly being lost if the activity is restored.
        fragmentManager.beginTransaction().replace(R.id.channel_container, mFragmentInstance)
                .commitAllowingStateLoss();
    }

}
