/*
 * Backs a RecyclerView in which each RVBaseItem supplies its own view type and creates and binds
 * its own holder, while the adapter only maps positions to items in mData. The data methods change
 * the list in place without notifying RecyclerView, so callers must issue the notify calls
 * themselves. Binding near the end of the list can ask AutoLoadMoreListener to fetch more items.
 */
package com.yy.mobile.ui.widget.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;

import java.util.List;

public class RVBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "RVBaseAdapter";

    public List<RVBaseItem> mData;
    public Context mContext;
    public LayoutInflater mInflater;

    /**
     * Number of trailing positions whose binding triggers the load-more check.
     */
    public int mPreloadNum = 1;

    public AutoLoadMoreListener mAutoLoadMoreListener;

    public interface AutoLoadMoreListener {
        void loadMore();

        boolean canLoad(int index);
    }

    public RVBaseAdapter(List<RVBaseItem> data, Context context) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public void clear() {
        if (null != mData) {
            mData.clear();
        }
    }

    public void setData(List<RVBaseItem> data) {
        if (null != mData) {
            mData.clear();
            mData.addAll(data);
        }
    }

    public void appendData(List<RVBaseItem> data) {
        if (null != mData) {
            mData.addAll(data);
        }
    }

    public void appendData(RVBaseItem item) {
        if (null != mData) {
            mData.add(item);
        }
    }

    public void appendData(int index, RVBaseItem item) {
        if (null != mData) {
            mData.add(index, item);
        }
    }


    public List<RVBaseItem> getData() {
        return mData;
    }

    public RVBaseItem getItemByPosition(int position) {
        // Returns null only when the list is empty; an out-of-range position on a non-empty list
        // still throws.
        return getItemCount() == 0 ? null : mData.get(position);
    }

    @Override
    public int getItemCount() {
        return FP.size(mData);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the first item with the requested view type to build the holder, so all items
        // sharing a type must produce compatible holders; if no item has that type, this throws.
        for (int i = 0; i < mData.size(); i++) {
            RVBaseItem tmp = mData.get(i);
            if (tmp != null && tmp.getItemViewType() == viewType) {
                tmp.setInflate(mInflater);
                return tmp.onCreateViewHolder(parent);
            }
        }
        throw new IllegalArgumentException("RVBaseAdapter onCreateViewHolder is null");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mData.get(position).onBindViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (!FP.empty(payloads)) {
            mData.get(position).onPartBindViewHolder(holder, payloads);
        } else {
            onBindViewHolder(holder, position);
        }
        // With 10 items and mPreloadNum 3, positions 7, 8 and 9 reach the listener; with the
        // default of 1, only position 9 does. Each such bind asks again, and canLoad is the
        // adapter's only guard against repeated loadMore calls.
        if (position <  getItemCount() - mPreloadNum) {
            return;
        }
        MLog.info(TAG, "onBindViewHolder_pay:" + position + "," + getItemCount());
        if (mAutoLoadMoreListener != null && mAutoLoadMoreListener.canLoad(position)) {
            mAutoLoadMoreListener.loadMore();
        }
    }

    public void setAutoLoadMoreListener(AutoLoadMoreListener autoLoadMoreListener) {
        mAutoLoadMoreListener = autoLoadMoreListener;
    }

    public void setPreloadNum(int preloadNum) {
        // Values of 1 or less are ignored, so once the count is raised it cannot be set back to 1.
        if (preloadNum > 1) {
            mPreloadNum = preloadNum;
        }
    }

}
