package com.yy.mobile.ui.widget.stickyListHeaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A list whose rows are grouped under headers from a {@link StickyListHeadersAdapter}: each
 * group's first row carries the group's header above it, and the header of the group at the top
 * stays pinned while its rows scroll under it. Row positions (clicks, setSelection) are the
 * adapter's own positions.
 */
public class StickyListHeadersListView extends FrameLayout {

    private final ListView list;
    private final FrameLayout pinned;
    private StickyListHeadersAdapter adapter;
    private View pinnedHeader;
    private long pinnedHeaderId = Long.MIN_VALUE;

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        list = new ListView(context);
        list.setVerticalScrollBarEnabled(false);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pinned = new FrameLayout(context);
        addView(pinned, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updatePinnedHeader(firstVisibleItem);
            }
        });
    }

    public void setAdapter(StickyListHeadersAdapter adapter) {
        this.adapter = adapter;
        pinnedHeaderId = Long.MIN_VALUE;
        list.setAdapter(adapter == null ? null : new SectionAdapter(adapter));
        updatePinnedHeader(list.getFirstVisiblePosition());
    }


    public void setOnItemClickListener(android.widget.AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }

    public void setSelection(int position) {
        list.setSelection(position);
    }

    private void updatePinnedHeader(int first) {
        if (adapter == null || adapter.getCount() == 0 || first < 0 || first >= adapter.getCount()) {
            pinned.removeAllViews();
            pinnedHeader = null;
            pinnedHeaderId = Long.MIN_VALUE;
            return;
        }
        long id = adapter.getHeaderId(first);
        if (id != pinnedHeaderId || pinnedHeader == null) {
            View header = adapter.getHeaderView(first, pinnedHeader, pinned);
            if (header != pinnedHeader) {
                pinned.removeAllViews();
                pinned.addView(header);
                pinnedHeader = header;
            }
            pinnedHeaderId = id;
        }
    }

    private static boolean startsSection(StickyListHeadersAdapter a, int position) {
        return position == 0 || a.getHeaderId(position) != a.getHeaderId(position - 1);
    }

    /** Wraps each row with its group's header when it is the group's first row. */
    private static final class SectionAdapter extends BaseAdapter {
        private final StickyListHeadersAdapter delegate;

        SectionAdapter(StickyListHeadersAdapter delegate) {
            this.delegate = delegate;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public Object getItem(int position) {
            return delegate.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return delegate.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return delegate.hasStableIds();
        }

        @Override
        public boolean isEnabled(int position) {
            return delegate.isEnabled(position);
        }

        @Override
        public int getViewTypeCount() {
            return delegate.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return delegate.getItemViewType(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            super.registerDataSetObserver(observer);
            delegate.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            super.unregisterDataSetObserver(observer);
            delegate.unregisterDataSetObserver(observer);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout wrapper;
            View oldHeader = null;
            View oldItem = null;
            if (convertView instanceof LinearLayout && convertView.getTag() == SectionAdapter.class) {
                wrapper = (LinearLayout) convertView;
                oldHeader = wrapper.getChildAt(0);
                oldItem = wrapper.getChildAt(1);
                wrapper.removeAllViews();
            } else {
                wrapper = new LinearLayout(parent.getContext());
                wrapper.setOrientation(LinearLayout.VERTICAL);
                wrapper.setTag(SectionAdapter.class);
            }
            View header = delegate.getHeaderView(position, oldHeader, wrapper);
            header.setVisibility(startsSection(delegate, position) ? View.VISIBLE : View.GONE);
            wrapper.addView(header);
            wrapper.addView(delegate.getView(position, oldItem, wrapper));
            return wrapper;
        }
    }
}
