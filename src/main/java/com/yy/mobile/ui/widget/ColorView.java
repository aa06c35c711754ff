/*
 * Draws a filled circle behind a TextView's text, with an optional thin stroked ring around it,
 * and forces the view to a square so the circle fits. Callers choose the look through
 * drawOutSideAndInSideCircle, drawOutSideCircle or setPaintColor; each one sets the paints and
 * flags that draw reads and then invalidates.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public class ColorView extends TextView {
	/**
	 * Set on the canvas at every draw to turn on anti-aliasing and bitmap filtering, which smooths
	 * the circle edges.
	 */
	public PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);

	public Paint mPaint, mOutSidePaint, mCornerPaint;
	public boolean drawOutSide = false;
	public boolean drawCorner = false;

	public ColorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mPaint = new Paint();
		mOutSidePaint = new Paint();
		// Ring paints start transparent, so a ring drawn before any setter configures it stays
		// invisible.
		mOutSidePaint.setColor(Color.TRANSPARENT);
		mCornerPaint = new Paint();
		mCornerPaint.setColor(Color.TRANSPARENT);
	}

	public ColorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint = new Paint();
		mOutSidePaint = new Paint();
		mOutSidePaint.setColor(Color.TRANSPARENT);
		mCornerPaint = new Paint();
		mCornerPaint.setColor(Color.TRANSPARENT);
	}

	public ColorView(Context context) {
		super(context);
		mPaint = new Paint();
		mOutSidePaint = new Paint();
		mOutSidePaint.setColor(Color.TRANSPARENT);
		mCornerPaint = new Paint();
		mCornerPaint.setColor(Color.TRANSPARENT);
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.setDrawFilter(pfd);
		// Circles are painted before super.draw so the text lands on top, and drawOutSide wins
		// when both flags are set. For a 40 px square the ring (stroke 2) sits at radius 19 and
		// the fill at 17, which leaves a 1 px gap between them.
		if (drawOutSide) {
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2 - 1, mOutSidePaint);
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2 - 3, mPaint);
		} else if (drawCorner) {
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2 - 1, mCornerPaint);
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2 - 3, mPaint);
		}
		else
		{
			canvas.drawCircle(getWidth()/2, getHeight()/2, Math.max(getWidth(), getHeight())/2-1, mPaint);
		}

		super.draw(canvas);
	}

	public void drawOutSideAndInSideCircle(int color, boolean drawOutSide, boolean drawCorner) {
		mPaint.setColor(color);
		mPaint.setStyle(Paint.Style.FILL);
		this.drawCorner = drawCorner;
		this.drawOutSide = drawOutSide;

		if (drawCorner) {
			mCornerPaint.setColor(Color.parseColor("#c4c4c9"));
			mCornerPaint.setStrokeWidth(2);
			mCornerPaint.setStyle(Paint.Style.STROKE);
		}

		if (drawOutSide) {
			mOutSidePaint.setStrokeWidth(2);
			mOutSidePaint.setColor(Color.parseColor("#ff8900"));
			mOutSidePaint.setStyle(Paint.Style.STROKE);
		}
		invalidate();
	}

	/**
	 * Changes only the ring paint, so the ring shows only while drawOutSide is already true.
	 */
	public void drawOutSideCircle(int color) {
		mOutSidePaint.setStrokeWidth(2);
		mOutSidePaint.setColor(color);
		mOutSidePaint.setStyle(Paint.Style.STROKE);
		invalidate();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Uses the larger measured side for both dimensions, so 30x40 becomes 40x40 and the circle
		// radius fits either side.
		int desiredSize = Math.max(getMeasuredWidth(), getMeasuredHeight());
		setMeasuredDimension(desiredSize, desiredSize);

	}

	public void setPaintColor(int parseColor) {
		mPaint.setColor(parseColor);
		mPaint.setStyle(Paint.Style.FILL);
		invalidate();

	}

}
