package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker of strings: the selected one is drawn large in the middle, its neighbours
 * smaller and lighter above and below. Dragging moves through the list and lets go on the nearest
 * item.
 */
public class PickerView extends View {
    public static final int VISIBLE_ITEMS = 5;

    public final List<String> mDataList = new ArrayList<>();
    public int mCurrentSelected;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float mMaxTextSize;
    public float mMinTextSize;
    public float mLastDownY;
    public float mMoveLen;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mMaxTextSize = 20 * density;
        mMinTextSize = 14 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data, int selectIndex) {
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        mCurrentSelected = mDataList.isEmpty() ? 0 : Math.max(0, Math.min(selectIndex, mDataList.size() - 1));
        mMoveLen = 0;
        invalidate();
    }

    /** The item in the middle; null when there is no data. */
    public String getSelectData() {
        return mDataList.isEmpty() ? null : mDataList.get(mCurrentSelected);
    }

    public float itemHeight() {
        return mMaxTextSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (mMaxTextSize * 8), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int offset = -half; offset <= half; offset++) {
            int index = mCurrentSelected + offset;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + offset * itemHeight() + mMoveLen;
            float distance = Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
            mPaint.setTextSize(mMaxTextSize - (mMaxTextSize - mMinTextSize) * distance);
            int alpha = (int) (255 - 175 * distance);
            mPaint.setColor(Color.argb(alpha, 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mDataList.get(index), x, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // Moving down by a whole item shows the previous one in the middle, and up the next.
                while (mMoveLen > itemHeight() / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= itemHeight();
                }
                while (mMoveLen < -itemHeight() / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += itemHeight();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMoveLen = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
