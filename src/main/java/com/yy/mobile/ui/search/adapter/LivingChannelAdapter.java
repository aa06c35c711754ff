package com.yy.mobile.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.garvato.core.search.model.BaseSearchResultModel;
import com.yy.mobile.ui.search.presenter.SearchPresenter;
import com.yy.mobile.util.ParseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a search result tab: each found item's name, the searched key highlighted in it.
 */
public class LivingChannelAdapter extends BaseAdapter {
    private final List<BaseSearchResultModel> models = new ArrayList<>();
    private SearchPresenter presenter;

    public LivingChannelAdapter setPresenter(SearchPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public void setData(List<BaseSearchResultModel> data) {
        models.clear();
        models.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        models.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        }
        String key = presenter != null ? presenter.getSearchKey() : "";
        TextView title = (TextView) convertView.findViewById(R.id.serach_item_title);
        title.setText(ParseUtils.highlight(models.get(position).name, key));
        return convertView;
    }
}
