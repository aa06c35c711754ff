package com.yy.mobile.ui.widget.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's RecyclerView item decorations; a subclass sets the offsets of its rows.
 */
public abstract class RVItemDecoration extends RecyclerView.ItemDecoration {
}
