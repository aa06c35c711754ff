/*
 * Shows a two-tab pager of a user's follow list and fans, reached through the ARouter route on the
 * class. userId and tabIndex are filled from intent extras and must be set before initPagerSliding
 * reads them. onCreate hands its body to ActivityLifeHook as an AspectJ closure. That body calls
 * the real super.onCreate, sets the layout, reports an entrance event and builds the title bar and
 * pager. Building the pager ends with one relationship query that pushes the counts into both tab
 * fragments.
 */
package com.yy.mobile.ui.accounts;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FixedPageFragmentAdapter;

import androidx.fragment.app.FragmentManager;

import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvaza.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.home.square.MyFollowListFragment;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.widget.PagerSlidingTabStrip;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain;
import com.garvato.business.follow.IFollowCore;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

@Route(
    path = "/GVJump/Jump/user/fans_attentions"
)
public class MyFansActivity extends BaseActivity {

    public static final String TAG = "MyFansActivityTAG";

    /**
     * Static join-point descriptor for onCreate, set once by the static initializer below.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Passed as a string to both tab fragments. It is parsed with MathUtils.parseLong for the
     * relationship query.
     */
    @Autowired(name = "user_id")
    public String userId;

    /**
     * "1" opens the fans tab and any other non-empty value opens the follow tab. Null or empty
     * keeps the pager's default page.
     */
    @Autowired(name = "tab")
    public String tabIndex;

    public SimpleTitleBar mTitleBar;
    public PagerSlidingTabStrip mPagerSliding;
    public SelectedViewPager mPager;

    public FansPagerAdapter mAdapter;

    public MyFansFragment mFansFragment;
    public MyFollowListFragment mMyFollowListFragment;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MyFansActivity.java", MyFansActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.accounts.MyFansActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 52);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The real onCreate body runs only through the hook's closure. Any Throwable from either
        // is rethrown unchecked, so checked exceptions pass through without being declared.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] closureState = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new MyFansActivity.AjcClosure1(closureState).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    /**
     * The order matters. super.onCreate must run before setContentView, the layout must exist
     * before the findViewById calls, and the pager setup reads userId and tabIndex.
     */
    public static final void onCreate_aroundBody0(MyFansActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_my_fan);
        CoreManager.getCore(IWellatoStatisticCore.class).reportMyFansEntrance();
        activity.initTitleBar();
        activity.initPagerSliding();
    }

    /**
     * The static body cannot call super.onCreate on another instance, so it goes through this
     * private instance method.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setLeftBtn(R.drawable.ic_nav_back, new BackClickListener(this));
    }

    private void initPagerSliding() {
        mPagerSliding = findViewById(R.id.tabs);
        mPagerSliding.setSelectBold(true);
        mPagerSliding.setTypeface(null, Typeface.NORMAL);
        mPagerSliding.setTabBackground(R.drawable.txt_tab_bg);
        mPagerSliding.setShouldExpand(false);
        mPagerSliding.setTextColor(getResources().getColor(R.color.color1_c));
        mPagerSliding.setPressTextColor(getResources().getColor(R.color.white));
        mPagerSliding.setIndicatorColor(getResources().getColor(R.color.color0_c));
        // Every tab's indicator gets the same 20dp length, converted to pixels for the current
        // screen.
        mPagerSliding.setIndicatotLengthFetcher(new PagerSlidingTabStrip.IndicatorSizeFetcher() {
            @Override
            public float getLength(int position) {
                return ResolutionUtils.dip2px(MyFansActivity.this.getContext(), 20f);
            }
        });

        mPager = findViewById(R.id.pager);
        // Title index 0 is the follow list and index 1 is fans, which matches getItem's mapping of
        // position 1 to the fans fragment.
        List<String> pagerTitle = new ArrayList<>(2);
        pagerTitle.add("关注");
        pagerTitle.add("粉丝");

        // Both fragments are created once here and handed out by the adapter, which also lets the
        // count query reach them directly.
        mFansFragment = MyFansFragment.getInstance(userId);
        mMyFollowListFragment = MyFollowListFragment.getInstance(userId);
        mAdapter = new FansPagerAdapter(getSupportFragmentManager(), pagerTitle);
        mPager.setAdapter(mAdapter);
        mPagerSliding.setViewPager(mPager);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        mPager.setOffscreenPageLimit(2);

        if(!TextUtils.isEmpty(tabIndex)){
            if(tabIndex.equals("1")){
                mPager.setCurrentItem(1,false);
            }else{
                mPager.setCurrentItem(0,false);
            }
        }

        queryFansAndFollowNum();
    }

    private void queryFansAndFollowNum() {
        // The passive count goes to the fans fragment and the active count to the follow fragment.
        // Results are observed on the main thread because they update fragment views, and a null
        // result is ignored.
        CoreManager.getCore(IFollowCore.class).queryRelationshipStatisticsInfoUnion(MathUtils.parseLong(userId),
            SpfRelationshipchain.RelationshipType.FOLLOW_RELATIONSHIP)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(relationshipStatisticsInfo->{
            if (relationshipStatisticsInfo != null) {
                MLog.info(TAG,"queryRelationshipStatisticsInfoUnion data:" + relationshipStatisticsInfo);

                mFansFragment.setFanNum(relationshipStatisticsInfo.getSinglePassiveNum());
                mMyFollowListFragment.setFollowNum(relationshipStatisticsInfo.getSingleActiceNum());
            }
        }, throwable->{
                    MLog.error(TAG,"queryRelationshipStatisticsInfoUnion err", throwable);
                });
    }

    /**
     * Inner adapter so getItem can return the activity's two prebuilt fragments.
     */
    public class FansPagerAdapter extends FixedPageFragmentAdapter {

        public final List<String> mData;

        public FansPagerAdapter(FragmentManager fm, List<String> data) {
            super(fm);
            // The titles are copied, and null becomes an empty list, so mData is never null and
            // later changes to the caller's list do not alter the tabs.
            mData = data == null ? new ArrayList<String>() : new ArrayList<>(data);
        }

        @Override
        public int getCount() {
            // The tab count equals the number of titles, so an empty list gives 0 pages.
            if (mData != null && mData.size() > 0) {
                return mData.size();
            }
            return 0;
        }

        @Override
        public PagerFragment getItem(int position) {
            // A tab statistic is reported on each getItem call, which happens when the fragment
            // manager needs a page instance, not on every tab switch.
            CoreManager.getCore(IWellatoStatisticCore.class).reportFansActivityTab(position);
            // Position 1 returns the fans fragment and every other position returns the follow
            // list.
            if (position == 1) {
                return mFansFragment;
            }
            return mMyFollowListFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (mData != null && mData.size() > 0) {
                // Assumes position is within the titles list. An out-of-range position throws
                // IndexOutOfBoundsException.
                return mData.get(position);
            }
            return "";
        }
    }

    /**
     * Back button listener for the title bar. Its click body finishes the activity, routed through
     * ClickEventHook like the diamond detail listener.
     */
    public static class BackClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart ajc$tjp_0;

        public final MyFansActivity activity;

        public BackClickListener(MyFansActivity activity) {
            this.activity = activity;
        }

        static {
            BackClickListener.ajc$preClinit();
        }

        /**
         * Builds the onClick join-point descriptor once from the static initializer, before any
         * click can happen.
         */
        public static  void ajc$preClinit()
        {
            Factory factory = new Factory("MyFansActivity.java", BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.MyFansActivity$BackClickListener", "android.view.View", "v", "", "void"), 65);
        }

        public static final  void onClick_aroundBody0(BackClickListener ajc$this, View v, JoinPoint joinpoint)
        {
            ajc$this.activity.finish();
        }

        @Override
        public void onClick(View view)
        {
            // The finish call runs only if clickFilterHook runs the closure built from this state
            // array.
            JoinPoint jointpoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // This order must match the casts in BackClickListener.AjcClosure1.run.
            Object[] closureState = {this, view, jointpoint};
            hook.clickFilterHook(view, new BackClickListener.AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                BackClickListener.onClick_aroundBody0((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Closure for onCreate. It unpacks the activity, bundle and join point in the order onCreate
     * stores them and runs onCreate_aroundBody0.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            MyFansActivity.onCreate_aroundBody0((MyFansActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
