/*
 * Styles one child of a stacked pager from a float stack position. The page at 0 is full size and
 * clickable; later pages shrink by a constant ratio per slot, rise slightly and fade, and pages at
 * -1 or past the last slot are hidden. The ratio is fixed in the constructor, so that stackCount
 * steps down from the maximum scale reach the minimum.
 */
package com.yy.mobile.ui.widget.viewpager.stackpager.transformer;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.yy.mobile.util.log.MLog;

public final class StackPageTransformer implements IPageTransformer {

    public float mMinScale;
    public float mMaxScale;
    public int mStackCount;
    public float mPowBase;

    public StackPageTransformer() {
        this(0.8f, 0.95f, 5);
    }

    public StackPageTransformer(float minScale, float maxScale, int stackCount) {
        mMinScale = minScale;
        mMaxScale = maxScale;
        mStackCount = stackCount;
        if (mMaxScale < mMinScale) {
            throw new IllegalArgumentException("The Argument: maxScale must bigger than minScale !");
        }
        // With the defaults, (0.8/0.95)^(1/5) is about 0.966, and 0.95 × 0.966^5 ≈ 0.8.
        mPowBase = (float) Math.pow(mMinScale / mMaxScale, 1.0f / mStackCount);
    }

    private int getAlaph(int position) {
        int alapha = 100;
        // Integer division makes each step 100/(stackCount+1); with 5 that is 16, so position 2
        // gives 68 percent, and 68*255/100 gives 173.
        alapha = alapha - 100 / (mStackCount + 1) * position;
        if (alapha < 0) {
            alapha = 0;
        }
        alapha = alapha * 255 / 100;
        MLog.info("StackPager", "position : %s ,alaph: %s", position, alapha);
        return alapha;
    }

    @Override
    public final void transformPage(View child, float position, boolean isLeft) {
        View parent = (View) child.getParent();
        final int width = parent.getMeasuredWidth();
        final int height = parent.getMeasuredHeight();
        // 设置中心点为底部中间
        child.setPivotX(width / 2);
        child.setPivotY(height);
        // The highest visible position, e.g. 4 when stackCount is 5.
        float fraction = 1.0f * (mStackCount - 1);

        // Cleared on every call and restored below only for the page at position 0.
        if (child.isClickable()) {
            child.setClickable(false);
        }

        if (position == -1.0f) {
            child.setVisibility(View.GONE);
        } else if (position < 0) {
            // 滑动时position可能小于0
            child.setVisibility(View.VISIBLE);
            child.setTranslationX(0);
            child.setScaleX(mMaxScale);
            child.setScaleY(mMaxScale);
        } else if (position <= fraction) {
            Drawable background = child.getBackground();
            background.setAlpha(getAlaph((int)position));
            child.invalidate();

            float afterScale = mMaxScale * (float) Math.pow(mPowBase, (int) position + 1);
            float nowScale = mMaxScale * (float) Math.pow(mPowBase, (int) position);
            float maxScale = mMaxScale * (float) Math.pow(mPowBase, position);

            child.setVisibility(View.VISIBLE);
            // At position 0 the lift is height*(1-maxScale), 5 percent of the height with the
            // defaults, and it falls to 0 at the last slot.
            child.setTranslationY(-height * (1.0f - mMaxScale) * (fraction - position) / fraction);

            // Blends the two neighbouring slot scales: at 1.5 it lies halfway between 0.918 and
            // 0.887, about 0.902.
            float scale = afterScale + (nowScale - afterScale) * (1 - Math.abs(position - (int) position));

            child.setScaleX(scale);
            child.setScaleY(scale);
            if (position == 0 && !child.isClickable()) {
                child.setClickable(true);
            }
        } else {
            child.setVisibility(View.GONE);
        }
    }
}
