/*
 * Draws a state-driven foreground drawable over the image, loaded once at construction. The
 * selector is wired as a drawable callback, kept at the view's size, updated on each drawable
 * state change and hidden with the view, so pressed or other states show on top of the picture.
 */
package com.yy.mobile.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 在图片上层绘制一个随状态变化的前景 drawable
 */
@SuppressLint("AppCompatCustomView")
public class StateRecycleImageView extends ImageView{

    public StateRecycleImageView(Context context) {
        super(context);
        init();
    }

    public StateRecycleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StateRecycleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //前景选择器
        mFgSelector = getContext().getResources().getDrawable(R.drawable.sel_forground_component);
        // The callback lets the selector request redraws; verifyDrawable must accept it or those
        // requests are ignored.
        mFgSelector.setCallback(this);
        if (mFgSelector.isStateful()) {
            mFgSelector.setState(getDrawableState());
        }
    }

    public Drawable mFgSelector;

    @Override
    public void draw(Canvas canvas) {
        // Drawing the parent first keeps the foreground on top of the image.
        super.draw(canvas);
        mFgSelector.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mFgSelector || super.verifyDrawable(who);
    }

    @Override
    public void drawableStateChanged() {
        // The parent runs first so getDrawableState returns the new state; the null check guards
        // calls that arrive before init has assigned the selector.
        super.drawableStateChanged();

        if (mFgSelector != null && mFgSelector.isStateful()) {
            mFgSelector.setState(getDrawableState());
        }
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until the first size change the selector has no view-sized bounds.
        mFgSelector.setBounds(0, 0, w, h);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (mFgSelector != null) {
            // Passing false keeps the drawable from restarting any animation.
            mFgSelector.setVisible(visibility == View.VISIBLE, false);
        }
    }
}
