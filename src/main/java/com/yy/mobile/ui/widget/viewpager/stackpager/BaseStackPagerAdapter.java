/*
 * Defines the adapter contract for a stacked pager: subclasses give an item count, create a holder
 * for a position and bind it. getViewHolder runs create and then bind, and tags the holder's view
 * with its position. Observers registered on the shared DataSetObservable are told whenever
 * notifyDataSetChanged is called.
 */
package com.yy.mobile.ui.widget.viewpager.stackpager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yy.mobile.framework.R;

/**
 * @param <VH> VH extends BaseStackPagerAdapter.ViewHolder
 */
public abstract class BaseStackPagerAdapter<VH extends BaseStackPagerAdapter.ViewHolder> {

    /**
     * Backs register, unregister and notify; notifyChanged calls onChanged on every registered
     * observer.
     */
    public final DataSetObservable mObservable = new DataSetObservable();

    @SuppressWarnings("unchecked")
    public static BaseStackPagerAdapter<?> EMPTY = new BaseStackPagerAdapter() {
        @Override
        public int getItemCount() {
            return 0;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup itemParent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }
    };

    public VH getViewHolder(@NonNull ViewGroup itemParent, int position) {
        // The position is passed as the create argument too, so subclasses may vary the view by
        // position.
        VH viewHolder = onCreateViewHolder(itemParent, position);
        if (viewHolder != null) {
            onBindViewHolder(viewHolder, position);
            // Tagging happens after binding, so getPosition on this view returns the position it
            // was bound for.
            ViewHolder.setPosition(viewHolder.itemView, position);
        } else {
            throw new IllegalArgumentException("onCreateViewHolder() -> viewHolder is null");
        }
        return viewHolder;
    }

    public abstract int getItemCount();

    public abstract VH onCreateViewHolder(@NonNull ViewGroup itemParent, int position);

    public abstract void onBindViewHolder(@NonNull VH viewHolder, int position);

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public static int getPosition(View itemView) {
            // Reads the value that setPosition stored under the item_pos_id tag key and unboxes it
            // to int.
            return (int) itemView.getTag(R.id.item_pos_id);
        }

        public static void setPosition(View itemView, int position) {
            itemView.setTag(R.id.item_pos_id, position);
        }
    }
}
