package com.yy.mobile.ui.widget.call;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round dark cover over the diamond that opens clockwise from the top as the percent (0 to
 * 100) grows; at 100 the diamond shows whole. The reward view animates "percent".
 */
public class DiamondCoverView extends View {
    public float mPercent;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mRect = new RectF();

    public DiamondCoverView(Context context) {
        this(context, null);
    }

    public DiamondCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0x99000000);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public float getPercent() {
        return mPercent;
    }

    public void setPercent(float percent) {
        mPercent = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float covered = 360f * (100f - mPercent) / 100f;
        if (covered <= 0f) {
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawArc(mRect, -90f + 360f - covered, covered, true, mPaint);
    }
}
