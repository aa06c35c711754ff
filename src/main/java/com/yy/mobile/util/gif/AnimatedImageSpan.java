/*
 * Span that draws the current frame of an AnimatedGifDrawable and drives its animation. task
 * advances the frame and reposts itself on the drawable's handler after that frame's duration, so
 * it loops until stop clears the handler. getSize reports the frame width and raises the line's
 * ascent to the frame height. draw puts the frame's bottom at the line bottom, lifted by the font
 * descent for baseline alignment.
 */
package com.yy.mobile.util.gif;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.yy.mobile.util.log.MLog;

/**
 *
 * GIF 图片 EditTextAPI
 */
public class AnimatedImageSpan extends DynamicDrawableSpan {
	// span mark，重要
	public int position;

	private AnimatedGifDrawable mDrawable;

	Runnable task = new Runnable() {

		@Override
		public void run() {
			if (mDrawable == null) {
				MLog.debug(this, "mDrawable==null");
				return;
			}
			mDrawable.nextFrame();
			// The delay is read after nextFrame, so it is the duration of the frame now shown.
			mDrawable.getHandler().postDelayed(this, mDrawable.getFrameDuration());
		}
	};

	public AnimatedImageSpan(AnimatedGifDrawable drawable) {
		// With a null drawable the animation is not started; start needs a non-null drawable.
		if (drawable != null) {
			mDrawable = drawable;
			start();
		}
	}

	public void start() {
		// Removing first keeps a second call from running two loops at double speed.
		mDrawable.getHandler().removeCallbacks(task);
		mDrawable.getHandler().post(task);
	}

	public void stop() {
		if (mDrawable != null) {
			// The drawable clears all callbacks on its handler, which ends the task loop.
			mDrawable.stop();
		}
	}

	@Override
	public Drawable getDrawable() {
		return mDrawable == null ? null : mDrawable.getDrawable();
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		int size = 0;
		Drawable d = getDrawable();
		if (d != null) {
			Rect rect = d.getBounds();
			if (fm != null) {
				// For bounds (0, 0, 40, 30) the ascent and top become -30, and the size below is
				// 40.
				fm.ascent = -rect.bottom;
				fm.descent = 0;
				fm.top = fm.ascent;
				fm.bottom = 0;
			}
			size = rect.right;
		}
		return size;
	}

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        if (d != null) {
            canvas.save();
            // With bottom 100 and a frame bottom of 30, transY is 70; baseline alignment with a
            // descent of 8 makes it 62.
            int transY = bottom - d.getBounds().bottom;
            if (mVerticalAlignment == ALIGN_BASELINE) {
                transY -= paint.getFontMetricsInt().descent;
            }

            canvas.translate(x, transY);
            d.draw(canvas);
            canvas.restore();
        }
    }
}
