/*
 * Draws text either with an outline or with a drop shadow. In outline mode onDraw paints the text
 * twice: first bold with a 2-pixel stroke in the outer color, then with no stroke in the inner
 * color on top. Otherwise it draws once in the default color with a translucent black shadow. Each
 * color is written both into TextView's internal current-color field by reflection and onto the
 * shared paint. Every constructor fixes the text size at 18sp.
 */
package com.yy.mobile.ui.shenqu.tanmu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Field;

/**
 * 文本描边控件
 */
@SuppressLint("AppCompatCustomView")
public class BottomTextView extends TextView {
    public int mOuterColor, mInnerColor, mDefaultColor;
    public boolean mIsDrawSide;
    /**
     * This is TextView's own paint, so every change made here affects what super.onDraw draws.
     */
    TextPaint m_TextPaint = this.getPaint();

    public BottomTextView(Context context, int outerColor, int innerColor, boolean isDrawSide, int defaultColor) {
        super(context);
        // Set after super() returns, so it replaces any size applied while the superclass was
        // being set up.
        m_TextPaint.setTextSize(sp2px(context, 18));
        this.mInnerColor = innerColor;
        this.mOuterColor = outerColor;
        this.mIsDrawSide = isDrawSide;
        this.mDefaultColor = defaultColor;
    }

    public BottomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_TextPaint.setTextSize(sp2px(context, 18));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomTextView);
        try {
            // 0xffffff has zero alpha, so a missing inner or outer color attribute gives fully
            // transparent text, whereas the default color falls back to opaque white.
            mInnerColor = a.getColor(R.styleable.BottomTextView_bottomInnerColor, 0xffffff);
            mOuterColor = a.getColor(R.styleable.BottomTextView_bottomOuterColor, 0xffffff);
            mDefaultColor = a.getColor(R.styleable.BottomTextView_bottomDefaultColor, Color.WHITE);
            mIsDrawSide = a.getBoolean(R.styleable.BottomTextView_bottomIsDrawSide, false);
        } finally {
            a.recycle();
        }
    }

    public BottomTextView(Context context, AttributeSet attrs, int defStyle, int outerColor, int innerColor, boolean isDrawSide, int defaultColor) {
        super(context, attrs, defStyle);
        m_TextPaint.setTextSize(sp2px(context, 18));
        this.mInnerColor = innerColor;
        this.mOuterColor = outerColor;
        this.mIsDrawSide = isDrawSide;
        this.mDefaultColor = defaultColor;
    }

    public static int sp2px(Context context, float spVal) {
        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 18sp at
        // scaledDensity 2.0 gives 36.5, which becomes 36.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIsDrawSide) {
            // Clears any shadow left on the shared paint by an earlier draw in shadow mode, so the
            // outline is drawn without one.
            m_TextPaint.setShadowLayer(0,0,0,0);
            setTextColorUseReflection(mOuterColor);

            m_TextPaint.setStrokeWidth(2);
            m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            m_TextPaint.setFakeBoldText(true);

            // First pass, which draws the thick outer outline; the inner pass is the super.onDraw
            // call after the if block.
            super.onDraw(canvas);

            setTextColorUseReflection(mInnerColor);

            // A stroke width of 0 with fake bold off draws the inner text thinner, so the outer
            // stroke stays visible around it.
            m_TextPaint.setStrokeWidth(0);
            m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            m_TextPaint.setFakeBoldText(false);
        } else {
            setTextColorUseReflection(mDefaultColor);

            // The shadow has radius 2, is offset 3 pixels right and down, and uses black at alpha
            // 0x5A, about 35 percent.
            m_TextPaint.setShadowLayer(2, 3, 3,
                    0x5A000000);
        }

        super.onDraw(canvas);

    }

    /**
     * Reflection failures are only logged, and the paint color is still set afterwards.
     */
    private void setTextColorUseReflection(int color) {
        Field textColorField;
        try {
            textColorField = TextView.class.getDeclaredField("mCurTextColor");
            textColorField.setAccessible(true);
            textColorField.set(this, color);
            textColorField.setAccessible(false);
        } catch (NoSuchFieldException e) {
            MLog.error("BottomTextView", "setTextColorUseReflection NoSuchFieldException e: %s", e);
        } catch (IllegalArgumentException e) {
            MLog.error("BottomTextView", "setTextColorUseReflection IllegalArgumentException e: %s", e);
        } catch (IllegalAccessException e) {
            MLog.error("BottomTextView", "setTextColorUseReflection IllegalAccessException e: %s", e);
        }

        m_TextPaint.setColor(color);
    }

}
