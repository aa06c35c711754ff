/*
 * Forwards list-update events to a BaseQuickAdapter, shifting every position by the adapter's
 * header count so header views are skipped. It also records the affected data positions, without
 * that shift, in changedPos for callers to read afterwards.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * An implementation of {@link ListUpdateCallback} that dispatches update events to the given
 * {@link BaseQuickAdapter}.
 */
public final class CustomerQuickAdapterListUpdateCallback implements ListUpdateCallback {
    @NonNull
    public final BaseQuickAdapter mAdapter;
    /**
     * Holds positions without the header offset and without duplicates; entries keep accumulating
     * across calls on the same instance.
     */
    public ArrayList<Integer> changedPos = new ArrayList<>();

    /**
     * Creates a callback that will dispatch update events to the given adapter.
     *
     * @param adapter The Adapter to send updates to.
     */
    public CustomerQuickAdapterListUpdateCallback(@NonNull BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * A linear contains check keeps each position only once, e.g. changing 3 and then removing
     * 2..3 leaves [3, 2].
     */
    private void addChange(int position) {
        if (!changedPos.contains(position)) {
            changedPos.add(position);
        }
    }

    @Override
    public void onInserted(int position, int count) {
        // Only single-item inserts are recorded; a multi-item insert is just notified.
        if (count == 1) {
            addChange(position);
        }
        // With two headers, an insert at data position 0 is notified at adapter position 2.
        mAdapter.notifyItemRangeInserted(position + mAdapter.getHeaderLayoutCount(), count);
    }

    @Override
    public void onRemoved(int position, int count) {
        for (int i = position; i < position + count; i++) {
            addChange(i);
        }
        mAdapter.notifyItemRangeRemoved(position + mAdapter.getHeaderLayoutCount(), count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Moves shift both ends by the header count and add nothing to changedPos.
        mAdapter.notifyItemMoved(fromPosition + mAdapter.getHeaderLayoutCount(), toPosition + mAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        for (int i = position; i < position + count; i++) {
            addChange(i);
        }
        mAdapter.notifyItemRangeChanged(position + mAdapter.getHeaderLayoutCount(), count, payload);
    }
}
