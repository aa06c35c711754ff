package com.yy.mobile.ui.painpad.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.yy.mobile.ui.painpad.api.Painter;
import com.yy.mobile.ui.painpad.api.Painter2;
import com.yy.mobile.ui.painpad.api.PainterListener;
import com.yy.mobile.util.ParseUtils;
import com.garvato.business.strategy.model.PathInfo;
import com.garvato.business.strategy.model.PointInfo;

import java.util.ArrayList;

/**
 * A stroke: a smoothed path through the touch points, drawn with the paint its kind sets up, and
 * described as a PathInfo (id, the drawing screen's width as refer, size, colour, type, points)
 * for sending and storing. The size is the stroke width in dp; the views scale the points of a
 * stroke from another screen by the widths.
 */
public abstract class BasePainter implements Painter, Painter2 {

    protected final Context context;
    protected final String pathId;
    protected final String screenWidth;
    protected final String size;
    protected final String color;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    protected final Path path = new Path();
    protected final ArrayList<PointInfo> points = new ArrayList<>();
    private PainterListener tool;
    private float lastX;
    private float lastY;

    protected BasePainter(Context context, String pathId, String screenWidth, String size, String color) {
        this.context = context;
        this.pathId = pathId;
        this.screenWidth = screenWidth;
        this.size = size;
        this.color = color;
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(Math.max(1f, ParseUtils.parseInt(size) * density));
    }

    /** The PathInfo type of this kind of stroke. */
    protected abstract int getType();

    @Override
    public void setPainterTool(PainterListener tool) {
        this.tool = tool;
    }

    @Override
    public void touchDown(float x, float y) {
        path.reset();
        points.clear();
        path.moveTo(x, y);
        addPoint(x, y);
    }

    @Override
    public void touchMove(float x, float y) {
        if (points.isEmpty()) {
            touchDown(x, y);
            return;
        }
        path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        addPoint(x, y);
    }

    @Override
    public void touchUp(float x, float y) {
        if (points.isEmpty()) {
            touchDown(x, y);
        }
        path.lineTo(x, y);
        if (lastX != x || lastY != y) {
            addPoint(x, y);
        }
    }

    private void addPoint(float x, float y) {
        points.add(new PointInfo(x, y));
        lastX = x;
        lastY = y;
    }

    @Override
    public void draw(Canvas canvas) {
        if (tool != null) {
            tool.onDraw(canvas);
        } else {
            drawStroke(canvas);
        }
    }

    @Override
    public void drawStroke(Canvas canvas) {
        if (points.size() == 1) {
            // A single touch is a dot of the stroke's width.
            PointInfo p = points.get(0);
            canvas.drawPoint(p.x, p.y, paint);
        } else {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean hasDraw() {
        return !points.isEmpty();
    }

    @Override
    public PathInfo getPathInfo() {
        return new PathInfo(pathId, screenWidth, size, color, getType(), new ArrayList<>(points));
    }

    @Override
    public String getPathId() {
        return pathId;
    }
}
