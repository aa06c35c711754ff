/*
 * Shows one AuctionSpannableMessage as styled text in a list row. createViewHolder inflates
 * item_simple_action and keeps its TextView in MyHolder; updateHolder writes the message's
 * spannable into that TextView each time the row is bound.
 */
package com.yy.mobile.ui.auction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvaza.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import channel.auction.span.AuctionSpannableMessage;

public class AuctionRecordItem extends BaseListItem {
    public final AuctionSpannableMessage message;

    public AuctionRecordItem(Context context, int viewType, AuctionSpannableMessage message) {
        super(context, viewType);
        this.message = message;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_simple_action, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int type) {
        // The cast holds only for holders made by this class's createViewHolder, so these rows
        // must not share a view type with other item classes.
        MyHolder myHolder = (MyHolder) holder;
        myHolder.auctionTv.setText(message.getSpannable(false));
    }

    private static final class MyHolder extends ViewHolder {
        public TextView auctionTv;

        public MyHolder(View view) {
            super(view);
            auctionTv = view.findViewById(R.id.room_sub_name);
        }
    }
}
