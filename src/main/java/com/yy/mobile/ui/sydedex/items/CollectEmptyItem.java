/*
 * Supplies the list row shown when a collection is empty. createViewHolder inflates a fixed layout
 * and wraps it in a holder that keeps its text view. This class writes no content into the row, so
 * the layout's own text is what appears.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

public class CollectEmptyItem extends BaseListItem {

    public CollectEmptyItem(Context ctx, int type) {
        super(ctx, type);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(2131493286, parent, false);
        return new CollectEmpty(view);
    }

    private class CollectEmpty extends ViewHolder {
        public TextView textView;

        public CollectEmpty(View itemView) {
            super(itemView);
            // The reference is kept on the holder, but nothing in this class reads or changes it.
            textView = itemView.findViewById(R.id.act_null);
        }
    }
}
