package com.yy.mobile.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A ListView adapter over a list of {@link ListItem}s. Each item makes its own row: the adapter asks it
 * for a holder when no row can be reused and then lets it fill the holder. Like ArrayAdapter, every change
 * refreshes the list unless setNotifyOnChange(false) was called; notifyDataSetChanged() turns it back on.
 */
public class ArrayListAdapter<T extends ListItem> extends BaseAdapter {

    private final List<T> mItems = new ArrayList<>();
    private boolean mNotifyOnChange = true;

    public List<T> getItems() {
        return mItems;
    }

    public void addItem(T item) {
        mItems.add(item);
        changed();
    }

    public void addItems(Collection<? extends T> items) {
        if (items != null) {
            mItems.addAll(items);
        }
        changed();
    }

    @SafeVarargs
    public final void addItems(T... items) {
        addItems(java.util.Arrays.asList(items));
    }

    public void insert(int index, T item) {
        mItems.add(index, item);
        changed();
    }

    public void insertAll(int index, Collection<? extends T> items) {
        if (items != null) {
            mItems.addAll(index, items);
        }
        changed();
    }

    public void remove(T item) {
        mItems.remove(item);
        changed();
    }

    public void remove(int position) {
        if (position >= 0 && position < mItems.size()) {
            mItems.remove(position);
        }
        changed();
    }

    public void clear() {
        mItems.clear();
        changed();
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    private void changed() {
        if (mNotifyOnChange) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        mNotifyOnChange = true;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    public T getListItem(int position) {
        return getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = getItem(position);
        return item == null ? 0 : item.getViewType();
    }

    @Override
    public boolean isEnabled(int position) {
        ListItem item = getItem(position);
        return item != null && item.isEnabled();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem item = getItem(position);
        ViewHolder holder = convertView != null && convertView.getTag() instanceof ViewHolder
                ? (ViewHolder) convertView.getTag() : null;
        if (holder == null) {
            holder = item.createViewHolder(parent);
            holder.itemView.setTag(holder);
        }
        item.updateHolder(holder, position, getItemViewType(position));
        return holder.itemView;
    }
}
