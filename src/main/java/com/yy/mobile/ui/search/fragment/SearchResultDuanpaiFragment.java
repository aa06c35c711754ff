/*
 * Result tab for search type -5, using the base class search flow with an empty
 * LivingChannelAdapter subclass. onCreate sets presenter and type before onCreateView builds the
 * list and shows loading. The base class then starts searches, runs the 15-second timeout and puts
 * results of matching type and key into the adapter. Its result and visibility overrides only call
 * the base versions.
 */
package com.yy.mobile.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.search.adapter.LivingChannelAdapter;
import com.yy.mobile.ui.search.presenter.ResultPresenter;
import com.garvato.core.search.model.BaseSearchResultModel;

import java.util.List;

/**
 * 只会显示短拍的结果
 */
public class SearchResultDuanpaiFragment extends AbstractSearchResultFragment {
    public static SearchResultDuanpaiFragment newInstance() {
        return new SearchResultDuanpaiFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onCreateView, which gives this presenter to the adapter, and before any
        // search, which the base refuses while the type is unset.
        presenter = new ResultPresenter(this);
        searchType = -5;
    }

    @Override
    protected void handleSearchResult(int resultSearchType, String resultSearchKey, List<BaseSearchResultModel> resultModels) {
        super.handleSearchResult(resultSearchType, resultSearchKey, resultModels);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater flater = LayoutInflater.from(getContext());
        View root = flater.inflate(R.layout.fragment_search_result, container, false);
        listView = (ListView) root.findViewById(R.id.list_search_result);
        listView.setDivider(null);
        adapter = new DuanpaiResultAdapter().setPresenter(presenter);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        // The loading status remains until the base handler hides it for a matching result.
        showLoading(root);
        return root;
    }


    /**
     * No additions to LivingChannelAdapter; the inner class keeps a reference to this fragment.
     */
    public class DuanpaiResultAdapter extends LivingChannelAdapter {
    }
}
