/*
 * Shows one group's profile page: its name, logo, bound games, alias id, a grid of members and,
 * for members, message switches, with a header that a vertical drag folds away or pulls back.
 * onCreate reads the group id, wires the views and the header, then loadData checks network and
 * login before asking the core services for group details, profile info and the member list.
 * Answers arrive in the @CoreClient methods, which fill the views and cached fields such as
 * groupInfo, logoUrl and authMode. Touches on the root layout go to a HeaderTouchHelper, which
 * calls back into touchListener to move the header and the content and to fade the header.
 */
package com.yy.mobile.ui.sociaty;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.app.IPageLifecycleClient;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.ui.sociaty.item.SociatyMemberItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.utils.ActivityNavigator;
import com.yy.mobile.ui.widget.MarqueeTextView;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.headerviewpager.HeaderTouchHelper;
import com.yy.mobile.ui.widget.headerviewpager.OnViewPagerTouchListener;
import com.yy.mobile.ui.widget.headerviewpager.ScrollViewDelegate;
import com.yy.mobile.ui.widget.headerviewpager.TouchCallbackLayout;
import com.yy.mobile.ui.widget.headerviewpager.TouchEventListener;
import com.yy.mobile.ui.widget.headerviewpager.ViewDelegate;
import com.yy.mobile.ui.widget.headerviewpager.ScrollableListener;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.ScreenUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.core.sydedex.api.GameNewInfo;
import com.garvato.business.im.IImDbClient;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.GroupAuthMode;
import com.garvato.core.sociaty.GameNameList;
import com.garvato.core.sociaty.ISociatyApiClient;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.SociatyCoreApi;
import com.garvato.core.sociaty.SociatyInfo;
import com.garvato.core.sociaty.SociatyMsgApi;
import com.garvato.core.sociaty.SociatyResultCodes;
import com.garvato.core.sociaty.vo.SociatyInfoResult.SociatyInfoEntity;
import com.garvato.business.sociaty.vo.SociatyMember;

import java.util.ArrayList;
import java.util.List;

public class SociatyInfoActivity extends BaseActivity implements View.OnClickListener, ScrollableListener {
    /**
     * Static, so every instance of this activity shares one list; onGetMemberList replaces its
     * contents and refreshMemberList reads it.
     */
    public static List<SociatyMember> members = new ArrayList<>();
    /**
     * Static flag that the update callbacks (games, props, logo) check before touching the views.
     */
    public static boolean isActive = false;
    private ImageView backButton;
    private ImageView editButton;
    private View headerView;
    private TextView memberCountView;
    private ScrollView scrollView;
    private TouchCallbackLayout touchLayout;
    private SimpleTitleBar titleBar;
    View contentView;
    private View titleAlphaView;
    private OnViewPagerTouchListener touchListener;
    HeaderTouchHelper headerController;
    ObjectAnimator animator;
    View headerContainer;
    FrameLayout.LayoutParams headerParams;
    FrameLayout.LayoutParams headerContainerParams;
    /**
     * Added to mHeaderHeight wherever the content's top position or the touch boundary is
     * computed; it starts at 0.
     */
    int mHeaderOffset = 0;
    /**
     * Distance in pixels the header can travel; set in initHeader. A header translation of 0 means
     * expanded and -mHeaderHeight means folded.
     */
    int mHeaderHeight = 0;
    Interpolator interpolator = new DecelerateInterpolator();
    private String TAG = SociatyInfoActivity.class.getSimpleName();
    private boolean isMyGroup = false;
    /**
     * Cap on member cells placed in the grid by refreshMemberList.
     */
    private int maxMembers = 6;
    /**
     * Cap on game names joined into the games text; extra names are dropped.
     */
    private int maxGames = 3;
    boolean needReload = false;
    boolean isNetError = false;
    private ScrollViewDelegate viewDelegate = new ScrollViewDelegate();
    /**
     * Key 0 holds the scrollable view provider that isViewBeingDragged asks; initHeader puts this
     * activity there.
     */
    SparseArray<ScrollableListener> touchDelegates = new SparseArray<>();
    private String[] gameIds;
    private long groupId;
    private ImGroupInfo groupInfo;
    private SociatyInfo sociatyInfo;
    /**
     * Fresh object per onCreate; onGetSociatyDetails compares it by identity so only answers to
     * this instance's own details request are applied.
     */
    private Object requestToken;
    /**
     * Stays 0 unless applyGroupDetails finds the group needs authorisation, in which case it
     * becomes 1 and goes into the SociatyInfo it builds.
     */
    private int parentId;
    String authMode;
    private boolean isAuthRequired;
    private long userId;
    private String aliasId;
    String logoUrl;
    /**
     * True when the page was opened for a group just created; kept across recreation through the
     * saved state and cleared once onGetMemberList has handled it.
     */
    boolean isCreate = false;
    private MarqueeTextView groupNameView;
    private TextView aliasView;
    private TextView gamesView;
    private RoundCornerImageView logoView;
    View loadingView;
    private RecycleImageView backgroundView;
    private RelativeLayout gameLayout;
    private View dndContainer;
    private Switch dndSwitch;
    private Switch pushSwitch;
    private GridView membersGrid;
    private ArrayListAdapter<SociatyMemberItem> memberAdapter;
    private TextView applyView;
    private TextView inviteView;
    private TextView quitView;
    /**
     * Same value as the literal 16 passed when launching the game editor and checked in
     * onActivityResult.
     */
    private final int requestCode = 16;
    private final String groupIdKey = "groupid_key";
    private TouchEventListener pagerTouchListener;
    ImageOptions imageLoader;

    /**
     * Builds both touch listeners here so they exist before initHeader hands them to the layout
     * and the helper.
     */
    public SociatyInfoActivity() {
        this.imageLoader = ImageOptions.defaultOptions();
        this.touchListener = new OnViewPagerTouchListener() {
            // Taken from the application context because an activity has no base context attached
            // while its constructor runs.
            private int touchSlop = ViewConfiguration.get(BasicConfig.getInstance().getAppContext()).getScaledTouchSlop();

            @Override
            public boolean isViewBeingDragged(MotionEvent event) {
                Logger.info(SociatyInfoActivity.this.getContext(), "OnViewPagerTouchListener isViewBeingDragged", "");
                boolean flag = false;
                try {
                    // Asks the provider stored under key 0 whether its scroll view is being
                    // dragged. Before initHeader stores it, get(0) is null, the exception is
                    // caught and the method reports false.
                    ScrollableListener provider = SociatyInfoActivity.this.touchDelegates.get(0);
                    flag = provider.getViewDelegate().isViewBeingDragged(event, provider.getDelegateView());
                } catch (Throwable err) {
                    Logger.error(SociatyInfoActivity.this.getContext(), "isViewBeingDragged error! " + err, "");
                }
                return flag;
            }

            @Override
            public void onMoveStarted(float downY) {
                Logger.info(SociatyInfoActivity.this.getContext(), "OnViewPagerTouchListener onMoveStarted y = " + downY, "");
            }

            @Override
            public void onMove(float y, float yDx) {
                // yDx is added to the current translation, so headerY is where the header would
                // sit after this step of the drag.
                float headerY = SociatyInfoActivity.this.headerContainer.getTranslationY() + yDx;
                Logger.info(SociatyInfoActivity.this.getContext(), "OnViewPagerTouchListener onMove headerTranslationY = " + headerY + ", y = " + y + ", yDx = " + yDx, "");
                int headerMarginTop = SociatyInfoActivity.this.mHeaderHeight;
                int headerMarginBottom;
                // Before Honeycomb the header is placed with layout margins, so the allowed range
                // runs from 0 to mHeaderHeight; on later versions translation is used and the
                // range runs from -mHeaderHeight to 0, with the content translated a further
                // mHeaderHeight down.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    headerMarginBottom = SociatyInfoActivity.this.mHeaderHeight;
                    headerMarginTop = 0;
                } else {
                    headerMarginBottom = 0;
                }
                Logger.info(SociatyInfoActivity.this.getContext(), "onMove mHeaderHeight  = " + SociatyInfoActivity.this.mHeaderHeight, "");
                // Past either end of the range the header snaps at once (duration 0) to the
                // expanded or folded state instead of moving further.
                if (headerY >= (float)headerMarginBottom) {
                    Logger.info(SociatyInfoActivity.this.getContext(), "pull end a = " + headerY, "");
                    expandHeader(0L);
                } else if (headerY <= (float)(-SociatyInfoActivity.this.mHeaderHeight)) {
                    Logger.info(SociatyInfoActivity.this.getContext(), "pull end b = " + headerY, "");
                    foldHeader(0L);
                } else {
                    Logger.info(SociatyInfoActivity.this.getContext(), "pull end c = " + headerY, "");
                    SociatyInfoActivity.this.headerContainer.animate().translationY(headerY).setDuration(0L).start();
                    SociatyInfoActivity.this.contentView.animate().translationY((float)headerMarginTop + headerY).setDuration(0L).start();
                    // Fraction of the travel covered. With mHeaderHeight 300 and headerY -150 this
                    // gives 0.5; for a positive headerY such as 90 it becomes 1 - 0.3 = 0.7.
                    float alpha = Math.abs(headerY / (float)SociatyInfoActivity.this.mHeaderHeight);
                    alpha = headerY > 0.0F ? 1.0F - alpha : alpha;
                    Logger.info(SociatyInfoActivity.this.getContext(), "pull end d = " + alpha, "");
                    // Picks the flag passed to setTitleAlpha: true when the header has been pushed
                    // up more than the margin_size_60 dimension, or, for a positive headerY, when
                    // it is more than that dimension away from mHeaderHeight.
                    if (headerY < -((float)SociatyInfoActivity.this.getResources().getDimensionPixelSize(R.dimen.margin_size_60)) || (headerY > 0.0F && headerY < (float)(SociatyInfoActivity.this.mHeaderHeight - SociatyInfoActivity.this.getResources().getDimensionPixelSize(R.dimen.margin_size_60)))) {
                        SociatyInfoActivity.this.setTitleAlpha(alpha, true);
                        Logger.info(SociatyInfoActivity.this.getContext(), "setTitleBar  = true", "");
                    } else {
                        SociatyInfoActivity.this.setTitleAlpha(alpha, false);
                        Logger.info(SociatyInfoActivity.this.getContext(), "setTitleBar  = false", "");
                    }
                }

            }

            @Override
            public void onMoveEnded(boolean downwards, float velocity) {
                // Works from the translation that the last onMove left in place.
                float headerY = SociatyInfoActivity.this.headerContainer.getTranslationY();
                Logger.info(SociatyInfoActivity.this.getContext(), "onMoveEnded  = " + headerY, "");
                // A header already resting exactly expanded (0) or folded (-mHeaderHeight) needs
                // no settling animation.
                if (headerY != 0.0F && headerY != (float)(-SociatyInfoActivity.this.mHeaderHeight)) {
                    // The initial minus last motion Y is negative when the finger moved down. With
                    // touchSlop 16, a move from 100 to 150 gives -50, which is below -16, so the
                    // header expands; a move the other way by more than the slop folds it.
                    if (SociatyInfoActivity.this.headerController.getInitialMotionY() - SociatyInfoActivity.this.headerController.getLastMotionY() < -this.touchSlop) {
                        Logger.info(SociatyInfoActivity.this.getContext(), "onMoveEnded  = 下滑超过最小值", "");
                        expandHeader(this.calculateScrollDuration(true, headerY, downwards, velocity));
                    } else if (SociatyInfoActivity.this.headerController.getInitialMotionY() - SociatyInfoActivity.this.headerController.getLastMotionY() > this.touchSlop) {
                        Logger.info(SociatyInfoActivity.this.getContext(), "onMoveEnded  = 上滑超过最小值", "");
                        foldHeader(this.calculateScrollDuration(false, headerY, downwards, velocity));
                    } else if (headerY > (float)(-SociatyInfoActivity.this.mHeaderHeight) / 2.0F) {
                        Logger.info(SociatyInfoActivity.this.getContext(), "onMoveEnded  = headerY > header/2 = expand", "");
                        expandHeader(this.calculateScrollDuration(true, headerY, downwards, velocity));
                    } else {
                        Logger.info(SociatyInfoActivity.this.getContext(), "onMoveEnded  = headerY < header/2= fold", "");
                        foldHeader(this.calculateScrollDuration(false, headerY, downwards, velocity));
                    }
                } else {
                    Logger.info(SociatyInfoActivity.this.getContext(), "onMoveEnded  = return", "");
                }
            }

            // Turns the distance still to travel into a duration. For a downward move, expanding
            // from -100 with mHeaderHeight 300 and velocity 2000, the result is 200 / 2 * 1.5 =
            // 150 ms. A zero velocity makes the division infinite, which the long cast turns into
            // Long.MAX_VALUE and the cap then brings down to 300. Moves that are not downward
            // always take 300 ms.
            private long calculateScrollDuration(boolean isExpandHeader, float headerY, boolean downwards, float velocity) {
                long duration;
                if (downwards) {
                    duration = (long)((isExpandHeader ? (float)Math.abs(SociatyInfoActivity.this.mHeaderHeight) - Math.abs(headerY) : Math.abs(headerY)) / (Math.abs(velocity) / 1000.0F) * 1.5F);
                    duration = duration > 300L ? 300L : duration;
                } else {
                    duration = 300L;
                }

                return duration;
            }

            // Folds the header out of view and lays the content over its space, then marks the
            // helper as folded so later touches are judged against that state.
            private void foldHeader(long duration) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    SociatyInfoActivity.this.headerContainerParams.topMargin = -SociatyInfoActivity.this.mHeaderHeight;
                    SociatyInfoActivity.this.headerContainer.setLayoutParams(SociatyInfoActivity.this.headerContainerParams);
                    SociatyInfoActivity.this.headerContainer.animate().translationY(0.0F).setDuration(duration).setInterpolator(SociatyInfoActivity.this.interpolator).start();
                    // Before Honeycomb the content moves up by resetting its top margin to
                    // mHeaderOffset alone, since translation is not used there.
                    SociatyInfoActivity.this.headerParams.topMargin = SociatyInfoActivity.this.mHeaderOffset;
                    SociatyInfoActivity.this.contentView.setLayoutParams(SociatyInfoActivity.this.headerParams);
                    SociatyInfoActivity.this.contentView.animate().translationY(0.0F).setDuration(duration).setInterpolator(SociatyInfoActivity.this.interpolator).start();
                } else {
                    SociatyInfoActivity.this.headerContainer.animate().translationY((float)(-SociatyInfoActivity.this.mHeaderHeight)).setDuration(duration).setInterpolator(SociatyInfoActivity.this.interpolator).start();
                    SociatyInfoActivity.this.contentView.animate().translationY(0.0F).setDuration(duration).setInterpolator(SociatyInfoActivity.this.interpolator).start();
                }

                SociatyInfoActivity.this.headerController.setHeaderExpand(false);
                // An alpha of 1 maps to 0 in setTitleAlpha, so the header view is fully faded once
                // folded.
                SociatyInfoActivity.this.setTitleAlpha(1.0F, true);
            }

            // Mirror of foldHeader: brings the header back to translation 0, pushes the content
            // down by mHeaderHeight and marks the helper as expanded.
            private void expandHeader(long duration) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    SociatyInfoActivity.this.headerContainerParams.topMargin = 0;
                    SociatyInfoActivity.this.headerContainer.setLayoutParams(SociatyInfoActivity.this.headerContainerParams);
                    SociatyInfoActivity.this.headerContainer.animate().translationY(0.0F).setDuration(duration).setInterpolator(SociatyInfoActivity.this.interpolator).start();
                    SociatyInfoActivity.this.headerParams.topMargin = SociatyInfoActivity.this.mHeaderHeight + SociatyInfoActivity.this.mHeaderOffset;
                    SociatyInfoActivity.this.contentView.setLayoutParams(SociatyInfoActivity.this.headerParams);
                    SociatyInfoActivity.this.contentView.animate().translationY(0.0F).setDuration(duration).setInterpolator(SociatyInfoActivity.this.interpolator).start();
                } else {
                    SociatyInfoActivity.this.headerContainer.animate().translationY(0.0F).setDuration(duration).setInterpolator(SociatyInfoActivity.this.interpolator).start();
                    SociatyInfoActivity.this.contentView.animate().translationY((float)SociatyInfoActivity.this.mHeaderHeight).setDuration(duration).setInterpolator(SociatyInfoActivity.this.interpolator).start();
                }

                SociatyInfoActivity.this.headerController.setHeaderExpand(true);
                // An alpha of 0 maps to full opacity for the header view.
                SociatyInfoActivity.this.setTitleAlpha(0.0F, false);
            }
        };
        // Root layout hook that forwards every intercept and touch event to headerController.
        this.pagerTouchListener = new TouchEventListener() {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                // Passes the bottom edge of the expanded header (offset plus height) so the helper
                // can take its intercept decision with that boundary.
                return SociatyInfoActivity.this.headerController.onLayoutInterceptTouchEvent(event, SociatyInfoActivity.this.mHeaderOffset + SociatyInfoActivity.this.mHeaderHeight);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return SociatyInfoActivity.this.headerController.onLayoutTouchEvent(event);
            }
        };
    }

    /**
     * Reads the group id from saved state after recreation, otherwise from the launch intent, then
     * sets up views and header before the first load, since loadData and its callbacks use the
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sociaty_info_layout);
        this.setupWindowFlags();
        // New token each creation, so answers to a details request made by an earlier instance are
        // ignored.
        this.requestToken = new Object();
        if (savedInstanceState != null) {
            // The saved state uses a different key for the group id than the launch intent;
            // onSaveInstanceState writes the key read here.
            this.groupId = savedInstanceState.getLong("groupid_key");
            this.isCreate = savedInstanceState.getBoolean("isCreate_key", false);
        } else {
            // Falls back to 0 when the intent carries no group id.
            this.groupId = this.getIntent().getLongExtra("key_groupid", 0L);
            this.isCreate = this.getIntent().getBooleanExtra("isCreate_key", false);
        }

        this.initViews();
        this.initHeader();
        this.loadData();
    }

    private void initViews() {
        this.headerView = this.findViewById(R.id.header_layout);
        this.loadingView = this.findViewById(R.id.loading_layout);
        this.aliasView = (TextView)this.headerView.findViewById(R.id.sociaty_alias);
        this.gamesView = (TextView)this.headerView.findViewById(R.id.game_views);
        this.logoView = (RoundCornerImageView)this.headerView.findViewById(R.id.info_logo);
        this.backgroundView = (RecycleImageView)this.findViewById(R.id.info_bg);
        this.groupNameView = (MarqueeTextView)this.findViewById(R.id.title_tv);
        this.backButton = (ImageView)this.findViewById(R.id.back_btn);
        this.editButton = (ImageView)this.findViewById(R.id.edit_btn);
        this.gameLayout = (RelativeLayout)this.findViewById(R.id.info_games);
        this.dndContainer = this.findViewById(R.id.dnd_item);
        this.membersGrid = (GridView)this.findViewById(R.id.members_grid);
        this.dndSwitch = (Switch)this.findViewById(R.id.dnd_switch);
        this.pushSwitch = (Switch)this.findViewById(R.id.push_switch);
        this.applyView = (TextView)this.findViewById(R.id.apply_btn);
        this.inviteView = (TextView)this.findViewById(R.id.invite_btn);
        this.quitView = (TextView)this.findViewById(R.id.quit_btn);
        this.memberCountView = (TextView)this.findViewById(R.id.members_count);
        this.scrollView = (ScrollView)this.findViewById(R.id.scroll_layout);
        this.touchLayout = (TouchCallbackLayout)this.findViewById(R.id.parent_layout);
        this.titleBar = (SimpleTitleBar)this.findViewById(R.id.title_bar);
        this.headerContainer = this.findViewById(R.id.header_container);
        this.contentView = this.findViewById(R.id.content_layout);
        // The header view doubles as the view whose alpha setTitleAlpha changes.
        this.titleAlphaView = this.findViewById(R.id.header_layout);
        this.gameLayout.setOnClickListener(this);
        this.pushSwitch.setOnClickListener(this);
        this.applyView.setOnClickListener(this);
        this.inviteView.setOnClickListener(this);
        this.quitView.setOnClickListener(this);
        this.logoView.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.editButton.setOnClickListener(this);
        // Starts empty; refreshMemberList fills it once the member list arrives.
        this.memberAdapter = new ArrayListAdapter<>();
        this.membersGrid.setAdapter(this.memberAdapter);
        // Fades the loading cover out over 2 s once a logo image is loaded; the end listener then
        // removes it from layout.
        this.animator = ObjectAnimator.ofFloat(this.loadingView, View.ALPHA, new float[]{1.0F, 0.0F});
        this.animator.setDuration(2000L);
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.info(SociatyInfoActivity.this.getContext(), "onAnimationEnd", "");
                SociatyInfoActivity.this.loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Computes the header travel and puts the content in its expanded position before any touch
     * arrives.
     */
    private void initHeader() {
        this.touchLayout.setTouchEventListener(this.pagerTouchListener);
        this.titleBar.setBackgroundColor(this.getResources().getColor(R.color.fragment_background));
        // The title bar background starts fully transparent.
        this.titleBar.getBackground().setAlpha(0);
        // Travel equals the header_height dimension less margin_size_60 and the status bar height.
        // For example 600 - 180 - 75 gives 345 px.
        this.mHeaderHeight = this.getResources().getDimensionPixelSize(R.dimen.header_height) - this.getResources().getDimensionPixelSize(R.dimen.margin_size_60) - ScreenUtil.getStatusBarHeight(this.getContext());
        this.headerParams = (FrameLayout.LayoutParams)this.contentView.getLayoutParams();
        this.headerContainerParams = (FrameLayout.LayoutParams)this.headerContainer.getLayoutParams();
        // Before Honeycomb the content is pushed down with a top margin, on later versions with a
        // translation; the fold and expand code keeps the same split.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            this.headerParams.topMargin = this.mHeaderHeight + this.mHeaderOffset;
            this.contentView.setLayoutParams(this.headerParams);
        } else {
            this.contentView.setTranslationY((float)this.mHeaderHeight);
        }

        // Must run before HeaderTouchHelper receives events, since isViewBeingDragged looks up key
        // 0.
        this.touchDelegates.put(0, this);
        this.headerController = new HeaderTouchHelper(this, this.touchListener);
    }

    /**
     * Three outcomes: no network marks isNetError and shows the error state for the retry
     * listener; not logged in sets needReload for onLoginSucceed; otherwise membership is read
     * first, because requestSociatyData picks its request from isMyGroup.
     */
    final void loadData() {
        if (!this.checkNetToast()) {
            this.isNetError = true;
            this.showNetworkErr();
        } else if (!this.checkLogin()) {
            this.needReload = true;
        } else {
            // Sets isMyGroup and userId and switches the member-only controls before any request
            // goes out.
            this.loadMyGroupState();
            this.requestSociatyData();
        }
    }

    /**
     * Membership comes from the local core state, and the user id read here is what the
     * do-not-disturb lookup and update use.
     */
    private void loadMyGroupState() {
        this.isMyGroup = CoreManager.getCore(SociatyCoreApi.class).isMySociaty(this.groupId);
        this.userId = CoreManager.getAuthCore().getUserId();
        this.updateMyGroupView(this.isMyGroup);
    }

    private void requestSociatyData() {
        Logger.info(this, "isMySociaty = ", this.isMyGroup);
        // Members ask for full details tagged with requestToken, whose answer leads through
        // applyGroupDetails to a profile request with the cached fields; non-members ask for the
        // profile directly with zero and null placeholders.
        if (this.isMyGroup) {
            CoreManager.getCore(SociatyCoreApi.class).queryGroupDetails(this.groupId, this.requestToken);
        } else {
            CoreManager.getCore(SociatyMsgApi.class).querySociatyInfo(this.groupId, 0L, (String)null, 0L, (String)null, 0, 0L);
        }

        // The member list is requested on both paths.
        CoreManager.getCore(SociatyMsgApi.class).queryMemberList(this.groupId);
    }

    /**
     * Reloads only when loadData was stopped by a missing login, then clears the flag so later
     * logins don't reload again.
     */
    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        if (this.needReload) {
            this.loadData();
            this.hideStatus();
        }

        this.needReload = false;
    }

    /**
     * Retry handler for the error view: it reloads only after a network failure, and in every case
     * clears the flag afterwards.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SociatyInfoActivity.this.isNetError) {
                    SociatyInfoActivity.this.hideStatus();
                    SociatyInfoActivity.this.loadData();
                }

                SociatyInfoActivity.this.isNetError = false;
            }
        };
    }

    /**
     * Fills the profile part of the page. Game ids are stored in order and the names are joined
     * for display, at most maxGames of them: with five games only the first three show, and with
     * none the no-games text shows. The game names go to aliasView and the alias id to gamesView.
     */
    @CoreClient(
            coreClientClass = ISociatyApiClient.class
    )
    public void onGetSociatyInfo(SociatyInfoEntity sociatyInfoEntity) {
        Logger.debug(this.TAG, "onGetSociatyInfo");
        if (sociatyInfoEntity != null) {
            List<String> gameName = new ArrayList<>();
            this.gameIds = new String[sociatyInfoEntity.games.size()];

            for(int i = 0; i < sociatyInfoEntity.games.size(); ++i) {
                this.gameIds[i] = sociatyInfoEntity.games.get(i).gamesLibraryId;
                gameName.add(sociatyInfoEntity.games.get(i).gameName);
            }

            if (gameName.size() > this.maxGames) {
                List<String> displayGames = new ArrayList<>();

                for(int i = 0; i < this.maxGames; ++i) {
                    displayGames.add(gameName.get(i));
                }

                this.aliasView.setText(StringUtils.join(displayGames, "、"));
            } else if (CollectionUtils.isEmpty(gameName)) {
                this.aliasView.setText(this.getContext().getResources().getString(R.string.no_games_sociaty));
            } else {
                this.aliasView.setText(StringUtils.join(gameName, "、"));
            }

            this.authMode = sociatyInfoEntity.authMode;
            Logger.info(this, "authMode:" + this.authMode + ";;", this.authMode);
            this.aliasId = sociatyInfoEntity.guildAliasId;
            this.gamesView.setText(this.aliasId);
            this.logoUrl = sociatyInfoEntity.logoUrl;
            // For members, applyGroupDetails has already set the title and logo from the details
            // answer, so only non-members take them from this result.
            if (!this.isMyGroup) {
                Logger.info(this, "url = %s", sociatyInfoEntity.logoUrl);
                this.groupNameView.setText(sociatyInfoEntity.groupName);
                FaceHelper.loadFaceUrl(sociatyInfoEntity.logoUrl, this.logoView, ImageOptions.defaultOptions(), R.drawable.icon_default_channel_avatar);
                this.loadLogo(sociatyInfoEntity.logoUrl);
            }

            // Builds groupInfo from this result only when no details answer has set it, so full
            // details are never replaced by this narrower data.
            if (this.groupInfo == null) {
                this.groupInfo = new ImGroupInfo();
                this.groupInfo.groupId = Long.valueOf(sociatyInfoEntity.groupId);
                this.groupInfo.aliasId = Long.valueOf(sociatyInfoEntity.aliasId);
                this.groupInfo.groupName = sociatyInfoEntity.groupName;
                this.groupInfo.logoUrl = sociatyInfoEntity.logoUrl;
                this.groupInfo.authMode = GroupAuthMode.getMode(StringUtils.safeParseInt(sociatyInfoEntity.authMode));
                this.groupInfo.logoIndex = StringUtils.safeParseInt(sociatyInfoEntity.logoIndex);
            }
        }

    }

    /**
     * Applies the details answer only when it carries this instance's token and no error; an error
     * is logged and the page keeps what it had.
     */
    @CoreClient(
            coreClientClass = IImDbClient.class
    )
    public void onGetSociatyDetails(ImGroupInfo info, Object param, CoreError error) {
        Logger.debug(this.TAG, "onGetSociatyDetails", info.groupName);
        if (this.requestToken == param) {
            if (error != null) {
                Logger.error(this.TAG, "onGetSociatyDetails", error);
            } else {
                this.groupInfo = info;
                this.applyGroupDetails();
            }
        }

    }

    /**
     * Sends the user to the main screen when the kicked group matches the one shown and the
     * activity is still usable; a missing groupInfo means no match.
     */
    @CoreClient(
            coreClientClass = IPageLifecycleClient.class
    )
    public void onFinishSociatyByKicked(long groupId) {
        if (this.groupInfo != null && this.groupInfo.groupId == groupId && this.checkActivityValid()) {
            NavigationUtils.toMain(this);
        }

    }

    /**
     * Shows the server's description for the matching group, and leaves the page for the main
     * screen only when the quit went through.
     */
    @CoreClient(
            coreClientClass = ISociatyGroupClient.class
    )
    public void onQuitSociaty(boolean isQuitted, long groupId, String desc) {
        if (this.groupId == groupId && this.checkActivityValid()) {
            this.toast(desc);
            if (isQuitted) {
                NavigationUtils.toMain(this);
            }
        }

    }

    /**
     * Only a successful, non-empty answer replaces the shared list, so an empty or failed one
     * leaves the previous members on screen.
     */
    @CoreClient(
            coreClientClass = ISociatyApiClient.class
    )
    public void onGetMemberList(CoreError coreError, List<SociatyMember> sociatyMembers) {
        if (coreError == null && sociatyMembers != null && sociatyMembers.size() > 0) {
            members.clear();
            members.addAll(sociatyMembers);
            this.refreshMemberList();
            int memberNum = sociatyMembers.size();
            // Runs once for a newly created group that has more than one member and known details:
            // it adds a false entry for the group's folder to the app-wide folder map unless the
            // folder already has one.
            if (this.isCreate && this.groupInfo != null && memberNum > 1) {
                this.isCreate = false;
                if (GarvaToApp.sociatyFolderStates != null && !GarvaToApp.sociatyFolderStates.containsKey(this.groupInfo.folderId)) {
                    GarvaToApp.sociatyFolderStates.put(this.groupInfo.folderId, false);
                }
            }
        }

    }

    /**
     * Only failures are handled: the push switch is unchecked and the server's description is
     * shown.
     */
    @CoreClient(
            coreClientClass = ISociatyApiClient.class
    )
    public void onUpdateMsgPushRecvMode(CoreError coreError, String desc) {
        if (coreError != null) {
            this.setPushSwitchChecked(false);
            this.toast(desc);
        }

    }

    /**
     * Turns the details answer into the page state: the auth flag and parentId, a SociatyInfo
     * snapshot, the title and the logo. It then requests the profile, passing those cached fields
     * and the group timestamp held by the core.
     */
    private void applyGroupDetails() {
        // Auth is required when the group's mode equals the mode for code 1.
        this.isAuthRequired = this.groupInfo.authMode == GroupAuthMode.getMode(1);
        if (this.isAuthRequired) {
            this.parentId = 1;
        }

        this.sociatyInfo = new SociatyInfo(this.groupId, this.groupInfo.groupName, this.aliasId, this.parentId, this.groupInfo.aliasId, this.groupInfo.logoUrl, this.groupInfo.logoIndex, null);
        this.groupNameView.setText(this.groupInfo.groupName);
        this.logoUrl = this.groupInfo.logoUrl;
        // An empty logo URL falls back to the URL SociatyInfo derives from the group id.
        if (CollectionUtils.isNullOrEmpty(this.logoUrl)) {
            this.logoUrl = SociatyInfo.getLogoUrl(this.groupId);
        }

        FaceHelper.loadFaceUrl(this.logoUrl, this.logoView, ImageOptions.defaultOptions(), R.drawable.icon_default_channel_avatar);
        this.loadLogo(this.logoUrl);
        CoreManager.getCore(SociatyMsgApi.class).querySociatyInfo(this.groupId, this.sociatyInfo.getAliasId(), this.sociatyInfo.getGroupName(), this.sociatyInfo.getParentId(), this.sociatyInfo.getLogoUrl(), this.sociatyInfo.getLogoIndex(), CoreManager.getCore(SociatyCoreApi.class).getGroupTimestamp(this.groupId));
    }

    /**
     * Reloads the page only for the game-editor request code, with network available and a result
     * flagged as changed; any other result leaves the page as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16 && this.checkNetToast() && data != null && data.getBooleanExtra("ischange", false)) {
            this.loadData();
        }

    }

    /**
     * For the shown group, while isActive is set, redisplays the updated game names with the same
     * maxGames cut as onGetSociatyInfo, then confirms. Null or empty lists are ignored.
     */
    @CoreClient(
            coreClientClass = ISociatyGroupClient.class
    )
    public void onBindGamesUpdate(long groupId, List<GameNewInfo> gameNewInfos) {
        if (this.groupId == groupId && !CollectionUtils.isEmpty(gameNewInfos) && isActive) {
            if (gameNewInfos.size() > this.maxGames) {
                List<GameNewInfo> displayGames = new ArrayList<>();

                for(int i = 0; i < this.maxGames; ++i) {
                    displayGames.add(gameNewInfos.get(i));
                }

                this.aliasView.setText(StringUtils.join(new GameNameList(displayGames), "、"));
            } else {
                this.aliasView.setText(StringUtils.join(new GameNameList(gameNewInfos), "、"));
            }

            this.toast(R.string.sociaty_update_ok);
        }

    }

    /**
     * Applies a property change for the shown group: a non-empty name updates the title and the
     * cached groupInfo, and a non-null auth mode replaces the cached one.
     */
    @CoreClient(
            coreClientClass = ISociatyGroupClient.class
    )
    public void onSociatyPropsUpdate(SociatyInfo sociatyInfo) {
        if (sociatyInfo != null && sociatyInfo.getGroupId() == this.groupId && isActive) {
            String groupName = sociatyInfo.getGroupName();
            if (!StringUtils.isEmpty(groupName)) {
                this.groupNameView.setText(groupName);
                this.toast(R.string.sociaty_update_ok);
                this.groupInfo.groupName = groupName;
            }

            if (sociatyInfo.getAuthMode() != null) {
                this.groupInfo.authMode = sociatyInfo.getAuthMode();
            }
        }

    }

    /**
     * The new URL is derived from the group id rather than taken from the event, and it is applied
     * only when non-empty, to the logo, the background and both cached copies.
     */
    @CoreClient(
            coreClientClass = ISociatyGroupClient.class
    )
    public void onSociatyLogoUpdate(long groupId) {
        if (groupId == this.groupId && isActive) {
            String logoUrl = SociatyInfo.getLogoUrl(groupId);
            if (!StringUtils.isEmpty(logoUrl)) {
                FaceHelper.loadFaceUrl(logoUrl, this.logoView, ImageOptions.defaultOptions(), R.drawable.icon_default_channel_avatar);
                this.loadLogo(logoUrl);
                this.groupInfo.logoUrl = logoUrl;
                this.logoUrl = logoUrl;
            }
        }

    }

    /**
     * Keeps the group id and the creation flag so onCreate can restore them after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("groupid_key", this.groupId);
        outState.putBoolean("isCreate_key", this.isCreate);
    }

    /**
     * Several branches send a statistics event before acting; edits, invites and applications
     * first require login and otherwise just return.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.info_games:
                CoreManager.getStatisticCore().reportEvent(240300);
                if (!this.checkLogin()) {
                    return;
                }

                // Launched with request code 16 so onActivityResult can reload after the games are
                // changed.
                ActivityNavigator.toSociatyGameEdit(this, this.groupId, this.groupNameView.getText().toString(), 16);
                break;
            // The switch reaches this handler only after updateMyGroupView attaches it, which
            // happens only for members; its new checked state is passed straight to setDndState.
            case R.id.dnd_switch:
                CoreManager.getStatisticCore().reportEvent(240204);
                boolean checked = ((Switch)view).isChecked();
                Logger.info(this, "dnd is checked = %b", checked);
                if (checked) {
                    this.setDndState(this.groupId, true);
                } else {
                    this.setDndState(this.groupId, false);
                }
                break;
            // Reads the toggled state and hands it to setGroupPushEnabled, which acts only with
            // network and login.
            case R.id.push_switch:
                CoreManager.getStatisticCore().reportEvent(240205);
                checked = ((Switch)view).isChecked();
                Logger.info(this, "dnd is checked = %b", checked);
                if (checked) {
                    this.setGroupPushEnabled(this.groupId, true);
                } else {
                    this.setGroupPushEnabled(this.groupId, false);
                }
                break;
            case R.id.apply_btn:
                Logger.info(this, "apply sociaty onclick");
                CoreManager.getStatisticCore().reportEvent(190200);
                if (!this.checkLogin()) {
                    return;
                }

                this.onApplyClick(this);
                break;
            case R.id.invite_btn:
                if (!this.checkLogin()) {
                    return;
                }

                // The group id is passed for both id parameters.
                ActivityNavigator.toSociatyInvite(this, this.groupId, this.groupId, 0);
                break;
            // Routes to openGroupInfo, which opens the group chat.
            case R.id.quit_btn:
                CoreManager.getStatisticCore().reportEvent(240206);
                this.openGroupInfo();
                break;
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.edit_btn:
                CoreManager.getStatisticCore().reportEvent(240200);
                // Editing needs the details held in groupInfo, so nothing opens before they have
                // loaded.
                if (!this.checkLogin() || this.groupInfo == null) {
                    return;
                }

                ActivityNavigator.toSociatyEdit(this, this.groupInfo, this.aliasId, 20);
                break;
            case R.id.info_logo:
                SociatyAvatarActivity.toSociatyAvatarActivity(this, this.logoUrl);
                break;
            default:
                break;
        }

    }

    /**
     * Members get the message switches and the invite button; non-members get only the apply
     * button. The quit button is hidden in both cases.
     */
    private void updateMyGroupView(boolean isMyGroup) {
        if (isMyGroup) {
            this.dndContainer.setVisibility(View.VISIBLE);
            this.inviteView.setVisibility(View.VISIBLE);
            this.quitView.setVisibility(View.GONE);
            this.applyView.setVisibility(View.GONE);
            // The push switch first shows the locally stored setting; queryMsgPushRecvMode then
            // asks the server for the current mode.
            if (CoreManager.getCore(SociatyCoreApi.class).isMsgPushEnabled(this.groupId)) {
                this.setPushSwitchChecked(true);
            } else {
                this.setPushSwitchChecked(false);
            }

            // The listener is detached while the stored state is put on the switch and reattached
            // afterwards, so setting the state here is never handled by onClick.
            this.dndSwitch.setOnClickListener(null);
            // The switch is checked when the group is not in the user's do-not-disturb list. With
            // ids [5, 9] and group 9 it is unchecked; an empty or missing list leaves it checked.
            // The group id is narrowed to int for the lookup.
            List<Integer> dndItems = CoreManager.getCore(SociatyCoreApi.class).getDndGroupIds(this.userId);
            if (!CollectionUtils.isEmpty(dndItems)) {
                if (dndItems.contains((int)this.groupId)) {
                    this.setDndSwitchChecked(false);
                } else {
                    this.setDndSwitchChecked(true);
                }
            } else {
                this.setDndSwitchChecked(true);
            }

            this.dndSwitch.setOnClickListener(this);
            CoreManager.getCore(SociatyCoreApi.class).queryMsgPushRecvMode(this.groupId);
        } else {
            this.dndContainer.setVisibility(View.GONE);
            this.inviteView.setVisibility(View.GONE);
            this.quitView.setVisibility(View.GONE);
            this.applyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Without network or login neither the switch nor the core setting is touched.
     */
    private void setGroupPushEnabled(long groupId, boolean isEnabled) {
        if (this.checkNetToast() && this.checkLogin()) {
            this.setPushSwitchChecked(isEnabled);
            CoreManager.getCore(SociatyCoreApi.class).setMsgPushRecvMode(groupId, isEnabled);
        }

    }

    private void setPushSwitchChecked(boolean isChecked) {
        this.pushSwitch.setChecked(isChecked);
    }

    /**
     * Unlike the push setting, this sets the switch and the core value without a network or login
     * check.
     */
    private void setDndState(long groupId, boolean isEnable) {
        this.setDndSwitchChecked(isEnable);
        CoreManager.getCore(SociatyCoreApi.class).setGroupDnd(this.userId, groupId, isEnable);
    }

    private void setDndSwitchChecked(boolean isChecked) {
        this.dndSwitch.setChecked(isChecked);
    }

    /**
     * Builds at most maxMembers cells in list order. The count text shows the full list size, so
     * ten members still read ten while the grid holds at most six.
     */
    private void refreshMemberList() {
        List<SociatyMemberItem> items = new ArrayList<>();
        if (CollectionUtils.isEmpty(members)) {
            return;
        }

        for (SociatyMember sociatyMember : members) {
            // The cap is tested before each add, so at most maxMembers cells are added.
            if (items.size() >= this.maxMembers) {
                break;
            }

            // Members of the group see everyone; others only see roles 0 and 1
            if (this.isMyGroup) {
                items.add(new SociatyMemberItem(this.getContext(), 0, sociatyMember));
                continue;
            }

            // For a non-member, a member whose role is anything but 0 or 1 is skipped and takes no
            // cell.
            if (Integer.valueOf(sociatyMember.role) != 0 && Integer.valueOf(sociatyMember.role) != 1) {
                continue;
            }

            items.add(new SociatyMemberItem(this.getContext(), 0, sociatyMember));
        }

        this.memberCountView.setText(String.format("%d人", members.size()));
        this.memberAdapter.clear();
        if (items != null) {
            this.memberAdapter.addItems(items);
        }

        this.memberAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the join flow from the auth mode stored by onGetSociatyInfo. A null mode, meaning
     * the profile hasn't arrived, does nothing.
     */
    private void onApplyClick(Activity activity) {
        GroupAuthMode authMode = this.authMode == null ? null : GroupAuthMode.getMode(Integer.parseInt(this.authMode));
        if (authMode == null) {
            return;
        }

        // Groups needing approval open the application screen, groups not accepting members or of
        // unknown mode show a message, and open groups are joined straight away.
        switch(authMode) {
            case NeedAuth:
                ActivityNavigator.toSociatyApply(activity, this.groupId, this.logoUrl);
                break;
            case NoAdding:
                this.toast(R.string.can_not_join_now);
                break;
            case Unknown:
                this.toast(R.string.sociaty_unknown);
                break;
            case NoAuth:
                this.applyToJoin();
                break;
            default:
                break;
        }

    }

    /**
     * Sends a join request with no message and the current logo URL, only when the network check
     * passes.
     */
    private void applyToJoin() {
        if (this.checkNetToast()) {
            CoreManager.getCore(SociatyCoreApi.class).requestJoinSociaty(this.groupId, (String)null, this.logoUrl);
        }

    }

    /**
     * Opens the group chat in the group's folder; it needs login, network and the loaded details.
     */
    private void openGroupInfo() {
        if (this.checkLogin() && this.checkNetToast() && this.groupInfo != null) {
            NavigationUtils.toGroupChat(this, this.groupInfo.groupId, this.groupInfo.folderId, 1);
        }

    }

    /**
     * Every result code is shown to the user, but only 200 reloads the page so membership and
     * controls switch over.
     */
    @CoreClient(
            coreClientClass = ISociatyGroupClient.class
    )
    public void onAcceptJoinSociaty(boolean valid, String onQuitSno, int sociatyResultCode, int param2, int param3) {
        Logger.info(this, "onAcceptJoinSociaty", sociatyResultCode);
        this.toast(SociatyResultCodes.getReason(sociatyResultCode));
        switch(sociatyResultCode) {
            case 200:
                this.loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Reloads whatever group id the event carries.
     */
    @CoreClient(
            coreClientClass = ISociatyGroupClient.class
    )
    public void onKickedByAdmin(long groupId) {
        Logger.debug(this, "onKickedByAdmin %d", groupId);
        this.loadData();
    }

    /**
     * Reloads only when a kick succeeded in the shown group and names at least one user.
     */
    @CoreClient(
            coreClientClass = ISociatyGroupClient.class
    )
    public void onKickOutSociaty(boolean isKicked, long groupId, ArrayList<Integer> kickedUids, boolean isAllKicked) {
        if (isKicked && this.groupId == groupId && !CollectionUtils.isEmpty(kickedUids)) {
            this.loadData();
        }

    }

    /**
     * Reloads on every accepted invitation, whatever the flag says.
     */
    @CoreClient(
            coreClientClass = ISociatyGroupClient.class
    )
    public void onAcceptInvitation(boolean isAccepted) {
        Logger.debug(this, "onAcceptInvitation", "");
        this.loadData();
    }

    /**
     * Sets the background from the logo URL. A cached image is shown at once and the loading cover
     * is hidden without the fade.
     */
    private void loadLogo(String logo) {
        Drawable drawable = ImageLoader.getInstance().getCachedDrawable(logo, this.imageLoader);
        if (drawable != null) {
            this.loadingView.setVisibility(View.GONE);
            this.backgroundView.setImageDrawable(drawable);
        } else {
            // Uncached images load asynchronously; on success the bitmap is shown and the 2 s fade
            // starts, which hides the cover when it ends.
            ImageManager.instance().loadImage(this, logo, R.color.fragment_background, R.color.fragment_background, new ImageManager.IImageCallBack<Bitmap>() {
                @Override
                public void onLoadSucceeded(Bitmap bitmap) {
                    Logger.info(SociatyInfoActivity.this.getContext(), "IImageCallBack onLoadSucceeded", "");
                    SociatyInfoActivity.this.backgroundView.setImageBitmap(bitmap);
                    SociatyInfoActivity.this.animator.start();
                }

                @Override
                public void onLoadFailed() {
                    Logger.info(SociatyInfoActivity.this.getContext(), "onLoadFailed", "");
                }
            });
        }

    }

    /**
     * From KitKat on, the status bar becomes translucent so the page draws beneath it.
     */
    private void setupWindowFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Keeps the base activity's title bar setting at not hidden.
     */
    protected boolean isTitleBarHidden() {
        return false;
    }

    /**
     * The ScrollableListener delegate; isViewBeingDragged gets it through touchDelegates.
     */
    @Override
    public ViewDelegate getViewDelegate() {
        return this.viewDelegate;
    }

    /**
     * The scroll view whose drag state the delegate checks.
     */
    @Override
    public View getDelegateView() {
        return this.scrollView;
    }

    /**
     * Maps the drag fraction to the header view's opacity as (1 - alpha) to the power 1.5: 0 gives
     * 1, 0.5 gives about 0.35, and 1 gives 0. Values outside 0 to 1 are ignored.
     */
    private void setTitleAlpha(float alpha, boolean isShow) {
        if (alpha >= 0.0F && alpha <= 1.0F) {
            float newAlpha = (float)Math.pow((double)(1.0F - alpha), 1.5);
            this.titleAlphaView.setAlpha(newAlpha);
        }

    }
}
