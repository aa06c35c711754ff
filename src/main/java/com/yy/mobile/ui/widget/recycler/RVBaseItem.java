package com.yy.mobile.ui.widget.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Items that do not override onPartBindViewHolder ignore payload-only updates, because the adapter
 * then skips the full bind.
 */
@Deprecated
public abstract class RVBaseItem<T extends RecyclerView.ViewHolder> {
    public int viewType;
    public Context mContext;

    public LayoutInflater inflate;
    public T holder;
    public long reserve = -1l;

    //用一个字段来标识还有多少礼物消息没有看
    public int unReadGiftMsgCount = 0;

    /**
     * viewType must stand for one holder layout: the adapter creates holders for every item of a
     * type through whichever such item comes first.
     */
    public RVBaseItem(Context context, int viewType) {
        this.mContext = context;
        this.viewType = viewType;
    }

    //创建view holder
    public abstract T onCreateViewHolder(ViewGroup parent);

    //bind数据到view holder
    public abstract void onBindViewHolder(T holder);

    /** Support Part Bind
     * Bind view when you just need to change part of the view
     * @param holder the holder to bind
     * @param payloads changed view Id that defined by you.
     */
    public void onPartBindViewHolder(T holder, List<Object> payloads) {
        //Do nothing by default implement
    }

    public void setInflate(LayoutInflater inflate) {
        this.inflate = inflate;
    }

    public void setHolder(T holder) {
        this.holder = holder;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Falls back to an inflater from mContext when setInflate has not been called, which the
     * adapter only does just before creating a holder.
     */
    public LayoutInflater getInflate() {
        if (inflate == null)
            inflate = LayoutInflater.from(mContext);
        return inflate;
    }

    public T getHolder() {
        return holder;
    }

    public int getItemViewType() {
        return viewType;
    }

    public long getReserve() {
        return reserve;
    }

    public void setReserve(long mReserve) {
        this.reserve = mReserve;
    }

    public int getUnReadGiftMsgCount() {
        return unReadGiftMsgCount;
    }

    public void setUnReadGiftMsgCount(int unReadGiftMsgCount) {
        this.unReadGiftMsgCount = unReadGiftMsgCount;
    }
}
