/*
 * A RecyclerView adapter that shows one icon for each Result in mDatas, a list it shares by
 * reference with the caller. Every item view sends its clicks to the same listener. The last item
 * is deleted in two steps: removeLast first marks it selected and removes it on the next call,
 * while insert cancels that pending mark through revertLastSelected.
 */
package com.yy.mobile.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.MyViewHolder> {
    public Context mContext;
    public List<Result> mDatas;
    public View.OnClickListener mListener;

    public IconAdapter(Context context, List<Result> datas, View.OnClickListener listener) {
        this.mContext = context;
        this.mDatas = datas;
        this.mListener = listener;
    }

    /**
     * Does nothing while the list is null.
     */
    public void clear() {
        if (mDatas != null) {
            mDatas.clear();
            notifyDataSetChanged();
        }
    }

    public Result getData(int index) {
        // An out-of-range index returns null instead of throwing.
        if (index >= 0 && index < getItemCount()) {
            return mDatas.get(index);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public List<Result> getItems() {
        return mDatas;
    }

    /**
     * The list is created on the first insert if none was given.
     */
    public void insert(Result result) {
        if (mDatas == null) {
            mDatas = new ArrayList<Result>();
        }

        // Clears the pending-delete highlight from the current last item before a new item takes
        // the last position.
        revertLastSelected();

        mDatas.add(result);
        // The first item triggers a full refresh; later items use the insert notification.
        if (getItemCount() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(mDatas.size() - 1);
        }
    }

    public void remove(Result result) {
        if (mDatas != null) {
            // Lookup relies on Result's equals; the removed result's isSelected flag is cleared.
            int index = mDatas.indexOf(result);
            if (index >= 0) {
                result.isSelected = false;
                mDatas.remove(index);
                // When exactly one item is left, the whole list is refreshed instead of using a
                // remove notification.
                if (getItemCount() != 1) {
                    notifyItemRemoved(index);
                } else {
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * For [A, B] with B enabled and unselected, the first call selects B and returns null, and the
     * second call removes B, clears isChecked and isSelected, and returns B. A disabled last item
     * is never removed.
     */
    public Result removeLast() {
        if (mDatas != null && mDatas.size() > 0) {
            int index = mDatas.size() - 1;
            Result result = mDatas.get(index);
            if (result.isEnabled) {
                if (result.isSelected) {
                    remove(result);
                    result.isChecked = false;
                    result.isSelected = false;
                    return result;
                } else {
                    result.isSelected = true;
                    notifyDataSetChanged();
                }
            }
        }
        return null;
    }

    public void revertLastSelected() {
        // -1 stands for a null list and skips the check.
        int lastIndex = mDatas != null ? (mDatas.size() - 1) : -1;
        if (lastIndex >= 0) {
            Result lastResult = mDatas.get(lastIndex);
            if (lastResult != null && lastResult.isSelected) {
                lastResult.isSelected = false;
                notifyItemChanged(mDatas.size() - 1);
            }
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Result data = mDatas.get(position);
        // The selected and enabled flags are copied onto the views so the drawable state and
        // clickability follow the data.
        data.applyImage(holder.mIconImg);

        holder.mIconImg.setSelected(data.isSelected);

        holder.mIconImg.setEnabled(data.isEnabled);
        holder.itemView.setEnabled(data.isEnabled);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(2131493139, parent, false);
        // The listener receives only the clicked root view, with no position.
        rootView.setOnClickListener(mListener);

        MyViewHolder holder = new MyViewHolder(rootView);
        return holder;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIconImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIconImg = itemView.findViewById(2131297267);
        }
    }
}
