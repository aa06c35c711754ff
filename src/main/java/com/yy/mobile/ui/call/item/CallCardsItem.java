/*
 * A list row that hosts a nested two-column staggered grid of call cards. The item keeps the card
 * list it is given, and each updateHolder call binds a holder and pushes that list into the
 * holder's adapter. setStatus, getItem and updatePortrait all forward to the adapter of the holder
 * bound most recently, so they need updateHolder to have run first.
 */
package com.yy.mobile.ui.call.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.call.CallCardsAdapter;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.util.FP;

import java.util.ArrayList;
import java.util.List;

public class CallCardsItem extends BaseListItem {
    private static final String TAG = "CallCardsItem";
    private CallCardsHolder mCallCardsHolder;

    public CallCardsItem(Context context, int type) {
        super(context, type);
    }

    /**
     * Card list handed to the holder on each bind; setData only stores it, so the grid shows the
     * new list after the next updateHolder.
     */
    private List<RVBaseItem> mItems = new ArrayList<>();

    public void setStatus(CallCardsAdapter.CardPlayStatus type) {
        mCallCardsHolder.setStatus(type);
    }

    public void setData(List<RVBaseItem> data) {
        mItems = data;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_call_cards, parent, false);
        return new CallCardsHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int dataPosition, int type) {
        super.updateHolder(holder, dataPosition, type);
        // Kept so the delegating methods reach the same holder the row is currently bound to.
        mCallCardsHolder = (CallCardsHolder) holder;
        mCallCardsHolder.setData(mItems);
    }

    public CallCard getItem(long cardId) {
        return mCallCardsHolder.getItem(cardId);
    }

    public void updatePortrait() {
        mCallCardsHolder.updatePortrait();
    }

    private class CallCardsHolder extends ViewHolder {
        private RecyclerView mRcv;
        private List<RVBaseItem> items = new ArrayList<>();
        private CallCardsAdapter mAdapter;

        public CallCardsHolder(View itemView) {
            super(itemView);
            mRcv = itemView.findViewById(R.id.call_cards);
            mAdapter = new CallCardsAdapter(items, CallCardsItem.this.getContext());
            // Two vertical columns; returning false from canScrollVertically stops the inner grid
            // from scrolling by itself inside the row.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                    .VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mRcv.setLayoutManager(layoutManager);
            mRcv.addItemDecoration(new CallCardItemDecoration(12));
            mRcv.setAdapter(mAdapter);
        }

        public void setData(List<RVBaseItem> items) {
            // Replacing the holder's list keeps updatePortrait's range in step with what the
            // adapter now shows.
            this.items = items;
            mAdapter.setData(this.items);
            mAdapter.notifyDataSetChanged();
        }

        public void updatePortrait() {
            // Marks every current card as changed and passes a payload, so binding can tell this
            // refresh apart from a full rebind; with 5 cards the range is 0 to 4.
            mAdapter.notifyItemRangeChanged(0, FP.size(items), "updatePortrait");
        }

        public void setStatus(CallCardsAdapter.CardPlayStatus type) {
            mAdapter.setStatus(type);
        }

        public CallCard getItem(long cardId) {
            return mAdapter.getItem(cardId);
        }
    }
}
