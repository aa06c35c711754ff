/*
 * Opens the related-topics screen. It titles the bar, makes its left button close the activity and
 * adds a SearchResultTopicFragment to the list container.
 */
package com.yy.mobile.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.search.fragment.SearchResultTopicFragment;
import com.yy.mobile.ui.widget.SimpleTitleBar;

public class SearchResultTopicActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_channellist);

        Intent intent = getIntent();
        if (intent != null) {
        }


        SimpleTitleBar actionBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        // The title bar is null-checked, so a layout without it still works.
        if (actionBar != null) {
            actionBar.setTitlte(getResources().getString(R.string.related_topics));
            actionBar.setLeftBtn(R.drawable.icon_nav_back,new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        SearchResultTopicFragment fragment = SearchResultTopicFragment.newInstance();

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the earlier one, and adding again would stack a second copy in the container.
        if (fragment != null && savedInstanceState == null) {
            getSupportFragmentManager().
                    beginTransaction().
                    add(R.id.channelList_layout, fragment).
                    commit();
        }

    }
    }
