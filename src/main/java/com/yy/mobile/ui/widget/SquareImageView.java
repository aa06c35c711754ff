/*
 * An image view that measures itself as a square by handing one of its two measure specs to the
 * parent for both dimensions, picking which one from the orientation stored in mConfig.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    /**
     * Configuration captured when the view is constructed; onMeasure reads only its orientation.
     */
    public Configuration mConfig = getResources().getConfiguration();

    public SquareImageView(Context context) {
        this(context, null);
    }

    /** Square side follows the width in portrait and the height in landscape. */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: in portrait with a width spec of exactly 300px, both dimensions get that spec
        // and the view is 300 by 300. Any orientation other than portrait or landscape throws.
        final int orientation = mConfig.orientation;
        switch (orientation) {
        case Configuration.ORIENTATION_PORTRAIT:
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            break;
        case Configuration.ORIENTATION_LANDSCAPE:
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            break;
        default:
            throw new AssertionError("This should not be the case.");
        }
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
