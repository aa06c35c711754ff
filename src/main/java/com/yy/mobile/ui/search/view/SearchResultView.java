package com.yy.mobile.ui.search.view;

/**
 * A result tab of the search, as its presenter drives it.
 */
public interface SearchResultView {

    void onDoSearch();

    void onResearch(int tabId);

    void onShowEmptyView();
}
