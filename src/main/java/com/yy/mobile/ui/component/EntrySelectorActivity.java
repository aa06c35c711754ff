/*
 * Shows a list of entries that the user can select, then returns or submits the chosen ones. The
 * data comes from intent extras and can be refreshed by a fetcher. Creation reads the intent into
 * the data lists, wires the views and registers the fetcher and submit callbacks. It then renders
 * categories, entries and letter headers into the main adapter, and the current selection into a
 * horizontal icon row. Each selection change goes through changeCheckState, which keeps the icon
 * row, the per-result checked flags and mSelectedData in step and enforces the member limit.
 * Typing switches to a second list filled by substring search over mAllData, and lifecycle and
 * click handling run through aspect hooks that call the static Body methods.
 */
package com.yy.mobile.ui.component;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.component.action.ActivityAction;
import com.yy.mobile.ui.component.action.BackAfterSelectAction;
import com.yy.mobile.ui.component.action.CancelAction;
import com.yy.mobile.ui.component.action.SubmitAction;
import com.yy.mobile.ui.component.action.fetcher.ContactsMemberFetcher;
import com.yy.mobile.ui.component.action.fetcher.ResultFetcher;
import com.yy.mobile.ui.component.builder.Builder;
import com.yy.mobile.ui.component.client.IFinishClient;
import com.yy.mobile.ui.component.items.CategoryItem;
import com.yy.mobile.ui.component.items.EntryItem;
import com.yy.mobile.ui.component.items.SelectAdapter;
import com.yy.mobile.ui.contacts.items.CharacterHeaderItem;
import com.yy.mobile.ui.sydedex.widget.ChannelShareView;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.ui.widget.IndexScroller;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.search.local.LocalSearchable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EntrySelectorActivity extends BaseActivity
        implements View.OnClickListener, IFinishClient {
    public static final String DEFAULT_CENTER_TEXT = "选择成员";
    public static final String DEFAULT_RIGHT_TEXT = "确定";
    public static final String DEFAULT_SEARCH_HINT_TEXT = "搜索";
    public static final String DEFAULT_SUBMIT_STR = "提交中..";
    public static final String KEY_ACTION_BACK = "actionBack";
    public static final String KEY_ACTION_CONFIRM = "actionConfirm";
    public static final String KEY_CATEGORY_SOURCE = "categorySource";
    public static final String KEY_CENTER_TITLE = "centerTitle";
    public static final String KEY_LEFT_ACTION_TITLE = "leftTitle";
    public static final String KEY_MAX_MEMBERS_LIMIT = "maxLimit";
    public static final String KEY_RESULT_FETCHER = "resultFetcher";
    public static final String KEY_RIGHT_ACTION_TITLE = "rightTitle";
    public static final String KEY_SEARCH_HINT = "searchHint";
    public static final String KEY_SELECTED_SOURCE = "selectedSource";
    public static final String KEY_SHOW_INDEXER = "showIndexer";
    public static final String KEY_STABLE_SOURCE = "disabledSource";
    public static final String KEY_SUBMIT_LOADING_STR = "submitString";
    public static final String KEY_TITLE_SOURCE = "titleSource";
    public static final String KEY_TOTAL_SOURCE = "totalSource";
    public static final String NOT_FOUND_STRING = "没有找到“%s”相关结果";
    /**
     * Static join-point descriptors built once by initJoinPoints and passed to Factory.makeJP on
     * each hooked call.
     */
    public static JoinPoint.StaticPart onCreatePoint;
    public static JoinPoint.StaticPart onResumePoint;
    public static JoinPoint.StaticPart onPausePoint;
    public static JoinPoint.StaticPart onClickPoint;
    public static JoinPoint.StaticPart onDestroyPoint;
    /**
     * Colour applied to the searched keyword inside the no-result message.
     */
    public static final int HIGHLIGHT_COLOR = Color.rgb(67, 160, 241);
    /**
     * Shared empty list that getEntryItems returns for null or empty input, so its callers never
     * receive null.
     */
    public static final ArrayList<IEntryItem> mEmptyItems = new ArrayList(0);
    public TextView centerText;
    public View leftActionBtn;
    public List<LocalSearchable> listForSearch;
    public SelectAdapter mAdapter;
    /**
     * Every result shown in the main list; search runs over it, and changeCheckState copies
     * checked flags into it. Replaced wholesale when the fetcher delivers results.
     */
    public List<Result<?>> mAllData;
    public ActivityAction mBackAction;
    public List<Category<?>> mCategories;
    public String mCenterTitle;
    public TimeOutProgressDialog mDialog;
    public EditText mEditText;
    public TextView mEmptyData;
    public TextView mEmptySearch;
    public ResultFetcher mFetcher;
    public IconAdapter mIconAdapter;
    public IndexScroller mIndexScroller;
    public final float mMaxIconsVisible = 6.0F;
    public ListView mListView;
    /**
     * Maximum number of selected members. The intent default of -1, or any value of zero or below,
     * means no limit and no count on the confirm button.
     */
    public int mMaxLimit;
    public RecyclerView mRecyclerView;
    public String mRightTitle;
    public SelectAdapter mSearchAdapter;
    public String mSearchHint;
    public View mSearchIcon;
    public ListView mSearchListView;
    /**
     * Current selection in the order it was made. It may be null when the intent carried none, and
     * is created on the first check.
     */
    public ArrayList<Result<?>> mSelectedData;
    public ChannelShareView mShareView;
    public boolean mShowIndex;
    /**
     * Results that are shown but cannot be toggled; isDisabled matches against them by equals.
     */
    public ArrayList<Result<?>> mStableData;
    public SubmitAction mSubmitAction;
    public String mSubmitStr;
    /**
     * Maps main-list positions to the letter header titles inserted by showSourceData, and
     * supplies the index scroller's characters.
     */
    public ParcelableSparseArray mTitleArray;
    public TextView rightActionBtn;
    /**
     * Main-list tap handler; it hands the result straight to changeCheckState.
     */
    public final EntryItem.OnClickListener mEntryClickListener = new EntryItem.OnClickListener() {
        @Override
        public void onClick(Result<?> result) {
            EntrySelectorActivity.this.changeCheckState(result);
        }
    };
    /**
     * Search-list tap handler. Clearing the text first makes the text watcher hide the search list
     * before the selection changes.
     */
    public final EntryItem.OnClickListener mSearchEntryClickListener = new EntryItem.OnClickListener() {
        @Override
        public void onClick(Result<?> result) {
            EntrySelectorActivity.this.mEditText.setText("");
            EntrySelectorActivity.this.changeCheckState(result);
        }
    };
    /**
     * Opens a nested selector for the tapped category's fetcher. It carries over the current
     * selection, the disabled entries, the titles, the submit action and the limit, and uses
     * request code 1, which onActivityResult accepts.
     */
    public CategoryItem.OnClickListener mCategoryListener = new CategoryItem.OnClickListener() {
        @Override
        public void onClick(Category<?> category) {
            Builder.getBuilder()
                    .setContext(EntrySelectorActivity.this)
                    .setSelectedSource(EntrySelectorActivity.this.getEntryItems(EntrySelectorActivity.this.mSelectedData))
                    .setStableSource(EntrySelectorActivity.this.mStableData)
                    .setResultFetcher(category.getFetcher())
                    .setBackAction(new BackAfterSelectAction())
                    .setCenterTitle(EntrySelectorActivity.this.mCenterTitle)
                    .setLeftTitle("返回选择")
                    .setRightTitle(EntrySelectorActivity.this.mRightTitle)
                    .setConfirmAction(EntrySelectorActivity.this.mSubmitAction)
                    .setMemberMaxLimit(EntrySelectorActivity.this.mMaxLimit)
                    .build(1);
        }
    };
    public ResultFetcher.ResultReceiver mResultReceiver = new ResultFetcher.ResultReceiver() {
        @Override
        public void onGetResult(boolean success, List<Result<?>> results, List<Category<?>> categories, ParcelableSparseArray titleArray, boolean showIndex) {
            EntrySelectorActivity.this.hideLoading();
            // The old list is emptied only when loading succeeds, and then replaced by the
            // fetched results.
            if (success) {
                EntrySelectorActivity.this.mAllData.clear();
                EntrySelectorActivity.this.mAllData = results;
                EntrySelectorActivity.this.mCategories = categories;
                EntrySelectorActivity.this.mTitleArray = titleArray;
                EntrySelectorActivity.this.mShowIndex = showIndex;
                // Only the main list is rebuilt; the icon row and mSelectedData stay, and
                // showSourceData re-marks each new result as checked or disabled against them.
                EntrySelectorActivity.this.mAdapter.clear();
                EntrySelectorActivity.this.showSourceData();
                return;
            }
            // On failure the previous data stays on screen and only a toast is shown.
            EntrySelectorActivity.this.showError();
        }
    };
    /**
     * On success the screen closes; on failure it stays open with a toast so the user can submit
     * again.
     */
    public SubmitAction.Callback mSubmitCallback = new SubmitAction.Callback() {
        @Override
        public void onSubmitResult(boolean success) {
            EntrySelectorActivity.this.hideLoading();
            if (success) {
                EntrySelectorActivity.this.finish();
                return;
            }
            SingleToastUtil.showToast("提交失败，请重试");
        }
    };

    /**
     * Builds the descriptors for the five hooked methods. The static initializer runs it before
     * any instance exists, because every hooked call passes these descriptors to Factory.makeJP.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("EntrySelectorActivity.java", EntrySelectorActivity.class);
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.component.EntrySelectorActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 184);
        onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.component.EntrySelectorActivity", "", "", "", "void"), 388);
        onPausePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.yy.mobile.ui.component.EntrySelectorActivity", "", "", "", "void"), 394);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.component.EntrySelectorActivity", "android.view.View", "v", "", "void"), 603);
        onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.component.EntrySelectorActivity", "", "", "", "void"), 720);
    }

    /**
     * Applies one selection change, where result.isChecked already holds the requested new state;
     * the icon listener, for example, sets it before calling. Null and disabled results are
     * ignored. A check that would pass the limit is reverted instead: with mMaxLimit 3 and three
     * selected, a fourth check sets isChecked back to false and only redraws the list.
     */
    final void changeCheckState(Result result) {
        if ((result == null) || (!result.isEnabled)) {
            return;
        }
        if ((!result.isChecked) || (checkSelectedAbility())) {
            if (result.isChecked) {
                // The icon row replaces the search icon once anything is selected.
                this.mSearchIcon.setVisibility(View.GONE);
                this.mRecyclerView.setVisibility(View.VISIBLE);
                this.mIconAdapter.insert(result);
                this.mRecyclerView.smoothScrollToPosition(this.mIconAdapter.getItemCount() - 1);
            } else {
                this.mIconAdapter.remove(result);
                // When the last icon is removed, the search icon takes its place again.
                if (this.mIconAdapter.getItemCount() == 0) {
                    this.mRecyclerView.setVisibility(View.GONE);
                    this.mSearchIcon.setVisibility(View.VISIBLE);
                }
            }
            // The passed result may be a different instance from the one in mAllData, such as one
            // rebuilt from the intent's selection, so the match is by equals and the flag is
            // copied across. Only the first equal item is updated.
            if (this.mAllData != null) {
                for (Iterator iterator = this.mAllData.iterator(); iterator.hasNext(); ) {
                    Result item = (Result) iterator.next();
                    if (result.equals(item)) {
                        item.isChecked = result.isChecked;
                        this.mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            // This is null when no selection came with the intent.
            if (this.mSelectedData == null) {
                this.mSelectedData = new ArrayList();
            }
            if (result.isChecked) {
                this.mSelectedData.add(result);
            } else {
                this.mSelectedData.remove(result);
            }
            showSelectedCount();
        } else {
            result.isChecked = false;
            this.mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns false and shows a toast when a positive limit is already reached; a limit of zero or
     * below always allows. Example: with a limit of 5, four selected gives true and five gives
     * false.
     */
    private boolean checkSelectedAbility() {
        if (this.mMaxLimit > 0) {
            int count = 0;
            if (this.mSelectedData != null) {
                count = this.mSelectedData.size();
            }
            if (this.mMaxLimit <= count) {
                Toast.makeText(getBaseContext(), "选择成员数量到达上限", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Looks up the views used later, so it must run after setContentView and before initViews. The
     * empty-search view also acts as a button handled in onClickBody.
     */
    private void findViews() {
        this.mShareView = new ChannelShareView(false, false);
        this.mShareView.onCreate(this);
        this.leftActionBtn = findViewById(R.id.left_textview);
        this.rightActionBtn = ((TextView) findViewById(R.id.group_name_textview));
        this.centerText = ((TextView) findViewById(R.id.center_textview));
        this.mRecyclerView = ((RecyclerView) findViewById(R.id.icon_area));
        this.mEditText = ((EditText) findViewById(R.id.search_keyword_text));
        this.mListView = ((ListView) findViewById(R.id.channel_listview));
        this.mEmptyData = ((TextView) findViewById(R.id.empty_data_view));
        this.mSearchIcon = findViewById(R.id.search_icon);
        this.mSearchListView = ((ListView) findViewById(R.id.search_result_view));
        this.mEmptySearch = ((TextView) findViewById(R.id.empty_search_view));
        this.mEmptySearch.setOnClickListener(this);
        this.mIndexScroller = ((IndexScroller) findViewById(R.id.index_scroller));
    }

    /**
     * Wraps each non-null entry of the intent's selection in a Result marked checked. For null or
     * empty input it returns null, not an empty list.
     */
    private ArrayList<Result<?>> genSelectedItems(List<IEntryItem> items) {
        if ((items != null) && (items.size() > 0)) {
            ArrayList<Result<?>> results = new ArrayList(items.size());
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                IEntryItem item = (IEntryItem) iterator.next();
                if (item != null) {
                    Result result = new Result(item);
                    result.isChecked = true;
                    results.add(result);
                }
            }
            return results;
        }
        return null;
    }

    /**
     * Unwraps Results to their entries so they can be passed to a nested selector; null results
     * are skipped.
     */
    private ArrayList<IEntryItem> getEntryItems(List<Result<?>> results) {
        if ((results != null) && (results.size() > 0)) {
            ArrayList items = new ArrayList(results.size());
            Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
                Result result = (Result) iterator.next();
                if (result != null) {
                    items.add(result.getData());
                }
            }
            return items;
        }
        return mEmptyItems;
    }

    /**
     * The fixed message has five characters before the keyword and five after it, so the span runs
     * from 5 to the length minus 5. For the keyword "ab" the text is 12 characters long and the
     * span covers 5 to 7.
     */
    private SpannableString getNotFoundText(String keyword) {
        if (keyword != null) {
            SpannableString text = new SpannableString(String.format("没有找到“%s”相关结果", keyword));
            // Highlight only the keyword between the fixed prefix and suffix
            text.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), 5, text.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return text;
        }
        return null;
    }

    /**
     * Unwraps the selection for submission, skipping null results; it returns an empty list when
     * nothing was ever selected.
     */
    private List<IEntryItem> getSelectedResult() {
        if (this.mSelectedData != null) {
            ArrayList items = new ArrayList(this.mSelectedData.size());
            Iterator iterator = this.mSelectedData.iterator();
            while (iterator.hasNext()) {
                Result result = (Result) iterator.next();
                if (result != null) {
                    items.add(result.getData());
                }
            }
            return items;
        }
        return new ArrayList(0);
    }

    /**
     * Hides the one dialog used for both loading and submitting; it does nothing if the dialog was
     * never created.
     */
    private void hideLoading() {
        if (this.mDialog != null) {
            this.mDialog.hideProcessProgress();
        }
    }

    /**
     * Reads each extra, falling back to default titles, a search hint, a limit of -1, a
     * CancelAction and a default submit text when they are absent. Null entry, category and title
     * data become empty containers so the loops in showSourceData need no null checks. The
     * adapters are created even without an intent, because initViews binds them unconditionally.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            String centerTitle = intent.getStringExtra("centerTitle");
            intent.getStringExtra("leftTitle");
            String rightTitle = intent.getStringExtra("rightTitle");
            if (centerTitle == null) {
                centerTitle = "选择成员";
            }
            this.mCenterTitle = centerTitle;
            if (rightTitle == null) {
                rightTitle = "确定";
            }
            this.mRightTitle = rightTitle;
            this.mSearchHint = intent.getStringExtra("searchHint");
            if (this.mSearchHint == null) {
                this.mSearchHint = "搜索";
            }
            this.mMaxLimit = intent.getIntExtra("maxLimit", -1);
            // The submit action and the fetcher come from the intent and may be null; register,
            // unregister, requestData and the right button each check for that.
            this.mSubmitAction = (SubmitAction) intent.getParcelableExtra("actionConfirm");
            this.mBackAction = ((ActivityAction) intent.getSerializableExtra("actionBack"));
            if (this.mBackAction == null) {
                this.mBackAction = new CancelAction();
            }
            this.mAllData = intent.getParcelableArrayListExtra("totalSource");
            // Selected entries become checked Results here, while the disabled list is used as
            // given.
            this.mSelectedData = genSelectedItems(intent.getParcelableArrayListExtra("selectedSource"));
            this.mStableData = intent.getParcelableArrayListExtra("disabledSource");
            this.mCategories = intent.getParcelableArrayListExtra("categorySource");
            this.mTitleArray = ((ParcelableSparseArray) intent.getParcelableExtra("titleSource"));
            if (this.mAllData == null) {
                this.mAllData = new ArrayList();
            }
            if (this.mCategories == null) {
                this.mCategories = new ArrayList();
            }
            if (this.mTitleArray == null) {
                this.mTitleArray = new ParcelableSparseArray();
            }
            this.mShowIndex = intent.getBooleanExtra("showIndexer", false);
            this.mFetcher = ((ResultFetcher) intent.getParcelableExtra("resultFetcher"));
            this.mSubmitStr = intent.getStringExtra("submitString");
            if (this.mSubmitStr == null) {
                this.mSubmitStr = "提交中..";
            }
        }
        this.mAdapter = new SelectAdapter();
        this.mSearchAdapter = new SelectAdapter();
        // The icon adapter starts empty; showData fills it from the selection.
        this.mIconAdapter = new IconAdapter(getBaseContext(), null, new IconClickListener(this));
    }

    /**
     * Binds texts, adapters and listeners; each list shows its own empty view when its adapter is
     * empty. The empty-search view starts hidden until something has been typed.
     */
    private void initViews() {
        this.centerText.setText(this.mCenterTitle);
        this.rightActionBtn.setText(this.mRightTitle);
        this.mEditText.setHint(this.mSearchHint);
        this.leftActionBtn.setOnClickListener(this);
        this.rightActionBtn.setOnClickListener(this);
        this.mListView.setAdapter(this.mAdapter);
        this.mListView.setEmptyView(this.mEmptyData);
        this.mSearchListView.setAdapter(this.mSearchAdapter);
        this.mSearchListView.setEmptyView(this.mEmptySearch);
        this.mEmptySearch.setVisibility(View.GONE);
        this.mRecyclerView.setAdapter(this.mIconAdapter);
        // The layout manager is passed 6.0, the same value held in mMaxIconsVisible.
        HorizontalLinearLayout layoutManager = new HorizontalLinearLayout(getBaseContext(), 6.0F, this.mIconAdapter);
        this.mRecyclerView.setLayoutManager(layoutManager);
        this.mEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Backspace on an empty search field removes the last selected entry
                if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN) && (EntrySelectorActivity.this.mEditText.getText().length() == 0)) {
                    // If removeLast yields null, changeCheckState returns at once, and the key is
                    // still consumed.
                    EntrySelectorActivity.this.changeCheckState(EntrySelectorActivity.this.mIconAdapter.removeLast());
                    if (EntrySelectorActivity.this.mIconAdapter.getItemCount() > 0) {
                        EntrySelectorActivity.this.mRecyclerView.smoothScrollToPosition(EntrySelectorActivity.this.mIconAdapter.getItemCount() - 1);
                    }
                    return true;
                }
                return false;
            }
        });
        this.mEditText.addTextChangedListener(new AbsTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text switches to the search list and reruns the full search on
                // every change.
                if (editable.length() > 0) {
                    EntrySelectorActivity.this.mEmptySearch.setText(EntrySelectorActivity.this.getNotFoundText(editable.toString()));
                    EntrySelectorActivity.this.mSearchListView.setVisibility(View.VISIBLE);
                    EntrySelectorActivity.this.mIconAdapter.revertLastSelected();
                    EntrySelectorActivity.this.performLocalSearch(editable.toString());
                    return;
                }
                // Empty text drops the old matches and hides the search list and its empty view.
                EntrySelectorActivity.this.mSearchAdapter.clear();
                EntrySelectorActivity.this.mSearchListView.setVisibility(View.GONE);
                EntrySelectorActivity.this.mEmptySearch.setVisibility(View.GONE);
            }
        });
        // The scroller jumps the main list to the position it reports for the touched letter.
        this.mIndexScroller.setOnSelectedPosListener(new IndexScroller.OnSelectedPosListener() {
            @Override
            public void onReached(int position) {
                EntrySelectorActivity.this.mListView.setSelection(position);
            }
        }, this.mAdapter);
    }

    /**
     * Sets result.isChecked to whether an equal result is in mSelectedData, and returns it; null
     * gives false.
     */
    private boolean isChecked(Result result) {
        if (result == null) {
            return false;
        }
        if ((this.mSelectedData != null) && (this.mSelectedData.size() > 0)) {
            Iterator iterator = this.mSelectedData.iterator();
            while (iterator.hasNext()) {
                Result selected = (Result) iterator.next();
                if (result.equals(selected)) {
                    result.isChecked = true;
                    return true;
                }
            }
        }
        result.isChecked = false;
        return false;
    }

    /**
     * Sets isEnabled against mStableData in the same way: a match disables the result and returns
     * true.
     */
    private boolean isDisabled(Result result) {
        if (result == null) {
            return false;
        }
        if ((this.mStableData != null) && (this.mStableData.size() > 0)) {
            Iterator iterator = this.mStableData.iterator();
            while (iterator.hasNext()) {
                Result stable = (Result) iterator.next();
                if (result.equals(stable)) {
                    result.isEnabled = false;
                    return true;
                }
            }
        }
        result.isEnabled = true;
        return false;
    }

    // Bodies run by the click and lifecycle aspects through their closures
    public static final void onClickBody(EntrySelectorActivity activity, View view, JoinPoint joinPoint) {
        // Left button: the selection is handed to the back action, which decides how to leave;
        // without one the screen just finishes.
        if (view == activity.leftActionBtn) {
            if (activity.mBackAction != null) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("selectedSource", activity.mSelectedData);
                activity.mBackAction.onDoAction(activity, intent);
                return;
            }
            activity.finish();
        } else {
            // Right button: an empty selection finishes without submitting. Otherwise the dialog
            // shows, and the submit callback later hides it and either finishes or shows a toast.
            if (view == activity.rightActionBtn) {
                if (activity.mSubmitAction != null) {
                    List<IEntryItem> selectedResult = activity.getSelectedResult();
                    if ((selectedResult == null) || (selectedResult.isEmpty())) {
                        activity.finish();
                        return;
                    }
                    activity.showSubmit();
                    activity.mSubmitAction.submit(activity, selectedResult);
                    return;
                }
                activity.finish();
                return;
            }
            // Tapping the no-result message clears the search and hides the keyboard.
            if (view == activity.mEmptySearch) {
                activity.mEditText.setText("");
                ImeUtil.hideIME(activity);
            }
        }
    }

    /**
     * The order matters: the layout must exist before findViews, params must be read before
     * initViews binds the adapters, and register must come before requestData so the receiver is
     * attached when results arrive. Data is requested only on a fresh start; after recreation only
     * what the intent holds is shown.
     */
    public static final void onCreateBody(EntrySelectorActivity activity, Bundle bundle, JoinPoint joinPoint) {
        activity.superOnCreate(bundle);
        activity.setContentView(R.layout.activity_favlist);
        activity.initParams();
        activity.findViews();
        activity.initViews();
        activity.register();
        if (bundle == null) {
            activity.requestData();
        }
        // Renders the intent's data right away; fetched results later replace the main list
        // through the receiver.
        activity.showData();
    }

    /**
     * Detaches both callbacks so later results do not reach this screen, and dismisses any open
     * dialog.
     */
    public static final void onDestroyBody(EntrySelectorActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
        activity.unregister();
        activity.hideLoading();
    }

    /**
     * Hides the keyboard whenever the screen leaves the foreground.
     */
    public static final void onPauseBody(EntrySelectorActivity activity, JoinPoint joinPoint) {
        activity.superOnPause();
        ImeUtil.hideIME(activity);
    }

    /**
     * Clearing the text on each resume lets the text watcher close any search left open.
     */
    public static final void onResumeBody(EntrySelectorActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
        activity.mEditText.setText("");
    }

    /**
     * Matches the keyword as a case-sensitive substring of each result's index strings. A result
     * is added once, at its first matching index, and the order follows mAllData. Example: the
     * keyword "li" matches an index "wangli" but not "Li".
     */
    private void performLocalSearch(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            return;
        }
        ArrayList matches = new ArrayList();
        Iterator iterator = this.mAllData.iterator();
        while (iterator.hasNext()) {
            Result<?> result = (Result) iterator.next();
            Collection<IEntryItem.SearchIndex> indexes = result.getIndexes();
            Iterator indexIterator = indexes.iterator();
            while (indexIterator.hasNext()) {
                IEntryItem.SearchIndex index = (IEntryItem.SearchIndex) indexIterator.next();
                if ((!TextUtils.isEmpty(index.valueStr)) && (index.valueStr.contains(keyword))) {
                    matches.add(result);
                    break;
                }
            }
        }
        onSearchFinish(matches);
    }

    /**
     * Either the fetcher or the submit action may be absent from the intent.
     */
    private void register() {
        if (this.mFetcher != null) {
            this.mFetcher.register(this.mResultReceiver);
        }
        if (this.mSubmitAction != null) {
            this.mSubmitAction.register(this.mSubmitCallback);
        }
    }

    /**
     * Shows the loading dialog first; the receiver hides it when the fetcher answers.
     */
    private void requestData() {
        if (this.mFetcher != null) {
            showLoading();
            this.mFetcher.requestData();
        }
    }

    /**
     * Opens a contacts-based selector with the same selection, settings and request code 1, then
     * closes this one.
     */
    private void selectFromAddress() {
        Builder.getBuilder()
                .setContext(this)
                .setSelectedSource(getEntryItems(this.mSelectedData))
                .setStableSource(this.mStableData)
                .setResultFetcher(new ContactsMemberFetcher())
                .setBackAction(new BackAfterSelectAction())
                .setCenterTitle(this.mCenterTitle)
                .setLeftTitle("返回选择")
                .setRightTitle(this.mRightTitle)
                .setConfirmAction(this.mSubmitAction)
                .setMemberMaxLimit(this.mMaxLimit)
                .build(1);
        finish();
    }

    /**
     * Rebuilds both the main list and the icon row from scratch, as needed after a returned
     * selection.
     */
    private void showData() {
        this.mAdapter.clear();
        this.mIconAdapter.clear();
        showSourceData();
        showSelectedData();
    }

    private void showError() {
        SingleToastUtil.showToast("加载失败");
    }

    /**
     * Shows the count only when a limit is set; for example, two selected gives the right title
     * followed by (2).
     */
    private void showSelectedCount() {
        if (this.mMaxLimit > 0) {
            int count = 0;
            if (this.mSelectedData != null) {
                count = this.mSelectedData.size();
            }
            this.rightActionBtn.setText(String.format("%s(%d)", this.mRightTitle, count));
        }
    }

    /**
     * Each selected result is marked checked. Those also in mStableData are disabled and left out
     * of the icon row, so they cannot be removed through it. The search icon shows only while the
     * row is empty.
     */
    private void showSelectedData() {
        if (this.mSelectedData != null) {
            Iterator iterator = this.mSelectedData.iterator();
            while (iterator.hasNext()) {
                Result<?> result = (Result) iterator.next();
                result.isChecked = true;
                result.isEnabled = (!isDisabled(result));
                if (result.isEnabled) {
                    this.mIconAdapter.insert(result);
                }
            }
        }
        if (this.mIconAdapter.getItemCount() > 0) {
            this.mRecyclerView.setVisibility(View.VISIBLE);
            this.mSearchIcon.setVisibility(View.GONE);
        } else {
            this.mRecyclerView.setVisibility(View.GONE);
            this.mSearchIcon.setVisibility(View.VISIBLE);
        }
        showSelectedCount();
    }

    /**
     * Builds the main list in three passes. Categories come first, then entries with their flags
     * refreshed against the disabled and selected lists, then letter headers inserted at the
     * positions the title array holds as keys. Notifications stay off while adding, so the final
     * notifyDataSetChanged redraws once. The index scroller appears only when it was requested and
     * at least one header exists.
     */
    private void showSourceData() {
        this.mAdapter.setNotifyOnChange(false);
        Iterator iterator = this.mCategories.iterator();
        while (iterator.hasNext()) {
            Category category = (Category) iterator.next();
            if (category != null) {
                this.mAdapter.addItem(new CategoryItem(getBaseContext(), category, this.mCategoryListener, 2));
            }
        }
        iterator = this.mAllData.iterator();
        while (iterator.hasNext()) {
            Result result = (Result) iterator.next();
            if (result != null) {
                isDisabled(result);
                isChecked(result);
                this.mAdapter.addItem(new EntryItem(getBaseContext(), result, this.mEntryClickListener, 1));
            }
        }
        int size = 0;
        if (this.mTitleArray != null) {
            size = this.mTitleArray.size();
        }
        for (int i = 0; i < size; i++) {
            this.mAdapter.insert(this.mTitleArray.keyAt(i), new CharacterHeaderItem(getBaseContext(), this.mTitleArray.valueAt(i), 3));
        }
        if ((this.mShowIndex) && (size > 0)) {
            this.mIndexScroller.setVisibility(View.VISIBLE);
            if (this.mTitleArray != null) {
                this.mAdapter.mIndexer = this.mTitleArray.getCharArray();
            }
        } else {
            this.mIndexScroller.setVisibility(View.GONE);
        }
        this.mAdapter.notifyDataSetChanged();
    }

    /**
     * Reuses the loading dialog with the configurable submit text and a timeout value of 20000 ms.
     */
    private void showSubmit() {
        if (this.mDialog == null) {
            this.mDialog = new TimeOutProgressDialog(this);
        }
        this.mDialog.showProcessProgress(this.mSubmitStr, 20000L);
    }

    private void unregister() {
        if (this.mFetcher != null) {
            this.mFetcher.unregister();
        }
        if (this.mSubmitAction != null) {
            this.mSubmitAction.unregister();
        }
    }

    @Override
    public void finishMe() {
        hideLoading();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 replace the selection.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 1)) {
            this.mSelectedData = data.getParcelableArrayListExtra("selectedSource");
            if (this.mSelectedData != null) {
                Iterator iterator = this.mSelectedData.iterator();
                while (iterator.hasNext()) {
                    Result result = (Result) iterator.next();
                    if (result != null) {
                        result.isChecked = true;
                    }
                }
            }
            showData();
        }
    }

    @Override
    public void onBackPressed() {
        if (this.mBackAction != null) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("selectedSource", this.mSelectedData);
            this.mBackAction.onDoAction(this, intent);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf()
                .clickFilterHook(view,
                        new OnClickClosure(new Object[]{this, view, Factory.makeJP(onClickPoint, this, this, view)})
                                .linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            ActivityLifeHook.aspectOf()
                    .onCreateAspect(this, new OnCreateClosure(new Object[]{this, bundle, Factory.makeJP(onCreatePoint, this, this, bundle)})
                            .linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        try {
            ActivityLifeHook.aspectOf()
                    .onDestroyAspect(this, new OnDestroyClosure(new Object[]{this, Factory.makeJP(onDestroyPoint, this, this)})
                            .linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPause() {
        try {
            ActivityLifeHook.aspectOf()
                    .onPauseAspect(this, new OnPauseClosure(new Object[]{this, Factory.makeJP(onPausePoint, this, this)})
                            .linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        try {
            ActivityLifeHook.aspectOf()
                    .onResumeAspect(this, new OnResumeClosure(new Object[]{this, Factory.makeJP(onResumePoint, this, this)})
                            .linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Fills the search list with the matches that are Results. The adapter is cleared first, so a
     * null or empty list leaves it empty and lets the no-result view show.
     */
    public void onSearchFinish(List<LocalSearchable> searchables) {
        this.mSearchAdapter.setNotifyOnChange(false);
        this.mSearchAdapter.clear();
        if ((searchables != null) && (searchables.size() > 0)) {
            Iterator iterator = searchables.iterator();
            while (iterator.hasNext()) {
                LocalSearchable searchable = (LocalSearchable) iterator.next();
                if ((searchable instanceof Result)) {
                    this.mSearchAdapter.addItem(new EntryItem(getBaseContext(), (Result) searchable, this.mSearchEntryClickListener, 1));
                }
            }
        }
        this.mSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        if (this.mDialog == null) {
            this.mDialog = new TimeOutProgressDialog(this);
        }
        this.mDialog.showProcessProgress("加载中..", 20000L);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Direct calls to the superclass lifecycle methods, used by the static Body methods, which
     * cannot call super themselves.
     */
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void superOnResume() {
        super.onResume();
    }

    static {
        initJoinPoints();
    }
}
