package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One line of text that can scroll from right to left. {@link #setContent(String)} shows the text
 * from its start; {@link #continueRoll()} moves it {@code textSpeed} pixels every 10 ms and
 * {@link #stopRoll()} holds it where it is. With repeat type 0 the roll stops once the end of the
 * text reaches the right edge; with any other type the text keeps going round, starting again at
 * the right edge after it has passed.
 */
public class MarqueeView extends View {

    private static final long FRAME_MILLIS = 10L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private float textSpeed = 1f;
    private int repeatType = 0;
    private float offset;
    private boolean rolling;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!rolling) {
                return;
            }
            step();
            invalidate();
            if (rolling) {
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        setTextSize(14f);
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextRGB(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Pixels moved every 10 ms while rolling. */
    public void setTextSpeed(float speed) {
        textSpeed = speed;
    }

    /** 0: roll once until the end of the text shows; otherwise keep rolling round. */
    public void setRepeatType(int type) {
        repeatType = type;
    }

    /** Shows text (null shows nothing) from its start; a roll under way goes on with the new text. */
    public void setContent(String text) {
        content = text == null ? "" : text;
        offset = 0f;
        requestLayout();
        invalidate();
    }

    /** Width of the whole text in pixels. */
    public float getContentWidth() {
        return paint.measureText(content);
    }

    /** Starts or resumes the roll from where the text stands. */
    public void continueRoll() {
        if (rolling) {
            return;
        }
        rolling = true;
        postDelayed(ticker, FRAME_MILLIS);
    }

    /** Holds the text where it stands. */
    public void stopRoll() {
        rolling = false;
        removeCallbacks(ticker);
    }

    private void step() {
        float contentWidth = getContentWidth();
        offset += textSpeed;
        if (repeatType == 0) {
            float end = Math.max(0f, contentWidth - getWidth());
            if (offset >= end) {
                offset = end;
                rolling = false;
            }
        } else if (offset > contentWidth) {
            offset = -getWidth();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int wantW = (int) Math.ceil(getContentWidth()) + getPaddingLeft() + getPaddingRight();
        int wantH = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (content.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = (getHeight() - (fm.descent - fm.ascent)) / 2f - fm.ascent;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight());
        canvas.drawText(content, getPaddingLeft() - offset, baseline, paint);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRoll();
        super.onDetachedFromWindow();
    }
}
