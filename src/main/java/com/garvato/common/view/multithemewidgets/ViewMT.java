/*
 * Abstract View base for the IMultiThemeWidget contract. Unlike the other MT bases, its
 * constructors only call super, so initTheme runs only if a subclass or a caller invokes it.
 */
package com.garvato.common.view.multithemewidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class ViewMT extends View implements IMultiThemeWidget {

    public ViewMT(Context context) {
        super(context);
    }

    /**
     * Only delegates to super, but makes the callback public.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public ViewMT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewMT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public abstract void initTheme();

    @Override public abstract void setThemeMode(int mode);
}
