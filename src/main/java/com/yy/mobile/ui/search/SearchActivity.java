/*
 * Opens the search screen. It stores the result tab from the launching intent, shows the layout,
 * puts the search fragment into its container and sends one statistic event.
 */
package com.yy.mobile.ui.search;

import android.os.Bundle;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.search.fragment.SearchFragment;
import app.core.CoreManager;

public class SearchActivity extends BaseActivity {

    /**
     * Static, so the value is shared by every instance and readable from other classes; each
     * onCreate overwrites it, and it is 1 when the extra is missing.
     */
    public static int searchResultTab = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //搜索返回结果标签
        searchResultTab = getIntent().getIntExtra("TAB_SEARCH_RESULT",1);

        setContentView(R.layout.activity_search);

        getSupportFragmentManager().beginTransaction().replace(R.id.search_fragment_container,
                SearchFragment.getInstance(), "SEARCH_FRAGMENT_TAG").commitAllowingStateLoss();
        CoreManager.getStatisticCore().sendEventStatistic(130100);
    }

}
