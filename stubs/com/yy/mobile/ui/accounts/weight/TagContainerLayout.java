// Stand-in for the tag-cloud view library (AndroidTagView) that the app bundles under com.yy.mobile.ui.accounts.weight: only the members this app calls.
package com.yy.mobile.ui.accounts.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its tags out in rows, wrapping at its width. With a row count set, only that many rows
 * show, and after each layout the partition listener learns where each page of that many rows
 * starts.
 */
public class TagContainerLayout extends ViewGroup {

    /** Told the number of tags and the index that starts each page, ending with the number of tags. */
    public interface PagePartitionLayoutListener {
        void onPagePartition(int totality, List<Integer> rowInterval);
    }

    private final List<String> tags = new ArrayList<>();
    private final List<TagView> tagViews = new ArrayList<>();
    private final List<Integer> rowStarts = new ArrayList<>();
    private final int spacing;
    private final int touchSlop;
    private TagView.OnTagClickListener onTagClickListener;
    private PagePartitionLayoutListener partitionListener;
    private int rowCount;
    private boolean rejectMovedClick;
    private boolean partitionPending;
    private float downX;
    private float downY;
    private boolean moved;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) Utils.dp2px(context, 8);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTags(List<String> newTags) {
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
        removeAllViews();
        tagViews.clear();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final TagView view = new TagView(getContext(), tags.get(i));
            view.setOnClickListener(v -> {
                if (onTagClickListener != null && !(rejectMovedClick && moved)) {
                    onTagClickListener.onTagClick(position, tags.get(position));
                }
            });
            view.setOnLongClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagLongClick(position, tags.get(position));
                }
                return true;
            });
            tagViews.add(view);
            addView(view);
        }
        partitionPending = true;
        requestLayout();
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public TagView getTagView(int position) {
        return tagViews.get(position);
    }

    public void removeTag(int position) {
        List<String> rest = new ArrayList<>(tags);
        rest.remove(position);
        setTags(rest);
    }

    public void selectTagView(int position) {
        tagViews.get(position).selectView();
    }

    public void deselectTagView(int position) {
        tagViews.get(position).deselectView();
    }

    public void toggleSelectTagView(int position) {
        TagView view = tagViews.get(position);
        if (view.getIsViewSelected()) {
            view.deselectView();
        } else {
            view.selectView();
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public TagContainerLayout setPagePartitionLayoutListener(PagePartitionLayoutListener listener) {
        partitionListener = listener;
        partitionPending = true;
        return this;
    }

    /** Shows at most that many rows; 0 shows all. */
    public void setRowCount(int count) {
        rowCount = count;
        partitionPending = true;
        requestLayout();
    }

    /** When set, a tap whose finger moved (a swipe of the pager) does not count as a click. */
    public void clickRejectedMoved(boolean reject) {
        rejectMovedClick = reject;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        rowStarts.clear();
        int x = 0;
        int rows = 0;
        int rowHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(available, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (rows == 0 || (x > 0 && x + child.getMeasuredWidth() > available)) {
                if (rows > 0) {
                    height += rowHeight + spacing;
                }
                rowStarts.add(i);
                rows++;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            child.setVisibility(rowCount > 0 && rows > rowCount ? GONE : VISIBLE);
        }
        if (rows > 0 && (rowCount == 0 || rows <= rowCount)) {
            height += rowHeight;
        } else if (rows > 0) {
            height = visibleHeight();
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private int visibleHeight() {
        int height = 0;
        int rowHeight = 0;
        int row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (row + 1 < rowStarts.size() && i == rowStarts.get(row + 1)) {
                row++;
                if (row >= rowCount) {
                    break;
                }
                height += rowHeight + spacing;
                rowHeight = 0;
            }
            rowHeight = Math.max(rowHeight, getChildAt(i).getMeasuredHeight());
        }
        return height + rowHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > getPaddingLeft() && x - getPaddingLeft() + child.getMeasuredWidth() > available) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        if (partitionPending && partitionListener != null && rowCount > 0 && available > 0) {
            partitionPending = false;
            List<Integer> pageStarts = new ArrayList<>();
            for (int row = 0; row < rowStarts.size(); row += rowCount) {
                pageStarts.add(rowStarts.get(row));
            }
            pageStarts.add(tags.size());
            partitionListener.onPagePartition(tags.size(), pageStarts);
        }
    }
}
