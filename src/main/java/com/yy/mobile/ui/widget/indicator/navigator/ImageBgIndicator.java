/*
 * Draws a bitmap as the tab indicator and slides it between titles as the pager scrolls. The
 * navigator hands in title positions through onPositionDataProvide. Each onPageScrolled call picks
 * left and right edges for the current and next title according to the mode, blends them by the
 * scroll offset through the two interpolators, and stores the result in mLineRect before
 * invalidating. onDraw reads only that rectangle's top-left corner to place the bitmap supplied by
 * setDrawable.
 */
package com.yy.mobile.ui.widget.indicator.navigator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yy.mobile.util.BitmapFactory;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class ImageBgIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    /**
     * Image painted as the indicator at its own pixel size; set through setDrawable.
     */
    public Bitmap mBitmap;
    public Interpolator mEndInterpolator = new LinearInterpolator();
    public RectF mLineRect = new RectF();
    public float mLineHeight;
    public float mLineWidth;
    /**
     * One of the three MODE_ constants; stays at its default of 0, MODE_MATCH_EDGE, until setMode
     * is called.
     */
    public int mMode;
    public Paint mPaint;
    public List<PositionData> mPositionDataList;
    public Interpolator mStartInterpolator = new LinearInterpolator();
    public float mXOffset;
    public float mYOffset;

    public ImageBgIndicator(Context context) {
        super(context);
        init(context);
    }

    /**
     * Default height 3dp and width 10dp; the line adapters replace both with their own sizes.
     */
    private void init(Context context) {
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mLineHeight = UIUtil.dip2px(context, 3.0d);
        this.mLineWidth = UIUtil.dip2px(context, 10.0d);
    }

    public Interpolator getEndInterpolator() {
        return this.mEndInterpolator;
    }

    public float getLineHeight() {
        return this.mLineHeight;
    }

    public float getLineWidth() {
        return this.mLineWidth;
    }

    public int getMode() {
        return this.mMode;
    }

    public Paint getPaint() {
        return this.mPaint;
    }

    public Interpolator getStartInterpolator() {
        return this.mStartInterpolator;
    }

    public float getXOffset() {
        return this.mXOffset;
    }

    public float getYOffset() {
        return this.mYOffset;
    }

    @SuppressLint({"DrawAllocation"})
    public void onDraw(Canvas canvas) {
        // The bitmap is placed unscaled, with its top-left corner at the rectangle's left and top.
        canvas.drawBitmap(this.mBitmap, this.mLineRect.left, this.mLineRect.top, this.mPaint);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing moves until the navigator has provided a non-empty list of title positions.
        if (this.mPositionDataList != null && !this.mPositionDataList.isEmpty()) {
            PositionData current = FragmentContainerHelper.getImitativePositionData(this.mPositionDataList, position);
            PositionData next = FragmentContainerHelper.getImitativePositionData(this.mPositionDataList, position + 1);
            float leftX;
            float nextLeftX;
            float rightX;
            float nextRightX;
            // Match-edge mode spans each title's full bounds, inset by mXOffset on both sides;
            // wrap-content mode does the same with the text content bounds.
            if (this.mMode == MODE_MATCH_EDGE) {
                leftX = current.mLeft + this.mXOffset;
                nextLeftX = next.mLeft + this.mXOffset;
                rightX = current.mRight - this.mXOffset;
                nextRightX = next.mRight - this.mXOffset;
            } else if (this.mMode == MODE_WRAP_CONTENT) {
                leftX = current.mContentLeft + this.mXOffset;
                nextLeftX = next.mContentLeft + this.mXOffset;
                rightX = current.mContentRight - this.mXOffset;
                nextRightX = next.mContentRight - this.mXOffset;
            } else {
                // Fixed-width line centered on each title
                leftX = current.mLeft + (current.width() - this.mLineWidth) / 2.0f;
                // For example, a title at left 100 with width 60 and a 13px line gives left 100 +
                // 23.5 = 123.5 and right 100 + 36.5 = 136.5, centring the line whatever the title
                // width.
                nextLeftX = next.mLeft + (next.width() - this.mLineWidth) / 2.0f;
                rightX = (current.width() + this.mLineWidth) / 2.0f + current.mLeft;
                nextRightX = (next.width() + this.mLineWidth) / 2.0f + next.mLeft;
            }
            // Each edge moves from its current value toward the next title's by the interpolated
            // offset: at positionOffset 0.5 with a linear interpolator, a left edge of 123.5
            // heading to 203.5 lands at 163.5.
            this.mLineRect.left = leftX + ((nextLeftX - leftX) * this.mStartInterpolator.getInterpolation(positionOffset));
            this.mLineRect.right = rightX + ((nextRightX - rightX) * this.mEndInterpolator.getInterpolation(positionOffset));
            // The line sits at the bottom, raised by mYOffset: with height 40, line height 5 and
            // no offset, top is 35 and bottom 40.
            this.mLineRect.top = (getHeight() - this.mLineHeight) - this.mYOffset;
            this.mLineRect.bottom = getHeight() - this.mYOffset;
            invalidate();
        }
    }

    public void onPageScrollStateChanged(int i) {
    }

    public void onPageSelected(int i) {
    }

    public void onPositionDataProvide(List<PositionData> list) {
        this.mPositionDataList = list;
    }

    public void setDrawable(Integer resId) {
        this.mBitmap = BitmapFactory.decodeResource(getResources(), resId.intValue());
    }

    public void setEndInterpolator(Interpolator interpolator) {
        this.mEndInterpolator = interpolator;
        // A null interpolator falls back to linear, so onPageScrolled never has to check for null.
        if (this.mEndInterpolator == null) {
            this.mEndInterpolator = new LinearInterpolator();
        }
    }

    public void setLineHeight(float lineHeight) {
        this.mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.mLineWidth = lineWidth;
    }

    public void setMode(int i) {
        // Only 0, 1 and 2 are accepted; any other value throws and leaves the current mode
        // unchanged.
        if (i == MODE_EXACTLY || i == MODE_MATCH_EDGE || i == MODE_WRAP_CONTENT) {
            this.mMode = i;
            return;
        }
        throw new IllegalArgumentException("mode " + i + " not supported.");
    }

    public void setStartInterpolator(Interpolator interpolator) {
        this.mStartInterpolator = interpolator;
        if (this.mStartInterpolator == null) {
            this.mStartInterpolator = new LinearInterpolator();
        }
    }

    public void setXOffset(float xOffset) {
        this.mXOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.mYOffset = yOffset;
    }
}
