// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.github.CymChad, JitPack only): only the members this app calls.
package com.chad.library.adapter.base.entity;

/** An item that says which of the adapter's item types (layouts) it shows as. */
public interface MultiItemEntity {
    int getItemType();
}
