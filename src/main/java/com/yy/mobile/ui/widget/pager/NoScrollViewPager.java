/*
 * A ViewPager that blocks swiping by finger unless mCanScroll is set, while page changes made from
 * code still work. When scrolling is off, interception never happens, every touch is consumed
 * without moving pages, and canScrollHorizontally reports no scroll to parents.
 */
package com.yy.mobile.ui.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不允许滑动的ViewPager
 */
public class NoScrollViewPager extends SelectedViewPager {
    /**
     * Off by default. It is public, so it can be set directly, which works the same as
     * setCanScroll.
     */
    public boolean mCanScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mCanScroll;
    }

    public boolean isCanScroll() {
        return mCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The super class only gets to intercept when scrolling is on, so child views keep their
        // touches while it is off.
        if (isCanScroll() && super.onInterceptTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 不可滚动时直接消费触摸事件
        if (!isCanScroll() || super.onTouchEvent(ev)) {
            // When scrolling is off, touches are swallowed here rather than handed on to parent
            // views.
            return true;
        }
        return false;
    }

    /**
     * 用于设置是否可以滚动
     */
    public void setCanScroll(boolean mCanScroll) {
        this.mCanScroll = mCanScroll;
    }

}
