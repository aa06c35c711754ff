/*
 * Provides a view pager that can take the height of its tallest child and notifies a listener on a
 * chosen draw. In personal-tag mode it measures normally, then measures every child again with no
 * height limit and uses the tallest height when it is above zero. Otherwise it does this only when
 * the parent's height mode is UNSPECIFIED or AT_MOST, turning the tallest child height into an
 * EXACTLY spec for a final pass. draw counts its passes and calls the listener when the count
 * reaches two.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.yy.mobile.util.log.MLog;

public class WrapContentHeightViewPager extends FixedTouchViewPager {
    public boolean mIsPersonalTag = false;
    public ViewPagerDrawCountListener mViewPagerDrawCountListener;

    public interface ViewPagerDrawCountListener {
        void viewPagerDraw();
    }
    /**
     * setViewPagerDrawCountListener resets this to 1, so the next draw brings it to 2 and calls
     * the listener once; with no listener set, the second draw passes without a call.
     */
    public int drawCount = 0;//记录绘制的次数
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        drawCount++;
        MLog.error("data execute -- ","data -- " +drawCount+"  "+getMeasuredHeight()+"");
        if(drawCount == 2 && mViewPagerDrawCountListener != null){
           mViewPagerDrawCountListener.viewPagerDraw();
        }
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mIsPersonalTag) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int childCount = getChildCount();
            int maxHeight = 0;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                // Each child gets the pager's width spec and no height limit, so it reports its
                // natural height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > maxHeight) {
                    maxHeight = h;
                }
            }
            // With no children, or only zero-height ones, the height from super.onMeasure stays.
            if (maxHeight > 0) {
                setMeasuredDimension(getMeasuredWidth(), maxHeight);
            }
        } else {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int height = 0;
                int childCount = getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > height) {
                        height = h;
                    }
                }
                // Example: children 120, 300 and 80 px tall give an EXACTLY spec of 300; with no
                // children it becomes an exact 0.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            // Under an EXACTLY parent spec the spec passes through unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setIsPersonalTag(boolean isPersonalTag) {
        mIsPersonalTag = isPersonalTag;
    }


    public ViewPagerDrawCountListener getViewPagerDrawCountListener() {
        return mViewPagerDrawCountListener;
    }

    public void setViewPagerDrawCountListener(ViewPagerDrawCountListener viewPagerDrawCountListener) {
        drawCount = 1;
        mViewPagerDrawCountListener = viewPagerDrawCountListener;
    }


}
