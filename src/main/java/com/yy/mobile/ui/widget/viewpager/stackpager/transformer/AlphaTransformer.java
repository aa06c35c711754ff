/*
 * Fades a pager page by position: pages in (-1, 0] fade linearly from mMaxAlpha at 0 to mMinAlpha
 * near -1, and every other page gets mMaxAlpha.
 */
package com.yy.mobile.ui.widget.viewpager.stackpager.transformer;

import android.view.View;

/**
 * 透明度的切换效果<br>
 */
public final class AlphaTransformer implements IPageTransformer {

    private float mMinAlpha = 0;

    private float mMaxAlpha = 1;


    public AlphaTransformer(float minAlpha, float maxAlpha) {
        super();
        this.mMinAlpha = minAlpha;
        this.mMaxAlpha = maxAlpha;
    }

    public AlphaTransformer() {
        this(0f, 1f);
    }

    @Override
    public void transformPage(View page, float position, boolean isStackPager) {
        if (position <= -1.0F || position > 0.0F) {
            page.setAlpha(mMaxAlpha);

        } else if (position <= 0.0F) {
            page.setVisibility(View.VISIBLE);
            // must set
            page.setAlpha(mMaxAlpha - (mMaxAlpha - mMinAlpha) * Math.abs(position));
        }
    }
}
