/*
 * Runs a channel search screen with a text box, a history list placed above a list of live
 * channels, a match list, and a list of channel results. Each edit refreshes a tip view and
 * switches to the history or match state. A submitted keyword that looks like a numeric channel
 * id, with or without a leading M, asks for the channel's top sid and joins it. Any other keyword
 * runs a full channel search through goSearch. History, results and join outcomes come back
 * through the @CoreClient-annotated methods. onReqTopSidBySearchKey records pendingJoin and
 * pendingSearchKey, and onRequestJoinChannel reads them to fall back to a text search when a join
 * fails.
 */
package com.yy.mobile.ui.search.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.sydedex.SydeDexChannelPrivateChatActivity;
import com.yy.mobile.ui.common.NoDataFragment;
import com.yy.mobile.ui.sydedex.widget.SearchTypePopup;
import com.yy.mobile.ui.search.SearchActivity;
import com.yy.mobile.ui.search.adapter.LivingChannelAdapter;
import com.yy.mobile.ui.search.adapter.LivingChannelAdapterFactory;
import com.yy.mobile.ui.search.adapter.MatchAdapter;
import com.yy.mobile.ui.search.adapter.SearchMatchAdapter;
import com.yy.mobile.ui.search.presenter.SearchEventHandler;
import com.yy.mobile.ui.search.presenter.SearchEventListener;
import com.yy.mobile.ui.search.view.ISearchView;
import com.yy.mobile.ui.search.view.SearchTipView;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.ui.widget.SwipeMenuListView;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.KeyboardUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.DensityUtil;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.pref.PrefsHelper;
import com.yy.mobile.util.log.Logger2;
import com.yy.pushsvc.util.StringUtil;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.profile.ProfileChannel;
import com.garvato.core.profile.ProfileManager;
import com.garvato.core.search.ISearchClient;
import com.garvato.core.search.SearchClientHelper;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.core.strategy.StrategyClientHelper;
import com.garvato.common.utils.IConnectivityCore;
import com.bratevik.outlet.SessEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment passes itself to SearchEventHandler and MatchAdapter. onCreateView registers it
 * with CoreManager, and the annotated handlers at the end of the class receive search and channel
 * events.
 */
public class SearchFragment extends BaseFragment implements ISearchView {
    // Display states handled by switchStateDelayed
    private static final int TYPE_HISTORY = 0;
    private static final int TYPE_MATCH = 1;
    /**
     * goSearch posts TYPE_RESULT before it sends the search request.
     */
    private static final int TYPE_RESULT = 2;

    /**
     * This can be null when the layout has no such view, so every use checks for null first.
     */
    private RelativeLayout networkErrorView = null;

    private List<SearchMatchAdapter.SearchMatchResult> matchResults = new ArrayList<>();
    /**
     * loadProfileChannels fills this list from the current user's channel history. It clears the
     * list first, so loading again does not add duplicates.
     */
    private List<SearchMatchAdapter.SearchMatchResult> profileResults = new ArrayList<>();
    SearchEventListener searchEventListener;
    private SearchTipView searchTipView;
    private ListView resultList;
    private LivingChannelAdapter livingAdapter;

    private ListView livingList;

    private TextView liveProductHeaderText;

    private View historyArea;
    private View matchArea;

    private EasyClearEditText searchInput;
    private View searchImageView;
    private View backButton;

    private View resultArea;

    /**
     * This list is cleared whenever the typed keyword becomes non-empty. The history shown on
     * screen lives in historyAdapter.keys instead.
     */
    private List<String> historyKeys = new ArrayList<>();

    private SearchTypePopup searchTypePopup;

    private TextView titleText;
    private DialogManager dialogManager;

    private HistoryAdapter historyAdapter;
    /**
     * Set from the auto flag when a join is requested, and reset to false at the end of every
     * onRequestJoinChannel.
     */
    private boolean pendingJoin;
    /**
     * The key that onRequestJoinChannel searches for as plain text when a join fails while
     * pendingJoin is true.
     */
    private String pendingSearchKey;

    /**
     * Holds the trimmed text of the box, and goSearch replaces it with the cleaned key it searches
     * for.
     */
    private String keyword;
    /**
     * Set only when a search is submitted. highlightKeyword uses it, so result rows highlight the
     * searched text and not what is being typed now.
     */
    private String lastSearchKey;
    private TextWatcher keywordWatcher = new AbsTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Trimming lets whitespace-only input count as empty, so "   " becomes "" and switches
            // back to history.
            keyword = s.toString().trim();
            // The tip gets the trimmed keyword. The touch listener passes the untrimmed text
            // instead.
            searchTipView.updateTip(keyword);

            if (!TextUtils.isEmpty(keyword)) {
                switchStateDelayed(TYPE_MATCH);
                if (historyKeys != null) {
                    historyKeys.clear();
                }
            } else {
                switchStateDelayed(TYPE_HISTORY);
            }
        }
    };

    private ChannelResultAdapter resultAdapter;

    /**
     * This list sits inside historyHeaderView, which is itself a header of livingList.
     */
    private SwipeMenuListView historyList;

    View historyHeaderView;
    View matchHeaderView;
    View channelHeaderView;
    View liveProductHeaderView;
    private TextView matchHeaderText;
    private TextView channelHeaderText;
    private ListView matchList;
    private LinearLayout matchContainer;
    private MatchAdapter matchAdapter;
    public static SearchFragment getInstance() {
        // Takes no arguments, so all state is built in onCreateView.
        return new SearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search, container, false);

        // Registers this fragment with CoreManager, next to the @CoreClient-annotated handlers
        // declared below.
        CoreManager.addClient((Object) this);
        CoreManager.getCore(StrategyClientHelper.class).init();
        dialogManager = getDialogManager();
        searchTipView = (SearchTipView) view.findViewById(R.id.search_tip_view);
        searchInput = (EasyClearEditText) view.findViewById(R.id.search_input);
        // Prefills the M prefix that matches search type 0, which getSearchType returns until the
        // popup exists. This runs before keywordWatcher is attached, so the prefill causes no tip
        // update and no state switch.
        setEditText("M");

        searchImageView = view.findViewById(R.id.search_img);
        searchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless checkNetToast returns true.
                if (checkNetToast()) {
                    String keyword = searchInput.getText().toString();
                    // Plain digits or M/m followed by digits count as a channel id. For example
                    // "M123" saves the key and asks for its top sid with auto=true, so a missing
                    // channel falls back to goSearch in onReqTopSidBySearchKeyNoChannel. "abc"
                    // goes straight to goSearch.
                    if (!StringUtil.isNullOrEmpty(keyword) && keyword.length() >= 0 && (checkIsMobileChannelId(keyword) || ParseUtils.isNumber(keyword))) {
                        CoreManager.getCore(SearchClientHelper.class).saveSearchKey(keyword);
                        CoreManager.getCore(StrategyClientHelper.class).reqTopSidBySearchKey(keyword, getSearchType(), true);
                    } else {
                        goSearch(keyword, SearchActivity.searchResultTab);
                    }
                }
            }
        });

        Editable etext = searchInput.getText();
        if (etext instanceof Spannable) {
            // Puts the cursor after the prefilled text when the Editable is spannable.
            Selection.setSelection((Spannable) etext, etext.length());
        }
        searchInput.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
        // Attached after the prefill, so only edits the user makes from here on drive the tip and
        // the state switches.
        searchInput.addTextChangedListener(keywordWatcher);

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning false leaves the default editor
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = searchInput.getText().toString();
                    // Unlike the search button, this path uses isMobileChannelKeyword and passes
                    // the key through transformKeyword before asking for the sid.
                    if (isMobileChannelKeyword(keyword)) {
                        CoreManager.getCore(SearchClientHelper.class).saveSearchKey(keyword);
                        CoreManager.getCore(StrategyClientHelper.class).reqTopSidBySearchKey(transformKeyword(keyword), getSearchType(), true);
                    } else {
                        goSearch(keyword, SearchActivity.searchResultTab);
                    }
                    // After submitting, hides the tip and drops focus so the tip does not show
                    // again at once.
                    searchTipView.setVisibility(View.GONE);
                    searchInput.clearFocus();
                }
                return false;
            }
        });

        searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchTipView.updateTip(searchInput.getText().toString());
                // Returns false so the EditText still handles the touch, placing the cursor and
                // taking focus.
                return false;
            }
        });

        backButton = view.findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing so it does not stay over the previous
                // screen.
                KeyboardUtils.hideKeyboard(getActivity());
                getActivity().finish();
            }
        });

        networkErrorView = (RelativeLayout) view.findViewById(R.id.network_err);
        if (networkErrorView != null) {
            networkErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Aims at the wireless settings activity by explicit component.
                    // resolveActivity checks that it exists, and the generic settings action is
                    // used if it does not.
                    intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
                    intent.setAction("android.intent.action.VIEW");
                    PackageManager packageManager = getContext().getPackageManager();
                    ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
                    if (resolveInfo == null) {
                        Logger2.info(this, "resolveActivity null --" + intent);
                        intent = new Intent(Settings.ACTION_SETTINGS);
                    }

                    // If no activity can be started, the exception is only logged and the screen
                    // stays as it is.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger2.logException(this, e);
                    }
                }
            });
        }
        historyArea = view.findViewById(R.id.history_area);
        matchArea = view.findViewById(R.id.match_area);

        resultArea = view.findViewById(R.id.result_area);
        resultList = (ListView) view.findViewById(R.id.lv_search_result);
        resultAdapter = new ChannelResultAdapter(getContext());
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // getItem returns null outside the list's range, so a stale position does nothing.
                // A valid click saves the typed text to history, opens the channel and reports the
                // entry.
                if (checkNetToast() && resultAdapter.getItem(i) != null) {
                    saveCurrentKeyword();
                    MobileChannelInfo channelInfo = (MobileChannelInfo)resultAdapter.getItem(i);
                    NavigationUtils.toSydeDexChannel(getContext(), ParseUtils.safeParseLong(channelInfo.topSid));
                    reportChannelEntry(ParseUtils.safeParseLong(channelInfo.topSid));
                }
            }
        });

        // Order matters: initHistoryArea creates searchEventListener and livingAdapter before the
        // match area is built, and initOptionalViews is an empty hook here.
        initHistoryArea(view);
        initMatchArea(view);
        initOptionalViews(view);

        loadProfileChannels();
        // The posted history state calls getHisSearch, so the history header only shows once
        // OnGetHisSearchKeys has received keys.
        switchStateDelayed(TYPE_HISTORY);

        titleText = (TextView) view.findViewById(R.id.id_title);
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchTypePopup();
            }
        });

        searchTipView.setListener(new SearchTipView.OnTipClickListener() {
            @Override
            public void onTipClicked(String key, boolean isChannelId) {
                // Tips marked as channel ids join directly with auto=true. Other tips go through
                // goSearch, which saves the key itself.
                if (isChannelId) {
                    CoreManager.getCore(StrategyClientHelper.class).reqTopSidBySearchKey(key, getSearchType(), true);
                    CoreManager.getCore(SearchClientHelper.class).saveSearchKey(key);
                } else {
                   goSearch(key, SearchActivity.searchResultTab);
                }
                searchInput.clearFocus();
            }
        });

        return view;
    }
    /**
     * Records a search-driven channel entry with the current search type. Result clicks call it,
     * and onReqTopSidBySearchKey calls it before the join has finished.
     */
    private void reportChannelEntry(long topSid) {
        CoreManager.getCore(StatisticReporter.class).reportSearchJoin(getSearchType(), topSid);
    }
    private boolean isMobileChannelKeyword(String keyword) {
        // Strips one leading m or M and tests the rest as a number. For example "m2048" tests
        // "2048" and gives true, "mx1" tests "x1" and gives false, and "2048" is tested whole and
        // gives true.
        if (keyword != null && (keyword.startsWith("m") || keyword.startsWith("M"))) {
            return ParseUtils.isNumber(keyword.substring(1, keyword.length()));
        }
        return ParseUtils.isNumber(keyword);
    }

    private String transformKeyword(String keyword) {
        // Returns the key unchanged. Every channel-id request made from history, the IME and the
        // match headers passes through here.
        return keyword;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries history again on each resume so keys saved by other screens appear. The banner
        // then follows the current network state.
        getHisSearch();

        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (networkErrorView != null) {
                networkErrorView.setVisibility(View.GONE);
            }
        } else {
            if (networkErrorView != null) {
                networkErrorView.setVisibility(View.VISIBLE);
            }
        }

    }

    private void saveCurrentKeyword() {
        // Saves the box text as typed, not trimmed.
        CoreManager.getCore(SearchClientHelper.class).saveSearchKey(searchInput.getText().toString());
    }

    /**
     * Shows at most maxLines keys and sets the ListView height to exactly that many rows, so the
     * list fits inside livingList's header without scrolling on its own.
     */
    public class HistoryAdapter extends BaseAdapter {
        /**
         * Starts at 3. The "more" control raises it to 15, and setHistoryDataSet sets it back to
         * 3.
         */
        int maxLines = 3;
        public List<String> keys = new ArrayList<>();

        @Override
        public Object getItem(int i) {
            return getKey(i);
        }

        public HistoryAdapter(ListView view) {
            super();
            listView = view;
        }

        public void setKeys(List<String> keys) {
            // Clears the old list, then keeps a reference to the caller's list rather than a copy.
            // Later removals and clears therefore change that same list.
            this.keys.clear();
            this.keys = keys;
            notifyDataSetChanged();
            updateHeight();
        }

        public void updateHeight() {
            // The row count is min(size, maxLines) times 49dp. For example 5 keys with maxLines 3
            // give 147dp, 2 keys give 98dp, and no keys give 0.
            int line = maxLines;
            if (keys.size() <= maxLines) {
                line = keys.size();
            }
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = (int)(line * DensityUtil.dip2px(49f, getContext()));
            listView.setLayoutParams(layoutParams);
            notifyDataSetChanged();
        }

        public void setMaxLines(int lines) {
            Logger2.debug("[search-trace]", "setMaxLine line=" + lines);
            maxLines = lines;
            updateHeight();
        }

        @Override
        public int getCount() {
            // Capped to match the height from updateHeight, so keys beyond maxLines are never
            // bound.
            if (keys.size() > maxLines) {
                return maxLines;
            }
            return keys.size();
        }

        public String getKey(int i) {
            // No bounds check. Callers pass positions that getCount has already limited.
            return keys.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        ListView listView;

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final String key = getKey(i);
            HistoryViewHolder viewHolder;
            // Rows are reused through the view holder, so every bind below must set all state that
            // depends on the key.
            if (view == null) {
                viewHolder = new HistoryViewHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_history, viewGroup, false);
                viewHolder.keyView = (TextView) view.findViewById(R.id.tv_item_search_history);
                viewHolder.jumpView = (TextView) view.findViewById(R.id.tv_item_search_history_plane);
                viewHolder.jumpContainer = view.findViewById(R.id.layout_search_history_plane);
                view.setTag(viewHolder);
            } else {
                viewHolder = (HistoryViewHolder)view.getTag();
            }
            viewHolder.keyView.setText(key);
            // The enter control appears only for channel-id keys, and its listener is set again on
            // each bind because the row may be recycled. Other rows hide it so a recycled row does
            // not keep it.
            if (isMobileChannelKeyword(key)) {
                viewHolder.jumpContainer.setVisibility(View.VISIBLE);
                viewHolder.jumpView.setText("进入");
                viewHolder.jumpContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for the sid straight away with auto=true and does not save to
                        // history again, since the key is already in it.
                        CoreManager.getCore(StrategyClientHelper.class).reqTopSidBySearchKey(transformKeyword(key), getSearchType(), true);
                    }
                });
            } else {
                viewHolder.jumpContainer.setVisibility(View.GONE);
            }
            return view;
        }

        class HistoryViewHolder {
            TextView keyView;
            TextView jumpView;
            View jumpContainer;
        }
    }

    public void goSearch(String key, int tab) {
        // Defaults: hide the keyboard and save the key to history.
        goSearch(key, tab, true);
    }

    public void goSearch(String key, int tab, boolean hideSoftKeyboard) {
        goSearch(key, tab, hideSoftKeyboard, true);
    }

    public void goSearch(String key, int tab, boolean hideSoftKeyboard, boolean saveHistory) {
        // The keyboard is hidden before the network check, so it hides even when the search is
        // refused.
        if (hideSoftKeyboard) {
            KeyboardUtils.hideKeyboard(getActivity());
        }

        Logger2.info(this, "goSearch:" + key);
        if (!checkNetToast()) {
            return;
        }

        String searchKey = key.trim();

        try {
            while (searchKey.startsWith(" ")) {
                searchKey = searchKey.substring(1, searchKey.length()).trim();
            }
            while (searchKey.endsWith(" ")) {
                searchKey = searchKey.substring(0, searchKey.length() - 1).trim();
            }
        } catch (Exception e) {
            Logger2.errorWithException("[search-trace]", "数据越界异常: ", e);
        }

        // Empty or all-space input only shows a toast and leaves the state as it is.
        if (StringUtil.isNullOrEmpty(searchKey)) {
            toast("搜索内容不能为空");
        } else {
            if (searchKey.length() > 0) {
                keyword = searchKey;

                Logger2.info(this, "network is good, goSearch:" + keyword);
                if (saveHistory) {
                    // History stores key as given, while the request and lastSearchKey use the
                    // trimmed form.
                    CoreManager.getCore(SearchClientHelper.class).saveSearchKey(key);
                }
                // The switch is posted, so the result area appears after this method returns. Old
                // rows are cleared and loading is shown until one of the result callbacks calls
                // hideStatus.
                switchStateDelayed(TYPE_RESULT);
                CoreManager.getCore(StrategyClientHelper.class).searchMobileChannel(keyword, getSearchType());
                // Set before results arrive so the rows are highlighted with this search's key.
                lastSearchKey = keyword;
                resultAdapter.clearChannels();
                showLoading();
            }
        }
    }

    /**
     * Posted with zero delay, so the switch runs after the current callback (for example a text
     * change) finishes. TYPE_HISTORY only shows the history area and reloads keys. TYPE_RESULT
     * hides history and match and shows results. Both cancel
     * SydeDexChannelPrivateChatActivity.pendingTask when one is set.
     */
    private void switchStateDelayed(final int state) {

        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    // Posted by the watcher for non-empty input. No area is shown or hidden, so
                    // the views keep their current visibility.
                    case TYPE_MATCH:
                        break;
                    case TYPE_HISTORY:
                        // Queries history again so the list includes any key saved since it was
                        // last shown.
                        getHisSearch();
                        historyArea.setVisibility(View.VISIBLE);
                        if (SydeDexChannelPrivateChatActivity.pendingTask != null) {
                            SydeDexChannelPrivateChatActivity.pendingTask.cancel();
                        }
                        break;
                    case TYPE_RESULT:
                        historyArea.setVisibility(View.GONE);
                        matchArea.setVisibility(View.GONE);
                        resultArea.setVisibility(View.VISIBLE);
                        if(SydeDexChannelPrivateChatActivity.pendingTask!=null){
                            SydeDexChannelPrivateChatActivity.pendingTask.cancel();
                        }
                        break;
                }

            }
        }, 0);
    }

    public void getHisSearch() {
        // Nothing is returned here; OnGetHisSearchKeys is the handler that receives history key
        // lists.
        CoreManager.getCore(SearchClientHelper.class).queryHisSearchKeys();
    }

    public void clearHisSearch() {
        // Clears the stored history. clearHistoryDateSet also empties the list shown on screen.
        CoreManager.getCore(SearchClientHelper.class).clearHisSearchKeys();
    }


    private void initHistoryArea(View parent) {
        // The history list is placed as a header of livingList, so both scroll together as one
        // list.
        livingList = (ListView) parent.findViewById(R.id.list_search_living);
        livingList.setDivider(null);

        searchEventListener = new SearchEventHandler(this);
        livingAdapter = new LivingChannelAdapterFactory().create(searchEventListener);

        historyHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.item_search_header_history, null, false);
        // Found inside the inflated header and not in the fragment layout.
        historyList = (SwipeMenuListView) historyHeaderView.findViewById(R.id.list_search_history);
        historyAdapter = new HistoryAdapter(historyList);
        historyList.setDivider(null);
        historyList.setParentScrollView(livingList);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!checkNetToast()) {
                    return;
                }

                // historyList has no headers of its own, so the position maps straight to an index
                // in keys.
                String key = historyAdapter.getKey(i);

                if (key != null) {
                    // Setting the text fires keywordWatcher, which posts TYPE_MATCH and clears
                    // historyKeys because the key is not empty.
                    setEditText(key);
                    KeyboardUtils.showKeyboard(getActivity(), searchInput, 500);
                    if (isMobileChannelKeyword(key)) {
                        CoreManager.getCore(SearchClientHelper.class).saveSearchKey(key);
                        CoreManager.getCore(StrategyClientHelper.class).reqTopSidBySearchKey(transformKeyword(key), getSearchType(), true);
                    } else {
                        // Passes false for hiding the keyboard so the keyboard requested just
                        // above stays open.
                        goSearch(key, SearchActivity.searchResultTab, false);
                    }
                }
            }
        });

        historyList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // The position is captured now. If the list changes before Delete is tapped, the
                // removal below may hit another key or the wrong index.
                final String key = historyAdapter.keys.get(i);
                if (key != null) {
                    final ButtonItem delete = new ButtonItem("删除", new ButtonItem.OnClickListener() {
                        @Override
                        public void onClick() {
                            Boolean success = false;
                            try {
                                // Removes the key by its captured position. If that fails, the
                                // catch only logs, and finally refreshes the adapter so the rows
                                // match the list again.
                                historyAdapter.keys.remove(i);
                                historyAdapter.notifyDataSetChanged();
                                success = true;
                                historyAdapter.updateHeight();
                                // With no keys left, the whole section is cleared and hidden. With
                                // 3 or fewer, everything fits, so "clear" replaces "more". For
                                // example, deleting one of 4 keys leaves 3 and shows "clear".
                                if (historyAdapter.keys.size() == 0) {
                                    clearHistoryDateSet();
                                } else if(historyAdapter.keys.size() <= 3) {
                                    showMore(true);
                                }
                                // The stored history is updated only after the change on screen
                                // has succeeded.
                                CoreManager.getCore(SearchClientHelper.class).removeHisSearchKey(key);
                            } catch (Exception e) {
                                Logger2.error("[search-trace]", "Index out of bound ERROR!");
                            } finally {
                                if (!success) {
                                    historyAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                    ButtonItem item2 = new ButtonItem("取消", 1, new ButtonItem.OnClickListener() {
                        @Override
                        public void onClick() {

                        }
                    });
                    List<ButtonItem> list = new ArrayList<>();
                    list.add(delete);
                    list.add(item2);
                    dialogManager.showCommonPopupDialog(key, list);
                }
                // Returning true consumes the long press, so the item click does not also run.
                return true;
            }
        });

        // The header is added before setAdapter, which older ListView versions require.
        livingList.addHeaderView(historyHeaderView);
        // The header container stays hidden until setHistoryDataSet receives keys.
        historyHeaderView.findViewById(com.prinoto.R.id.layout_container).setVisibility(View.GONE);
        livingList.setAdapter(livingAdapter);

        historyHeaderView.findViewById(R.id.tv_search_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expands to up to 15 rows, then shows "clear" in place of "more".
                historyAdapter.setMaxLines(15);
                showMore(true);
            }
        });

        historyHeaderView.findViewById(R.id.tv_search_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearHistoryDateSet();
            }
        });

        livingList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Any change in scroll state hides the keyboard.
                KeyboardUtils.hideKeyboard(getActivity());
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

    }

    public void setHistoryDataSet(List<String> historyKeys) {
        // setKeys runs first, then setMaxLines(3) collapses the list again. For example 5 keys
        // show 3 rows with "more", and 2 keys show both rows with "clear".
        historyAdapter.setKeys(historyKeys);
        historyAdapter.setMaxLines(3);
        showMore(historyKeys.size() > 3 ? false : true);
        historyHeaderView.findViewById(com.prinoto.R.id.layout_container).setVisibility(View.VISIBLE);

    }

    public void clearHistoryDateSet() {
        // This is the list handed to setKeys, so the caller's list is emptied too. The stored
        // history is then cleared and the section hidden.
        historyAdapter.keys.clear();
        historyAdapter.notifyDataSetChanged();
        clearHisSearch();
        historyHeaderView.findViewById(com.prinoto.R.id.layout_container).setVisibility(View.GONE);
    }

    public void showMore(boolean noMore) {
        // true shows "clear" and hides "more", false does the opposite, so exactly one of them is
        // visible.
        if (noMore) {
            historyHeaderView.findViewById(R.id.tv_search_clear).setVisibility(View.VISIBLE);
            historyHeaderView.findViewById(R.id.tv_search_more).setVisibility(View.GONE);
        } else {
            historyHeaderView.findViewById(R.id.tv_search_more).setVisibility(View.VISIBLE);
            historyHeaderView.findViewById(R.id.tv_search_clear).setVisibility(View.GONE);
        }
    }

    public int onGetSearchType() {
        // Returns a fixed value. getSearchType reads the popup instead of calling this.
        return -65535;
    }

    private void initMatchArea(View parent) {
        // matchContainer and matchArea are found by the same id, so they are one view, and both
        // TYPE_RESULT and this method hide it.
        matchContainer = (LinearLayout) parent.findViewById(R.id.match_area);
        matchList = (ListView) parent.findViewById(R.id.match_list);
        matchList.setDivider(null);

        matchAdapter = new MatchAdapter(this);

        matchHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_match_header, null, false);
        matchHeaderText = (TextView) matchHeaderView.findViewById(R.id.tv_item_search_match_header);
        // Each match header reads its keyword from its text view's tag and casts it to String, so
        // the tag must hold one before the header is clicked.
        matchHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkNetToast()) {
                    String keyword = (String) matchHeaderText.getTag();
                    // Saves the key before asking for the sid so it reaches history even if the
                    // join fails.
                    CoreManager.getCore(SearchClientHelper.class).saveSearchKey(keyword);
                    CoreManager.getCore(StrategyClientHelper.class).reqTopSidBySearchKey(transformKeyword(keyword), getSearchType(), true);
                }
            }
        });
        matchList.addHeaderView(matchHeaderView);
        // Header rows start hidden and become visible only once they have content.
        matchHeaderView.findViewById(R.id.layout_header).setVisibility(View.GONE);
        // The live-product header exists only when this preference is true. Otherwise
        // liveProductHeaderView and liveProductHeaderText stay null.
        if (PrefsHelper.getInstance().getBoolean("PREF_MOBILE_LIVE_PRODUCT_CHANNEL", false)) {

            liveProductHeaderView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_search_match_header, null, false);
            liveProductHeaderText = (TextView) liveProductHeaderView.findViewById(R.id.tv_item_search_match_header);
            liveProductHeaderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkNetToast()) {
                        String keyword = (String) liveProductHeaderText.getTag();
                        // Unlike the other headers, this one neither saves history nor passes the
                        // key through transformKeyword.
                        CoreManager.getCore(StrategyClientHelper.class).reqTopSidBySearchKey(keyword, getSearchType(), true);
                    }
                }
            });
            matchList.addHeaderView(liveProductHeaderView);
            liveProductHeaderView.findViewById(R.id.layout_header).setVisibility(View.GONE);
        }

        channelHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_match_header, null, false);
        channelHeaderText = (TextView) channelHeaderView.findViewById(R.id.tv_item_search_match_header);
        channelHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkNetToast()) {
                    String keyword = (String) channelHeaderText.getTag();
                    CoreManager.getCore(StrategyClientHelper.class).reqTopSidBySearchKey(transformKeyword(keyword), getSearchType(), true);
                    // 输入m前缀，精确搜索
                    CoreManager.getCore(SearchClientHelper.class).saveSearchKey("M" + keyword);
                }
            }
        });
        matchList.addHeaderView(channelHeaderView);
        channelHeaderView.findViewById(R.id.layout_header).setVisibility(View.GONE);
        // The adapter is set only after all headers have been added.
        matchList.setAdapter(matchAdapter);

        matchContainer.setVisibility(View.GONE);
    }

    /**
     * Empty package-private hook, called once from onCreateView after the history and match areas
     * are built.
     */
    void initOptionalViews(View view) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Outside the history state, this posts a switch back to history and returns true to consume
     * the back press. In the history state it returns false so the caller can go ahead.
     */
    public Boolean onBackPress() {
        if (historyArea.getVisibility() != View.VISIBLE) {
            switchStateDelayed(TYPE_HISTORY);
            Logger2.debug("[search-trace]", "return true");
            return true;
        } else {
            Logger2.debug("[search-trace]", "return false");
            return false;
        }
    }

    public void setEditText(String key) {
        // Called after the watcher is attached, this fires keywordWatcher like any other edit. The
        // cursor then moves to the end.
        searchInput.setText(key);
        searchInput.setSelection(searchInput.length());
    }

    @CoreClient(coreClientClass = ISearchClient.class)
    public void OnGetHisSearchKeys(List<String> keyList) {
        Logger2.info(this, "OnGetHisSearchKeys");
        // An empty or null list only logs, so the history already shown stays in place.
        if (keyList == null || keyList.isEmpty()) {
            Logger2.info(this, "OnGetHisSearchKeys empty", keyList);
        } else {
            int num = keyList.size();
            List<String> reverseKeyList = new ArrayList<>();
            // Reverses the order so the last key received is first. For example [a, b, c] becomes
            // [c, b, a].
            for (int i = 0; i < num; i++) {
                reverseKeyList.add(keyList.get(num - 1 - i));
            }
            setHistoryDataSet(reverseKeyList);
            // Scrolls back to the first, newest key.
            historyList.setSelection(0);
        }
    }

    private void loadProfileChannels() {
        Logger2.debug("[search-trace]", "getSearchMatchData 历史频道数据");
        profileResults.clear();
        // History is read for the signed-in user's id, so each account sees its own channels.
        List<ProfileChannel> profileChannels = ProfileManager.getInstance().getChannelHistory(CoreManager.getAuthCore().getUserId());
        if (profileChannels != null) {
            SearchMatchAdapter.SearchMatchResult result;
            for (int i = 0; i < profileChannels.size(); i++) {
                result = new SearchMatchAdapter.SearchMatchResult();
                result.icon = profileChannels.get(i).getIcon();
                result.title = profileChannels.get(i).getTitle();
                result.topCid = profileChannels.get(i).getTopCid();
                result.subCid = profileChannels.get(i).getSubCid();
                result.topAsid = profileChannels.get(i).getTopAsid();
                profileResults.add(result);
            }
        }
    }

    private SpannableString highlightKeyword(String matchText) {
        // Highlights against lastSearchKey, not the live text, so rows match the search that
        // produced them.
        return ParseUtils.highlight(matchText, lastSearchKey);
    }

    private void showSearchTypePopup() {
        // Created once and reused, so the chosen type is kept across shows. Until then
        // getSearchType returns 0.
        if (searchTypePopup == null) {
            searchTypePopup = new SearchTypePopup(searchInput, getActivity(), new SearchTypePopup.SearchTypeListener() {
                        @Override
                        public void onSearchTypeChanged(int type) {
                            // Type 0 sets one title and any other value sets the other. The box
                            // text is then rewritten to match.
                            if (type == 0) {
                                titleText.setText("手游ID");
                            } else {
                                titleText.setText("电脑ID");
                            }
                            applySearchPrefix(type);
                        }
                    }
            );
        }
        searchTypePopup.show();
    }

    private void applySearchPrefix(int type) {
        // Drops one leading m or M, then puts "M" in front for type 0. For example "m123" becomes
        // "M123" with type 0 and "123" with type 1, and an empty box becomes "M" with type 0.
        String word = searchInput.getText().toString();
        String prefix = "";
        if (type == 0) {
            prefix = "M";
        } else {
            prefix = "";
        }
        if (!StringUtils.isEmpty(word)) {

            if (word.startsWith("m") || word.startsWith("M")) {
                prefix += word.substring(1, word.length());
            } else {
                prefix += word;
            }
        }
        // Setting the text fires keywordWatcher, so the tip and state follow the new prefix.
        searchInput.setText(prefix);
        searchInput.setSelection(prefix.length());
    }

    private int getSearchType() {
        // Returns 0 until the popup has been created.
        return searchTypePopup != null ? searchTypePopup.getSearchType() : 0;
    }

    public boolean checkIsMobileChannelId(String keyword) {
        // The blank check runs first, so an empty string never reaches substring. The first
        // character, in upper case, must be M and the rest a number: "m55" gives true and "55"
        // gives false. The button path also accepts plain numbers through its own isNumber check.
        if (!ParseUtils.isBlank(keyword) && ParseUtils.isNumber(keyword.substring(1))) {
            String str = keyword.substring(0, 1);
            if (str.toUpperCase().equals("M")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState previousState, IConnectivityCore.ConnectivityState currentState) {
        super.onConnectivityChange(previousState, currentState);
        Logger2.info(this, "onConnectivityChange previousState: %s, currentState:%s", previousState, currentState);
        // Only changes into or out of NetworkUnavailable change the banner. Moving between two
        // available states leaves it alone.
        if (previousState != IConnectivityCore.ConnectivityState.NetworkUnavailable && currentState == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            Logger2.info(this, ">>>>>>>>> onConnectivityChange onDisconnected");
            if (networkErrorView != null) {
                networkErrorView.setVisibility(View.VISIBLE);
            }
        } else if (previousState == IConnectivityCore.ConnectivityState.NetworkUnavailable && currentState != IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            Logger2.info(this, ">>>>>>>>> onConnectivityChange onConnected");
            if (networkErrorView != null) {
                networkErrorView.setVisibility(View.GONE);
            }
        }
    }

    class ChannelResultAdapter extends BaseAdapter {
        private List<MobileChannelInfo> channels = new ArrayList<>();
        private Context context;
        /**
         * Overwritten on each getView call, so it holds only the row being bound.
         */
        private MobileChannelInfo currentChannel;

        class ChannelViewHolder {
            TextView nameView;
            TextView idView;
            TextView onlineView;
            ImageView iconView;
        }

        public ChannelResultAdapter(Context context) {
            this.context = context;
        }

        public void clearChannels() {
            // Empties the list in place, so when the list came from setChannels, the caller's list
            // is emptied too.
            channels.clear();
            notifyDataSetChanged();
        }

        public void setChannels(List<MobileChannelInfo> list) {
            // Keeps the caller's list rather than a copy.
            channels = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return channels.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns null for positions outside the list, and the click handler checks for that.
            if (i >= 0 && i < channels.size()) {
                return channels.get(i);
            }
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            currentChannel = channels.get(i);
            ChannelViewHolder viewHolder;
            if (view == null) {
                // Inflated with a null parent, so layout params on the row's root are dropped.
                view = LayoutInflater.from(context).inflate(R.layout.mobilechannel_search_result_item, null);
                viewHolder = new ChannelViewHolder();
                viewHolder.nameView = (TextView)view.findViewById(R.id.channel_name);
                viewHolder.idView = (TextView)view.findViewById(R.id.tx_channel_id);
                viewHolder.onlineView = (TextView)view.findViewById(R.id.tx_online_number);
                viewHolder.iconView = (ImageView)view.findViewById(R.id.img_channel_chart_icon);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ChannelViewHolder)view.getTag();
            }

            if (currentChannel != null) {
                // A blank logo shows the default drawable. Otherwise the image loads with a
                // loading placeholder.
                if (ParseUtils.isBlank(currentChannel.channelLogo)) {
                    viewHolder.iconView.setImageResource(R.drawable.icon_mobile_channel_logo_default);
                } else {
                    ImageLoader.getInstance().loadImage(currentChannel.channelLogo, viewHolder.iconView, ImageOptions.defaultOptions(), R.drawable.icon_mobile_channel_logo_loading);
                }
                viewHolder.nameView.setText(highlightKeyword(currentChannel.channelName));
                viewHolder.onlineView.setText(currentChannel.online);
                if (ParseUtils.isBlank(currentChannel.gameName)) {
                    viewHolder.idView.setText(highlightKeyword(currentChannel.channelId));
                } else {
                    // The game name is added straight after the id, so "123" and "X" show as
                    // "123X", highlighted with lastSearchKey.
                    viewHolder.idView.setText(highlightKeyword(currentChannel.channelId+currentChannel.gameName));
                }
            }
            return view;
        }
    }

    private void showNoDataStatus() {
        View statusLayout = resultArea.findViewById(R.id.status_layout);
        NoDataFragment noDataFragment = NoDataFragment.newInstance(R.drawable.icon_mobile_channel_bear, "没有搜索到相关结果哦");
        // Replaces whatever fills status_layout. commitAllowingStateLoss avoids the exception a
        // plain commit throws once state has been saved, which can happen because results arrive
        // asynchronously.
        getChildFragmentManager().beginTransaction().replace(statusLayout.getId(), noDataFragment, "STATUS_TAG").commitAllowingStateLoss();

    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifySearchMobileChannelResult(List<MobileChannelInfo> channels) {
        // hideStatus comes first, removing the loading shown by goSearch. A non-empty list
        // replaces the rows and scrolls to the top, and null or empty shows the no-data status.
        hideStatus();
        if (channels != null && channels.size() != 0) {
            resultAdapter.setChannels(channels);
            resultList.setSelection(0);
        } else {
            showNoDataStatus();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifySearchMobileChannelResultFailed() {
        // Failure shows a toast and the no-data status. The error callback below shows only the
        // status.
        hideStatus();
        toast("获取搜索结果失败");
        showNoDataStatus();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifySearchMobileChannelResultError() {
        hideStatus();
        showNoDataStatus();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onReqTopSidBySearchKey(String topSid, String key, boolean auto) {
        // An empty sid means no channel matched, so only a toast is shown.
        if (StringUtil.isNullOrEmpty(topSid)) {
            toast(R.string.has_no_channel);
        } else {
            long ssid = ParseUtils.safeParseLong(topSid);
            // If the app is already in that channel, it navigates there without joining again.
            if (CoreManager.getChannelCore().getCurrentChannel() != null && ssid == CoreManager.getChannelCore().getCurrentTopSid()) {
                NavigationUtils.toSydeDexChannel(getContext(), ssid, ssid);
            } else {
                pendingJoin = auto;
                // The same sid is passed as both top and sub channel. auto and key are stored
                // first so onRequestJoinChannel can fall back to a text search.
                CoreManager.getChannelCore().joinChannel(ParseUtils.safeParseLong(topSid), ParseUtils.safeParseLong(topSid));
                Logger2.debug("rejoinChannel", "SearchFragment -- onReqTopSidBySearchKey");
                pendingSearchKey = key;
                reportChannelEntry(ParseUtils.safeParseLong(topSid));
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRequestJoinChannel(ChannelInfo channelInfo, CoreError error) {
        Logger2.debug(this, "onRequestJoinChannel error code = " + (error == null ? null : error.code));
        // Success navigates to the joined channel. On failure with a pending key and auto set, the
        // key is searched as text. Otherwise a toast shows, unless the code is 3001 or the
        // fragment is not resumed. pendingJoin is cleared in every case.
        if (error == null && channelInfo != null){
            NavigationUtils.toSydeDexChannel(getContext(), channelInfo.topSid, channelInfo.subSid);
        } else if (!StringUtil.isNullOrEmpty(pendingSearchKey) && pendingJoin) {
            goSearch(pendingSearchKey, SearchActivity.searchResultTab, true, true);
        } else if (!pendingJoin && error.code != 3001 && isResumed()) {
            toast("频道不存在");
        }
        pendingJoin = false;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onReqTopSidBySearchKeyFail() {
        toast(R.string.get_channel_failed);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onReqTopSidBySearchKeyNoChannel(String key, boolean auto) {
        // With auto, a missing channel becomes a full text search. Without it, only a toast is
        // shown.
        if (auto) {
            goSearch(key, SearchActivity.searchResultTab, true, true);
        } else {
            toast(R.string.has_no_channel);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onReqTopSidBySearchKeyError() {
        toast(R.string.str_network_not_capable);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onKickMulti(final SessEvent.ETSessMultiKick et) {
        // Asks whether to force the join. Cancel only shows a toast, and only while the activity
        // is still valid.
        getDialogManager().showOkCancelDialog(getString(R.string.str_kick_other_client), false, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                if(SearchFragment.this.checkActivityValid()) {
                    toast("取消互踢进入频道..");
                }
            }
            @Override
            public void onOk() {
                long topsid = 0;
                long subsid = 0;
                // Nothing happens when there is no current channel info.
                ChannelInfo channelInfo = CoreManager.getChannelCore().getChannelInfo();
                if (channelInfo != null) {
                    topsid = channelInfo.topSid;
                    Logger2.debug(this, "kicktrace -- onKickMulti sid = " + channelInfo.topSid + " ;subsid = " + channelInfo.subSid + " ;et.sid = " + et.mSid);
                    // A topSid of 0 falls back to the event's sid with subsid 0. Otherwise the
                    // current top and sub channel ids are used.
                    if (channelInfo.topSid == 0) {
                        topsid = et.mSid;
                    } else {
                        subsid = channelInfo.subSid;
                    }
                    CoreManager.getChannelCore().forceJoinChannel(topsid, subsid, et);
                }
            }
        });
    }
}
