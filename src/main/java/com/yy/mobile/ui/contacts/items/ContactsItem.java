/*
 * A contact list row that shows one contact's title and logo and passes taps to a callback.
 * createViewHolder inflates the row layout and keeps its text and image views in a holder.
 * updateHolder fills those views from the item data and registers this item as the row's click and
 * long-click handler. A tap hands the item data to the listener, while a long press is left
 * unhandled.
 */
package com.yy.mobile.ui.contacts.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

public class ContactsItem extends BaseListItem implements View.OnClickListener, View.OnLongClickListener {

    public interface OnClickListener {
        void onClick(final IContactsItemData itemData);
    }

    /**
     * The type is passed to the base class as this row's view type. The listener may be null, in
     * which case taps do nothing.
     */
    public ContactsItem(final Context context, final IContactsItemData itemData, final int type, final OnClickListener listener) {
        super(context, type);
        mItemData = itemData;
        mListener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.contacts_list_item, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int type) {
        super.updateHolder(holder, position, type);
        MyHolder h = (MyHolder) holder;
        h.nameText.setText(mItemData.getTitle());
        mItemData.showLogo(h.iconImg);
        // The handlers are attached at bind time, so the bound view reports the item that last
        // filled it.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so this row takes no action on it.
        return false;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onClick(mItemData);
        }
    }

    /**
     * Holds the row's title text and icon image, looked up once when the view is inflated.
     */
    private static class MyHolder extends ViewHolder {
        TextView nameText;
        ImageView iconImg;

        public MyHolder(View v) {
            super(v);
            iconImg = (ImageView) v.findViewById(com.prinoto.R.id.icon);
            nameText = (TextView) v.findViewById(R.id.primaryTitle);
        }
    }

    private IContactsItemData mItemData;
    private OnClickListener mListener;

}
