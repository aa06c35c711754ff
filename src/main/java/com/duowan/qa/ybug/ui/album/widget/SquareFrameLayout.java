/*
 * Frame layout forced square by passing a single measure spec as both dimensions: the height spec
 * in landscape, the width spec in portrait.
 */
package com.duowan.qa.ybug.ui.album.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    private Configuration configuration;

    public SquareFrameLayout(Context context) {
        this(context, null);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The Configuration captured here is what onMeasure checks for orientation.
        configuration = getResources().getConfiguration();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // Portrait: width drives the size, e.g. an exact 300px width spec gives a 300x300
                // layout whatever height the parent offered.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                break;
            default:
                // Orientations other than landscape and portrait, e.g. ORIENTATION_UNDEFINED,
                // throw here.
                throw new AssertionError("This should not be the case.");
        }
    }

}
