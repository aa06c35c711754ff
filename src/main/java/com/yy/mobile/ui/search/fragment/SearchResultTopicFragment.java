/*
 * Result tab for search type 115 that draws topic results with its own BaseAdapter over a local
 * list, not the base class adapter. It keeps the base search start, timeout and visibility logic
 * but replaces result handling. A matching result cancels the timeout, clears the loading status
 * and is copied into resultModels, and the adapter is then told to refresh. Creating the view also
 * starts a search if the key differs from the last searched one. Each row shows a topic's name,
 * highlighted with the current key, plus its work count, watch count and icon.
 */
package com.yy.mobile.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.search.presenter.ResultPresenter;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger2;
import com.garvato.core.search.model.BaseSearchResultModel;
import com.garvato.core.search.model.SearchResultModelTopic;

import java.util.ArrayList;
import java.util.List;

public class SearchResultTopicFragment extends AbstractSearchResultFragment {
    public static SearchResultTopicFragment newInstance() {
        return new SearchResultTopicFragment();
    }
    /**
     * Backing list read by TopicResultAdapter. It is refilled in place, so the adapter always
     * reads the same list object.
     */
    List<BaseSearchResultModel> resultModels = new ArrayList<>();
    /**
     * Used in place of the base adapter field, which this class never assigns.
     */
    private TopicResultAdapter topicAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ResultPresenter(this);
        searchType = 115;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_result, container, false);
        listView = (ListView) root.findViewById(R.id.list_search_result);
        listView.setDivider(null);
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        topicAdapter = new TopicResultAdapter();
        listView.setAdapter(topicAdapter);
        showLoading(root);
        // A newly built view searches at once if the presenter's key differs from lastSearchKey,
        // not only when the visibility hint changes.
        if (isSearchKeyChanged() == true && presenter != null) {
            presenter.search();
        }
        return root;
    }

    @Override
    protected void handleSearchResult(int resultSearchType, String resultSearchKey, List<BaseSearchResultModel> resultModels) {
        // Reimplements the base filter without calling super: results of another type, or for a
        // key other than the current one, are ignored and leave the timeout pending.
        if (resultSearchType == searchType && resultSearchKey.equals(getSearchKey())) {
            Logger2.info(this, "[pro] SearchResultTopicFragment handlerSearchResult searchType = " + resultSearchType
                    + " searchKey = " + resultSearchKey
                    + " resultModels = " + resultModels.toString());
            getHandler().removeCallbacks(searchTimeoutTask);
            hideStatus();
            // An empty result shows the no-data status and returns before the list is touched.
            // Unlike the base class, it does not change status or call
            // presenter.handleEmptyResult.
            if (StringUtils.isEmpty(resultModels) || this.resultModels == null) {
                showNoData();
                return;
            }

            // clear then addAll swaps the contents but keeps the list object the adapter reads.
            // Example: 3 old rows and 5 new models give 5 rows after notifyDataSetChanged.
            this.resultModels.clear();
            this.resultModels.addAll(resultModels);
            if (topicAdapter != null) {
                topicAdapter.notifyDataSetChanged();
            }
        }
    }


    public class TopicResultAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            return getModel(position);
        }

        @Override
        public int getCount() {
            return resultModels.size();
        }

        public BaseSearchResultModel getModel(int position) {
            BaseSearchResultModel model = null;
            // A position outside 0 to size-1 yields null instead of throwing.
            if(position>=0&&position<resultModels.size()){
                model = resultModels.get(position);
            }
            return model;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast requires each model in resultModels to be a SearchResultModelTopic.
            SearchResultModelTopic searchResultModel = (SearchResultModelTopic) getModel(position);
            ViewHolder holder = null;
            // Row views are inflated and looked up once, then cached in the tag, so recycled rows
            // skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_topiclist, parent, false);
                holder = new ViewHolder();
                holder.thumbView = (ImageView) convertView.findViewById(R.id.iv_search_result_topiclist);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_search_result_topiclist_name);
                holder.contentView = (TextView) convertView.findViewById(R.id.tv_search_result_topiclist_content);
                holder.hotView = (TextView) convertView.findViewById(R.id.tv_search_result_topiclist_hot);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The name is highlighted against the presenter's key at bind time, so rebinding after
            // a key change uses the new key.
            holder.nameView.setText(ParseUtils.highlight(searchResultModel.name, getSearchKey()));
            holder.contentView.setText(String.format("%s个作品", searchResultModel.work_count));
            holder.hotView.setText(String.valueOf(searchResultModel.watchCount));
            // The icon URL is loaded into the thumbnail with default options; the last argument
            // passes the default portrait drawable resource to the image call.
            ImageLoader.getInstance().loadImage(searchResultModel.topic_icon,
                    holder.thumbView,
                    ImageOptions.defaultOptions(),
                    R.drawable.icon_default_portrait_online);

            return convertView;
        }


        class ViewHolder {
            ImageView thumbView;
            TextView nameView;
            TextView contentView;
            TextView hotView;
        }
    }
}
