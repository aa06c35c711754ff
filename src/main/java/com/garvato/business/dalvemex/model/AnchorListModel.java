/*
 * Holds a heart-anchor list adapter for data binding, created with empty data from the given
 * context. Selecting an anchor passes that user id on to the adapter.
 */
package com.garvato.business.dalvemex.model;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.garvato.business.dalvemex.view.adapter.HeartAnchorAdapter;

public class AnchorListModel extends BaseObservable {

    public HeartAnchorAdapter adapter;

    public AnchorListModel(Context context) {
        adapter = new HeartAnchorAdapter(context);
        adapter.setData(null);
    }

    public HeartAnchorAdapter getAdapter() {
        return adapter;
    }

    /**
     * Forwards the id as the adapter's current user id, and does nothing if the public adapter
     * field has been set to null.
     */
    public void setSelectedAnchor(long selectedAnchor) {
        if (adapter != null) {
            adapter.setCurrentUserId(selectedAnchor);
        }
    }
}
