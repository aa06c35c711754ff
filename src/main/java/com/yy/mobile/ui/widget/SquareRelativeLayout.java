/*
 * A RelativeLayout that measures itself square. The side length comes from the width in portrait
 * and from the height in landscape.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 这是比例不变的自定义控件 宽度和高度同步
 */
public class SquareRelativeLayout extends RelativeLayout {
    /**
     * Read during field initialisation, after the superclass constructor has run, so getResources
     * is available here.
     */
    private Configuration mConfig = getResources().getConfiguration();

    public SquareRelativeLayout(Context context) {
        this(context, null);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing one spec for both dimensions makes them match. Example: in portrait, an exact
        // width of 300px also gives a height of 300px. Any orientation other than these two
        // throws.
        switch (mConfig.orientation) { // 获取屏幕方向
            case Configuration.ORIENTATION_LANDSCAPE: // 横屏
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                break;

            case Configuration.ORIENTATION_PORTRAIT: // 竖屏
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                break;
            default:
                throw new AssertionError("This should not be the case.");
        }
    }

}
