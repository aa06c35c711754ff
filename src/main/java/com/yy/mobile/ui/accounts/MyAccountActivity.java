/*
 * Shows the user's account as three swipeable pages (diamonds, pink diamonds and profit), with a
 * back button and a help link. onCreate and onResume do not do their work directly. Each packs its
 * arguments into a closure handed to ActivityLifeHook, and the matching onCreateBody or
 * onResumeBody runs when that closure runs, reaching the superclass through superOnCreate or
 * superOnResume. onCreateBody settles tabIndex and builds the screen, and initView binds the tab
 * strip to a pager whose adapter picks each fragment by page title. Clicks on back and help
 * likewise pass through ClickEventHook closures.
 */
package com.yy.mobile.ui.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FixedPageFragmentAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.PagerSlidingTabStrip;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.pushsvc.R;
import com.garvato.business.statistic.IWellatoStatisticCore;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;
import app.config.ApiUrls;
import com.yy.mobile.ui.utils.NavigationUtils;

/**
 * 账户
 */
@Route(path = "/GVJump/Jump/user/real_account")
public class MyAccountActivity extends BaseActivity {
    public static final String TAG = "MyAccountActivity";
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public View mAccountHelp;
    public LotteryPagerAdapter mAdapter;
    public View mImgBack;
    public PagerSlidingTabStrip mPagerSliding;
    public SelectedViewPager mViewPager;
    /**
     * Position of the page to open, held as text. It must parse as an int, because initView and
     * onNewIntent both call Integer.parseInt on it.
     */
    @Autowired(name = "tab")
    public String tabIndex;
    /**
     * Passed to MyDiamondsFragment. It keeps "5" unless the launch carries a "from" extra.
     */
    @Autowired(name = "from")
    public String from = "5";

    /**
     * Serves one page per title in navList. The title, not the position, decides which fragment
     * type is created.
     */
    private class LotteryPagerAdapter extends FixedPageFragmentAdapter {

        public List<String> navList = new ArrayList<>();

        public LotteryPagerAdapter(FragmentManager fm, List<String> navList) {
            super(fm);
            this.navList = navList;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return navList.size();
        }

        public List<String> getData() {
            return navList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return navList.get(position);
        }

        @Override
        public PagerFragment getItem(int pos) {
            String title = navList.get(pos);
            // Titles are compared with the localized strings, so navList must hold the same
            // strings getNavList produces. Any other title, including the profit one, yields
            // MyProfitFragment.
            if (getString(R.string.my_diamond).equals(title)) {
                return MyDiamondsFragment.newInstance(from);
            } else if (getString(R.string.pink_diamond).equals(title)) {
                return MyPinkDiamondFragment.newInstance();
            }
            return MyProfitFragment.Companion.newInstance();
        }
    }

    static {
        // Fills the static join-point descriptions before onCreate or onResume can build join
        // points from them.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MyAccountActivity.java", MyAccountActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.accounts.MyAccountActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 51);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.accounts.MyAccountActivity", "", "", "", "void"), 69);
    }

    private void initView() {
        this.mImgBack = findViewById(R.id.left_btn);
        this.mImgBack.setOnClickListener(new BackClickListener(this));
        this.mAccountHelp = findViewById(R.id.account_help);
        this.mAccountHelp.setOnClickListener(new HelpClickListener(this));
        this.mPagerSliding = (PagerSlidingTabStrip) findViewById(R.id.navigation_tab);
        this.mPagerSliding.setTypeface(null, 0);
        this.mPagerSliding.setSelectBold(true);
        this.mPagerSliding.setShouldExpand(true);
        this.mPagerSliding.setTextColor(getResources().getColor(R.color.select_bar_item_text_color));
        this.mPagerSliding.setPressTextColor(getResources().getColor(R.color.select_bar_item_text_color_selected));
        this.mPagerSliding.setIndicatorColor(getResources().getColor(R.color.select_bar_item_underline_selected));
        this.mPagerSliding.setTabBackground(2131232026);
        // Unit 1 is dip, so this turns 25dp into pixels for the current screen, for example 75px
        // at density 3. The fetcher returns that same length for every tab.
        float res = TypedValue.applyDimension(1, 25.0f, getResources().getDisplayMetrics());
        this.mPagerSliding.setIndicatotLengthFetcher(new PagerSlidingTabStrip.IndicatorSizeFetcher() {
            public float getLength(int position) {
                return res;
            }
        });
        this.mPagerSliding.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int arg0) {
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                MLog.info(MyAccountActivity.TAG, "on page selected pos : " + position);
                // Reports the page number counting from 1, as text: selecting the first tab sends
                // "1".
                CoreManager.getCore(IWellatoStatisticCore.class).reportClickMyDiamond("" + (position + 1));
            }
        });
        this.mViewPager = (SelectedViewPager) findViewById(R.id.pager);
        List<String> navConfigs = getNavList();
        this.mAdapter = new LotteryPagerAdapter(getSupportFragmentManager(), navConfigs);
        this.mViewPager.setAdapter(this.mAdapter);
        // Tabs stretch across the strip only when there are two or more pages, which replaces the
        // earlier setShouldExpand(true). With the three titles from getNavList, they stretch.
        if (navConfigs.size() <= 1) {
            this.mPagerSliding.setShouldExpand(false);
        } else {
            this.mPagerSliding.setShouldExpand(true);
        }
        this.mPagerSliding.setViewPager(this.mViewPager);
        // Keeps every page except the visible one alive: a limit of 2 for three pages, so
        // switching tabs does not recreate fragments.
        this.mViewPager.setOffscreenPageLimit(navConfigs.size() - 1);
        // Jumps to the page without animation. A non-numeric tabIndex makes parseInt throw
        // NumberFormatException, while a number outside the pages is clamped by ViewPager to the
        // nearest valid page.
        this.mViewPager.setCurrentItem(Integer.parseInt(this.tabIndex), false);
    }

    public List<String> getNavList() {
        // List order fixes the page positions: 0 diamonds, 1 pink diamonds, 2 profit. tabIndex
        // refers to these positions.
        List<String> navConfigs = new ArrayList<>(3);
        navConfigs.add(getString(R.string.my_diamond));
        navConfigs.add(getString(R.string.pink_diamond));
        navConfigs.add(getString(R.string.my_profit));
        return navConfigs;
    }

    public static final void onCreateBody(MyAccountActivity myAccountActivity, Bundle bundle, JoinPoint joinPoint) {
        // BaseActivity's onCreate has to run before the content view is set.
        myAccountActivity.superOnCreate(bundle);
        // A missing or empty "tab" extra opens the first page.
        if (FP.empty(myAccountActivity.tabIndex)) {
            myAccountActivity.tabIndex = "0";
        }
        myAccountActivity.setContentView(R.layout.activity_real_account);
        // Has to come after setContentView, because initView looks up views in that layout.
        myAccountActivity.initView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Packs this activity, the bundle and the join point into a CreateClosure for
            // ActivityLifeHook. onCreateBody runs only when the hook runs that closure.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, bundle, joinPoint};
            hook.onCreateAspect(this, new CreateClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            // Whatever the hook throws leaves unchanged, checked throwables included.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The pager exists only after onCreateBody has run initView. It then moves to the stored
        // tabIndex, with animation.
        if (this.mViewPager != null) {
            this.mViewPager.setCurrentItem(Integer.parseInt(this.tabIndex));
        }
    }

    public static final void onResumeBody(MyAccountActivity myAccountActivity, JoinPoint joinPoint) {
        myAccountActivity.superOnResume();
        // Checked on every resume, so each return to the screen while offline shows the network
        // error toast again.
        if (!myAccountActivity.isNetworkAvailable()) {
            myAccountActivity.toast(R.string.network_error);
        }
    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            // Same pattern as onCreate: onResumeBody runs only when ActivityLifeHook runs the
            // ResumeClosure.
            hook.onResumeAspect(this, new ResumeClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static body methods reach BaseActivity.onCreate, since they cannot call it through
     * super themselves.
     */
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void superOnResume() {
        super.onResume();
    }

    /**
     * Back button handler. Once ClickEventHook lets the click through, it finishes the activity.
     */
    public static class BackClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final MyAccountActivity activity;

        static {
            Factory factory = new Factory("MyAccountActivity.java", BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.MyAccountActivity$BackClickListener", "android.view.View", "v", "", "void"), 80);
        }

        public BackClickListener(MyAccountActivity myAccountActivity) {
            this.activity = myAccountActivity;
        }

        public static final void onClickBody(BackClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, view, joinPoint};
            // onClickBody runs only if ClickEventHook runs the closure built from this array.
            hook.clickFilterHook(view, new BackClickListener.ClickClosure(args).linkClosureAndJoinPoint(69648));
        }

        public static class ClickClosure extends AroundClosure {
            public ClickClosure(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // The casts follow the {this, view, joinPoint} order built in onClick.
                BackClickListener.onClickBody((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Help link handler. It opens the account help URL in the script-enabled web view once the
     * hook lets the click through.
     */
    public static class HelpClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final MyAccountActivity activity;

        static {
            Factory factory = new Factory("MyAccountActivity.java", HelpClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.MyAccountActivity$HelpClickListener", "android.view.View", "view", "", "void"), 88);
        }

        public HelpClickListener(MyAccountActivity myAccountActivity) {
            this.activity = myAccountActivity;
        }

        public static final void onClickBody(HelpClickListener listener, View view, JoinPoint joinPoint) {
            NavigationUtils.toJSSupportedWebView(listener.activity, ApiUrls.accountHelpUrl);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, view, joinPoint};
            hook.clickFilterHook(view, new HelpClickListener.ClickClosure(args).linkClosureAndJoinPoint(69648));
        }

        public static class ClickClosure extends AroundClosure {
            public ClickClosure(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // The casts follow the {this, view, joinPoint} order built in onClick.
                HelpClickListener.onClickBody((HelpClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    public static class CreateClosure extends AroundClosure {
        public CreateClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // The casts follow the {this, bundle, joinPoint} order built in onCreate.
            MyAccountActivity.onCreateBody((MyAccountActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class ResumeClosure extends AroundClosure {
        public ResumeClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // There are only two entries, the activity and the join point, because onResume has no
            // argument to pass.
            MyAccountActivity.onResumeBody((MyAccountActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
