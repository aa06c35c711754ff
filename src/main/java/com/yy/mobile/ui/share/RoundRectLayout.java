/*
 * Clips the children of this RelativeLayout to a rounded rectangle whose corner radii come from
 * setRound. Until setRound is called it draws with no clipping. The clip path is built on the
 * first clipped draw from the view's current width and height, and then kept in path for later
 * draws.
 */
package com.yy.mobile.ui.share;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 处理裁剪
 */
public class RoundRectLayout extends RelativeLayout {
    public RoundRectLayout(Context context) {
        super(context);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set on the first draw after the radii exist, then reused on every later draw. Neither
     * setRound nor a size change resets it here.
     */
    public Path path;

    /**
     * Holds eight values, an x and a y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects. While it is null, dispatchDraw
     * skips clipping.
     */
    public float[] rect;

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (rect != null) {
            if (path == null) {
                int w = this.getWidth();
                int h = this.getHeight();
                path = new Path();
                RectF recf = new RectF(0, 0, w, h);
                path.addRoundRect(recf, rect, Path.Direction.CW);
            }
            canvas.clipPath(path);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * 圆角像素值
     */
    public void setRound(float round) {
        setRound(round, round, round, round);
    }

    /**
     * 设置四个角的大小
     */
    public void setRound(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        // Each corner's radius is used for both x and y, so the corners are circular. For example,
        // setRound(8) gives eight 8s.
        rect = new float[]{
                leftTop, leftTop,
                rightTop, rightTop,
                rightBottom, rightBottom,
                leftBottom, leftBottom
        };
    }


}
