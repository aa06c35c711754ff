/*
 * Shows a channel's music screen: a title bar and a tab strip bound to a ViewPager of music
 * fragments, whose page count and titles depend on the channel type passed in the launch intent.
 * onCreate, onDestroy and the three title-bar click listeners do not run their work directly. Each
 * builds an AspectJ join point and a closure over its arguments and hands them to a hook aspect,
 * which runs the matching static body method through the closure. The creation body sets the
 * layout, then runs the init steps in a fixed order so the channel type is read before the title
 * bar and pager are built. The playMusicRole field is shared state: it is read from the current
 * channel config, refreshed by an Rx stream and a core-client callback, and handed to each
 * fragment when the adapter creates it.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FixedPageFragmentAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.core.CoreClient;
import app.core.CoreManager;

import com.renvaza.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.sydedex.ChannelMenu;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.PagerSlidingTabStrip;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.model.ChannelConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayMusicActivity extends BaseActivity {
    public static final String TAG = "PlayMusicActivity";
    /**
     * Intent extra key holding one of the channel type constants; launch writes it and initParams
     * reads it.
     */
    public static final String KEY_CHANNEL_TYPE = "channelType";
    /**
     * Only CHANNEL_TYPE_CALL changes behaviour in this class; any other value gets the three-tab
     * layout with the more button.
     */
    public static final int CHANNEL_TYPE_GAME = 0;
    public static final int CHANNEL_TYPE_AMUSE = 1;
    public static final int CHANNEL_TYPE_CALL = 2;

    /**
     * Filled once by preClinit when the class loads, then reused for every onCreate and onDestroy
     * call to build the join point.
     */
    public static JoinPoint.StaticPart onCreateJoinPoint = null;
    public static JoinPoint.StaticPart onDestroyJoinPoint = null;

    public PagerSlidingTabStrip mPagerSliding;
    public SelectedViewPager mViewPager;
    public FragmentManager mFragmentManager;
    public MusicPagerAdapter mPagerAdapter;

    /**
     * Stays the game type when there is no intent or no extra. The adapter reads it in getCount
     * and getItem, so it must be set before the adapter is attached.
     */
    public int mChannelType = CHANNEL_TYPE_GAME;
    /**
     * Copied from the channel config's batSongRole and stays 0 until a non-empty config or an
     * update arrives. Fragments get the int value current when they are created, so a later update
     * does not reach fragments already built.
     */
    public int playMusicRole = 0;

    public TextView tvTitle;
    public ImageView ivBack;
    public ImageView ivMore;
    public View btnAdd;

    static {
        // Runs at class load, so the join point descriptors exist before any instance's onCreate
        // or onDestroy builds a join point from them.
        preClinit();
    }

    /**
     * The signature strings describe each lifecycle method as the join point reports it to the
     * aspect.
     */
    public static void preClinit() {
        Factory factory = new Factory("PlayMusicActivity.java", PlayMusicActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.channel.PlayMusicActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 66);
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.sydedex.channel.PlayMusicActivity", "", "", "", "void"), 258);
    }

    /**
     * The type put in the intent later decides the title, the visible buttons and the number of
     * tabs.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, PlayMusicActivity.class);
        intent.putExtra(KEY_CHANNEL_TYPE, type);
        NavigationUtils.slideStartActivity(context, intent);
    }

    // The body runs through the lifecycle aspect
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The state array order (activity, bundle, join point) must match the casts in
            // OnCreateClosure.run. The hook decides when the closure runs onCreateBody.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new OnCreateClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // Lets checked throwables raised inside the aspect leave onCreate unchanged instead of
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * initParams must run before initTitleBar and initContentView, because both read mChannelType
     * and so does the adapter's getCount. initRxJava comes last and subscribes to config updates
     * for the rest of the lifecycle.
     */
    public static final void onCreateBody(PlayMusicActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot call super directly, so it goes through a private helper on the
        // instance.
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_play_music);
        activity.initParams();
        activity.initTitleBar();
        activity.initContentView();
        activity.initXinjiangUsers();
        activity.initRxJava();
    }

    private void initParams() {
        if (getIntent() != null) {
            mChannelType = getIntent().getIntExtra(KEY_CHANNEL_TYPE, CHANNEL_TYPE_GAME);
        }
        // Looks up the config for the current top and sub channel ids. If it is empty, the role
        // stays 0 and a request is sent. The role then changes only if the update stream or the
        // core-client callback delivers a config.
        ChannelConfig config = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig(CoreManager.getChannelCore().getCurrentTopSid(), CoreManager.getChannelCore().getCurrentSubSid());
        if (!config.isEmpty()) {
            playMusicRole = config.batSongRole;
        } else {
            CoreManager.getCore(IChannelConfigCore.class).reqChannelConfig(CoreManager.getChannelCore().getCurrentTopSid(), CoreManager.getChannelCore().getCurrentSubSid());
        }
    }

    @SuppressLint("CheckResult")
    private void initRxJava() {
        // Bound to the activity lifecycle through bindToLifecycle and observed on the main thread,
        // so playMusicRole is written on the UI thread.
        CoreManager.getCore(IChannelConfigCore.class).onChannelConfigUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(channelConfig -> {
                    playMusicRole = channelConfig.batSongRole;
                });
    }

    /**
     * Both the add button and the menu's add item lead to navToAddMusicAct; which one is reachable
     * depends on the channel type.
     */
    private void initTitleBar() {
        tvTitle = findViewById(R.id.title);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new BackButtonClickListener(this));
        ivMore = findViewById(R.id.iv_more);
        ivMore.setOnClickListener(new MoreButtonClickListener(this));
        btnAdd = findViewById(R.id.btn_add);
        btnAdd.setOnClickListener(new AddButtonClickListener(this));
        // The call type shows the add button and hides the more button; every other type gets the
        // reverse.
        if (mChannelType == CHANNEL_TYPE_CALL) {
            tvTitle.setText("播放音乐");
            ivMore.setVisibility(View.GONE);
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("音乐");
            ivMore.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.GONE);
        }
    }

    private void initContentView() {
        mFragmentManager = getSupportFragmentManager();
        mPagerSliding = findViewById(R.id.play_music_sliding_tab_strip);
        mPagerSliding.setTypeface(null, Typeface.NORMAL);
        mPagerSliding.setSelectBold(true);
        mPagerSliding.setShouldExpand(true);
        mPagerSliding.setTextColor(getResources().getColor(R.color.music_tab_text_color));
        mPagerSliding.setPressTextColor(getResources().getColor(R.color.music_tab_text_press_color));
        mPagerSliding.setIndicatorColor(getResources().getColor(R.color.music_tab_indicator_color));
        mPagerSliding.setTabBackground(R.drawable.bg_tab_transparent);
        // Reports a statistic when page 0 or page 1 is selected. Selecting page 2 reports nothing.
        mPagerSliding.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    CoreManager.getCore(IWellatoStatisticCore.class).reportMusicTab("my_music");
                } else if (i == 1) {
                    CoreManager.getCore(IWellatoStatisticCore.class).reportMusicTab("family_music");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mViewPager = findViewById(R.id.play_music_view_pager);
        mPagerAdapter = new MusicPagerAdapter(mFragmentManager);
        // A limit of 3 is at least the largest page count, so paging between tabs does not tear
        // neighbouring pages down.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        // Binds the strip after the adapter is set, so the strip can read the page count and
        // titles from it.
        mPagerSliding.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0, false);

        // With the call type there is only one page, so the tab strip is hidden.
        if (mChannelType == CHANNEL_TYPE_CALL) {
            mPagerSliding.setVisibility(View.GONE);
        } else {
            mPagerSliding.setVisibility(View.VISIBLE);
        }
    }

    private void initXinjiangUsers() {
        // Reads a boolean preference, defaulting to false. When it is true, the static debug flag
        // on LocalMusicInfo is set; nothing in this class resets it.
        boolean xinjiang = CommonPref.instance().getBoolean("xinjiang", false);
        if (xinjiang) {
            LocalMusicInfo.isDebug = true;
        }
    }

    /**
     * Page layout is fixed by mChannelType: one page for the call type, three otherwise. Each
     * created page receives playMusicRole as it stands at creation.
     */
    private class MusicPagerAdapter extends FixedPageFragmentAdapter {

        public MusicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            if (mChannelType == CHANNEL_TYPE_CALL) {
                return 1;
            } else {
                return 3;
            }
        }

        @Override
        public PagerFragment getItem(int i) {
            MLog.debug(TAG, "fragment position = " + i);
            PagerFragment ret = null;
            // Page 0 gets -1 instead of the role for the call type. getCount caps positions at 2,
            // so the null default is only reached outside that range.
            if (i == 0) {
                if (mChannelType == CHANNEL_TYPE_CALL) {
                    ret = MyMusicFragment.newInstance(-1);
                } else {
                    ret = MyMusicFragment.newInstance(playMusicRole);
                }
            } else if (i == 1) {
                ret = ChannelMusicFragment.newInstance(playMusicRole);
            } else if (i == 2) {
                ret = ChannelRecommendMusicFragment.newInstance(playMusicRole);
            }

            return ret;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            // Titles follow page order. Position 1 and any position past 2 share the same title.
            if (position == 0) {
                title = "我的列表";
            } else if (position == 1){
                title = "频道音乐";
            } else if (position == 2) {
                title = "用户上传";
            } else {
                title = "频道音乐";
            }

            return title;
        }
    }

    /**
     * The menu listener reports the add-music click statistic before navigating, so the report is
     * sent even if navigation fails.
     */
    final void showMenu(View v) {
        ChannelMenu.getInstance().showMusicMoreMenu(v, this, new ChannelMenu.PlayMusicMenuListener() {
            @Override
            public void onMusicAddClick() {
                CoreManager.getCore(IWellatoStatisticCore.class).reportClickAddMusicBtn();
                navToAddMusicAct();
            }
        });
    }

    public void navToAddMusicAct() {
        // Passes the channel type on so the add-music screen sees the same type this screen was
        // launched with.
        AddMusicNavActivity.launch(PlayMusicActivity.this, mChannelType);
    }

    // The body runs through the lifecycle aspect
    @Override
    public void onDestroy() {
        try {
            // The state array order (activity, join point) must match the casts in
            // OnDestroyClosure.run.
            JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onDestroyAspect(this, new OnDestroyClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Dismisses the shared ChannelMenu singleton, which showMenu opened with this activity, after
     * the superclass teardown.
     */
    public static final void onDestroyBody(PlayMusicActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
        ChannelMenu.getInstance().dismiss();
    }

    /**
     * Delivered through core-client registration. It sets the same field as the Rx subscription,
     * so whichever update arrives last wins.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onOnCurrentChannelConfigChanged(ChannelConfig channelConfig) {
        playMusicRole = channelConfig.batSongRole;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, is thrown
        // at runtime. The return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Gives the static body methods access to the superclass lifecycle calls.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    /**
     * The click goes through ClickEventHook.clickFilterHook, and the activity finishes only if the
     * hook runs the closure.
     */
    public static class BackButtonClickListener implements View.OnClickListener {
       public static JoinPoint.StaticPart onClickJoinPoint;
       public final PlayMusicActivity activity;

       static {
          preClinit();
       }

       public BackButtonClickListener(PlayMusicActivity activity) {
          this.activity = activity;
       }

       public static void preClinit() {
          Factory factory = new Factory("PlayMusicActivity.java", BackButtonClickListener.class);
          // Builds the static join point part for onClick once per class load. Every click reuses
          // it.
          onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.PlayMusicActivity$BackButtonClickListener", "android.view.View", "view", "", "void"), 97);
       }

       public static final void onClickBody(BackButtonClickListener listener, View view, JoinPoint joinPoint) {
          listener.activity.finish();
       }

       @Override
       public void onClick(View view) {
          JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
          ClickEventHook hook = ClickEventHook.aspectOf();
          Object[] state = new Object[]{this, view, joinPoint};
          hook.clickFilterHook(view, new BackButtonClickListener.OnClickClosure(state).linkClosureAndJoinPoint(69648));
       }

        /**
         * Unpacks the state in the order onClick built it (listener, view, join point) and calls
         * the static body.
         */
        public static class OnClickClosure extends AroundClosure {
           public OnClickClosure(Object[] state) {
              super(state);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              BackButtonClickListener.onClickBody((BackButtonClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
              return null;
           }
        }
    }

    /**
     * The click passes through the same filter hook and, if run, opens the more menu anchored on
     * the clicked view.
     */
    public static class MoreButtonClickListener implements View.OnClickListener {
       public static JoinPoint.StaticPart onClickJoinPoint;
       public final PlayMusicActivity activity;

       static {
          preClinit();
       }

       public MoreButtonClickListener(PlayMusicActivity activity) {
          this.activity = activity;
       }

       public static void preClinit() {
          Factory factory = new Factory("PlayMusicActivity.java", MoreButtonClickListener.class);
          onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.PlayMusicActivity$MoreButtonClickListener", "android.view.View", "view", "", "void"), 104);
       }

       /**
        * The body opens the more menu through showMenu, anchored on the clicked view.
        */
       public static final void onClickBody(MoreButtonClickListener listener, View view, JoinPoint joinPoint) {
          listener.activity.showMenu(view);
       }

       @Override
       public void onClick(View view) {
          JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
          ClickEventHook hook = ClickEventHook.aspectOf();
          Object[] state = new Object[]{this, view, joinPoint};
          hook.clickFilterHook(view, new MoreButtonClickListener.OnClickClosure(state).linkClosureAndJoinPoint(69648));
       }

        /**
         * The state indices must match the array built in this listener's onClick.
         */
        public static class OnClickClosure extends AroundClosure {
           public OnClickClosure(Object[] state) {
              super(state);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              MoreButtonClickListener.onClickBody((MoreButtonClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
              return null;
           }
        }
    }

    /**
     * The click passes through the same filter hook and, if run, opens the add-music screen with
     * the current channel type.
     */
    public static class AddButtonClickListener implements View.OnClickListener {
       public static JoinPoint.StaticPart onClickJoinPoint;
       public final PlayMusicActivity activity;

       static {
          preClinit();
       }

       public AddButtonClickListener(PlayMusicActivity activity) {
          this.activity = activity;
       }

       public static void preClinit() {
          Factory factory = new Factory("PlayMusicActivity.java", AddButtonClickListener.class);
          onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.PlayMusicActivity$AddButtonClickListener", "android.view.View", "view", "", "void"), 111);
       }

       /**
        * The body goes straight to navToAddMusicAct, without the statistic the menu path reports.
        */
       public static final void onClickBody(AddButtonClickListener listener, View view, JoinPoint joinPoint) {
          listener.activity.navToAddMusicAct();
       }

       @Override
       public void onClick(View view) {
          JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
          ClickEventHook hook = ClickEventHook.aspectOf();
          Object[] state = new Object[]{this, view, joinPoint};
          hook.clickFilterHook(view, new AddButtonClickListener.OnClickClosure(state).linkClosureAndJoinPoint(69648));
       }

        /**
         * The state indices must match the array built in this listener's onClick.
         */
        public static class OnClickClosure extends AroundClosure {
           public OnClickClosure(Object[] state) {
              super(state);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              AddButtonClickListener.onClickBody((AddButtonClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
              return null;
           }
        }
    }

    /**
     * Runs onCreateBody with the activity and bundle captured in onCreate. The args passed to run
     * are ignored.
     */
    public static class OnCreateClosure extends AroundClosure {
       public OnCreateClosure(Object[] state) {
          super(state);
       }

       @Override
       public Object run(Object[] args) {
          Object[] state = this.state;
          PlayMusicActivity.onCreateBody((PlayMusicActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
          return null;
       }
    }

    /**
     * Runs onDestroyBody with the activity captured in onDestroy. The args passed to run are
     * ignored.
     */
    public static class OnDestroyClosure extends AroundClosure {
       public OnDestroyClosure(Object[] state) {
          super(state);
       }

       @Override
       public Object run(Object[] args) {
          Object[] state = this.state;
          PlayMusicActivity.onDestroyBody((PlayMusicActivity)state[0], (JoinPoint)state[1]);
          return null;
       }
    }
}
