package com.yy.mobile.ui.search.presenter;

import com.yy.mobile.ui.search.view.SearchResultView;

/**
 * Runs a result tab's search for the key being searched and hands an empty result back to the tab.
 */
public class SearchPresenter {
    protected final SearchResultView view;
    protected String searchKey = "";

    public SearchPresenter(SearchResultView view) {
        this.view = view;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void search() {
        view.onDoSearch();
    }

    public void handleEmptyResult() {
        view.onShowEmptyView();
    }
}
