/*
 * Builds a section header row for the search results. The header's title is chosen from the
 * section type, and an optional "more" control can be shown. The click handler for "more" is
 * attached once, when the view is created, and always calls the callback's onPiazzaMoreClick.
 * Binding only switches the title text and whether "more" is visible.
 */
package com.yy.mobile.ui.search.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.search.NewSearchActivity;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;

public class SearchResultTitleItem extends RVBaseItem {

    public static final int PIAZZA_TYPE = 1;
    public static final int CHANNEL_TYPE = 2;

    private int type;
    /**
     * The default here is always overwritten by the constructor argument.
     */
    private boolean hasMore = false;
    NewSearchActivity.OnSearchItemOnClick mOnSearchItemOnClick;

    public SearchResultTitleItem(Context context, int viewType, int type, boolean hasMore, NewSearchActivity.OnSearchItemOnClick onSearchItemOnClick) {
        super(context, viewType);
        this.type = type;
        this.hasMore = hasMore;
        mOnSearchItemOnClick = onSearchItemOnClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = getInflate().inflate(R.layout.layout_search_title_item, parent, false);
        SearchResultTitleHolder holder = new SearchResultTitleHolder(v);
        // The handler does not check the type, so a header of either type reports a piazza "more"
        // click.
        holder.mViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSearchItemOnClick != null) {
                    mOnSearchItemOnClick.onPiazzaMoreClick();
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        if (holder != null) {
            // This cast is unchecked. The holder must come from this item's own
            // onCreateViewHolder.
            SearchResultTitleHolder realHolder = (SearchResultTitleHolder) holder;
            // Any type other than PIAZZA_TYPE gets the second title, including CHANNEL_TYPE and
            // unrecognised values.
            if (type == PIAZZA_TYPE) {
                realHolder.tvTitle.setText("正在开黑");
            } else {
                realHolder.tvTitle.setText("热门公会");
            }
            if (hasMore) {
                realHolder.mViewMore.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, rather than GONE, keeps the control's space, so the header's layout
                // is the same with or without "more".
                realHolder.mViewMore.setVisibility(View.INVISIBLE);
            }
        }
    }

    private static class SearchResultTitleHolder extends RecyclerView.ViewHolder {
        private View mViewMore;
        private TextView tvTitle;

        public SearchResultTitleHolder(View itemView) {
            super(itemView);
            mViewMore = itemView.findViewById(R.id.ll_more);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
