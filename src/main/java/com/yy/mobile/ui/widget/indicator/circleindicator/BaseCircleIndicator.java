package com.yy.mobile.ui.widget.indicator.circleindicator;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of round dots, one per page; the dot of the current page is drawn in the selected colour.
 * Subclasses bind it to a pager and call createIndicators and animatePageSelected.
 */
public class BaseCircleIndicator extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFFFFFFFF;
    private static final int COLOR_UNSELECTED = 0x66FFFFFF;

    protected int mLastPosition = -1;

    public BaseCircleIndicator(Context context) {
        super(context);
        init();
    }

    public BaseCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Rebuilds the dots: count of them, with the one at currentPosition selected.
     */
    public void createIndicators(int count, int currentPosition) {
        removeAllViews();
        if (count <= 0) {
            return;
        }
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            addView(dot, lp);
            setDotSelected(dot, i == currentPosition);
        }
        mLastPosition = currentPosition;
    }

    /**
     * Moves the selection from the last page's dot to the dot at position.
     */
    public void animatePageSelected(int position) {
        if (mLastPosition == position) {
            return;
        }
        if (mLastPosition >= 0 && mLastPosition < getChildCount()) {
            setDotSelected(getChildAt(mLastPosition), false);
        }
        if (position >= 0 && position < getChildCount()) {
            setDotSelected(getChildAt(position), true);
        }
        mLastPosition = position;
    }

    private void setDotSelected(View dot, boolean selected) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
        dot.setBackground(shape);
    }
}
