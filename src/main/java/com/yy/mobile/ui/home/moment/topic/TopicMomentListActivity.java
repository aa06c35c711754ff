/*
 * Shows one moment topic: a collapsing header with cover, title, post count and description above
 * a MomentListFragment for the topic id. Intent extras fill topicId, title, coverUrl and
 * description, and onCreateBody builds the header and list. queryTopic then lets the server supply
 * the description and any missing title or cover. onCreate, onResume and onStop hand their work to
 * ActivityLifeHook through closures that call static body methods, which reach BaseActivity
 * through the superOnX helpers. While in the foreground a periodic online-data query runs for the
 * list's user ids, and onStop stops it along with any audio.
 */
package com.yy.mobile.ui.home.moment.topic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.common.PortConfig;
import app.core.CoreManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.protobuf.GeneratedMessageLite;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.framework.R;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.home.moment.MomentListFragment;
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.ui.widget.userinfo.PhotoMaskTransformation;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.spf.proto.SpfAsyncdynamic;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.moment.IMomentCore;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

@Route(path = "/GVJump/Jump/moment/topics")
public class TopicMomentListActivity extends BaseActivity {
    public static final String TAG = "TopicMomentListActivity";

    public static JoinPoint.StaticPart onCreateJoinPoint = null;
    public static JoinPoint.StaticPart onResumeJoinPoint = null;
    public static JoinPoint.StaticPart onStopJoinPoint = null;

    public AppBarLayout appBarLayout;

    /**
     * These defaults hold only until injection runs. topicId is parsed to a long wherever it is
     * sent: to the list, the topic query and the post screen.
     */
    @Autowired(desc = "0")
    public String topicId = "0";

    @Autowired()
    public String title = "";

    @Autowired()
    public String coverUrl = "";

    @Autowired()
    public String description = "";

    public MomentListFragment mMomentListFragment;
    public TextView tvDynamicTitleCenter;
    public ImageButton ivBack;
    public TextView tvDynamicTitleTop;
    public TextView ivStartPublish;
    public TextView tvDynamicNum;
    public TextView tvDesc;
    public ImageView topBg;
    public ConstraintLayout mTitleBarContainer;
    public CollapsingToolbarLayout mCollapsingToolbarLayout;

    static {
        // Runs once when the class loads, so the join points exist before the first lifecycle call
        // builds a JoinPoint from them.
        initJoinPoints();
    }

    /**
     * Creates the static join points for the lifecycle methods routed through ActivityLifeHook.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("TopicMomentListActivity.java", TopicMomentListActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.home.moment.topic.TopicMomentListActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 73);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.home.moment.topic.TopicMomentListActivity", "", "", "", "void"),
                242);
        onStopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.yy.mobile.ui.home.moment.topic.TopicMomentListActivity", "", "", "", "void"),
                253);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // onCreate does not run its work directly. It wraps it in a closure whose run method
            // unpacks the state array and calls onCreateBody, and ActivityLifeHook.onCreateAspect
            // decides how that closure is invoked.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // The order {activity, bundle, joinPoint} must match how
            // OnCreateClosure unpacks the array.
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new OnCreateClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the aspect leave unchanged and unwrapped, even
            // though onCreate declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so the closure can call it. The order matters: setContentView must come before
     * initTitleBar's findViewById calls, and initTitleBar must come before
     * setTransparentStatusBar, which uses the container and collapsing layout that initTitleBar
     * looks up.
     */
    public static final void onCreateBody(TopicMomentListActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        MLog.info(activity,"topicId:%s,title:%s,coverUrl:%s", activity.topicId,activity.title,activity.coverUrl);

        activity.setContentView(R.layout.dync_info_layout);
        activity.initTitleBar();
        activity.initContentView();
        activity.setTransparentStatusBar();
        activity.queryTopic();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent!=null){
            // An intent for the same topic id is ignored and the current page is kept. An intent
            // with a different topicId, or none at all, rebuilds the whole page.
            if(intent.getStringExtra("topicId")!=null){
                if(intent.getStringExtra("topicId").equals(topicId)){
                    return;
                }
            }
            // setIntent comes first so that code reading getIntent(), such as the field injector,
            // sees the new extras before the fields are used.
            setIntent(intent);
            Router.getInstance().inject(this);
            initTitleBar();
            initContentView();
            queryTopic();
            // Started again so the query uses the user ids of the newly created fragment.
            queryOnlineDataInterval();
        }
    }

    /**
     * Null counts as 0. Values of 1000 or more are shown in thousands with two decimals: 1234
     * gives 1.23k with the suffix, while 999 stays 999.
     */
    private String getDynamicNumText(Long num) {
        long v = num == null ? 0L : num;
        if (v >= 1000) {
            return String.format("%.2fk条动态", v / 1000f);
        } else {
            return String.format("%s条动态", v);
        }
    }


    private void initContentView() {
        // Each call builds a new fragment from the parsed topic id. The callback loads data once
        // the fragment's view exists and refreshes the count text whenever its data size changes.
        mMomentListFragment = MomentListFragment.Companion.newInstance(MathUtils.parseLong(topicId), 4, 0);
        mMomentListFragment.setActivityLifeCallBack(new MomentListFragment.ActivityLifeCallBack() {
            @Override
            public void onViewCreated(View v, Bundle savedInstanceState) {
                mMomentListFragment.lazyLoadData();
            }

            @Override
            public void onDataSizeChange(long size) {
                tvDynamicNum.setText(getDynamicNumText(size));
            }

        });
        // replace drops any earlier list fragment from the container. commitAllowingStateLoss lets
        // the commit go through even after state is saved, but the change can then be lost if the
        // activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mMomentListFragment, "MomentListFragment")
                .commitAllowingStateLoss();
    }


    private void initTitleBar() {
        ivStartPublish = findViewById(R.id.right_text);
        mCollapsingToolbarLayout = findViewById(R.id.collapsing);
        appBarLayout = findViewById(R.id.appbar);
        mTitleBarContainer = findViewById(R.id.title_bar_container);
        topBg = findViewById(R.id.top_bg);

        tvDynamicTitleCenter = findViewById(R.id.tvDynamicTitleCenter);
        tvDynamicNum = findViewById(R.id.tvDynamicNum);
        tvDesc = findViewById(R.id.tvDesc);

        ivBack = findViewById(R.id.left_image_btn);

        tvDynamicTitleTop = findViewById(R.id.tvDynamicTitleTop);
        // Must run after topBg is looked up, because the Glide request targets it.
        loadTopBg();

        ivBack.setOnClickListener(v -> finish());

        tvDynamicTitleTop.setText(title);
        tvDynamicTitleCenter.setText(title);
        tvDynamicNum.setText("");
        tvDesc.setText(description);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Records which header style is showing, so the icon, status text colour and titles
            // switch once per crossing rather than on every scroll callback.
            public boolean misAppbarExpand = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int maxHeight = appBarLayout.getTotalScrollRange();
                // verticalOffset runs from 0 when fully expanded to minus the scroll range when
                // collapsed, so alpha falls from 1 to 0. For example, a range of 300 and an offset
                // of -150 give 0.5: cover and centre title half faded, top title half shown.
                float alpha = (maxHeight + verticalOffset) * 1.0f / maxHeight;
                topBg.setAlpha(alpha);
                tvDynamicTitleTop.setAlpha(Math.abs(1 - alpha));
                tvDynamicTitleCenter.setAlpha(alpha);
                tvDynamicNum.setAlpha(alpha);

                // The thresholds differ, 0.1 to collapse and 0.8 to expand, so small scrolls near
                // one value do not flip the style back and forth.
                if (alpha < 0.1 && misAppbarExpand) {
                    ViewUtils.setStatusTextColor(TopicMomentListActivity.this, false);
                    misAppbarExpand = false;
                    ivBack.setImageResource(R.drawable.icon_live_topbar_back);
                    tvDynamicTitleTop.setVisibility(View.VISIBLE);
                    tvDynamicTitleCenter.setVisibility(View.GONE);
                }

                if (alpha > 0.8 && !misAppbarExpand) {
                    ViewUtils.setStatusTextColor(TopicMomentListActivity.this, true);
                    misAppbarExpand = true;
                    tvDynamicTitleTop.setVisibility(View.GONE);
                    tvDynamicTitleCenter.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.drawable.icon_live_topbar_back_white);
                }

            }
        });


        // The listener keeps the activity so its click body can read topicId, title and coverUrl
        // at click time, including values queryTopic filled in later.
        ivStartPublish.setOnClickListener(new PublishClickListener(this));
    }


    private boolean isSafeImageUrl() {

        // Accepts only non-empty URLs starting with http, which also covers https. Anything else
        // makes loadTopBg return without a request.
        return !TextUtils.isEmpty(coverUrl) && coverUrl.startsWith("http");

    }

    private void loadTopBg() {


        if (!isSafeImageUrl()) {
            return;
        }

        // With cross-fade enabled, the placeholder fades out while the loaded image fades in.
        DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

        // Decodes at screen width by the dp_180 height in RGB_565 (two bytes per pixel, no alpha).
        // It then applies CenterCrop and PhotoMaskTransformation in that order.
        Glide.with(this)
            .asBitmap()
            .load(coverUrl)
            .override(ResolutionUtils.getScreenWidth(this), getResources().getDimensionPixelSize(R.dimen.dp_180))
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(ContextCompat.getDrawable(this, R.drawable.bg_topic_moment_top_place_layer))
            .transforms(new CenterCrop(), new PhotoMaskTransformation(R.drawable.bg_topic_top_layer))
            .transition(BitmapTransitionOptions.withCrossFade(crossFadeFactory))
            .into(topBg);


    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onResumeAspect(this, new OnResumeClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onResumeBody(TopicMomentListActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
        // Starts the periodic online-data query whenever the screen returns to the foreground,
        // paired with the stop in onStopBody.
        activity.queryOnlineDataInterval();
    }

    @Override
    public void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStopJoinPoint, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onStopAspect(this, new OnStopClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onStopBody(TopicMomentListActivity activity, JoinPoint joinPoint) {
        activity.superOnStop();
        // Stops the query started in onResumeBody and any moment audio, so neither continues while
        // the screen is hidden.
        CoreManager.getCore(IMomentCore.class).stopQueryChannelOnlineDataInterval();
        MomentAudioView.Companion.stopPlayAudio();
    }

    private void queryOnlineDataInterval(){
        // Passes null instead of a uid list when no fragment exists yet.
        List<Long> list =
            (mMomentListFragment==null ? null:mMomentListFragment.getAllItemUid());
        CoreManager.getCore(IMomentCore.class).startQueryChannelOnlineDataInterval(list);
    }


    private void setTransparentStatusBar() {
        // The layout flags let content draw under the status bar, and the transparent bar colour
        // lets the cover show behind it.
        Window window = getWindow();
        //不改变状态栏颜色的情况下 只让内容展示在状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);

        ViewUtils.setVirtualStatusBarMargin(mTitleBarContainer);

        int statusBarHeight = ResolutionUtils.getStatusBarHeight(getContext());
        // When fully scrolled, the collapsed header still covers the status bar plus the title
        // row. For example, a 72 px status bar and 150 px for dp_57 give a 222 px minimum.
        mCollapsingToolbarLayout.setMinimumHeight(statusBarHeight + this.getResources().getDimensionPixelOffset(R.dimen.dp_57));//状态栏高度 //toolbar高度
    }


    private void queryTopic() {
        // Requests the topic by parsed id, with the signed-in user id and PortConfig.configVersion
        // as the app id.
        SpfAsyncdynamic.GetTopicByIdReq req = SpfAsyncdynamic.GetTopicByIdReq.newBuilder()
            .setTopicId(MathUtils.parseLong(topicId))
            .setUid(CoreManager.getAuthCore().getUserId())
            .setAppid(PortConfig.configVersion).build();

        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed. A response
        // of another type makes the cast in map throw, which RxJava routes to the error consumer;
        // that consumer only logs it.
        CoreManager.getCore(IPbServiceCore.class)
            .requestMiddleState(req)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .map((Function<GeneratedMessageLite, SpfAsyncdynamic.GetTopicByIdResp>) message -> (SpfAsyncdynamic.GetTopicByIdResp) message)
            .subscribe((Consumer<SpfAsyncdynamic.GetTopicByIdResp>) resp -> {
                SpfAsyncdynamic.ShowTopicInfo topic = resp.getTopic();
                // If the views are gone or the response has no topic data, the page stays as the
                // extras set it.
                if(tvDesc==null||topic==null||topic.getTopicBaseInfo()==null){
                    return;
                }
                SpfAsyncdynamic.TopicBaseInfo topicBaseInfo = topic.getTopicBaseInfo();

                String desc = topicBaseInfo.getDescription();
                // A non-empty server description replaces the one from the extras. The cover and
                // title below are taken from the server only when the extras left them empty.
                if (!FP.empty(desc)) {
                    tvDesc.setText(desc);
                }

                if (FP.empty(coverUrl) && !FP.empty(topicBaseInfo.getCoverUrl())) {
                    coverUrl = topicBaseInfo.getCoverUrl();
                    // coverUrl is assigned first because loadTopBg reads and checks the field
                    // itself. The publish click later passes on the same value.
                    loadTopBg();
                }

                if (FP.empty(title)&&!FP.empty(topicBaseInfo.getTitle())){
                    title = topicBaseInfo.getTitle();
                    if (tvDynamicTitleTop!=null) {
                        tvDynamicTitleTop.setText(title);
                    }
                    if(tvDynamicTitleCenter!=null) {
                        tvDynamicTitleCenter.setText(title);
                    }

                }

            },(Consumer<Throwable>) throwable -> {
                MLog.error(TAG, "getTopicByIdReq err:", throwable);
            });
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves as it is. Returning RuntimeException
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Static body methods cannot call super, so these helpers give them the BaseActivity lifecycle
     * implementations.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnStop() {
        super.onStop();
    }

    public static class OnCreateClosure extends AroundClosure {
        public OnCreateClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // run ignores its args and reads only the state array built in onCreate, then always
            // returns null.
            TopicMomentListActivity.onCreateBody((TopicMomentListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class OnResumeClosure extends AroundClosure {
        public OnResumeClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            TopicMomentListActivity.onResumeBody((TopicMomentListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class OnStopClosure extends AroundClosure {
        public OnStopClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            TopicMomentListActivity.onStopBody((TopicMomentListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class PublishClickClosure extends AroundClosure {
        public PublishClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            PublishClickListener.onClickBody((PublishClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class PublishClickListener implements View.OnClickListener {
        /**
         * The Join point.
         */
        public static JoinPoint.StaticPart onClickJoinPoint = null;

        static {
            initJoinPoints();
        }

        /**
         * Creates the static join point for onClick.
         */
        public static void initJoinPoints() {
            Factory factory = new Factory("TopicMomentListActivity.java", PublishClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.moment.topic.TopicMomentListActivity$3", "android.view.View", "v", "", "void"), 191);
        }

        public final TopicMomentListActivity activity;

        public PublishClickListener(TopicMomentListActivity topicMomentListActivity) {
            this.activity = topicMomentListActivity;
        }

        @Override
        public void onClick(View v) {
            // The click goes to ClickEventHook.clickFilterHook with a closure around onClickBody,
            // and the hook decides whether that body runs.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();

            // The order {listener, view, joinPoint} must match how
            // PublishClickClosure unpacks the array.
            Object[] state = new Object[]{this, v, joinPoint};
            PublishClickClosure publishClosure =
                    new PublishClickClosure(state);
            clickEventHook.clickFilterHook(v, publishClosure.linkClosureAndJoinPoint(69648));
        }

        public static final void onClickBody(PublishClickListener listener, View v, JoinPoint pjp) {
            // When checkNetToast returns false, the click neither reports nor navigates.
            if (!listener.activity.checkNetToast()) {
                return;
            }
            // The event is reported only for clicks that pass the network check. The post screen
            // then gets the parsed topic id and the current title and cover URL.
            CoreManager.getWellatoStatisticCore().reportEvent0602_0003("3");
            NavigationUtils.toPostDynamicActivity(
                    listener.activity,
                    MathUtils.parseLong(listener.activity.topicId),
                    listener.activity.title,
                    listener.activity.coverUrl
            );
        }
    }
}
