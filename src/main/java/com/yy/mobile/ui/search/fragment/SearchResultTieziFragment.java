/*
 * Result tab for search type 113, using the base search flow and an empty LivingChannelAdapter
 * subclass, with no scroll listener on its list. Besides delegating result handling to the base,
 * it records the status in a static field each time the tab becomes visible.
 */
package com.yy.mobile.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.search.adapter.LivingChannelAdapter;
import com.yy.mobile.ui.search.presenter.ResultPresenter;
import com.garvato.core.search.model.BaseSearchResultModel;

import java.util.List;

/**
 * 只会显示帖子的结果
 */
public class SearchResultTieziFragment extends AbstractSearchResultFragment {
    public static SearchResultTieziFragment newInstance() {
        SearchResultTieziFragment fragment = new SearchResultTieziFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onCreateView hands the presenter to the adapter, and before a search, which
        // the base skips while the type is unset.
        presenter = new ResultPresenter(this);
        searchType = 113;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_result, container, false);
        listView = (ListView) root.findViewById(R.id.list_search_result);
        listView.setDivider(null);
        adapter = new TieziResultAdapter().setPresenter(presenter);
        listView.setAdapter(adapter);
        // Loading stays until the base handler receives a matching result.
        showLoading(root);
        return root;
    }

    @Override
    protected void handleSearchResult(int resultSearchType, String resultSearchKey, List<BaseSearchResultModel> resultModels) {
        super.handleSearchResult(resultSearchType, resultSearchKey, resultModels);
    }

    /**
     * Static, so shared by all instances of this tab; it holds a base status value of 0, 1 or 2.
     */
    public static int lastStatus = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding leaves lastStatus untouched, so it keeps the value from the latest time any
        // instance was shown.
        if (isVisibleToUser) {
            // 如果切回到本页面，更新上次的状态
            lastStatus = status;
        }
    }


    /**
     * No additions to LivingChannelAdapter; as an inner class it holds a reference to this
     * fragment.
     */
    public class TieziResultAdapter extends LivingChannelAdapter {
    }
}
