/*
 * Result tab for search type -7, built on the base class search flow with an empty
 * LivingChannelAdapter subclass. onCreate sets presenter and type, and onCreateView builds the
 * list with loading shown. The base class starts searches, handles the timeout, re-searches on
 * visibility with a changed key, and fills the adapter with matching results.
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
 * 只会显示频道主播的结果
 */
public class SearchResultChannelShouFragment extends AbstractSearchResultFragment {
    public static SearchResultChannelShouFragment newInstance() {
        return new SearchResultChannelShouFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenter and type are set here so the adapter built in onCreateView gets the presenter
        // and the base search does not skip the unset type.
        presenter = new ResultPresenter(this);
        searchType = -7;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater flater = LayoutInflater.from(getContext());
        View root = flater.inflate(R.layout.fragment_search_result, container, false);
        listView = (ListView) root.findViewById(R.id.list_search_result);
        listView.setDivider(null);
        adapter = new ChannelShouResultAdapter().setPresenter(presenter);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        // Loading shows until a result with matching type and key reaches the base handler.
        showLoading(root);
        return root;
    }

    @Override
    protected void handleSearchResult(int resultSearchType, String resultSearchKey, List<BaseSearchResultModel> resultModels) {
        // Only delegates, so result filtering and display are those of the base class.
        super.handleSearchResult(resultSearchType, resultSearchKey, resultModels);
    }

    /**
     * Behaves as LivingChannelAdapter; being an inner class it holds a reference to this fragment.
     */
    public class ChannelShouResultAdapter extends LivingChannelAdapter {
    }
}
