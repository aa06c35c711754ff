/*
 * Shows the user's VIP cards as a four-column grid inside one list item. The item keeps the card
 * list and an optional click listener. Each holder builds its own VipCardAdapter from that list,
 * and a tap passes the grid's context and the tapped card to the listener. onBindItemViewHolder
 * pushes the current list into the holder's adapter and attaches the adapter to the grid again.
 */
package com.yy.mobile.ui.profile.user.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.accounts.gift.VipCardAdapter;
import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;
import com.yy.lorranex.common.proto.YypNoble;

import java.util.List;

public class VipCardBindingItem implements UserInfoBindingListItem<List<YypNoble.UserVipCard>, VipCardBindingItem.VipCardItemHolder> {

    private List<YypNoble.UserVipCard> mDatas;

    private OnItemClickListener mOnItemClickListener;

    public VipCardBindingItem(List<YypNoble.UserVipCard> l, OnItemClickListener onItemClickListener) {
        mDatas = l;
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Context context, YypNoble.UserVipCard data);
    }

    /**
     * A non-static inner class, so its click lambda reads the enclosing item's
     * mOnItemClickListener at the time of the tap.
     */
    public class VipCardItemHolder extends RecyclerView.ViewHolder {

        public GridView mGridView;
        public VipCardAdapter adapter;
        public VipCardItemHolder(View itemView, List<YypNoble.UserVipCard> ls) {
            super(itemView);
            mGridView = itemView.findViewById(R.id.gv_card);
            mGridView.setNumColumns(4);
            adapter = new VipCardAdapter(itemView.getContext(), ls);
            mGridView.setAdapter(adapter);
            mGridView.setOnItemClickListener((parent, view, position, id) -> {
                // With a null listener, taps are ignored. The card is taken from the adapter at
                // the tapped position.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mGridView.getContext(), adapter.getItem(position));
                }
            });
        }
    }

    @Override
    public int getViewType() {
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_userinfo_vip_card_container;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public List<YypNoble.UserVipCard> getData() {
        return mDatas;
    }

    @Override
    public VipCardItemHolder getViewHolder(View view) {
        // An empty anonymous subclass, which behaves exactly like VipCardItemHolder.
        return new VipCardItemHolder(view, mDatas) {};
    }

    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null && viewHolder instanceof VipCardItemHolder) {
            VipCardItemHolder holder = (VipCardItemHolder) viewHolder;
            if (holder != null && holder.adapter != null) {
                // Setting the adapter again after setDatas makes the GridView rebuild its cells
                // from the new list.
                holder.adapter.setDatas(mDatas);
                holder.mGridView.setAdapter(holder.adapter);
            }
        }
    }
}
