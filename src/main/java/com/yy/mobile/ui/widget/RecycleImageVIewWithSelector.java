/*
 * Image view that paints a rectangle in the main_list_selector_bg color over its image while a
 * finger is down. A touch listener sets the pressed flag on down and clears it on up or cancel. It
 * invalidates the view each time, so onDraw adds or drops the overlay.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yy.mobile.image.RecycleImageView;

/**
 *
 * 按下时在图片上绘制选中遮罩的ImageView。
 *
 */
public class RecycleImageVIewWithSelector extends RecycleImageView {

	Paint paint;
	boolean pressed;

	public RecycleImageVIewWithSelector(Context context) {
		super(context);
		initView();
	}

	public RecycleImageVIewWithSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public RecycleImageVIewWithSelector(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		paint = new Paint();
		paint.setColor(getResources().getColor(R.color.main_list_selector_bg));
		paint.setAntiAlias(true);
		pressed = false;
		this.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Masking the action drops the pointer-index bits, so the cases compare only the
				// action code.
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN: {
					pressed = true;
					RecycleImageVIewWithSelector.this.invalidate();
					break;
				}
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP: {
					pressed = false;
					RecycleImageVIewWithSelector.this.invalidate();
					break;
				}
				default:
					break;
				}
				// Returning false leaves the event unconsumed, so the view's own click and
				// long-click handling still runs.
				return false;
			}
		});
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The overlay is drawn after super.onDraw so it lies on top of the image, and it fills the
		// canvas clip bounds.
		if (pressed)
			canvas.drawRect(canvas.getClipBounds(), paint);
	}
}
