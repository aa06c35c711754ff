/*
 * A ListView for use inside another scrolling container: it measures itself to the height of all
 * its rows and, on old platforms, logs drawing failures instead of crashing.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

import com.yy.mobile.util.log.MLog;

/**
 * 嵌套的ListView
 */
public class NestedListView extends ListView {

    public NestedListView(Context context) {
        super(context);
    }

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /* 计算列表全展开后的高度 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting MAX_VALUE right by two keeps the size inside the bits a MeasureSpec reserves
        // for size; with AT_MOST and this huge bound, ListView sizes itself to its rows rather
        // than a viewport.
        int expandSpeac = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >>2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpeac);
    }
    
    /* 低版本系统上绘制时可能抛出 trying to use a recycled bitmap 异常，捕获后只记录日志 */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Only API 10 and below go through the catch, so on newer versions drawing exceptions
        // still propagate.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            try {
                super.dispatchDraw(canvas);
            } catch (Exception e) {
                MLog.error(this, "runtime exception: trying to use a recycled bitmap android.graphics");
            }
        } else {
            super.dispatchDraw(canvas);
        }
    }

}
