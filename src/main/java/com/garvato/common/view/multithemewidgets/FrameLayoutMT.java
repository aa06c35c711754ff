/*
 * Abstract FrameLayout base for theme-switchable containers. It applies initTheme at the end of
 * each constructor and leaves later mode changes to setThemeMode.
 */
package com.garvato.common.view.multithemewidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public abstract class FrameLayoutMT extends FrameLayout implements IMultiThemeWidget {
    public FrameLayoutMT(Context context) {
        super(context);
        initTheme();
    }

    /**
     * Public override of a protected View callback that adds nothing beyond super.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public FrameLayoutMT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTheme();
    }

    public FrameLayoutMT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTheme();
    }

    /**
     * Subclass fields are still unset when this runs from a constructor.
     */
    @Override public abstract void initTheme();

    @Override public abstract void setThemeMode(int mode);
}
