/*
 * A toggle row at the end of a list. isMore, fixed at construction, decides whether updateHolder
 * shows "点击查看更多" with one icon or "点击收起" with another. Nothing in the class changes the flag.
 * Switching the row means assigning isMore or replacing the item, then binding again.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

public class MoreItem extends BaseListItem {

    public boolean isMore;

    public MoreItem(Context ctx, int type, boolean isMore) {
        super(ctx, type);
        this.isMore = isMore;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(2131493329, parent, false);
        return new EntryHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder vh, int position, int col) {
        // The base binding runs first, and then the text and icon are set here.
        super.updateHolder(vh, position, col);
        // A holder from another item type is skipped instead of causing a cast failure.
        if (vh instanceof EntryHolder) {
            EntryHolder holder = (EntryHolder) vh;
            if (isMore) {
                holder.textView.setText("点击查看更多");
                holder.imageView.setImageResource(2131231646);
            } else {
                holder.textView.setText("点击收起");
                holder.imageView.setImageResource(2131231657);
            }
        }
    }

    public void setOpen() {

    }

    /**
     * A private holder distinct from EntryItem's holder of the same name. It keeps the text, icon
     * and void_line views.
     */
    private class EntryHolder extends ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public View container;

        public EntryHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.more_text);
            imageView = itemView.findViewById(R.id.more_image);
            container = itemView.findViewById(R.id.void_line);
        }
    }

}
