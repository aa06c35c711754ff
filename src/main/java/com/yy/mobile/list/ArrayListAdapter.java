package com.yy.mobile.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A ListView adapter over a list of {@link ListItem}s: each item makes and fills its own row.
 * Changes notify the list at once unless {@link #setNotifyOnChange} turned that off.
 */
public class ArrayListAdapter<T extends ListItem> extends BaseAdapter {
    private final List<T> items = new ArrayList<>();
    private boolean notifyOnChange = true;

    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    public void addItem(T item) {
        items.add(item);
        changed();
    }

    public void addItems(Collection<? extends T> list) {
        if (list != null) items.addAll(list);
        changed();
    }

    @SafeVarargs
    public final void addItems(T... list) {
        addItems(java.util.Arrays.asList(list));
    }

    public void insertAll(int index, Collection<? extends T> list) {
        if (list != null) items.addAll(index, list);
        changed();
    }

    public void insert(int index, T item) {
        items.add(index, item);
        changed();
    }

    public void remove(T item) {
        items.remove(item);
        changed();
    }

    public void remove(int index) {
        items.remove(index);
        changed();
    }

    public void clear() {
        items.clear();
        changed();
    }

    public List<T> getItems() {
        return items;
    }

    /** Whether an equal item is already in the list. */
    public boolean contains(T item) {
        return items.contains(item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    public T getListItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).isEnabled();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        int type = item.getViewType();
        ViewHolder holder = null;
        // With one type count all rows share the recycler, so a row is only reused for its own type.
        if (convertView != null && convertView.getTag() instanceof ViewHolder
                && ((ViewHolder) convertView.getTag()).viewType == type) {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder == null) {
            holder = item.createViewHolder(parent);
            holder.viewType = type;
            holder.itemView.setTag(holder);
        }
        item.updateHolder(holder, position, type);
        return holder.itemView;
    }

    private void changed() {
        if (notifyOnChange) notifyDataSetChanged();
    }
}
