package com.yy.mobile.ui.search.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.pushsvc.R;

/**
 * 热门搜索与历史搜索的头部title
 */
public class SearchHomeTitleItem extends RVBaseItem<SearchHomeTitleItem.SearchHomeTitleHolder> {

    public static final int HOT_TYPE = 1;
    public static final int HISTORY_TYPE = 2;

    public int curType;

    /**
     * Any curType other than HISTORY_TYPE is shown as the hot-search header. A null listener is
     * allowed, and clicks on the delete view are then ignored.
     */
    public SearchHomeTitleItem(Context context, int type,
                               int curType,
                               onClearHistoryClickListener mOnClearHistoryClickListener) {
        super(context, type);
        this.curType = curType;
        this.mOnClearHistoryClickListener = mOnClearHistoryClickListener;
    }

    public static class SearchHomeTitleHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public View vDelete;

        public SearchHomeTitleHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            vDelete = itemView.findViewById(2131297741);
        }
    }

    public onClearHistoryClickListener mOnClearHistoryClickListener;

    @Override
    public void onBindViewHolder(SearchHomeTitleHolder holder) {
        // Both branches set the text and visibility, so a holder reused for the other title type
        // does not keep stale state.
        if (curType == HISTORY_TYPE) {
            holder.tvTitle.setText("搜索记录");
            holder.vDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setText("热门搜索");
            holder.vDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public SearchHomeTitleHolder onCreateViewHolder(ViewGroup parent) {
        View view = getInflate().inflate(2131493364, parent, false);
        SearchHomeTitleHolder holder = new SearchHomeTitleHolder(view);
        // The listener is attached once per holder. It reads mOnClearHistoryClickListener from
        // this item at click time, so reassigning that field later still takes effect.
        holder.vDelete.setOnClickListener(new SearchHomeTitleItem$1(this));
        return holder;
    }

    public interface onClearHistoryClickListener{
        void onClearHistoryClick();
    }
}
