package com.yy.mobile.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/** An ImageView that keeps its image's aspect ratio: with one side fixed, the other follows the image. */
public class RatioImageView extends ImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int[] size = ratioSize(this, getDrawable(), widthMeasureSpec, heightMeasureSpec);
        if (size != null) setMeasuredDimension(size[0], size[1]);
    }

    /** The measured size with the side that is not exact set from the image's ratio; null when nothing changes. */
    static int[] ratioSize(View v, Drawable d, int widthSpec, int heightSpec) {
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return null;
        float ratio = d.getIntrinsicHeight() / (float) d.getIntrinsicWidth();
        int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            return new int[]{w, Math.round(w * ratio)};
        }
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY) {
            return new int[]{Math.round(h / ratio), h};
        }
        return null;
    }
}
