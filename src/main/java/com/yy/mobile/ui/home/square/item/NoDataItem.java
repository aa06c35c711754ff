/*
 * A recycler list item that shows a fixed empty-data layout with its background removed.
 */
package com.yy.mobile.ui.home.square.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;

/**
 *
 * @describe 空数据
 */
public class NoDataItem extends RVBaseItem {

    public NoDataItem(Context context, int itemType) {
        super(context, itemType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = getInflate().inflate(R.layout.fragment_no_data, parent, false);
        // Drops whatever background the inflated layout has, so this item draws none of its own.
        itemView.setBackground(null);
        // empty listener makes the view clickable so it consumes taps itself
        itemView.setOnClickListener(view -> {
        });
        return new NoDataHolder(itemView);
    }

    /**
     * There is nothing to bind because the layout holds no per-item data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder) {
        // do nothing
    }

    private static class NoDataHolder extends RecyclerView.ViewHolder {

        NoDataHolder(View itemView) {
            super(itemView);
        }
    }
}
