/*
 * Runs a screen for trying out a keyboard input method. It shows a list of keyboard classifies, a
 * paged set of sentence categories for the selected classify, and an example list that tapped
 * sentences are appended to. GameClassifyManager supplies the classifies, categories and
 * sentences: picking a classify rebuilds the ViewPager adapter, picking a page records the current
 * category, and tapping a sentence appends it and refreshes the recent sentences. A switch mirrors
 * ImeUtil.isYyImeDefault, and once toggled a self-reposting runnable polls that state every second
 * until cleanStatus removes it. Each lifecycle and click method packs its body into an
 * AroundClosure and hands it to ActivityLifeHook or ClickEventHook.
 */
package com.yy.mobile.ime;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;

import com.duowan.sydedex.R;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.ime.Category;
import com.yy.ime.ClassifyChangeEvent;
import com.yy.ime.GameClassify;
import com.yy.ime.GameClassifyManager;
import com.yy.ime.Sentence;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.PagerSlidingTabStrip;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class KeyboardExampleActivity extends BaseActivity implements View.OnClickListener {

    public static final String KEY_FIRST_ADD = "first_add_keyboard";

    private static final String TAG = "KeyboardExampleActivity";

    /**
     * One static join point part per wrapped method (onCreate, onStart, onClick, onPause,
     * onResume). ajc$preClinit fills them during class initialization, before any instance exists,
     * and each wrapper passes its part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the lifecycle and click hooks.
    private static void ajc$preClinit() {
        Factory factory = new Factory("KeyboardExampleActivity.java", KeyboardExampleActivity.class);
        // The first makeMethodSig argument is the modifier mask as in java.lang.reflect.Modifier:
        // "4" is protected and "1" is public. It is followed by name, declaring type, parameter
        // types, parameter names, exception types and return type.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ime.KeyboardExampleActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 120);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStart", "com.yy.mobile.ime.KeyboardExampleActivity", "", "", "", "void"), 161);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ime.KeyboardExampleActivity", "android.view.View", "view", "",
                "void"), 176);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.yy.mobile.ime.KeyboardExampleActivity", "", "", "", "void"), 219);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ime.KeyboardExampleActivity", "", "", "", "void"), 225);
    }

    /**
     * Guards against sending the user to the add-keyboard screen twice in a row. Trace: the input
     * method is inactive and the flag is false, so onStart opens the guide and sets the flag; the
     * user comes back and it is still inactive, so the activity finishes; if it is now active, the
     * flag is cleared.
     */
    boolean bJumpGuide = false;

    /**
     * Uses a plain explicit intent with no extras, since all screen state is read from
     * GameClassifyManager.
     */
    public static void launch(Context context) {
        NavigationUtils.slideStartActivity(context, new Intent(context, KeyboardExampleActivity.class));
    }

    private RecyclerView mExampleRecyclerView;
    private Switch mKeyboardSwitch;
    private PagerSlidingTabStrip mSlidingTab;

    private ImeExampleAdapter mExampleAdapter;
    private ImeCategoryAdapter mCategoryAdapter;
    ImeClassifyAdapter mClassifyAdapter;
    RecyclerView mClassifyRecyclerView;

    private ViewPager mViewPager;
    private View mEditClassifyBtn;
    private SimpleRightTextTitleBar mTitleBar;

    /**
     * Body of onCreate, called from AjcClosure1.run once ActivityLifeHook proceeds with the
     * closure.
     */
    static final void onCreate_aroundBody0(KeyboardExampleActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_keyboard_example);

        activity.initTitleBar();
        activity.initExampleView();
        activity.initGameClassify();

        activity.findViewById(R.id.switch_btn).setOnClickListener(activity);
        activity.mKeyboardSwitch = (Switch) activity.findViewById(R.id.kb_switch);
        activity.mEditClassifyBtn = activity.findViewById(R.id.edit_kb_btn);
        activity.mEditClassifyBtn.setOnClickListener(new EditClassifyClickListener(activity));
        activity.mViewPager = (ViewPager) activity.findViewById(R.id.view_pager);
        // Builds the pages for the classify the list starts on, which initGameClassify derived
        // from the stored current category.
        activity.mCategoryAdapter = activity.genCategoryAdapter(activity.mClassifyAdapter.getCurrent());
        activity.mViewPager.setAdapter(activity.mCategoryAdapter);
        // initSlidingTab ends with onClassifyChecked, which uses both mViewPager and
        // mEditClassifyBtn, so both must already be assigned at this point.
        activity.initSlidingTab(activity.mViewPager);
        // Tries to show the page of the stored current category. If the new adapter does not
        // contain it, this falls back to the classify's initial page.
        activity.setLastCategoryItem(activity.mClassifyAdapter.getCurrent());

        // Root taps also go through onClick. Only switch_btn has a case there, so any other id
        // reaches the empty default branch.
        activity.findViewById(R.id.root_layout).setOnClickListener(activity);

        // Subscribed last because the subscriber writes into mClassifyAdapter, which exists only
        // after initGameClassify.
        activity.watchDataChanged();
    }

    // Runs the body through the lifecycle aspect.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // The array order {activity, bundle, join point} must match the casts in
            // AjcClosure1.run.
            Object[] args = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new KeyboardExampleActivity.AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // onCreate cannot declare checked exceptions, so rethrow$ passes any Throwable from
            // the hook on unchanged instead of wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    static final void onStart_aroundBody2(KeyboardExampleActivity activity, JoinPoint joinPoint) {
        activity.super$onStart();
        // Checked on every start, so returning from the system screens re-evaluates the input
        // method state.
        if (!ImeUtil.isYyImeActive(activity.getContext())) {
            if (activity.bJumpGuide) {
                activity.finish();
            } else {
                activity.bJumpGuide = true;
                NavigationUtils.toAddKeyboard(activity);
            }
        } else {
            activity.bJumpGuide = false;
        }
    }

    /**
     * Same wrapper pattern as onCreate, with a two-element {activity, join point} array that
     * AjcClosure3 unpacks.
     */
    @Override
    protected void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            hook.onStartAspect(this, new AjcClosure3(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onClick_aroundBody4(KeyboardExampleActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.switch_btn:
                // The limit is checked before the dialog opens: with 9 classifies the name dialog
                // opens, with 10 only the toast is shown.
                if (GameClassifyManager.getInstance().getClassifyCount() < 10) {
                    activity.onAddKeyboardClassify();
                } else {
                    activity.toast("自定义新键盘数量到达上限");
                }
                // Runs on every switch_btn tap, whether or not the dialog opened, so polling stops
                // and the switch is resynced.
                activity.cleanStatus();
                break;
            default:
                break;
        }
    }

    // Clicks are filtered by the click aspect before the body runs.
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The array order {activity, view, join point} must match the casts in AjcClosure5.run.
        Object[] args = {this, view, joinPoint};
        hook.clickFilterHook(view, new AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Resyncs the switch and stops checkYYImeRunnable. It is called on pause, back, page and
     * classify changes, drags, sentence taps and edit clicks, so the one-second polling only lasts
     * until the next of these.
     */
    final void cleanStatus() {
        reloadImeStatus();
        // removeCallbacks only drops posts still queued. If called from inside the runnable before
        // it reposts, the repost would still happen.
        getHandler().removeCallbacks(checkYYImeRunnable);
    }

    /**
     * Keeps the classify list in step with GameClassifyManager for the life of the activity.
     * bindUntilEvent(DESTROY) disposes the subscription on destroy, so the callback never touches
     * a destroyed activity's adapter. Work is subscribed on the io scheduler and delivered on the
     * main thread because it updates a RecyclerView adapter.
     */
    private void watchDataChanged() {
        GameClassifyManager.getInstance().observeClassifyChanges()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ClassifyChangeEvent>() {
                        @Override
                        public void accept(ClassifyChangeEvent change) throws Exception {
                            // Invalid events are dropped silently. A change at index 0 uses the
                            // two-argument overload with 0, and any other index uses the
                            // one-argument form.
                            if (change.isValid()) {
                                if (change.index == 0) {
                                    mClassifyAdapter.updateDataSource(change.classifies, 0);
                                } else {
                                    mClassifyAdapter.updateDataSource(change.classifies);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only logged, and RxJava ends the subscription after
                            // onError, so later classify changes are no longer observed.
                            MLog.error(TAG, "data watcher", throwable);
                        }
                    });
    }

    /**
     * Stops polling on pause so the runnable does not keep reposting itself every second while the
     * screen is hidden.
     */
    static final void onPause_aroundBody6(KeyboardExampleActivity activity, JoinPoint joinPoint) {
        activity.super$onPause();
        activity.cleanStatus();
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            hook.onPauseAspect(this, new AjcClosure7(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onResume_aroundBody8(final KeyboardExampleActivity activity, JoinPoint joinPoint) {
        activity.super$onResume();
        // Resynced on each resume because the default input method can change in system settings
        // while this screen is in the background.
        activity.reloadImeStatus();
        // The flag defaults to false when the key is absent. When it is set, the scroll waits 200
        // ms on the handler, and the flag is cleared inside the runnable, so it fires once per
        // time the flag is set.
        if (CommonPref.instance().getBoolean(KEY_FIRST_ADD, false)) {
            activity.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Guards against a missing or empty adapter: with 5 classifies it scrolls to
                    // position 4, and with 0 it skips the scroll but still clears the flag.
                    if (activity.mClassifyAdapter != null && activity.mClassifyAdapter.getItemCount() > 0) {
                        activity.mClassifyRecyclerView.scrollToPosition(activity.mClassifyAdapter.getItemCount() - 1);
                    }
                    CommonPref.instance().putBoolean(KEY_FIRST_ADD, false);
                }
            }, 200);
        }
    }

    /**
     * Same wrapper pattern, with {activity, join point} unpacked by AjcClosure9.
     */
    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            hook.onResumeAspect(this, new AjcClosure9(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Each run resyncs the switch and schedules itself again 1000 ms later on the activity
     * handler, so it keeps repeating until cleanStatus removes it. mYYImeListener starts it after
     * sending the user to a system screen.
     */
    private Runnable checkYYImeRunnable = new Runnable() {
        @Override
        public void run() {
            reloadImeStatus();
            getHandler().postDelayed(checkYYImeRunnable, 1000);
        }
    };

    /**
     * Detaches the listener while setting the checked state, so this programmatic update does not
     * fire mYYImeListener. That listener would otherwise reopen a system screen and restart
     * polling on every resync. The listener is reattached afterwards so user toggles still work.
     */
    private void reloadImeStatus() {
        boolean isDefault = ImeUtil.isYyImeDefault(getContext());
        mKeyboardSwitch.setOnCheckedChangeListener(null);
        mKeyboardSwitch.setChecked(isDefault);
        mKeyboardSwitch.setOnCheckedChangeListener(mYYImeListener);
    }

    /**
     * Builds one ImeSentenceAdapter per category, all reporting taps to mClickSentenceListener.
     * Null categories are skipped in the adapter list but stay in the categories list passed to
     * ImeCategoryAdapter, so the two lists differ in length when nulls occur.
     */
    private ImeCategoryAdapter genCategoryAdapter(GameClassify classify) {
        List<Category> categories = GameClassifyManager.getInstance().getCategories(classify);
        List<ImeSentenceAdapter> list = new ArrayList<>(categories.size());
        for (Category category: categories) {
            if (category != null) {
                list.add(new ImeSentenceAdapter(GameClassifyManager.getInstance().getSentences(category), mClickSentenceListener));
            }
        }
        return new ImeCategoryAdapter(categories, classify, list);
    }

    private void initSlidingTab(ViewPager pager) {
        mSlidingTab = (PagerSlidingTabStrip) findViewById(R.id.top_menu);
        mSlidingTab.setViewPager(pager);
        // Computed once, so every tab gets the same 29dp indicator length whatever its position.
        final float indicatorLen = getIndicatorLen();
        mSlidingTab.setIndicatotLengthFetcher(new PagerSlidingTabStrip.IndicatorSizeFetcher() {
            @Override
            public float getLength(int position) {
                return indicatorLen;
            }
        });

        mSlidingTab.setTextColor(getSlidingMenuItemColor());
        mSlidingTab.setPressTextColor(getSlidingMenuItemColorHl());
        // 8dp converted to pixels for the screen density, e.g. 16px at density 2.0. The int cast
        // drops any fractional pixel.
        mSlidingTab.setIndicatorBottomHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics()));

        mSlidingTab.setIndicatorRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics()));
        mSlidingTab.setIndicatorBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.keyboard_tab_indicator));

        mSlidingTab.setTabPaddingLeftRight((int)getPaddingPx());
        // Unlike the dp values, 15sp also scales with the user's font size setting.
        mSlidingTab.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        mSlidingTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page change stops polling and stores the page's category as current in
                // GameClassifyManager, which setLastCategoryItem reads back. A null category
                // leaves the stored one unchanged.
                cleanStatus();

                Category category = mCategoryAdapter.getCategory(position);
                if (category != null) {
                    GameClassifyManager.getInstance().setCurrentCategory(category);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sets the initial page and the edit button's visibility for the classify the current page
        // adapter was built from.
        onClassifyChecked(mCategoryAdapter.classify);
    }

    /**
     * 29dp in pixels, e.g. 87px at density 3.0.
     */
    private float getIndicatorLen() {
        return  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29,
                getResources().getDisplayMetrics());
    }

    private int getSlidingMenuItemColor() {
        return Color.parseColor("#9db0f0");
    }

    private int getSlidingMenuItemColorHl() {
        return Color.parseColor("#ffffff");
    }

    /**
     * Tab side padding is wider in landscape: 30dp versus 12dp otherwise, e.g. 60px versus 24px at
     * density 2.0.
     */
    private float getPaddingPx() {

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        } else {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        }
    }

    /**
     * The new checked value is ignored, because toggling only opens a system screen. If the input
     * method is active it calls ImeUtil.openChangeIme, otherwise ImeUtil.openSettingIme. It then
     * starts checkYYImeRunnable so the switch catches up once the default changes.
     */
    private CompoundButton.OnCheckedChangeListener mYYImeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (ImeUtil.isYyImeActive(getContext())) {
                ImeUtil.openChangeIme(getContext());
            } else {
                ImeUtil.openSettingIme(getContext());
            }
            getHandler().post(checkYYImeRunnable);
        }
    };

    /**
     * The right-hand text button goes to HelpClickListener and the back icon goes to
     * BackClickListener, each holding this activity.
     */
    private void initTitleBar() {
        mTitleBar = (SimpleRightTextTitleBar) findViewById(R.id.simple_title_bar);
        mTitleBar.setTitlte(getString(R.string.yy_ime));
        mTitleBar.setRightText(R.string.user_helper, new HelpClickListener(this));
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener(this));
    }

    /**
     * Seeds the example list with one line. addExampleText appends to this same adapter.
     */
    private void initExampleView() {
        mExampleRecyclerView = (RecyclerView) findViewById(R.id.example_recycler);
        mExampleRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        List<String> list = new ArrayList<>();
        list.add("来怼我呀~");
        mExampleAdapter = new ImeExampleAdapter(list);
        mExampleRecyclerView.setAdapter(mExampleAdapter);
    }

    /**
     * Sets up the classify list, its primary-click handling and drag-to-reorder.
     */
    private void initGameClassify() {
        List<GameClassify> classifies = GameClassifyManager.getInstance().getGameClassifies();

        int index = 0;
        Category current = GameClassifyManager.getInstance().getCurrentCategory();
        if (current != null) {
            // indexOf returns -1 when the stored category's parent is not in the list, and
            // Math.max turns that into 0. Parent at position 3 gives 3; a missing parent gives 0.
            index = Math.max(0, classifies.indexOf(current.mParent));
        }

        mClassifyRecyclerView = (RecyclerView) findViewById(R.id.category_list);
        mClassifyRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        mClassifyAdapter = new ImeClassifyAdapter(classifies, index, getBaseContext(), new ImeClassifyAdapter.OnPrimaryClickListener() {
            @Override
            public void onClick(GameClassify index) {
                // Polling stops on each classify tap, even when the tapped item is null.
                cleanStatus();
                if (index != null) {
                    // Swaps in a fresh page adapter for the new classify. The sliding tab does not
                    // see the new page set until notifyDataSetChanged and updateTabStyles run.
                    mCategoryAdapter = genCategoryAdapter(index);
                    mViewPager.setAdapter(mCategoryAdapter);
                    onClassifyChecked(index);

                    mSlidingTab.notifyDataSetChanged();
                    mSlidingTab.updateTabStyles();
                }
            }
        });
        mClassifyRecyclerView.setAdapter(mClassifyAdapter);

        // Enables vertical dragging only. Swiping is off both through isItemViewSwipeEnabled and a
        // zero swipe flag.
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public boolean isItemViewSwipeEnabled() {
                    return false;
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    boolean moved = false;
                    int toPos = target.getLayoutPosition(), fromPos = viewHolder.getLayoutPosition();
                    // Only the dragged item's data source is checked. Returning false tells
                    // ItemTouchHelper the move did not happen.
                    if (isLocalSource(mClassifyAdapter.getItem(fromPos))) {
                        moved = true;
                        mClassifyAdapter.notifyItemsMoved(fromPos, toPos);

                        // Pushes the adapter's new order to GameClassifyManager after every
                        // single-step move, so each position change of a drag is stored.
                        GameClassifyManager.getInstance().updateClassifyOrder(mClassifyAdapter.getPositionList());
                    }
                    return moved;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                }

                @Override
                public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                    super.onSelectedChanged(viewHolder, actionState);
                    // Runs when a drag starts and when it ends, so polling stops while the user
                    // reorders.
                    cleanStatus();
                }

                // Only locally created classifies can be reordered.
                private boolean isLocalSource(GameClassify classify) {
                    return classify != null && classify.getDataSource() == 1;
                }
            }).attachToRecyclerView(mClassifyRecyclerView);
    }

    /**
     * The default classify opens on page 0, and any other opens on page 1.
     */
    private void setInitCategoryItem(GameClassify classify) {
        mViewPager.setCurrentItem(
            GameClassifyManager.getInstance().isDefaultClassify(classify) ? 0 : 1);
    }

    private void setLastCategoryItem(GameClassify classify) {
        // indexOf gives -1 when the stored current category is not among this adapter's pages,
        // e.g. after switching to another classify. In that case the classify's initial page is
        // used.
        int index = mCategoryAdapter.indexOf(GameClassifyManager.getInstance().getCurrentCategory());
        if (index == -1) {
            setInitCategoryItem(classify);
        } else {
            mViewPager.setCurrentItem(index);
        }
    }

    /**
     * Only classifies with data source 1, the same test isLocalSource uses for dragging, show the
     * edit button.
     */
    private void setEditBtnVisible(GameClassify classify) {
        mEditClassifyBtn.setVisibility(classify.getDataSource() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called after a page adapter is set, so the initial page index refers to the new adapter's
     * pages.
     */
    private void onClassifyChecked(GameClassify classify) {
        setInitCategoryItem(classify);
        setEditBtnVisible(classify);
    }

    @Override
    public void onBackPressed() {
        // cleanStatus runs after super.onBackPressed, so polling also stops on back and not only
        // in onPause.
        super.onBackPressed();
        cleanStatus();
    }

    public void onClickFuck() {
        // If the input method is already the default, this opens a channel through
        // NavigationUtils.toSydeDexChannel with two fixed ids. Otherwise it asks
        // ImeUtil.openChangeIme to switch.
        if (ImeUtil.isYyImeDefault(getContext())) {
            NavigationUtils.toSydeDexChannel(getContext(), 140391311L, 2601813532L);
        } else {
            ImeUtil.openChangeIme(getContext());
        }
    }

    public void addExampleText(String text) {
        mExampleAdapter.addAtEnd(text);

        // The scroll is posted so it runs after the RecyclerView has handled the new item.
        // Scrolling to itemCount - 1 then reaches the appended line.
        mExampleRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mExampleRecyclerView.scrollToPosition(mExampleAdapter.getItemCount() - 1);
            }
        });
    }

    private OnClickSentenceListener mClickSentenceListener = new OnClickSentenceListener() {
        @Override
        public void onGetText(final Sentence sentence) {
            // A sentence tap stops polling, appends the sentence's title to the example list and
            // records it as recent.
            cleanStatus();
            addExampleText(sentence.getTitle());
            // addRecentSentence emits the updated recent list. It is observed on the main thread
            // because the result goes into the page adapter; errors are only logged.
            GameClassifyManager.getInstance().addRecentSentence(sentence)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<Sentence>>() {
                        @Override
                        public void accept(List<Sentence> sentences) throws Exception {
                            mCategoryAdapter.updateRecentData(sentences);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.error(TAG, "updateRecentCategory", throwable);
                        }
                    });
        }
    };

    private void onAddKeyboardClassify() {
        // Both confirm and dismiss resync the switch. Confirming with empty text shows a toast and
        // adds nothing; any other text goes to addKeyboardClassify.
        getDialogManager().showInputDialog(new SpannableString("添加键盘名称"), "确定", "取消", "我的键盘", 4, new DialogManager.OnConfirmTextListener() {
            @Override
            public void onConfirm(String text) {
                if (TextUtils.isEmpty(text)) {
                    toast("名称不能为空");
                } else {
                    addKeyboardClassify(text);
                }
                reloadImeStatus();
            }

            @Override
            public void onDismiss() {
                reloadImeStatus();
            }
        }, DialogManager.SHOW_INPUT_TYPE_KEYBOARD, true);
    }

    private void addKeyboardClassify(final String title) {
        // Duplicate titles are rejected with a toast and the dialog stays open. Otherwise the
        // dialog is dismissed first.
        if (GameClassifyManager.getInstance().hasClassifyTitle(title)) {
            toast("已包含相同键盘名称");
        } else {
            dismissDialog();
            // Posted so hiding the soft keyboard and launching the edit screen run after the
            // current dialog callback returns. The new title is passed with true.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    ImeUtil.hideIME(KeyboardExampleActivity.this);
                    KeyboardEditActivity.launch(getContext(), title, true);
                }
            });
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the unchecked cast does nothing at
        // run time and the original Throwable, checked or not, is thrown as is. The declared
        // return type lets callers write throw rethrow$(e).
        throw (T) thrown;
    }

    /**
     * The static body methods cannot use super, so these helpers give them BaseActivity's
     * implementations. Each body calls its helper first.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onStart() {
        super.onStart();
    }

    private void super$onPause() {
        super.onPause();
    }

    private void super$onResume() {
        super.onResume();
    }

    /**
     * Holds the activity so the static body method can reach it through the listener stored in the
     * closure state.
     */
    static class HelpClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final  KeyboardExampleActivity activity;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("KeyboardExampleActivity.java", HelpClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ime.KeyboardExampleActivity$HelpClickListener", "android.view.View", "view", "",
                    "void"), 339);
        }

        HelpClickListener(KeyboardExampleActivity activity) {
            this.activity = activity;
        }

        static final void onClick_aroundBody0(HelpClickListener listener, View v, JoinPoint joinPoint) {
            NavigationUtils.toAddKeyboard(listener.activity);
            // Setting bJumpGuide means the next onStart finishes the activity if the input method
            // is still not active.
            listener.activity.bJumpGuide = true;
        }

        // Clicks are filtered by the click aspect before the body runs.
        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, joinPoint};
            hook.clickFilterHook(v, new HelpClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // Uses the state array given to the constructor, not run's argument, in the order
                // {listener, view, join point} built in onClick.
                HelpClickListener.onClick_aroundBody0((HelpClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    static class BackClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final KeyboardExampleActivity activity;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("KeyboardExampleActivity.java", BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ime.KeyboardExampleActivity$BackClickListener", "android.view.View", "v", "",
                    "void"), 347);
        }

        BackClickListener(KeyboardExampleActivity activity) {
            this.activity = activity;
        }

        static final void onClick_aroundBody0(BackClickListener listener, View v, JoinPoint joinPoint) {
            // Going through onBackPressed means the back icon also runs cleanStatus.
            listener.activity.onBackPressed();
        }

        // Clicks are filtered by the click aspect before the body runs.
        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, joinPoint};
            hook.clickFilterHook(v, new BackClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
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

    static class EditClassifyClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final KeyboardExampleActivity activity;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("KeyboardExampleActivity.java", EditClassifyClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ime.KeyboardExampleActivity$EditClassifyClickListener", "android.view.View", "view", "",
                    "void"), 138);
        }

        EditClassifyClickListener(KeyboardExampleActivity activity) {
            this.activity = activity;
        }

        static final void onClick_aroundBody0(EditClassifyClickListener listener, View v, JoinPoint joinPoint) {
            // With no current classify, nothing opens but polling is still stopped. Otherwise the
            // edit screen opens for the classify's title with false.
            GameClassify checked = listener.activity.mClassifyAdapter.getCurrent();
            if (checked != null) {
                KeyboardEditActivity.launch(listener.activity.getContext(), checked.getTitle(), false);
            }
            listener.activity.cleanStatus();
        }

        // Clicks are filtered by the click aspect before the body runs.
        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, joinPoint};
            hook.clickFilterHook(v, new EditClassifyClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                EditClassifyClickListener.onClick_aroundBody0((EditClassifyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Calls the onCreate body with {activity, bundle, join point} taken from the constructor
     * state; run's own args are ignored.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            KeyboardExampleActivity.onCreate_aroundBody0((KeyboardExampleActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Calls the onStart body with {activity, join point} from the constructor state.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            KeyboardExampleActivity.onStart_aroundBody2((KeyboardExampleActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Calls the onClick body with {activity, view, join point} from the constructor state.
     */
    public static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            KeyboardExampleActivity.onClick_aroundBody4((KeyboardExampleActivity) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Calls the onPause body with {activity, join point} from the constructor state.
     */
    public static class AjcClosure7 extends AroundClosure {
        public AjcClosure7(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            KeyboardExampleActivity.onPause_aroundBody6((KeyboardExampleActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Calls the onResume body with {activity, join point} from the constructor state.
     */
    public static class AjcClosure9 extends AroundClosure {
        public AjcClosure9(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            KeyboardExampleActivity.onResume_aroundBody8((KeyboardExampleActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
