/*
 * Abstract AppCompatTextView base for text widgets with switchable theme modes. Every constructor
 * calls super(...) first, so style attributes are applied before initTheme runs, and setThemeMode
 * changes the mode afterwards.
 */
package com.garvato.common.view.multithemewidgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AppCompatTextViewMT extends AppCompatTextView implements IMultiThemeWidget {

    public AppCompatTextViewMT(Context context) {
        super(context);
        initTheme();
    }

    /**
     * Widens the protected View callback to public. The body only delegates, as does
     * onDetachedFromWindow below.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public AppCompatTextViewMT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTheme();
    }

    public AppCompatTextViewMT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTheme();
    }

    /**
     * Called during construction, before any subclass field initializer has run.
     */
    @Override public abstract void initTheme();

    @Override public abstract void setThemeMode(int mode);
}
