package com.yy.mobile.ui.widget.indicator.navigator.roundbgindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * A row of filled dots, one per page, centered in the indicator: the dots in the circle colour and
 * the current page's dot in the indicator colour, which follows the pager as it scrolls.
 */
public class CircleFillNavigator extends View implements IPagerNavigator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCircleCount;
    private int mCircleColor = Color.GRAY;
    private int mIndicatorColor = Color.WHITE;
    private final int mRadius;
    private final int mSpacing;
    private int mCurrentIndex;
    private float mOffset;

    public CircleFillNavigator(Context context) {
        super(context);
        mRadius = UIUtil.dip2px(context, 3.0d);
        mSpacing = UIUtil.dip2px(context, 8.0d);
    }

    public void setCircleCount(int count) {
        mCircleCount = Math.max(0, count);
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCircleCount <= 0 ? 0 : mCircleCount * mRadius * 2 + (mCircleCount - 1) * mSpacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCircleCount <= 0) {
            return;
        }
        float total = mCircleCount * mRadius * 2 + (mCircleCount - 1) * mSpacing;
        float left = (getWidth() - total) / 2f + mRadius;
        float cy = getHeight() / 2f;
        float step = mRadius * 2 + mSpacing;
        mPaint.setColor(mCircleColor);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(left + i * step, cy, mRadius, mPaint);
        }
        mPaint.setColor(mIndicatorColor);
        canvas.drawCircle(left + (mCurrentIndex + mOffset) * step, cy, mRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position >= 0 && position < mCircleCount) {
            mCurrentIndex = position;
            mOffset = position + 1 < mCircleCount ? positionOffset : 0f;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position >= 0 && position < mCircleCount) {
            mCurrentIndex = position;
            mOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
