/*
 * Wraps a horizontally scrolling row of tags as one item of a larger list. Each created holder
 * builds its own RecyclerView, with a TopTagAdapter over an empty list. Every updateHolder pushes
 * this item's tag list and click listener into that adapter, which redraws the row. A decoration
 * spaces the tags 5 dp apart, with no gap before the first.
 */
package com.yy.mobile.ui.home.find;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FixLinearLayoutManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.pushsvc.R;
import com.garvato.business.amuse.bean.TopTagInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页热门标签列表Item
 */
public class TopTagItem extends BaseListItem {

    public List<TopTagInfo> mData;
    public OnTagItemClickListener mListener;

    public TopTagItem(Context mContext, int itemType, List<TopTagInfo> data, OnTagItemClickListener listener) {
        super(mContext, itemType);
        mData = data;
        mListener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_top_tag, null);
        return new TopTagItemHolder(view);
    }

    /**
     * Runs on each bind. The cast relies on the holder coming from createViewHolder, which only
     * makes TopTagItemHolder, and it passes this item's current list and listener into it.
     */
    @Override
    public void updateHolder(ViewHolder viewHolder, int position, int type) {
        super.updateHolder(viewHolder, position, type);

        ((TopTagItemHolder) viewHolder).setData(mData, mListener);
    }

    private class TopTagItemHolder extends ViewHolder {
        public RecyclerView recyclerView;
        /**
         * Starts empty so the adapter has a list to read before the first setData replaces it.
         */
        public List<TopTagInfo> mData = new ArrayList<>();
        public TopTagAdapter mAdapter;

        public TopTagItemHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.top_tag_list);
            // Tags run left to right in a single scrollable line.
            LinearLayoutManager layoutManager = new FixLinearLayoutManager(TopTagItem.this.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new MyItemDecoration());
            mAdapter = new TopTagAdapter(TopTagItem.this.mContext, mData);
            recyclerView.setAdapter(mAdapter);
        }

        public void setData(List<TopTagInfo> data, OnTagItemClickListener listener) {
            // The listener is stored before the data refresh, though the adapter only reads it
            // when a tag is tapped.
            mAdapter.setmListener(listener);
            mAdapter.setData(data);
        }
    }

    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every tag except the first gets a 5 dp left gap, so gaps sit only between tags, and
            // the first tag lines up with the list's edge.
            if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() != 0) {
                outRect.set(dp2px(5), 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        private int dp2px(int value) {
            // Converts dp to pixels using the display density and truncates the result; at density
            // 2.0, 5 dp gives 10 px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
        }
    }

    /**
     * Receives the tapped tag's info; TopTagAdapter calls it from each row's click.
     */
    public interface OnTagItemClickListener {
        void onTagClick(TopTagInfo info);
    }
}
