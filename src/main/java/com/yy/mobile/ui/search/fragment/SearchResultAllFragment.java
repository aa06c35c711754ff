/*
 * Result tab for search type -4 that lists results in an empty LivingChannelAdapter subclass,
 * while the base class drives searching, the timeout and result display. onCreate sets presenter
 * and type before onCreateView builds the list, because the adapter is given that presenter. The
 * only change to the base flow is how status is set after a matching result.
 */
package com.yy.mobile.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.search.adapter.LivingChannelAdapter;
import com.yy.mobile.ui.search.presenter.ResultPresenter;
import com.garvato.core.search.model.BaseSearchResultModel;
import com.garvato.core.search.model.SearchResultModelEmpty;

import java.util.List;

/**
 * 只会显示全部的结果
 */
public class SearchResultAllFragment extends AbstractSearchResultFragment {
    public static SearchResultAllFragment newInstance() {
        return new SearchResultAllFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned here, before onCreateView, which hands it to the adapter.
        presenter = new ResultPresenter(this);
        searchType = -4;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater flater = LayoutInflater.from(getContext());
        View root = flater.inflate(R.layout.fragment_search_result, container, false);
        listView = (ListView) root.findViewById(R.id.list_search_result);
        listView.setDivider(null);
        adapter = new AllResultAdapter().setPresenter(presenter);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        // Loading stays until a matching result reaches hideStatus in the base class.
        showLoading(root);
        return root;
    }

    @Override
    protected void handleSearchResult(int resultSearchType, String resultSearchKey, List<BaseSearchResultModel> resultModels) {
        // Base handling runs first, so a list starting with a SearchResultModelEmpty still becomes
        // adapter data with status 1; the check below then turns status into 2. Example:
        // [SearchResultModelEmpty] ends with status 2.
        super.handleSearchResult(resultSearchType, resultSearchKey, resultModels);
        // Same type and key filter as the base, so results that do not match leave status
        // unchanged.
        if (resultSearchType == searchType && resultSearchKey.equals(getSearchKey())) {
            // 结果为空或首项为空结果占位时记为无数据
            if (StringUtils.isEmpty(resultModels)
                    || (resultModels.get(0) instanceof SearchResultModelEmpty)) {
                status = 2;
            } else {
                status = 1;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Adds nothing to LivingChannelAdapter; as a non-static inner class it keeps a reference to
     * this fragment.
     */
    public class AllResultAdapter extends LivingChannelAdapter {

    }
}
