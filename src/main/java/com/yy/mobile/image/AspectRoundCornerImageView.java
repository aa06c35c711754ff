package com.yy.mobile.image;

import android.content.Context;
import android.util.AttributeSet;

/** A {@link RoundCornerImageView} that keeps its image's aspect ratio like {@link RatioImageView}. */
public class AspectRoundCornerImageView extends RoundCornerImageView {

    public AspectRoundCornerImageView(Context context) {
        super(context);
    }

    public AspectRoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int[] size = RatioImageView.ratioSize(this, getDrawable(), widthMeasureSpec, heightMeasureSpec);
        if (size != null) setMeasuredDimension(size[0], size[1]);
    }
}
