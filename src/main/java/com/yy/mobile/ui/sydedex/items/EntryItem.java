/*
 * Provides a static entry row. createViewHolder inflates a fixed layout and keeps its text view
 * and its void_line view in a holder. The class binds no data, so the row shows exactly what the
 * layout defines and is the same for every position.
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

public class EntryItem extends BaseListItem {

    public EntryItem(Context ctx, int type) {
        super(ctx, type);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(2131493290, parent, false);
        return new EntryHolder(view);
    }

    private class EntryHolder extends ViewHolder {
        public TextView textView;
        public View container;

        public EntryHolder(View itemView) {
            // Both lookups run once per inflated view. Either field is null if the layout lacks
            // that id.
            super(itemView);
            textView = itemView.findViewById(R.id.act_text);
            container = itemView.findViewById(R.id.void_line);
        }
    }
}
