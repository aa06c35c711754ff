/*
 * Caps a RecyclerView's measured height at a dimension read from the MaxHeightScrollView
 * styleable. The two XML constructors store it in mMaxHeight, and onMeasure swaps the parent's
 * height spec for an AT_MOST spec of that size whenever it is positive.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.sydedex.R;

public class MaxHeightRecyclerView extends RecyclerView {

    public int mMaxHeight;

    /**
     * This constructor skips initialize, so mMaxHeight stays 0 and the height is never capped.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // getLayoutDimension falls back to the current 0 when the attribute is absent, which
        // leaves the cap off.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int currentHeightSpec;
        if (mMaxHeight > 0) {
            // This replaces even an EXACTLY spec, so a parent offering 800px with a 300px cap
            // measures the list no taller than 300px.
            currentHeightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        } else {
            currentHeightSpec = heightSpec;
        }
        super.onMeasure(widthSpec, currentHeightSpec);
    }
}
