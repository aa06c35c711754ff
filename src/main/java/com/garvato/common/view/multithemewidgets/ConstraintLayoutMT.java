/*
 * Abstract ConstraintLayout base for theme-switchable containers. All three constructors call
 * initTheme once the layout has been built from its context and attributes, and setThemeMode
 * switches modes afterwards.
 */
package com.garvato.common.view.multithemewidgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintLayoutMT extends ConstraintLayout implements IMultiThemeWidget {

    public ConstraintLayoutMT(Context context) {
        super(context);
        initTheme();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public ConstraintLayoutMT(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTheme();
    }

    public ConstraintLayoutMT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTheme();
    }

    /**
     * Called from the constructors before any subclass field initializer has run.
     */
    @Override
    public abstract void initTheme();

    @Override
    public abstract void setThemeMode(int mode);
}
