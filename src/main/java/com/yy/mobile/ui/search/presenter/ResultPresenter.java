package com.yy.mobile.ui.search.presenter;

import com.yy.mobile.ui.search.view.SearchResultView;

/**
 * The presenter of one result tab.
 */
public class ResultPresenter extends SearchPresenter {

    public ResultPresenter(SearchResultView view) {
        super(view);
    }
}
