/*
 * Shows the user's received gifts as a four-column grid inside one list item. On bind, the gift
 * list is filtered down to entries with a positive count. If none remain, up to four non-null
 * entries are shown instead, dimmed to 0.4 alpha. One GridGiftAdapter is kept per item and reused
 * across holders through updateList. A tap on the grid only forwards to the optional click
 * callback, without any gift details.
 */
package com.yy.mobile.ui.profile.user.item;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.accounts.gift.GridGiftAdapter;
import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;
import com.garvato.business.prop.ReceivePropInfo;

import java.util.ArrayList;
import java.util.List;

public class GiftBinddingItem implements UserInfoBindingListItem<GiftBinddingItem.GiftItemViewModel, GiftBinddingItem.GiftItemHolder>{

    /**
     * Optional, and grid taps are ignored while it is null.
     */
    private IClickCallback clickCallback;

    /**
     * Carries no data and only gives getData a non-null value to return.
     */
    static class GiftItemViewModel {

        private GiftItemViewModel() {
        }
    }

    public interface IClickCallback{
        void onClick();
    }

    public void setClickCallback(IClickCallback call)
    {
        this.clickCallback = call;
    }

    static class GiftItemHolder extends RecyclerView.ViewHolder {
        GridView mGridView;
        GiftItemHolder(View itemView) {
            super(itemView);
            mGridView = itemView.findViewById(R.id.gv_gift_count);
            mGridView.setNumColumns(4);
        }
    }

    private GridGiftAdapter adapter;

    /**
     * The constructor replaces this default with its argument, and onBindItemViewHolder iterates
     * it, so it must not be null when binding.
     */
    private List<ReceivePropInfo> receivePropInfos = new ArrayList<>();

    private GiftItemViewModel mViewModel;

    public GiftBinddingItem(List<ReceivePropInfo> list)
    {
        this.receivePropInfos = list;
        this.mViewModel = new GiftItemViewModel();
    }

    @Override
    public int getViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_userinfo_gift;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public GiftItemViewModel getData() {
        return mViewModel;
    }

    @Override
    public GiftItemHolder getViewHolder(View view) {
        return new GiftItemHolder(view);
    }

    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unchanged.
        if (holder instanceof GiftItemHolder) {
            List<ReceivePropInfo> list = new ArrayList<>();
            for(ReceivePropInfo info : receivePropInfos)
            {
                if(info != null && info.count>0)
                {
                    list.add(info);
                }
            }
            // Caps the fallback preview. With 10 gifts that all have count 0, entries 0 to 3 are
            // shown, and with 2 such gifts only those 2 are shown.
            int max = Math.min(receivePropInfos.size(), 4);
            if (list.size() == 0) {
                // No received gifts: show the first few greyed out
                List<ReceivePropInfo> tempList = new ArrayList<>();
                // Null slots within the first max entries are skipped, so the dimmed preview can
                // hold fewer than four gifts.
                for (int i = 0; i < max; i++) {
                    if(receivePropInfos.get(i) != null) {
                        tempList.add(receivePropInfos.get(i));
                    }
                }
                updateList((GiftItemHolder) holder, tempList);
                ((GiftItemHolder)holder).mGridView.setAlpha(0.4f);
            } else {
                updateList((GiftItemHolder) holder, list);
                ((GiftItemHolder)holder).mGridView.setAlpha(1);
            }
            ((GiftItemHolder) holder).mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(clickCallback!=null)
                    {
                        clickCallback.onClick();
                    }
                }
            });
        }
    }

    private void updateList(GiftItemHolder holder, List<ReceivePropInfo> list) {
        // The adapter is created once per item and attached to whichever holder is bound. Later
        // calls only replace its gift list.
        if (adapter == null) {
            adapter = new GridGiftAdapter(holder.itemView.getContext());
        }
        if (holder.mGridView.getAdapter() != adapter) {
            holder.mGridView.setAdapter(adapter);
        }
        adapter.setGiftList(list);
    }

}
