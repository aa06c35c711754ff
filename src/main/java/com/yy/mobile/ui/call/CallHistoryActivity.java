/*
 * Hosts the call history list as a full screen. launch opens it with a slide transition. onCreate
 * inflates the layout and sets up a title bar whose back button finishes the activity. It then
 * places a CallHistoryFragment in the container with that fragment's own title row hidden, because
 * this activity's title bar already shows the heading.
 */
package com.yy.mobile.ui.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;

/**
 * 连麦历史记录Activity
 */
public class CallHistoryActivity extends BaseActivity {


    private SimpleTitleBar mTitleBar;

    public static void launch(Context context) {
        Intent intent = new Intent(context, CallHistoryActivity.class);
        NavigationUtils.slideStartActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_call_history);

        initTitleBar();

        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle args = new Bundle();
        // The fragment hides its title row only when this flag is false, so the two headings never
        // appear together.
        args.putBoolean(CallHistoryFragment.SHOW_TITLE, false);
        fragmentManager.beginTransaction().replace(R.id.call_history_container, CallHistoryFragment.newInstance(args)).commit();
    }


    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);

        mTitleBar.setLeftBtn(com.ixnofen.R.drawable.nav_back_b, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setTitlte("连麦历史");

    }

}
