/*
 * TextView for a count badge that measures square and caps the shown number at 99+.
 */
package com.yy.mobile.ui.widget.outline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 宽高相等的textview
 * <p>
 * 自动裁剪  只允许99+以内
 *
 */
public class SquareTextView extends AppCompatTextView {
    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Compares the two packed MeasureSpec ints as plain numbers and passes the greater one for
        // both width and height, so the view measures square.
        if (widthMeasureSpec > heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }

    public void setNumber(long number) {
        // Example: 0 or -3 hides the view, 42 shows "42", 150 shows "99+".
        if (number <= 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            if (number > 99) {
                setText("99+");
            } else {
                setText(String.valueOf(number));
            }
        }
    }
}
