/*
 * Result tab for search type 114, using the base search flow with an empty LivingChannelAdapter
 * subclass. Unlike most tabs, it inflates with the passed inflater and sets no scroll listener. On
 * each visibility change it also copies the base status into a static field.
 */
package com.yy.mobile.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.search.presenter.ResultPresenter;
import com.garvato.core.search.model.BaseSearchResultModel;

import java.util.List;

/**
 * 只会显示贴吧的结果
 */
public class SearchResultTiebaFragment extends AbstractSearchResultFragment {

    public static SearchResultTiebaFragment newInstance() {
        return new SearchResultTiebaFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type and presenter must both be set before onCreateView passes the presenter to the
        // adapter and before any search.
        searchType = 114;
        presenter = new ResultPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_result, container, false);
        listView = (ListView) root.findViewById(R.id.list_search_result);
        listView.setDivider(null);
        adapter = new TiebaResultAdapter().setPresenter(presenter);
        listView.setAdapter(adapter);
        showLoading(root);
        return root;
    }

    @Override
    protected void handleSearchResult(int resultSearchType, String resultSearchKey, List<BaseSearchResultModel> resultModels) {
        super.handleSearchResult(resultSearchType, resultSearchKey, resultModels);
    }

    /**
     * Static, so one value is shared by all instances: the status (0, 1 or 2 as set by the base
     * class) as of the latest setUserVisibleHint call of any instance.
     */
    public static int lastStatus = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Copied after the base call, on both show and hide.
        lastStatus = status;
    }


    /**
     * Adds nothing to LivingChannelAdapter; the inner class holds a reference to this fragment.
     */
    public class TiebaResultAdapter extends com.yy.mobile.ui.search.adapter.LivingChannelAdapter {
    }
}
