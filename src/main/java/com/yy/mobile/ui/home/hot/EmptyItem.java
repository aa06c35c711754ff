/*
 * A RecyclerView item that inflates the item_empty layout into a holder and binds no data, so the
 * row always looks exactly as the layout defines it.
 */
package com.yy.mobile.ui.home.hot;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;

public class EmptyItem extends RVBaseItem {

    public EmptyItem(Context context, int itemType) {
        super(context, itemType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = getInflate().inflate(R.layout.item_empty, parent, false);
        return new EmptyHolder(view);
    }

    /**
     * No data to bind, so a reused holder needs no reset.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
    }

    /**
     * Keeps no view references because nothing in the row changes after inflation.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
