package com.yy.mobile.ui.widget.stickyListHeaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * A list adapter whose rows are grouped under headers: rows next to each other with the same
 * header id share one header, drawn by getHeaderView for the group's first row.
 */
public interface StickyListHeadersAdapter extends ListAdapter {
    View getHeaderView(int position, View convertView, ViewGroup parent);

    long getHeaderId(int position);
}
