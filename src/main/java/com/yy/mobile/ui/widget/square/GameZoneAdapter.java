/*
 * Renders a list of game partitions as tappable text items and tracks at most one selected
 * partition in mSelected. A tap is routed through the text view's tag to onClick, which toggles or
 * moves the selection, checks it through updateSelected, rebinds the whole list and then reports
 * the result to the OnClickItemListener. Selection is matched with equals, so a partition from
 * elsewhere counts as selected when it equals a list entry. replaceData swaps the list and clears
 * the selection.
 */
package com.yy.mobile.ui.widget.square;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.framework.R;
import com.yy.mobile.util.FP;
import com.garvato.business.piazza.bean.GamePartition;

import java.util.List;

/**
 * 分区列表适配器
 */
public class GameZoneAdapter extends RecyclerView.Adapter<GameZoneAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Partitions in display order; findPosition and getItem both read this list, and replaceData
     * assigns it as given.
     */
    public List<GamePartition> mZoneList;

    /**
     * Currently selected partition or null; onBindViewHolder marks every item that equals it as
     * selected.
     */
    public GamePartition mSelected;
    public OnClickItemListener mListener;
    /**
     * When true, tapping the item that is already selected keeps it selected; when false the same
     * tap clears the selection.
     */
    public boolean single;

    public GameZoneAdapter(OnClickItemListener listener) {
        this.mListener = listener;
    }

    public GameZoneAdapter(boolean b, OnClickItemListener zoneClickListener) {
        mListener = zoneClickListener;
        this.single = b;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zone_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The partition is stored as the view tag so the shared onClick can tell which item was
        // tapped; text and selected state are only set when the partition has a name.
        GamePartition partition = getItem(position);
        if (partition != null && partition.partitionName != null) {
            holder.zoneTv.setText(partition.partitionName);
            holder.zoneTv.setSelected(partition.equals(mSelected));
        }
        holder.zoneTv.setTag(partition);
        holder.zoneTv.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return FP.size(mZoneList);
    }

    @Override
    public void onClick(View v) {
        // Tapping the selected item clears it unless single is set; tapping any other item makes
        // it the candidate, and updateSelected checks it against the list. The listener then gets
        // the resulting selection, which is null after a clear and unchanged after a repeat tap in
        // single mode.
        if (v.getTag() != null && v.getTag() instanceof GamePartition) {
            if (v.getTag().equals(mSelected)) {
                if (!single) {
                    updateUnselected(mSelected);
                    mSelected = null;
                }
            } else {
                mSelected = (GamePartition) v.getTag();
                updateSelected(mSelected);
            }
            if (mListener != null) {
                mListener.onClickItem(mSelected);
            }
        }

    }

    /**
     * Falls back to the first item when the partition reports isEmpty() or is not in the list. For
     * example, with items [A, B], passing C selects A. With an empty list the selection stays as
     * it was. Every non-null call ends in a full rebind.
     */
    public void updateSelected(GamePartition selectedZone) {
        if (selectedZone == null) {
            return;
        }
        if (selectedZone.isEmpty()) {
            if (getItemCount() > 0) {
                mSelected = getItem(0);
                notifyDataSetChanged();
            }
            return;
        }

        if (findPosition(selectedZone) != -1) {
            mSelected = selectedZone;
        } else if (getItemCount() > 0) {
            mSelected = getItem(0);
        }

        notifyDataSetChanged();
    }

    /**
     * Only triggers a rebind when the partition is in the list; it leaves mSelected alone, so the
     * caller clears it, as onClick does.
     */
    public void updateUnselected(GamePartition zone) {
        if (zone == null) {
            return;
        }
        int index = findPosition(zone);
        if (index != -1) {
            notifyDataSetChanged();
        }
    }

    public void replaceData(List<GamePartition> selectedZones) {
        mZoneList = selectedZones;
        mSelected = null;// Reset the select state to match the current data changes.
        notifyDataSetChanged();
    }

    public GamePartition getSelectedZone() {
        return mSelected;
    }

    private int findPosition(@NonNull GamePartition selectedZone) {
        return mZoneList.indexOf(selectedZone);
    }

    @Nullable
    private GamePartition getItem(int position) {
        // Out-of-range positions give null instead of throwing; onBindViewHolder tolerates that.
        if (position >= 0 && position < getItemCount()) {
            return mZoneList.get(position);
        }
        return null;
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView zoneTv;

        public ViewHolder(View itemView) {
            super(itemView);
            zoneTv = itemView.findViewById(R.id.zone_item_tv);
        }
    }

    /**
     * Called after each tap on a partition with the selection that results, which may be null.
     */
    public interface OnClickItemListener {
        void onClickItem(GamePartition item);
    }
}
