/*
 * Draws a pressed-state selector drawable over the image's own content, keeping that drawable's
 * state, bounds and visibility in step with the view.
 */
package com.yy.mobile.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.yy.mobile.framework.R;
import com.yy.mobile.util.log.MLog;

@SuppressLint("AppCompatCustomView")
public class PressedImageView extends ImageView {
    public Drawable mPressed;

    public PressedImageView(Context context) {
        super(context);
        this.init();
    }

    public PressedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public PressedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    private void init() {
        // The callback lets the selector invalidate this view, for example while it animates a
        // state change.
        mPressed = this.getContext().getResources().getDrawable(R.drawable.pressed_selector);
        mPressed.setCallback(this);
        if (mPressed.isStateful()) {
            mPressed.setState(this.getDrawableState());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            super.draw(canvas);
            // Drawn after super.draw, so the selector covers the image and its background.
            mPressed.draw(canvas);
        } catch (Throwable t) {
            MLog.error(this, t);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (mPressed != null && mPressed.isStateful()) {
            mPressed.setState(this.getDrawableState());
        }
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stretches the overlay over the full view on every resize.
        mPressed.setBounds(0, 0, w, h);
    }

    @Override
    public void setVisibility(int v) {
        super.setVisibility(v);
        if (mPressed != null) {
            // Forwards visibility so the selector stops animations while the view is hidden.
            mPressed.setVisible(v == View.VISIBLE, false);
        }
    }
}
