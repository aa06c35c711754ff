/*
 * List adapter that shows amount choices, each with a description and an optional number, and
 * reports which amount the user taps. getView reuses row views through a holder kept in the view's
 * tag. On every bind it attaches a new AmountClickListener, which forwards the tap to this
 * adapter's listener field.
 */
package com.yy.mobile.ui.gift;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.util.FP;
import com.garvato.business.prop.AmountInfo;

import java.util.List;

public class GiftAmountAdapter extends BaseAdapter {
    public List<AmountInfo> amountInfoList;
    public OnClickAmountListener listener;
    public LayoutInflater mInflater;

    public GiftAmountAdapter(List<AmountInfo> amountInfoList, Context context, OnClickAmountListener listener) {
        this.amountInfoList = amountInfoList;
        this.mInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return FP.empty(amountInfoList) ? 0 : amountInfoList.size();
    }

    @Override
    public AmountInfo getItem(int position) {
        return amountInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AmountItemViewHolder holder;
        // A holder is inflated and tagged only for a new row, because a recycled convertView
        // already carries its holder in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.amount_item, parent, false);
            holder = new AmountItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AmountItemViewHolder) convertView.getTag();
        }
        AmountInfo amountInfo = getItem(position);
        if (amountInfo != null) {
            holder.descriptionTextView.setText(amountInfo.description);
            // A positive amount shows the number and left-aligns the description. Zero or a
            // negative amount hides the number and centers the description, so amount 0 shows only
            // the description text.
            if (amountInfo.amount > 0) {
                holder.amountTextView.setVisibility(View.VISIBLE);
                holder.amountTextView.setText(String.valueOf(amountInfo.amount));
                holder.descriptionTextView.setGravity(Gravity.LEFT);
            } else {
                holder.amountTextView.setVisibility(View.GONE);
                holder.descriptionTextView.setGravity(Gravity.CENTER);
            }
            // A new listener per bind ties the click to the item this row now shows, provided that
            // item is not null.
            holder.itemView.setOnClickListener(new AmountClickListener(this, amountInfo));
        }
        return convertView;
    }

    /**
     * Receives the tapped row's amount, which can be zero or negative for rows shown without a
     * number.
     */
    interface OnClickAmountListener {
        void onClick(int amount);
    }

    private static class AmountItemViewHolder {
        public TextView amountTextView;
        public TextView descriptionTextView;
        public View itemView;

        public AmountItemViewHolder(View itemView) {
            this.itemView = itemView;
            amountTextView = itemView.findViewById(R.id.tv_amount);
            descriptionTextView = itemView.findViewById(R.id.tv_description);
        }
    }
}
