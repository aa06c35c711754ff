/*
 * Abstract AppCompatImageView base for image widgets with switchable theme modes. Each constructor
 * lets the framework apply attributes first and then calls the subclass's initTheme. setThemeMode
 * is left for callers to change the mode later.
 */
package com.garvato.common.view.multithemewidgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class AppCompatImageViewMT extends AppCompatImageView implements IMultiThemeWidget {

    public AppCompatImageViewMT(Context context) {
        super(context);
        initTheme();
    }

    /**
     * Widens the protected View callback to public, and only delegates to super.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public AppCompatImageViewMT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTheme();
    }

    public AppCompatImageViewMT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTheme();
    }

    /**
     * Runs inside the constructor, before subclass field initializers, so an override sees its own
     * fields still at default values.
     */
    @Override public abstract void initTheme();

    @Override public abstract void setThemeMode(int mode);
}
