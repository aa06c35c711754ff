/*
 * Runs the search screen: a home list of hot words and search history, a text box whose right-hand
 * icon switches between QR scan and clear, searches by keyword or channel number, a no-result page
 * with recommended channels, and statistics reports for each search and join. mOnSearchItemOnClick
 * is the single listener handed to every list item and the tip view, and nearly every path goes
 * through it. Those paths share mSearchKey, mSearchList, mHistoryList, isShowHome, mReportContent
 * and lastJoinRoomTime. A keyword search asks the pb service first and falls back to HTTP after 5
 * seconds, then either shows recommendations or joins the first channel found.
 * onRequestJoinChannel later reports that join using the fields stored in mReportContent.
 */
package com.yy.mobile.ui.search;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FixLinearLayoutManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ApiUrls;
import app.channel.broadcast.EnterChannelExtend;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.core.CoreClient;
import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.ResponseAndRequest;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.channel.join.JoinChannelManager;
import com.yy.mobile.ui.home.StartTeamManager;
import com.yy.mobile.ui.qrcode.QrCodeScanActivity;
import com.yy.mobile.ui.search.item.SearchHomeTitleItem;
import com.yy.mobile.ui.search.item.SearchNoDataTitleItem;
import com.yy.mobile.ui.search.item.SearchRecommendItem;
import com.yy.mobile.ui.search.item.SearchTagListItem;
import com.yy.mobile.ui.search.view.NewSearchTipView;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.recycler.RVBaseAdapter;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.ui.widget.recycler.RVItemDecoration;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.MobservChannelRecommend;
import com.garvato.business.amuse.IAmuseCore;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.search.ISearchClient;
import com.garvato.business.search.ISearchCore;
import com.garvato.business.search.bean.HotSearchWord;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.userswitch.IUserSwitchCore;
import com.garvato.common.core.CoreError;
import com.garvato.common.utils.IConnectivityCore;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 搜索页面。
 */
@Route(path = "/GVJump/Jump/home/search")
public class NewSearchActivity extends BaseActivity {
    public static final String TAG = "NewSearchActivity";
    /**
     * Backing list of mAdapter, so every change must be followed by a notify call. updateHomePage,
     * showNoSearchResultData and showNewSearchResult each clear and rebuild it.
     */
    public final List<RVBaseItem> mSearchList = new ArrayList<>();
    /**
     * Search history kept newest first at index 0, both when loaded in onGetHisSearchKeys and when
     * saveSearchKey adds a key. It is drawn through getHistoryList, which caps the shown entries.
     */
    public final List<String> mHistoryList = new ArrayList<>();
    public EasyClearEditText mSearchInput;
    /**
     * Trimmed input text, set by textWatcher, but tag clicks, tips and realSearch also overwrite
     * it; realSearch may add an "M" prefix that the input box never shows.
     */
    public String mSearchKey;
    public View mCancelView;
    public RecyclerView mRecyclerView;
    public RVBaseAdapter mAdapter;
    /**
     * Installed while the input is empty, both initially in initSearchView and again by
     * textWatcher whenever the text becomes empty.
     */
    public final EasyClearEditText.OnSmartIconClickListener mOnSmartIconQRScanListener = (iconIndex, editText) -> {
        startActivity(new Intent(this, QrCodeScanActivity.class));
    };

    public StartTeamManager mStartTeamManager;
    public NewSearchTipView mTipView;
    /**
     * Holds the report fields of the search that is about to join a channel, read later by
     * onRequestJoinChannel; click handlers that don't start such a search call reset so an older
     * search isn't reported for their join.
     */
    public final ReportContent mReportContent = new ReportContent();

    /**
     * Made visible or hidden by onResume on each return to the screen and by onConnectivityChange
     * on network transitions.
     */
    public View mNetworkErrorView = null;

    /**
     * Swapped in by textWatcher when the box has text; clearing the text fires textWatcher again,
     * which restores the QR icon and listener.
     */
    public final EasyClearEditText.OnSmartIconClickListener mOnSmartIconClearListener = new EasyClearEditText.OnSmartIconClickListener() {
        @Override
        public void onClick(int iconIndex, EasyClearEditText editText) {
            if (mSearchInput != null)
                mSearchInput.setText("");
        }
    };
    /**
     * True while mSearchList holds the home page; the no-result builders set it to false so that
     * the next text edit in textWatcher rebuilds the home page.
     */
    public boolean isShowHome = true;

    /**
     * Time in milliseconds of the last join started by newSearch, used for its 2000 ms throttle;
     * onRequestJoinChannel sets it back to 0 on a failed join so a retry isn't blocked.
     */
    public long lastJoinRoomTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492963);
        initNetworkView();
        initCancelView();
        initSearchView();
        // initRecyclerView must run before updateHomePage, which notifies mAdapter. textWatcher,
        // registered one step earlier, only rebuilds the home page when isShowHome is false, and
        // the field starts as true, so nothing reaches the adapter before it exists.
        initRecyclerView();
        // Asks the search core for saved keys; the ISearchClient callback onGetHisSearchKeys fills
        // mHistoryList and rebuilds the home page when the list is non-empty.
        CoreManager.getCore(ISearchCore.class).getHisSearchKeys();
        updateHomePage();
    }

    /**
     * The error bar opens the wireless settings screen by explicit component. If no activity
     * resolves for it, the general settings action is used instead; a failed start is only logged,
     * so the tap does nothing.
     */
    private void initNetworkView() {
        mNetworkErrorView = findViewById(R.id.layout_network_err);
        mNetworkErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
                intent.setAction("android.intent.action.VIEW");
                if (getContext().getPackageManager().resolveActivity(intent, 0) == null) {
                    MLog.info(TAG, "resolveActivity null --" + intent);
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MLog.error(TAG, "mNetworkErrorView error: %s", e);
                }
            }
        });
    }

    /**
     * The IME is hidden before finish so the keyboard doesn't stay up over the previous screen.
     */
    private void initCancelView() {
        mCancelView = findViewById(R.id.tv_search_cancel);
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImeUtil.hideIME(NewSearchActivity.this);
                finish();
            }
        });
    }

    private void initSearchView() {
        mTipView = findViewById(R.id.new_search_tips);
        mSearchInput = findViewById(R.id.new_search_view);
        mSearchInput.setSmartIconClickListener(mOnSmartIconQRScanListener);
        mSearchInput.addTextChangedListener(textWatcher);
        // Only IME_ACTION_SEARCH with a non-empty mSearchKey starts realSearch(0). Every branch
        // returns false, so the action is never consumed and the keyboard's own handling still
        // runs.
        mSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (FP.empty(mSearchKey)) {
                        return false;
                    }
                    realSearch(0);

                    return false;
                }
                return false;
            }
        });
        mSearchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch on the box refreshes the tip view with the current text; returning
                // false lets the touch still reach the edit text for focus and cursor placement.
                mTipView.updateSearchText(mSearchInput.getText().toString());
                return false;
            }
        });
        mTipView.setOnSearchItemOnClick(mOnSearchItemOnClick);
    }

    private void initRecyclerView() {
        mRecyclerView = findViewById(R.id.search_recycler_view);
        LinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize only tells RecyclerView that content changes don't resize the view
        // itself; the list contents still change through notify calls.
        mRecyclerView.setHasFixedSize(true);


        // SearchDecoration adds the 20 dp bottom gap under tag lists and recommendations; the same
        // value is set as the decoration's top.
        RVItemDecoration decoration = new SearchDecoration();
        decoration.setTop(ResolutionUtils.dip2px(this, 20));
        mRecyclerView.addItemDecoration(decoration);

        mAdapter = new RVBaseAdapter(mSearchList, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Rebuilds the home page from scratch: a hot-word title and tag list when the user switch core
     * has hot words, then a history title and tag list when mHistoryList is non-empty. The third
     * constructor argument, 1 or 2, marks the section: onTagItemClick treats type 1 as hot words
     * and type 2 as history, and updateHistoryList finds the history tags by getCurType() == 2.
     */
    private void updateHomePage() {
        isShowHome = true;
        mSearchList.clear();
        List<HotSearchWord> list = CoreManager.getCore(IUserSwitchCore.class).getHotSearchWords();
        if (!FP.empty(list)) {
            SearchHomeTitleItem hotTitle = new SearchHomeTitleItem(this,
                    4, 1, mOnSearchItemOnClick);
            mSearchList.add(hotTitle);

            List<String> hotStrList = new ArrayList<>(list.size());
            // Null entries and empty words are dropped, so hot words [a, null, ""] give tags [a];
            // the hot title is still added even if every word is dropped.
            for (int i = 0; i < list.size(); i++) {
                HotSearchWord word = list.get(i);
                if (word != null && !FP.empty(word.word)) {
                    hotStrList.add(word.word);
                }
            }

            SearchTagListItem tagListItem = new SearchTagListItem(this, 5, hotStrList,
                    1, mOnSearchItemOnClick);
            mSearchList.add(tagListItem);
        }
        if (!FP.empty(mHistoryList)) {
            SearchHomeTitleItem hisTitle = new SearchHomeTitleItem(this,
                    4, 2, mOnSearchItemOnClick);
            mSearchList.add(hisTitle);
            SearchTagListItem hisTag = new SearchTagListItem(this, 5, getHistoryList(),
                    2, mOnSearchItemOnClick);
            mSearchList.add(hisTag);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 最多获取10个
     */
    private List<String> getHistoryList() {
        return mHistoryList != null ? FP.getSnapshot(mHistoryList, 10) : mHistoryList;
    }

    /**
     * Returns the key of the first hot word whose word equals text, or null when there are no hot
     * words or none match; onTagItemClick then falls back to the text itself.
     */
    private String getKeyByText(String text) {
        List<HotSearchWord> list = CoreManager.getCore(IUserSwitchCore.class).getHotSearchWords();
        if (FP.empty(list)) {
            return null;
        }

        for (int i = 0; i < list.size(); i++) {
            HotSearchWord word = list.get(i);
            if (word != null && text.equals(word.word)) {
                return word.key;
            }
        }
        return null;
    }

    /**
     * Keeps mHistoryList free of duplicates with the newest key first. For history [b, a, c],
     * saving a removes it at index 1 and inserts it at 0, giving [a, b, c]. Saving b returns at
     * the head check, so the core is not called either. The persist call runs only after the local
     * list has changed.
     */
    private void saveSearchKey(String keyword) {
        if (FP.empty(keyword)) {
            return;
        }

        //去重
        if (mHistoryList.size() > 0) {
            String latest = mHistoryList.get(0);
            if (keyword.equals(latest)) {
                return;
            }
        }

        if (!FP.empty(mHistoryList)) {
            for (int i = 0; i < mHistoryList.size(); i++) {
                if (keyword.equals(mHistoryList.get(i))) {
                    mHistoryList.remove(i);
                    break;
                }
            }
            mHistoryList.add(0, keyword);
            updateHistoryList();
        } else {
            mHistoryList.add(keyword);
            updateHomePage();
        }

        CoreManager.getCore(ISearchCore.class).saveSearchKey(keyword);
    }

    /**
     * setText fires textWatcher, which sets mSearchKey to the trimmed text and swaps the icon; the
     * selection puts the cursor after the last character.
     */
    private void setEditText(String text) {
        if (text == null) {
            text = "";
        }
        mSearchInput.setText(text);
        mSearchInput.setSelection(text.length());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Network state is re-read on each resume because connectivity changes while paused are
        // not shown until onConnectivityChange fires again.
        if (NetworkUtils.isNetworkAvailable(this)) {
            mNetworkErrorView.setVisibility(View.GONE);
        } else {
            mNetworkErrorView.setVisibility(View.VISIBLE);
        }

        // Posting runs the focus request and IME call from the view's message queue after onResume
        // returns rather than inside it.
        mSearchInput.post(new Runnable() {
            @Override
            public void run() {
                mSearchInput.requestFocus();
                //唤出键盘
                ImeUtil.showIME(NewSearchActivity.this, mSearchInput);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is created lazily by onStartTeamClick, so it may still be null here.
        if (mStartTeamManager != null) {
            mStartTeamManager.release();
            mStartTeamManager = null;
        }
    }

    /**
     * type 0 comes from the keyboard search action and 2 from a history tag. Only type 0 prefixes
     * "M" to a direct-join key that lacks m or M, so "12345" becomes "M12345" when the search core
     * accepts it. History keys were saved as typed and are searched unchanged.
     */
    private void realSearch(int type) {
        if (isDirectJoin(mSearchKey) && !mSearchKey.startsWith("m") &&
                !mSearchKey.startsWith("M") && type == 0) {
            mSearchKey = "M" + mSearchKey;
            mTipView.setVisibility(View.GONE);
        }
        if (mOnSearchItemOnClick != null)
            mOnSearchItemOnClick.newSearch(mSearchKey, type, WellatoStaticEnum.JoinChannelFromType.ENUM_5);
        mTipView.setVisibility(View.GONE);
        mSearchInput.clearFocus();
    }

    /**
     * Refreshes only the first tag list whose type is 2, the history section, with the current
     * history and a single notifyItemChanged. When the home page isn't shown, no such item exists
     * and nothing happens.
     */
    private void updateHistoryList() {
        if (FP.empty(mSearchList)) {
            return;
        }

        for (int i = 0; i < mSearchList.size(); i++) {
            if (mSearchList.get(i) != null && mSearchList.get(i) instanceof SearchTagListItem) {
                SearchTagListItem item = (SearchTagListItem) mSearchList.get(i);
                if (item.getCurType() == 2) {
                    item.setWords(getHistoryList());
                    mAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        super.onConnectivityChange(oldState, newState);
        // Only a transition into or out of NetworkUnavailable changes the bar; changes between
        // other states leave it as it is.
        if (oldState != IConnectivityCore.ConnectivityState.NetworkUnavailable &&
                newState == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            mNetworkErrorView.setVisibility(View.VISIBLE);
        } else if (oldState == IConnectivityCore.ConnectivityState.NetworkUnavailable &&
                newState != IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            mNetworkErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 2 with data is handled, by showing its
        // "result" extra as a toast.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                toast(bundle.getString("result"));
            }
        }
    }

    /**
     * Reports the join source first, then navigates with the top sid used as both top and sub id.
     * If the current channel already has this top sid, it only navigates back there and skips the
     * search-type report. During a mic session, a dialog asks first and cancel does nothing;
     * otherwise it navigates and reports straight away.
     */
    private void handlerTopSidKey(String keyword, String topSid, WellatoStaticEnum.JoinChannelFromType type) {
        //report
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(type, StringUtils.safeParseLong(topSid));

        long tsid = StringUtils.safeParseLong(topSid);
        if (CoreManager.getSydeDexCore().getCurrentMobileChannelInfo() != null && tsid == CoreManager.getSydeDexCore().getCurrentTopSid()) {
            NavigationUtils.toSydeDexChannel(getContext(), tsid, tsid);
            return;
        }

        if (CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
            showEnterOtherChannelDialog(new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    CoreManager.getCore(ITalreLorCore.class).hangUp();
                    NavigationUtils.toSydeDexChannel(getContext(), StringUtils.safeParseLong(topSid), StringUtils.safeParseLong(topSid));
                    reportJoinBySearchType(keyword, StringUtils.safeParseLong(topSid));
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            NavigationUtils.toSydeDexChannel(getContext(), StringUtils.safeParseLong(topSid), StringUtils.safeParseLong(topSid));
            reportJoinBySearchType(keyword, StringUtils.safeParseLong(topSid));
        }
    }

    /**
     * Chooses one of three routes for a tapped tag. A direct-join key reports content type 0 and
     * goes to onReqTopSidClick. A hot word reports type 1 and passes key, the displayed text, to
     * onGoSearchClick, so the mapped searchKey only decides the direct-join test. Any other key is
     * saved and searched through newSearch with click type 2.
     */
    private void goSearchKey(int clickType, String searchKey, String key, boolean isKeyWord, WellatoStaticEnum.JoinChannelFromType type) {
        if (FP.empty(searchKey)) {
            return;
        }

        mSearchInput.clearFocus();

        if (isDirectJoin(searchKey)) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportSearchContent(0);
            mOnSearchItemOnClick.onReqTopSidClick(clickType, searchKey, type);
        } else if (isKeyWord) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportSearchContent(1);
            mOnSearchItemOnClick.onGoSearchClick(clickType, key);
        } else {
            mSearchKey = searchKey;
            saveSearchKey(mSearchKey);
            if (mOnSearchItemOnClick != null)
                mOnSearchItemOnClick.newSearch(mSearchKey, 2, WellatoStaticEnum.JoinChannelFromType.ENUM_5);
        }
    }

    /**
     * Nothing is reported when getIdType gives -1, the value for empty or non direct-join
     * keywords.
     */
    private void reportJoinBySearchType(String keyword, long topSid) {
        int idType = getIdType(keyword);
        if (idType == -1) {
            return;
        }

        CoreManager.getCore(IWellatoStatisticCore.class).reportSearchIdType(idType, topSid);
    }

    /**
     * Reads only its argument, which shadows the field. It returns 0 for a direct-join key
     * starting with m or M, 1 for other direct-join keys, and -1 otherwise: "M123" gives 0 and
     * "123" gives 1 when the search core accepts both.
     */
    private int getIdType(String mSearchKey) {
        if (!FP.empty(mSearchKey) && isDirectJoin(mSearchKey)) {
            if (mSearchKey.startsWith("m") || mSearchKey.startsWith("M")) {
                return 0;
            } else {
                return 1;
            }
        } else {
            MLog.info(TAG, "getIdType error mSearchKey: %s", mSearchKey);
            return -1;
        }
    }

    private boolean isDirectJoin(@NonNull String searchKey) {
        return CoreManager.getCore(ISearchCore.class).isDirectJoin(searchKey);
    }

    /**
     * Looks up the top sid for keyword. The result is dropped on DESTROY, and waits longer than 5
     * seconds fail with a timeout, which goes to the error branch and shows a toast. "0" or an
     * empty sid shows the no-result page and reports "1". Any other sid stores the report fields
     * and goes through handlerTopSidKey.
     */
    private void reqTopSidBySearchKey(int idType, int clickType, String keyword, WellatoStaticEnum.JoinChannelFromType type) {
        MLog.info(TAG, "reqTopSidBySearchKey text: %s  clickType: %s", keyword, idType);
        CoreManager.getCore(ISearchCore.class).reqTopSidBySearchKey(keyword, idType)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String topSid) throws Exception {
                        MLog.info(TAG, "reqTopSidBySearchKey topSid: %s", topSid);
                        if (topSid.equals("0") || TextUtils.isEmpty(topSid)) {
                            //频道号不存在
                            showNoSearchResultData();
                            CoreManager.getCore(IWellatoStatisticCore.class).reportSearchKey(getContentType(keyword), keyword, "1", String.valueOf(clickType));
                        } else {
                            mReportContent.setup(getContentType(keyword), keyword, "", String.valueOf(clickType));
                            mReportContent.topSid = topSid;
                            handlerTopSidKey(keyword, topSid, type);
                        }


                    }
                }, throwable -> {
                    MLog.info(TAG, "reqTopSidBySearchKey throwable: %s", throwable);
                    toast(2131755208);
                });
    }


    /**
     * Parses each JSON string independently; an entry that throws is logged and skipped, so the
     * result can be shorter than the input.
     */
    private List<PiazzaFunnyChannelInfo> json2PiazzaFunnyChannelInfo(List<String> jsonList) {
        List<PiazzaFunnyChannelInfo> channelInfoList = new ArrayList<>();
        int size = jsonList.size();
        for (int i = 0; i < size; i++) {
            try {
                PiazzaFunnyChannelInfo info = JsonParser.parseJsonObject(jsonList.get(i), PiazzaFunnyChannelInfo.class);
                channelInfoList.add(info);
            } catch (Exception e) {
                MLog.info(TAG, "parse err", e);
            }
        }
        return channelInfoList;
    }

    /**
     * Search for a hot word: fetches a page of channels and joins one picked at random, so with 5
     * channels the index is 0 to 4. It reports the join source and the hot tag click with that
     * channel's top sid. An empty page reports the tag click with 0, shows a toast and reports
     * "1"; a failure or a timeout after 5 seconds only reports "1".
     */
    @SuppressLint("CheckResult")
    private void getAmuseList(int clickType, String searchText) {
        CoreManager.getCore(IAmuseCore.class).queryFunnyChannel(0, 0, 0, 20)
                .compose(bindToLifecycle())
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PiazzaMoreFunnyChannel>() {
                    @Override
                    public void accept(PiazzaMoreFunnyChannel channels) throws Exception {
                        MLog.debug(TAG, "lastScore: %s  lastAreaNum: %s  size: %s", channels.lastScore,
                                channels.lastAreaNum, FP.size(channels.list));

                        if (channels != null && !FP.empty(channels.list)) {
                            int index = new Random().nextInt(channels.list.size());
                            PiazzaFunnyChannelInfo info = channels.list.get(index);
                            // The report fields are stored before the join so that
                            // onRequestJoinChannel can report this search once the join result
                            // arrives.
                            mReportContent.setup(getContentType(searchText), searchText, "", String.valueOf(clickType));
                            mReportContent.topSid = String.valueOf(info.topSid);
                            JoinChannelManager.getInstance().joinChannel(NewSearchActivity.this,
                                    info.topSid, info.subSid, false, EnterChannelExtend.EMPTY, new HashMap<>());
                            //进入频道热词来源
                            CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_3, info.topSid);
                            //点击热词搜索结果上报
                            CoreManager.getCore(IWellatoStatisticCore.class).reportHotSearchTagClick(searchText, info.topSid);
                        } else {
                            //点击热词搜索结果上报
                            CoreManager.getCore(IWellatoStatisticCore.class).reportHotSearchTagClick(searchText, 0l);
                            toast("频道暂时未开播");
                            CoreManager.getCore(IWellatoStatisticCore.class).reportSearchKey(getContentType(searchText), searchText, "1", String.valueOf(clickType));
                        }
                    }
                }, throwable -> {
                    MLog.info(TAG, "queryFunnyChannel error: %s", throwable);
                    CoreManager.getCore(IWellatoStatisticCore.class).reportSearchKey(getContentType(searchText), searchText, "1", String.valueOf(clickType));
                });
    }

    /**
     * Content type for reports: "-1" for empty input, "0" for digits only such as "123", and "1"
     * otherwise, so "M123" gives "1".
     */
    private String getContentType(String input) {
        if (TextUtils.isEmpty(input)) {
            return "-1";
        } else {
            if (TextUtils.isDigitsOnly(input)) {
                return "0";
            } else {
                return "1";
            }
        }
    }

    /**
     * Replaces the list with the no-result page and sets isShowHome to false so the next edit
     * restores home. The title uses type 2 with the channel id when findChannelStr finds one,
     * otherwise type 1. Recommendations come from the amuse core's cached top four channels; when
     * that cache is null, a query runs first and addSearchRecommendItem runs on success and on
     * error alike.
     */
    private void showNoSearchResultData() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportSearchShowRecommendPage();
        toast("没搜到相关结果");
        //需要换数据了
        isShowHome = false;
        String findName = CoreManager.getCore(ISearchCore.class).findChannelStr(mSearchKey);
        mSearchList.clear();

        int type = 1;
        if (!FP.empty(findName)) {
            type = 2;
        }
        SearchNoDataTitleItem searchTitleItem = new SearchNoDataTitleItem(this,
                6, type, mOnSearchItemOnClick);
        if (type == 2) {
            searchTitleItem.setChannelId(findName);
        }
        mSearchList.add(searchTitleItem);

        if (CoreManager.getCore(IAmuseCore.class).getAmuseTop4ChannelInfo() == null) {
            MLog.info(TAG, "need queryFunnyChannel");
            // The 3 second timeout keeps the page from waiting on the query; on timeout the error
            // consumer still adds whatever the cache holds.
            CoreManager.getCore(IAmuseCore.class).queryFunnyChannel(0, 0, 0, 20).compose(bindToLifecycle())
                    .timeout(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<PiazzaMoreFunnyChannel>() {
                        @Override
                        public void accept(PiazzaMoreFunnyChannel channels) throws Exception {
                            addSearchRecommendItem();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.info(TAG, "queryFunnyChannel error: %s", throwable);
                            addSearchRecommendItem();
                        }
                    });
        } else {
            addSearchRecommendItem();
        }
    }

    /**
     * Same title logic as showNoSearchResultData, but the recommendations come from the search
     * response and the adapter is notified here directly.
     */
    private void showNewSearchResult(List<PiazzaFunnyChannelInfo> list) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportSearchShowRecommendPage();
        toast("没搜到相关结果");
        //需要换数据了
        isShowHome = false;
        String findName = CoreManager.getCore(ISearchCore.class).findChannelStr(mSearchKey);
        mSearchList.clear();

        int type = 1;
        if (!FP.empty(findName)) {
            type = 2;
        }
        SearchNoDataTitleItem searchTitleItem = new SearchNoDataTitleItem(this,
                6, type, mOnSearchItemOnClick);
        if (type == 2) {
            searchTitleItem.setChannelId(findName);
        }
        mSearchList.add(searchTitleItem);

        if (!FP.empty(list)) {
            SearchRecommendItem recommendItem = new SearchRecommendItem(this, 7,
                    mOnSearchItemOnClick, list);
            mSearchList.add(recommendItem);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the cached recommendations only when there are some, but always notifies, because
     * callers have already cleared and refilled the start of mSearchList.
     */
    private void addSearchRecommendItem() {
        List<PiazzaFunnyChannelInfo> list = CoreManager.getCore(IAmuseCore.class).getAmuseTop4ChannelInfo();
        if (!FP.empty(list)) {
            SearchRecommendItem recommendItem = new SearchRecommendItem(this, 7,
                    mOnSearchItemOnClick, list);
            mSearchList.add(recommendItem);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty list leaves the current history untouched. Otherwise the list is reversed
     * and empty keys are skipped: core list [a, b, c] becomes [c, b, a], so the core's last entry
     * comes first, matching saveSearchKey's insert at index 0.
     */
    @CoreClient(coreClientClass = ISearchClient.class)
    public void onGetHisSearchKeys(List<String> list) {
        MLog.info(TAG, "OnGetHisSearchKeys size: %s", FP.size(list));
        if (list == null || list.isEmpty()) {
            MLog.info(TAG, "OnGetHisSearchKeys empty", list);
            return;
        }

        int size = list.size();

        mHistoryList.clear();
        for (int i = 0; i < size; i++) {
            String keyword = list.get(size - 1 - i);
            if (!FP.empty(keyword)) {
                mHistoryList.add(keyword);
            }
        }

        updateHomePage();
    }

    /**
     * Sends the text as a pb QueryRecommendChannelReq and casts the reply message to the response
     * type; a reply of another type throws inside map and reaches the subscriber's error consumer.
     */
    private Maybe<MobservChannelRecommend.QueryRecommendChannelResp> queryRecommendChannelPb(String text) {
        MobservChannelRecommend.QueryRecommendChannelReq req = MobservChannelRecommend.QueryRecommendChannelReq.newBuilder()
                .setText(text)
                .build();
        return CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(req))
                .compose(NewSearchActivity.this.bindToLifecycle())
                .map(new Function<PbResponse, MobservChannelRecommend.QueryRecommendChannelResp>() {
                    @Override
                    public MobservChannelRecommend.QueryRecommendChannelResp apply(PbResponse pbResponse) throws Exception {
                        MobservChannelRecommend.QueryRecommendChannelResp response = (MobservChannelRecommend.QueryRecommendChannelResp) pbResponse.getMessage();
                        MLog.info(TAG, "queryRecommendChannelPb:" + response);
                        return response;
                    }
                })
                // pb 请求 5 秒无结果时改走 http 查询
                .timeout(5, TimeUnit.SECONDS, queryRecommendChannelHttp(text));
    }

    /**
     * GETs the channel search URL with the text parameter and maps the JSON body into the same pb
     * response type, so newSearch handles both paths the same way. A null parsed bean yields a
     * response built with no fields set.
     */
    private Maybe<MobservChannelRecommend.QueryRecommendChannelResp> queryRecommendChannelHttp(String text) {
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        return HttpManager.getInstance().get().url(ApiUrls.channelSearchUrl)
                .param(params)
                .build()
                .executeMaybe()
                .compose(NewSearchActivity.this.bindToLifecycle())
                .map(new Function<ResponseAndRequest, MobservChannelRecommend.QueryRecommendChannelResp>() {
                    @Override
                    public MobservChannelRecommend.QueryRecommendChannelResp apply(ResponseAndRequest responseAndRequest) throws Exception {
                        String result = responseAndRequest.getResponse().body().string();
                        MLog.info(TAG, "queryRecommendChannelHttp response().body():" + result);
                        MobservChannelRecommend.QueryRecommendChannelResp.Builder response = MobservChannelRecommend.QueryRecommendChannelResp.newBuilder();
                        SearcherResultBean bean = JsonParser.parseJsonObject(result, SearcherResultBean.class);
                        if (bean != null) {
                            List<String> jsonStrList = bean.getData().getChannelJsonStrList();
                            for (int i = 0; i < jsonStrList.size(); i++) {
                                response.addChannelJsonStrList(jsonStrList.get(i));
                            }
                            response.setHitTypeEnumValue(bean.getData().getHitType());
                        }
                        return response.build();
                    }
                });
    }

    /**
     * One listener serves every list item, the tip view and the search routes of this activity.
     * Handlers that don't start a keyword or sid search reset mReportContent so a stale search
     * isn't reported for their join.
     */
    public final OnSearchItemOnClick mOnSearchItemOnClick = new OnSearchItemOnClick() {
        @Override
        public void justItemClick(View view) {
            mReportContent.reset();
        }

        @Override
        public void newSearch(String searchText, int clickType, WellatoStaticEnum.JoinChannelFromType type) {
            // The keyword used for reports comes from the input box, while the query uses searchText. The
            // two can differ, for example after realSearch adds the "M" prefix.
            String keyword = mSearchInput.getText() == null ? searchText : mSearchInput.getText().toString();
            MLog.info(TAG, "newSearch:" + searchText + " type:" + clickType + " " + keyword);
            ImeUtil.hideIME(NewSearchActivity.this);
            // Only keyboard searches, click type 0, are saved here; the other routes save the key
            // themselves before calling this method.
            if (clickType == 0) {
                saveSearchKey(searchText);
            }
            String finalKeyword = keyword;
            queryRecommendChannelPb(searchText)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MobservChannelRecommend.QueryRecommendChannelResp>() {
                        @Override
                        public void accept(MobservChannelRecommend.QueryRecommendChannelResp response) throws Exception {
                            // Stays -1 when the result shows recommendations or has no channels,
                            // and those cases report "1" for no result at the end.
                            long topSidForReport = -1;
                            if (response.getHitTypeEnum() == MobservChannelRecommend.HitTypeEnum.BY_RECOMMEMD) {
                                showNewSearchResult(json2PiazzaFunnyChannelInfo(response.getChannelJsonStrListList()));
                            } else {
                                List<String> jsonStrList = response.getChannelJsonStrListList();
                                //只展示第一个
                                if (FP.size(jsonStrList) > 0) {
                                    long topSid = JsonParser.safeLongGet(jsonStrList.get(0), "sid", 0);
                                    topSidForReport = topSid;
                                    mReportContent.setup(getContentType(finalKeyword), finalKeyword, "", String.valueOf(clickType));
                                    mReportContent.topSid = String.valueOf(topSid);
                                    long currentTime = System.currentTimeMillis();

                                    //点击频次限制
                                    if (currentTime - lastJoinRoomTime < 2000) {
                                        MLog.info(TAG, "newSearch: too fast join channel again,ignore");
                                        return;
                                    }
                                    lastJoinRoomTime = currentTime;
                                    MLog.info(TAG, "newSearch: %s %s", topSid, topSid);
                                    JoinChannelManager.getInstance().joinChannel(NewSearchActivity.this,
                                            topSid, topSid, false, EnterChannelExtend.EMPTY, new HashMap<>());
                                }
                            }
                            if (topSidForReport == -1)
                                CoreManager.getCore(IWellatoStatisticCore.class).reportSearchKey(getContentType(finalKeyword), finalKeyword, "1", String.valueOf(clickType));
                        }
                    }, throwable -> {
                        // Errors, including a failed HTTP fallback, are only logged; the list is
                        // not changed.
                        MLog.error(TAG, "newSearch err", throwable);
                    });
        }

        @Override
        public void onStartTeamClick() {
            mReportContent.reset();
            MLog.debug(TAG, "onStartTeamClick");
            CoreManager.getCore(IWellatoStatisticCore.class).reportSearchRecommendPageClick("0");
            // Created once and reused for later clicks; onDestroy releases it.
            if (mStartTeamManager == null) {
                mStartTeamManager = new StartTeamManager(NewSearchActivity.this);
            }
            if (checkNetToast()) {
                mStartTeamManager.startTeamAction();
            }
        }

        // Fills the box with the channel id without searching. setEditText fires textWatcher,
        // which sets mSearchKey again to the trimmed text.
        @Override
        public void onSearchChannelTip(String channelId) {
            mReportContent.reset();
            MLog.debug(TAG, "onSearchChannelTip : %s", channelId);
            CoreManager.getCore(IWellatoStatisticCore.class).reportSearchRecommendPageClick("1");
            mSearchKey = channelId;
            setEditText(mSearchKey);
        }

        @Override
        public void onAmuseClick(PiazzaFunnyChannelInfo item) {
            mReportContent.reset();
            if (item != null) {
                CoreManager.getCore(IWellatoStatisticCore.class).reportSearchRecommendPageClick("2");
                long subSid = item.subSid;
                // A recommended channel with no positive sub id is joined at its top channel.
                if (item.subSid <= 0) {
                    subSid = item.topSid;
                }
                JoinChannelManager.getInstance().joinChannel(NewSearchActivity.this, item.topSid, subSid, false, EnterChannelExtend.EMPTY, new HashMap<>());
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinAmuseChannel(item.topSid, StringUtils.safeParseInt(item.type));
                CoreManager.getWellatoStatisticCore().reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_41,
                        item.topSid, item.subSid);
            }
        }

        /**
         * A hot or found channel joins that channel; with no sub channel, its top channel.
         */
        @Override
        public void onHotChannelClick(MobileChannelInfo channelInfo) {
            mReportContent.reset();
            long topSid = StringUtils.safeParseLong(channelInfo.topSid);
            long subSid = StringUtils.safeParseLong(channelInfo.subSid);
            // A top id that does not parse to a positive number is ignored without joining.
            if (topSid <= 0) {
                return;
            }
            JoinChannelManager.getInstance().joinChannel(NewSearchActivity.this, topSid, subSid > 0 ? subSid : topSid,
                    false, EnterChannelExtend.EMPTY, new HashMap<>());
        }

        /**
         * The found posts' "more" opens the full list for the current key.
         */
        @Override
        public void onPiazzaMoreClick() {
            Intent intent = new Intent(NewSearchActivity.this, SearchMorePiazzaActivity.class);
            // mSearchKey can carry the "M" prefix that realSearch added, so the more page receives
            // the key that was searched.
            intent.putExtra(SearchMorePiazzaActivity.SEARCH_KEY, mSearchKey);
            startActivity(intent);
        }

        @Override
        public void onGoSearchClick(int clickType, String text) {
            MLog.info(TAG, "onGoSearchClick str: %s", text);
            // The search starts before the IME is hidden; getAmuseList handles its own result and
            // reports.
            getAmuseList(clickType, text);
            ImeUtil.hideIME(NewSearchActivity.this, mSearchInput);
        }

        @Override
        public void onReqTopSidClick(int clickType, String text, WellatoStaticEnum.JoinChannelFromType type) {
            MLog.info(TAG, "onReqTopSidClick text: %s", text);
            if (FP.empty(text)) {
                return;
            }

            // setEditText runs only when the box shows different text, which avoids firing
            // textWatcher again and resetting the icon and mSearchKey for no change.
            if (!text.contentEquals(mSearchInput.getText())) {
                setEditText(text);
                mTipView.setVisibility(View.GONE);
            }

            // Set after setEditText because textWatcher would otherwise replace it with the
            // trimmed box text.
            mSearchKey = text;

            int idType = getIdType(text);
            // A non direct-join text stops here before anything is saved or requested.
            if (idType == -1) {
                return;
            }
            saveSearchKey(text);
            reqTopSidBySearchKey(idType, clickType, text, type);
            ImeUtil.hideIME(NewSearchActivity.this, mSearchInput);
        }

        @Override
        public void onTagItemClick(int type, String text) {
            mReportContent.reset();
            MLog.debug(TAG, "onTagItemClick type: %s  text: %s", type, text);
            if (FP.empty(text)) {
                return;
            }

            // Type 1 is a hot-word tag, searched by its mapped key or by the text when no mapping
            // exists. Type 2 is a history tag, searched as typed through realSearch. Any other
            // type goes to goSearchKey as a plain keyword with source ENUM_4.
            if (type == 1) {
                mSearchKey = getKeyByText(text);
                if (FP.empty(mSearchKey)) {
                    MLog.info(TAG, "getKeyByText is null");
                    mSearchKey = text;
                }

                mTipView.setVisibility(View.GONE);
                goSearchKey(type, mSearchKey, text, true, WellatoStaticEnum.JoinChannelFromType.ENUM_3);
            } else if (type == 2) {
                mSearchKey = text;
                realSearch(2);
            } else {
                mSearchKey = text;
                mTipView.setVisibility(View.GONE);
                goSearchKey(type, mSearchKey, text, false, WellatoStaticEnum.JoinChannelFromType.ENUM_4);
            }
        }

        @Override
        public void onTagItemLongClick(String key) {
            mReportContent.reset();
            MLog.debug(TAG, "onTagItemLongClick text: %s", key);
            showDeleteHistoryDialog(key);
        }

        @Override
        public void onClearHistoryClick() {
            mReportContent.reset();
            MLog.info(TAG, "onClearHistoryClick");
            // Clears the stored keys and the local list, then rebuilds the home page so the
            // history title and tags disappear.
            CoreManager.getCore(ISearchCore.class).clearHisSearchKeys();
            mHistoryList.clear();
            updateHomePage();
        }
    };

    /**
     * Runs on every edit, including setText calls made in code. It stores the trimmed text and
     * refreshes the tips. If a result page is showing, it hides the status view and rebuilds the
     * home page. The icon choice tests the untrimmed text, so "  " shows the clear icon while
     * mSearchKey is empty.
     */
    public final TextWatcher textWatcher = new AbsTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            mSearchKey = s.toString().trim();
            mTipView.updateSearchText(mSearchKey);

            if (!isShowHome) {
                hideStatus();
                updateHomePage();
            }

            if (!TextUtils.isEmpty(s)) {
                mSearchInput.setSmartIcon(2131232216);
                mSearchInput.updateSmartIcon();
                mSearchInput.setSmartIconClickListener(mOnSmartIconClearListener);
            } else {
                mSearchInput.setSmartIcon(2131231643);
                mSearchInput.updateSmartIcon();
                mSearchInput.setSmartIconClickListener(mOnSmartIconQRScanListener);
            }
        }
    };

    /**
     * Report fields used by onRequestJoinChannel: setup calls pass the content type, the keyword,
     * an empty string and the click type, in that order. reportTime is left alone by reset, so the
     * 1000 ms report window survives a reset.
     */
    private static class ReportContent {

        public String key1 = "";
        public String key2 = "";
        public String key3 = "";
        public String key4 = "";
        public String topSid = "";
        public long reportTime;


        public void reset() {
            key1 = "";
            key2 = "";
            key3 = "";
            key4 = "";
            topSid = "";
        }


        public void setup(String key1, String key2, String key3, String key4) {
            this.key1 = key1;
            this.key2 = key2;
            this.key3 = key3;
            this.key4 = key4;
        }
    }

    /**
     * Reports at most once per 1000 ms, using whatever mReportContent holds at that moment, which
     * is empty after a reset. Error code 0 or 3001 counts as success and takes the channel's top
     * sid. Any other code gives "0" and clears lastJoinRoomTime so newSearch can join again at
     * once.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRequestJoinChannel(ChannelInfo channelInfo, CoreError coreError) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mReportContent.reportTime > 1000) {
            mReportContent.reportTime = System.currentTimeMillis();
            int errorCode = coreError == null ? 0 : coreError.code;

            String topsid;
            if ((errorCode == 0) || (errorCode == 3001)) {
                topsid = String.valueOf((channelInfo != null ? channelInfo.topSid : 0));
            } else {
                lastJoinRoomTime = 0;
                topsid = "0";
            }

            // On a successful join, the topSid saved by the search that started it replaces the
            // channel's own topSid, as long as the saved value is non-empty and all digits.
            if (!TextUtils.equals(topsid, "0") && !TextUtils.isEmpty(mReportContent.topSid)
                    && TextUtils.isDigitsOnly(mReportContent.topSid)) {
                topsid = mReportContent.topSid;
            }
            CoreManager.getCore(IWellatoStatisticCore.class).reportSearchKey(mReportContent.key1, mReportContent.key2,
                    TextUtils.equals(topsid, "0") ? "2" : topsid, mReportContent.key4);
            MLog.debug(TAG, "onRequestJoinChannel error code = " + errorCode + " " + coreError);
        }
    }

    /**
     * The given listener's onOk runs only after the user confirms and the mic session is hung up
     * here; choosing no does nothing.
     */
    private void showEnterOtherChannelDialog(DialogManager.OkCancelDialogListener ok) {
        getDialogManager().showOkCancelDialog("是否退出当前连麦进入频道", "是", "否", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                CoreManager.getCore(ITalreLorCore.class).hangUp();
                ok.onOk();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * An empty key shows no dialog. Delete removes the key from the core and the first equal local
     * entry, then refreshes only the history tag item; cancel does nothing.
     */
    private void showDeleteHistoryDialog(String searchkey) {
        if (FP.empty(searchkey)) {
            return;
        }

        ButtonItem delButton = new ButtonItem("删除", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                CoreManager.getCore(ISearchCore.class).deleteSearchKey(searchkey);
                for (int i = 0; i < mHistoryList.size(); i++) {
                    if (!FP.empty(mHistoryList.get(i)) && searchkey.equals(mHistoryList.get(i))) {
                        mHistoryList.remove(i);
                        break;
                    }
                }
                updateHistoryList();
            }
        });

        ButtonItem cancelButton = new ButtonItem("取消", 1, new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
            }
        });

        List<ButtonItem> buttonItemList = new ArrayList<>();
        buttonItemList.add(delButton);
        buttonItemList.add(cancelButton);
        getDialogManager().showCustomPopupDialog(searchkey, buttonItemList);
    }

    /**
     * Only tag-list and recommendation rows get a 20 dp bottom gap; other rows get no offset from
     * this decoration.
     */
    private class SearchDecoration extends RVItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if (holder instanceof SearchTagListItem.SearchTagListHolder) {
                outRect.set(0, 0, 0, ResolutionUtils.dip2px(NewSearchActivity.this, 20));
            } else if (holder instanceof SearchRecommendItem.SearchRecommendHolder) {
                outRect.set(0, 0, 0, ResolutionUtils.dip2px(NewSearchActivity.this, 20));
            }
        }
    }

    /**
     * Combines the click interfaces of every item type so that mOnSearchItemOnClick can be passed
     * to all of them.
     */
    public interface OnSearchItemOnClick extends SearchHomeTitleItem.onClearHistoryClickListener,
            SearchTagListItem.OnTagItemClickListener,
            SearchNoDataTitleItem.OnSearchTipClickListener,
            AmuseTabClickListener {
        void justItemClick(View view);

        /**
         * clickType 0 means a keyboard search and 2 a history or plain tag; the implementation
         * saves the key only for 0.
         */
        void newSearch(String searchText, int clickType, WellatoStaticEnum.JoinChannelFromType type);

        void onGoSearchClick(int type, String onGoSearchClick);

        /**
         * type is the tag click type passed on into reports; type1 is the join source reported
         * when the channel is entered.
         */
        void onReqTopSidClick(int type, String text, WellatoStaticEnum.JoinChannelFromType type1);

        void onHotChannelClick(MobileChannelInfo channelInfo);

        void onPiazzaMoreClick();
    }
}
