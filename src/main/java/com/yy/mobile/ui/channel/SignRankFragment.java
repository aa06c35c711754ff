/*
 * Shows the channel's sign-in summary above two ranking tabs. On view creation it links a tab
 * strip to a view pager. The pager's adapter, built on the child fragment manager, gives a
 * per-month list page at position 0 and an all-time page at position 1. It then asks IProtocol for
 * the sign-in profile of the current top channel; the reply arrives asynchronously in
 * onGetSignInfoProfile, which fills four counters.
 */
package com.yy.mobile.ui.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FixedPageFragmentAdapter;
import android.widget.TextView;
import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.widget.PagerSlidingTabStrip;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.SignProfileInfo;
import com.garvato.business.sydedex.client.SignInClient;
import com.garvato.business.strategy.IProtocol;

public class SignRankFragment extends BaseFragment {

    public FragmentManager mFragmentManager;

    public PagerSlidingTabStrip mPagerSliding;
    public SelectedViewPager mViewPager;
    public SignRankPagerAdapter mPagerAdapter;

    public TextView tvTodaySignNum;
    public TextView tvChannelAllSignNum;
    public TextView tvTodayFirstSignNum;
    public TextView tvChannelFirstSignNum;

    public static final String TAG = "SignRankFragment";

    /**
     * Type codes passed to SignRankListFragment.newInstance; the list page compares its type with
     * these to choose its query and to ignore replies meant for the other tab.
     */
    public static int RANK_FRAGMENT_TYPE_PER_MONTH = 1;
    public static int RANK_FRAGMENT_TYPE_ALL = 2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_rank_detail, container, false);
        // The views are bound before the request goes out, because the reply writes into the
        // counter text views.
        initContentView(view);
        initData();
        return view;
    }


    private void initContentView(View view) {
        tvTodaySignNum = view.findViewById(R.id.tv_today_sign_num);
        tvChannelAllSignNum = view.findViewById(R.id.tv_channel_all_sign_num);
        tvTodayFirstSignNum = view.findViewById(R.id.tv_today_first_sign_num);
        tvChannelFirstSignNum = view.findViewById(R.id.tv_channel_first_sign_num);

        // The child manager is used because the pager's pages are nested inside this fragment.
        mFragmentManager = getChildFragmentManager();
        mPagerSliding = (PagerSlidingTabStrip) view.findViewById(R.id.pagerSliding);
        mPagerSliding.setTypeface(null, Typeface.NORMAL);
        mPagerSliding.setSelectBold(true);
        mPagerSliding.setShouldExpand(true);
        mPagerSliding.setTextColor(getResources().getColor(R.color.color_dddddd));
        mPagerSliding.setPressTextColor(getResources().getColor(R.color.color_ffffff));
        mPagerSliding.setIndicatorColor(getResources().getColor(R.color.color_dddddd));
        mPagerSliding.setTabBackground(R.drawable.bg_selector_tab_sign);
        mPagerSliding.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager = (SelectedViewPager) view.findViewById(R.id.viewPager);
        mPagerAdapter = new SignRankPagerAdapter(mFragmentManager);
        mViewPager.setAdapter(mPagerAdapter);
        mPagerSliding.setViewPager(mViewPager);
        // Starts on the per-month tab, without a scroll animation.
        mViewPager.setCurrentItem(0, false);
    }

    private void initData(){
        // Offline: checkNetToast shows a toast and no query is sent, so the counters keep whatever
        // the layout shows.
        if (!checkNetToast()) {
            return;
        }
        CoreLocator.getCore(IProtocol.class).querySignInfoProfile(CoreManager.getSydeDexCore().getCurrentTopSid());
    }

    /**
     * Delivered through the SignInClient registration. A failed reply or null info leaves the
     * counters unchanged; the log line prints null counts in that case instead of dereferencing
     * info.
     */
    @CoreClient(coreClientClass = SignInClient.class)
    public void onGetSignInfoProfile(boolean success, SignProfileInfo info) {
        MLog.info(TAG, "onGetSignInfoProfile success = " + success + "" +
                "\ntoday = " + (info != null ? info.todayAll : null) + " all = " + (info != null ? info.allAll : null));
        if (success && info != null) {
            tvTodaySignNum.setText(String.valueOf(info.todayAll));
            tvChannelAllSignNum.setText(String.valueOf(info.allAll));
            tvTodayFirstSignNum.setText(String.valueOf(info.todayFirst));
            tvChannelFirstSignNum.setText(String.valueOf(info.allFirst));
        }
    }

    private class SignRankPagerAdapter extends FixedPageFragmentAdapter {

        public SignRankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public PagerFragment getItem(int position) {
            if (position == 0) {
                return SignRankListFragment.newInstance(RANK_FRAGMENT_TYPE_PER_MONTH);
            } else if (position == 1) {
                return SignRankListFragment.newInstance(RANK_FRAGMENT_TYPE_ALL);

            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the first title, which pairs with the per-month page; every other
            // position gets the second.
            return position == 0 ? "当月签到积分" : "总签到积分";
        }
    }
}
