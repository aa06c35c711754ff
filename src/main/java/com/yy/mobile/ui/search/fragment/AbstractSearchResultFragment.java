/*
 * Base class for search result tabs, each showing results of one search type. A subclass sets
 * presenter and searchType in onCreate, then builds listView and adapter in onCreateView. A search
 * through onDoSearch records the presenter's key, arms a 15-second timeout and asks the
 * SearchClientHelper core for results, which come back through onGetV3SearchResult. A result is
 * kept only when both its type and its key match the current ones. A tab that becomes visible with
 * a key different from the last searched one asks the presenter to search again.
 */
package com.yy.mobile.ui.search.fragment;

import android.view.View;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.ui.search.adapter.LivingChannelAdapter;
import com.yy.mobile.ui.search.presenter.SearchPresenter;
import com.yy.mobile.ui.search.view.SearchResultView;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;
import com.garvato.core.search.ISearchResultClient;
import com.garvato.core.search.SearchClientHelper;
import com.garvato.core.search.model.BaseSearchResultModel;

import java.util.List;

/**
 * 只会显示searchType一样的结果
 */
public abstract class AbstractSearchResultFragment extends PagerFragment implements SearchResultView, ISearchResultClient  {
    /**
     * Key of the last search this tab ran; compared with the presenter's key to decide whether a
     * search is due when the tab is shown.
     */
    String lastSearchKey = "";

    /**
     * 在每个不同类型Fragment里，根据当前实际类型确定
     */
    int searchType = -65535;

    SearchPresenter presenter;
    ListView listView;
    LivingChannelAdapter adapter;
    /**
     * Set to 0 when a search starts, 1 after a matching non-empty result and 2 after a matching
     * empty one.
     */
    int status = 0;

    public String getLastSearchKey() {
        return lastSearchKey;
    }

    public void setLastSearchKey(String lastSearchKey) {
        // Empty input is ignored and the previous key is kept.
        if (!StringUtils.isEmpty(lastSearchKey)) {
            this.lastSearchKey = lastSearchKey;
        } else {
            Logger2.info(this, "[kaede][searchv3] setLastSearchKey lastSearchKey = " + lastSearchKey);
        }
    }

    String getSearchKey() {
        // Falls back to an empty key, with a log line, when no presenter is set yet.
        String searchKey = "";
        if (presenter != null) {
            searchKey = presenter.getSearchKey();
        } else {
            Logger2.info(this, "[kaede][searchv3] getSearchKey presenter = null");
        }
        return searchKey;
    }

    @Override
    public void onDoSearch() {
        if (searchType == -65535) {
            Logger2.info(this, "[kaede][searchv3] onDoSearch useless searchType!");
        } else {
            // Status resets for the new search, and storing the presenter key keeps
            // isSearchKeyChanged false until that key changes, so showing the tab again does not
            // repeat the search.
            status = 0;
            setLastSearchKey(getSearchKey());
            showLoadingBeforeSearch();
            Logger2.info(this, "[kaede][searchv3] onDoSearch searchType = " + searchType + " searchKey = " + getSearchKey());
            CoreManager.getCore(SearchClientHelper.class).search(getSearchKey(), searchType);
        }
    }

    @Override
    public void onResearch (int tabId) {
        Logger2.info(this, "[kaede][searchv3]onResearch tabId=" + tabId);
        // Storing this string makes isSearchKeyChanged true unless the presenter holds this exact
        // key. A hidden tab therefore searches on its next setUserVisibleHint(true); a visible tab
        // searches right away below.
        setLastSearchKey("!@#$%^&*()_+");
        showLoading();
        if (getUserVisibleHint() == true) {
            if (presenter != null) {
                presenter.search();
            } else {
                Logger2.info(this, "[kaede][searchv3]onResearch presenter = null");
            }
        }
    }

    public void showLoadingBeforeSearch() {
        Logger2.debug("[pro]","SearchResultFragment showLoading..");
        // Removing first leaves at most one pending timeout, which fires after 15 * 1000 = 15000
        // ms.
        getHandler().removeCallbacks(searchTimeoutTask);
        getHandler().postDelayed(searchTimeoutTask, 15 * 1000);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    Boolean isSearchKeyChanged() {
        String lastSearchKey = getLastSearchKey();
        String currentSearchKey = getSearchKey();
        Boolean isChanged = !lastSearchKey.equals(currentSearchKey);
        return isChanged;
    }

    /**
     * Retry action returned by getLoadListener: shows loading and runs the presenter search again.
     */
    View.OnClickListener loadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showLoading();
            presenter.search();
        }
    };

    @Override
    public View.OnClickListener getLoadListener() {
        return loadListener;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            // Only a tab becoming visible with a changed key searches, so swiping between tabs
            // with the same key reuses the shown results.
            if(isSearchKeyChanged() == true) {
                if (presenter != null) {
                    presenter.search();
                }
            }
        }
    }

    @Override
    public void onGetV3SearchResult(int searchType, String searchKey, List<BaseSearchResultModel> resultModels) {
        handleSearchResult(searchType, searchKey, resultModels);
    }

    /**
     * Runs when no matching result arrived in time. A visible tab gets the timeout reload view; a
     * hidden one re-posts the task every 15000 ms until it is shown or a matching result removes
     * it.
     */
    Runnable searchTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if(getUserVisibleHint()) {
                showReload(R.drawable.icon_error, R.string.str_search_timeout);
            } else {
                getHandler().postDelayed(this, 15 * 1000);
            }
        }
    };
    
    protected void handleSearchResult(int resultSearchType, String resultSearchKey, List<BaseSearchResultModel> resultModels) {
        // Drops results of another type or of a stale key. For example, a result for "ab" arriving
        // after the presenter key became "abc" is ignored, and the timeout stays pending.
        if (resultSearchType == searchType && resultSearchKey.equals(getSearchKey())) {
            Logger2.info(this, "[pro] handlerSearchResult searchType = " + resultSearchType
                    + " searchKey = " + resultSearchKey
                    + " resultModels = " + resultModels.toString());
            getHandler().removeCallbacks(searchTimeoutTask);
            hideStatus();
            // An empty list is passed to presenter.handleEmptyResult; otherwise the list replaces
            // the adapter data and the list scrolls back to the top.
            if (StringUtils.isEmpty(resultModels)) {
                status = 2;
                if (presenter != null) {
                    presenter.handleEmptyResult();
                }
            } else {
                status = 1;
                if (adapter != null) {
                    adapter.setData(resultModels);
                    if (listView != null) {
                        listView.setSelection(0);
                    }
                }
            }
        }
    }

    @Override
    public void onShowEmptyView() {
        View contentLayout = getView().findViewById(R.id.status_layout);
        // Replaces the status area's content with the empty-result fragment for the current key;
        // commitAllowingStateLoss lets the transaction run even after the state was saved.
        if (contentLayout != null && contentLayout.getId() > 0) {
            adapter.clearData();
            SearchResultEmptyFragment searchResultEmptyFragment = SearchResultEmptyFragment.newInstance(getSearchKey());
            getChildFragmentManager().beginTransaction().replace(contentLayout.getId(), searchResultEmptyFragment, "STATUS_TAG").commitAllowingStateLoss();
        } else {
            Logger2.error(this,"[kaede][searchv3]onResearch tabId=");
        }
    }

    public int onGetSearchType() {
        return searchType;
    }
}
