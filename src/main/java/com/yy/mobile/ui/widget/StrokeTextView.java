/*
 * A text view that outlines its text by drawing a second TextView, borderText, in stroke style
 * underneath its own. Layout params, bounds, measure specs and text are copied to borderText as
 * they change here, so both draw the same glyphs in the same place.
 */
package com.yy.mobile.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.util.log.MLog;

@SuppressLint("AppCompatCustomView")
public class StrokeTextView extends TextView { public TextView borderText = null;
	public int borderColor;
	public int borderWidth;

	public StrokeTextView(Context context) {
		super(context);
		borderText = new TextView(context);
		init();
	}

	public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		borderText = new TextView(context, attrs, defStyle);
		init();

	}

	/**
	 * Uses whatever borderWidth and borderColor hold when called; only the two-argument
	 * constructor reads them from attributes before calling it.
	 */
	public void init() {
		TextPaint paint = borderText.getPaint();
		paint.setStrokeWidth(borderWidth);
		paint.setStyle(Paint.Style.STROKE);
		borderText.setTextColor(borderColor);
		borderText.setGravity(this.getGravity());
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The stroke copy is drawn first so the normal fill text lands on top, leaving the outline
		// visible only around the glyph edges.
		borderText.draw(canvas);
		super.onDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		borderText.layout(left, top, right, bottom);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		CharSequence txt = borderText.getText();
		// Text is copied here rather than in setText; a change calls postInvalidate so the outline
		// redraws with the new text.
		if (txt == null || !txt.equals(this.getText())) {
			borderText.setText(this.getText());
			postInvalidate();
		}
		try {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			borderText.measure(widthMeasureSpec, heightMeasureSpec);
		} catch (Throwable e) {
			MLog.error(this, "onMeasure error " + e);
		}
	}

	/**
	 * 描述：设置LayoutParames.
	 *
	 * @param params
	 *            the new layout params
	 */
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
		borderText.setLayoutParams(params);
	}

	public StrokeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderText = new TextView(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
		// Index 0 is the outline color, defaulting to opaque black; index 1 is the stroke width,
		// defaulting to 1.
		borderColor = a.getColor(0, 0xFF000000);
		borderWidth = a.getInt(1, 1);
		a.recycle();
		init();

	}

}
