/*
 * Turns touch strokes into drawings on a SurfaceView and keeps their undo/redo history. Each
 * stroke runs through startPath, movePath and endPath, which build a pen or text painter and draw
 * it into an off-screen bitmap. redraw composes a background, that bitmap and any stroke still in
 * progress onto the surface. Finished strokes go to the inner UndoStack, which saves each step's
 * PathInfo in the shared PathStore under "step_N" with a "step" count and repaints the bitmap
 * after undo or redo. Strokes, undo, redo and clear are reported to sendOperator when it is set,
 * but locally replayed stored paths are not.
 */
package com.yy.mobile.ui.painpad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.yy.mobile.app.AppContext;
import com.yy.mobile.ui.painpad.api.ISendOperator;
import com.yy.mobile.ui.painpad.api.Painter;
import com.yy.mobile.ui.painpad.api.Painter2;
import com.yy.mobile.ui.painpad.api.PainterListener;
import com.yy.mobile.ui.painpad.painter.BasePainter;
import com.yy.mobile.ui.painpad.painter.PenPainter;
import com.yy.mobile.ui.painpad.painter.TextPainter;
import com.yy.mobile.ui.painpad.adapter.PainterAdapter;
import com.yy.mobile.ui.painpad.common.PaintConstants;
import com.yy.mobile.ui.painpad.common.PathStore;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.garvato.business.strategy.model.PathInfo;
import com.garvato.business.strategy.model.PointInfo;

import java.util.ArrayList;

/**
 * The view for paint
 *
 */
public class SurfacePainView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Surface holder whose lockCanvas/unlockCanvasAndPost pair is used by redraw; initView
     * registers this view as its callback.
     */
    private SurfaceHolder holder;
    /**
     * Off-screen canvas bound to bitmap by resizeBitmap and startPath; finished strokes are drawn
     * into it so they persist across redraws.
     */
    private Canvas canvas = null;
    /**
     * Height of the last bitmap built by resizeBitmap; surfaceChanged compares it with the new
     * surface height.
     */
    private int currentHeight;

    /**
     * Receiver of outgoing operations and UI callbacks; every use checks for null, so the view
     * also works without one.
     */
    ISendOperator sendOperator;
    /**
     * Persistent step store shared through PathStore.getInstance; initView clears it, so each new
     * view starts with no stored steps.
     */
    private PathStore stepStore;

    /**
     * Set before surfaceChanged replays the last stored path, so that the replayed redo is not
     * sent again. surfaceChanged clears it again once that redo has run.
     */
    private boolean redoSuppressed = false;

    /**
     * True while stored paths are drawn again locally; such strokes are neither stored again nor
     * sent.
     */
    private boolean replaying = false;

    /**
     * set send operator
     *
     * @param sendOperator
     */
    public void setISendOperator(ISendOperator sendOperator) {
        this.sendOperator = sendOperator;
    }

    private int initialPaintType = PaintConstants.PaintType.PEN;

    /**
     * Colour string handed unchanged to each new PenPainter at the next touch stroke.
     */
    private String penColor = "#000000";
    private int textSize = 40;
    /**
     * 1 selects the pen and 2 selects text; createPainter turns any other value into 1.
     */
    private int paintType = 1;
    /**
     * bindPainter builds a PainterAdapter only in mode 1, which initView sets.
     */
    private int painterMode = 0;
    private Paint.Style paintStyle = Paint.Style.STROKE;
    private Paint paint = null;
    /**
     * Adapter built by bindPainter and handed to the painter's setPainterTool; outside mode 1 the
     * previous adapter, or null, is handed on.
     */
    private PainterListener painter = null;
    /**
     * Stroke in progress, replaced at every startPath; endPath pushes this same instance onto the
     * undo stack.
     */
    private Painter2 currentPainter = null;

    /**
     * painted bitmap
     */
    private Bitmap bitmap = null;

    /**
     * whether touch has released
     */
    private boolean touchUp = false;
    /**
     * undo&redo stack
     */
    private UndoStack undoStack = null;
    /**
     * Cap on undoable strokes: with 6 active, a 7th push moves the oldest into evictedPaths, where
     * it is still drawn but can no longer be undone.
     */
    private int maxSteps = 6;

    /**
     * Set by clearAll. While it is set, the next redo restores the stored steps, and the next
     * stored stroke drops the old history. An undo or resetCanvas resets it without restoring.
     */
    private boolean pendingClear = false;

    /**
     * Until this is true, onTouchEvent returns false and draws nothing.
     */
    private boolean isPainter = false;

    /**
     * Every constructor runs initView, so the holder callback, undo stack and paint exist before
     * any surface callback.
     */
    public SurfacePainView(Context context) {
        super(context);
        initView();
    }

    public SurfacePainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SurfacePainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Set by surfaceDestroyed; surfaceCreated only rebuilds and redraws while it is false.
     */
    private boolean destroyed = false;

    /**
     * Starts the new surface from a blank bitmap of the view's size; earlier strokes are not
     * repainted here.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger2.info("onSave", "surfaceCreated ", "");
        if (!destroyed) {
            // 清除画面
            resizeBitmap(getWidth(), getHeight());
            Logger2.info("onSave", "surfaceCreated...draw...", "");
            redraw();
            destroyed = false;
        }
    }

    /**
     * Only logs; the value logged as height is the visibility constant.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Logger2.info("onSave", "onVisibilityChanged currentHeight:%d, height:%d, isDestory:%b", currentHeight, visibility, destroyed);
        Logger2.info("paintView", "onVisibilityChanged currentHeight:%d, height:%d", currentHeight, visibility);
    }

    /**
     * Acts only when the surface is at least as tall as the bitmap: 800 to 1200 enters, 1200 to
     * 800 keeps the old bitmap. It replays the last stored path with replaying set, so it is
     * neither pushed nor sent. It then redoes that path's id, which only acts if a painter with
     * that id is in the redo list.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // 调整画布尺寸
        Logger2.info("onSave", "surfaceChanged currentHeight:%d, height:%d", currentHeight, height);
        Logger2.info("paintView", "surfaceChanged currentHeight:%d, height:%d", currentHeight, height);
        if (currentHeight <= height) {
            // Makes that redo skip sendRedo and onHasClear, since the peer already has this path.
            redoSuppressed = true;
            // Lets the replay's redraw show the live painter until endPath sets this back to true.
            touchUp = false;

            Logger2.info("onSave", "mUndoStack == null ? %b", undoStack == null);
            if (undoStack != null) {
                PathInfo pathInfo = undoStack.loadLastPath();
                Logger2.info("onSave", "pathInfo == null ? %b", pathInfo == null);
                if (pathInfo != null) {
                    Logger2.info("onSave", "points size = %d", pathInfo.points.size());
                    replaying = true;
                    try {
                        drawPath(pathInfo);
                    } finally {
                        replaying = false;
                    }
                    undoStack.redo(pathInfo.pathId);
                } else {
                    // With no stored step, the surface is just rebuilt blank at the current size.
                    resizeBitmap(getWidth(), getHeight());
                    Logger2.info("onSave", "surfaceChanged...draw...", "");
                    redraw();
                }
            }
            // Reset here as well, because UndoStack.redo only consumes the flag when it finds a
            // painter and sendOperator is set; otherwise a later real redo would go unsent.
            redoSuppressed = false;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only sets the flag; the bitmap and undo stack are kept.
        Logger2.info("onSave", "surfaceDestroyed", "");
        // 销毁
        destroyed = true;
    }

    public String timestamp() {
        // Millisecond clock as a string, used as the pathId of touch strokes; two strokes in the
        // same millisecond get the same id.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 撤销<br>
     *
     * @param pathId id of the path need to undo
     */
    public void undo(String pathId) {
        // Without an undo stack nothing happens; UndoStack.undo also resets pendingClear.
        if (undoStack != null) {
            undoStack.undo(pathId);
        }
    }

    /**
     * 重做<br>
     *
     * @param pathId id of the path need to redo
     */
    public void redo(String pathId) {
        // clearAll blanks only the bitmap, so redo right after it sends an empty PathInfo as the
        // redo. It then paints every stored step back rather than taking one stroke off the redo
        // list.
        if (pendingClear) {
            pendingClear = false;
            if (sendOperator != null) {
                sendOperator.sendRedo(new PathInfo());
                sendOperator.onUpdateRedoUI();
            }
            restoreSteps();
        } else {
            if (undoStack != null) {
                undoStack.redo(pathId);
            }
        }
    }

    /**
     * Both queries answer false when the undo stack is absent.
     */
    public boolean canUndo() {
        return undoStack != null ? undoStack.hasUndo() : false;
    }

    public boolean canRedo() {
        return undoStack != null ? undoStack.hasRedo() : false;
    }

    /**
     * 清除画布
     */
    public void clearAll(boolean playClearedAnimation) {
        // Blanks the bitmap but keeps the undo stack and stored steps, so redo can bring them
        // back; pendingClear marks that state.
        resizeBitmap(getWidth(), getHeight());
        pendingClear = true;
        if (sendOperator != null) {
            sendOperator.sendClearAll();
            sendOperator.onHasClear(false);
            sendOperator.onClearActionCanRedo();
        }
        redraw();
    }

    /**
     * 重置画布，什么也不发送出去
     */
    public void resetCanvas(boolean playClearedAnimation) {
        // Unlike clearAll, this also empties the undo stack and the store, and sends only
        // onHasClear(false).
        resizeBitmap(getWidth(), getHeight());
        pendingClear = false;
        if (undoStack != null) {
            undoStack.clear();
        }
        if (sendOperator != null) {
            sendOperator.onHasClear(false);
        }
        redraw();
    }


    /**
     * 使用手绘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go on to other views.
        if (!isPainter) {
            return false;
        }

        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();

        // Cleared so that each redraw during the gesture includes the live stroke.
        touchUp = false;
        switch (action) {
            // With no break, DOWN falls through into MOVE, so the down point is also passed to
            // movePath; a plain tap becomes a one-point stroke. The width sent is this screen's
            // pixel width, which receivers use as the reference width.
            case MotionEvent.ACTION_DOWN:
                startPath(false, timestamp(), screenWidth, String.valueOf(penSize), penColor, paintStyle, x, y);
            case MotionEvent.ACTION_MOVE:
                movePath(false, x, y);
                break;
            case MotionEvent.ACTION_UP:
                endPath(x, y);
                break;
        }

        return true;
    }

    private void initView() {
        Logger2.info("onSave", "initView", "");
        // Clearing here drops any steps stored by an earlier view.
        stepStore = PathStore.getInstance(AppContext.getInstance().getContext());
        stepStore.clear();
        holder = getHolder();
        holder.addCallback(this);
        // Created without a bitmap; resizeBitmap binds one when the surface is created.
        canvas = new Canvas();

        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

        this.setKeepScreenOn(true);


        if (null != holder) {
            // 使surfaceview透明
            holder.setFormat(PixelFormat.TRANSLUCENT);
        }

        undoStack = new UndoStack(this, maxSteps);
        paint = new Paint(Paint.DITHER_FLAG);
        paintType = 1;
        painterMode = 1;
        // Display width in pixels, kept as a string; it is the reference width for outgoing
        // strokes and the target width in scalePoint.
        screenWidth = String.valueOf(getContext().getResources().getDisplayMetrics().widthPixels);
        penSize = 4;
    }

    public void restoreSteps() {
        // Paints every stored step over the current bitmap in step order with replaying set; with
        // no stored steps loadPaths gives null and nothing is drawn.
        pendingClear = false;
        if (undoStack != null) {
            replaying = true;
            try {
                drawPaths(undoStack.loadPaths());
            } finally {
                replaying = false;
            }
        }
    }

    public void drawPaths(ArrayList<PathInfo> pathInfoList) {
        // Null or empty lists are skipped; each path is replayed in list order.
        if (pathInfoList != null && pathInfoList.size() > 0) {
            int size = pathInfoList.size();
            for (int i = 0; i < size; i++) {
                drawPath(pathInfoList.get(i));
            }
        }
    }

    public void drawPath(PathInfo pathInfo) {
        // Replays one stored path through the same start, move and end steps as touch input,
        // scaled from its refer width to this screen. ignoreSend stops surface redraws until
        // endPath. One point gives start, move and end at that point. Two points give start at the
        // first, then move and end at the second. Three or more give start at the first, moves
        // through the middle points and end at the last, which gets no move. An empty point list
        // draws nothing.
        ArrayList<PointInfo> points = pathInfo.points;
        int size = points.size();
        for (int i = 0; i < size; i++) {
            PointInfo pointInfo = points.get(i);
            PointInfo scaledPoint = scalePoint(pathInfo.refer, pointInfo);
            if (size == 1) {
                // Sets the view's paint type to the path's type, and it stays that way after the
                // replay.
                paintType = pathInfo.type;
                startPath(true, pathInfo.pathId, screenWidth, pathInfo.size, pathInfo.color, paintStyle, scaledPoint.x, scaledPoint.y);
                movePath(true, scaledPoint.x, scaledPoint.y);
                endPath(scaledPoint.x, scaledPoint.y);
            } else if (size == 2) {
                if (i == 0) {
                    paintType = pathInfo.type;
                    startPath(true, pathInfo.pathId, screenWidth, pathInfo.size, pathInfo.color, paintStyle, scaledPoint.x, scaledPoint.y);
                } else if (i == size - 1) {
                    movePath(true, scaledPoint.x, scaledPoint.y);
                    endPath(scaledPoint.x, scaledPoint.y);
                }
            } else {
                if (i == 0) {
                    paintType = pathInfo.type;
                    startPath(true, pathInfo.pathId, screenWidth, pathInfo.size, pathInfo.color, paintStyle, scaledPoint.x, scaledPoint.y);
                } else if (i == size - 1) {
                    endPath(scaledPoint.x, scaledPoint.y);
                } else {
                    movePath(true, scaledPoint.x, scaledPoint.y);
                }
            }
        }
    }

    /**
     * 创建画笔
     *
     * @param pathId
     * @param screenWidth
     * @param penSize
     * @param penColor
     * @param style
     */
    private void createPainter(String pathId, String screenWidth, String penSize, String penColor, Paint.Style style) {
        // Builds the painter for the current paint type; its pathId is what undo and redo later
        // match on.
        BasePainter myPainter = null;
        Logger2.debug("paintView", "current PaintType : %d", paintType);
        if (paintType != 1 && paintType != 2) {
            paintType = 1;
        }
        switch (paintType) {
            case 1:
                myPainter = new PenPainter(getContext(), pathId, screenWidth, penSize, penColor, style);
                break;
            case 2:
                // The text painter takes the fixed text size and ignores pen size, colour and
                // style.
                myPainter = new TextPainter(getContext(), pathId, screenWidth, String.valueOf(textSize));
                break;
        }
        currentPainter = myPainter;
        bindPainter();
    }

    private void bindPainter() {
        // Only painters that are also Painter get a tool.
        if (currentPainter instanceof Painter) {
            switch (painterMode) {
                case 1:
                    painter = new PainterAdapter((Painter) currentPainter);
                    break;
                default:
                    break;
            }
            ((Painter) currentPainter).setPainterTool(painter);
        }
    }


    private void redraw() {
        // Fills a fixed background colour, copies the stroke bitmap, then draws the live painter
        // unless the touch has ended or text mode is on. Text is drawn into the bitmap by movePath
        // instead. Exceptions are logged, and the canvas is posted only if one was locked.
        Canvas cv = null;
        Logger2.info("onSave", "draw.....");
        try {
            cv = holder.lockCanvas();
            if (cv == null) {
                Logger2.info("onSave", "canvas is null", "");
            }
            // 画入背景色
            cv.drawColor(Color.parseColor("#f1f1f1"));
            // 画入历史画笔痕迹
            cv.drawBitmap(bitmap, 0, 0, paint);
            // 当前手绘
            Logger2.info("onSave", "isTouchUp :" + touchUp);
            if (!touchUp && paintType != 2 && currentPainter != null) {
                Logger2.info("onSave", "isDrawing");
                currentPainter.draw(cv);
            }

        } catch (Exception e) {
            Logger2.error("onSave", "onDraw error : ", e);
        } finally {
            if (cv != null) {
                Logger2.info("onSave", "unlockCanvasAndPost");
                holder.unlockCanvasAndPost(cv);
            } else {
                Logger2.info("onSave", "cv is null");
            }
        }
    }

    /**
     * 设置笔迹大小
     *
     * @param size
     */
    public void setPenSize(int size) {
        // Takes effect at the next touch stroke, where it is passed on as a string.
        this.penSize = size;
    }

    /**
     * 设置画笔类型
     *
     * @param paintType
     */
    public void setPaintType(int paintType) {
        // Values other than 1 and 2 act as pen once createPainter runs.
        this.paintType = paintType;
    }

    private int penSize;


    private String screenWidth;

    /**
     * 设置画笔颜色
     *
     * @param color
     */
    public void setPenColor(String color) {
        // Used as given for the next touch stroke.
        this.penColor = color;
    }

    public void setIsPainter(boolean isPainter) {
        this.isPainter = isPainter;
    }

    /**
     * 根据原比例缩放
     *
     * @param refer
     * @param pointInfo
     * @return
     */
    private PointInfo scalePoint(String refer, PointInfo pointInfo) {
        // Both axes are scaled by the same width ratio, and each coordinate is multiplied as a
        // float before dividing. For example, refer "1080", screenWidth "720" and point (540, 300)
        // give (540*720/1080, 300*720/1080) = (360, 200). A null point gives null.
        PointInfo newPointInfo = null;
        if (pointInfo != null) {
            float x = pointInfo.x * ParseUtils.parseInt(screenWidth) / ParseUtils.parseInt(refer);
            float y = pointInfo.y * ParseUtils.parseInt(screenWidth) / ParseUtils.parseInt(refer);
            newPointInfo = new PointInfo(x, y);
        }
        return newPointInfo;
    }

    /**
     * 重建位图
     *
     * @param w
     * @param h
     */
    private void resizeBitmap(int w, int h) {
        // Replaces the bitmap with a blank ARGB_8888 one and rebinds the canvas, discarding
        // everything drawn before; callers repaint what they need. w and h must be positive for
        // Bitmap.createBitmap.
        Logger2.info("onSave", "w :%d, h: %d", w, h);
        currentHeight = h;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
    }

    /**
     * 开始手绘<br>
     * 手指触屏调用
     *
     * @param x
     * @param y
     */
    private void startPath(boolean ignoreSend, String pathId, String screenWidth, String penSize, String penColor, Paint.Style style, float x, float y) {
        // Rebinding makes the stroke land in the current bitmap even if it was replaced since the
        // last stroke.
        canvas.setBitmap(bitmap);
        // 创建画笔
        createPainter(pathId, screenWidth, penSize, penColor, style);
        // 开始画笔
        currentPainter.touchDown(x, y);
        // Starting any stroke, except a local replay of stored paths, empties the redo list.
        if (!replaying) {
            undoStack.clearRedo();
        }
        // 重绘界面
        if (!ignoreSend) {
            // Replays, which pass ignoreSend, skip this surface redraw; endPath still does one.
            redraw();
        }
    }

    /**
     * 手绘移动
     *
     * @param x
     * @param y
     */
    private void movePath(boolean ignoreSend, float x, float y) {
        // 画笔移动
        currentPainter.touchMove(x, y);
        // 文字绘制
        if (paintType == 2) {
            // In text mode the painter is drawn into the bitmap on every move, because redraw
            // leaves it out.
            currentPainter.draw(canvas);
        }
        // 重绘界面
        if (!ignoreSend) {
            redraw();
        }
    }

    /**
     * 结束手绘<br>
     * 手指释放调用
     *
     * @param x
     * @param y
     */
    private void endPath(float x, float y) {
        // Finishing the stroke draws it into the bitmap, so it outlives currentPainter being
        // replaced.
        currentPainter.touchUp(x, y);
        currentPainter.draw(canvas);
        // 保存画笔痕迹
        if (currentPainter.hasDraw()) {
            Logger2.info("paintView", "aciton_up but mCurrentPainter.hasDraw() is true");
            // A local replay of stored paths is neither reported nor stored again.
            if (!replaying) {
                if (sendOperator != null) {
                    sendOperator.onHasDraw();
                }
                // The first stored stroke after clearAll drops the cleared history, so redo can no
                // longer restore it.
                if (pendingClear && undoStack != null) {
                    undoStack.clear();
                    pendingClear = false;
                }
                undoStack.push(currentPainter);
            }
        }
        // 重绘界面
        redraw();
        // 释放状态
        touchUp = true;
        // 发送操作数据到对方
        if (sendOperator != null && !replaying) {
            sendOperator.sendPath(currentPainter.getPathInfo());
        }
    }


    /**
     * 撤销重做<br>
     * <br>
     * 附一. 可以撤销的是当前的手绘<br>
     * 附二. 可以重做的是撤销的手绘<br>
     * <br>
     *
     */
    public class UndoStack {
        /**
         * 最大画笔数量
         */
        private int maxSteps;
        /**
         * 激活的撤销画笔缓冲
         */
        private ArrayList<Painter2> undoPaths;
        /**
         * 重做画笔缓冲
         */
        private ArrayList<Painter2> redoPaths;
        /**
         * 过期的画笔缓冲
         */
        private ArrayList<Painter2> evictedPaths;

        /**
         * Inner class, so it uses the outer sendOperator, stepStore, pendingClear and
         * redoSuppressed directly. This field holds the PathInfo of each pushed or redone stroke
         * not yet undone, evicted ones included, so hasPaths stays true while they remain on
         * screen.
         */
        private ArrayList<PathInfo> pathInfos;

        /**
         * Count of stored steps; the keys run from "step_1" to "step_" plus this count.
         */
        private int stepCount;

        /**
         * The view whose bitmap, canvas and redraw undo and redo repaint through.
         */
        private SurfacePainView view;

        /**
         * 创建撤销重做栈
         *
         * @param view
         * @param maxSteps 最大画笔数量
         */
        public UndoStack(SurfacePainView view, int maxSteps) {
            // Each list keeps insertion order, which is also the order strokes are repainted in.
            undoPaths = new ArrayList<Painter2>();
            redoPaths = new ArrayList<Painter2>();
            evictedPaths = new ArrayList<Painter2>();
            pathInfos = new ArrayList<PathInfo>();
            stepCount = 0;
            this.view = view;
            // 设置最大画笔数量
            this.maxSteps = maxSteps;
        }

        /**
         * 压入画笔
         *
         * @param path
         */
        public void push(Painter2 path) {
            // Null painters are ignored. A maxSteps of zero or less means no cap. Eviction does
            // not limit stored steps: after 7 pushes with a cap of 6, 6 strokes are active, 1 is
            // evicted and 7 steps are stored.
            if (path != null) {
                // 限制最大画笔数量
                if (maxSteps > 0 && undoPaths.size() == maxSteps) {
                    Painter2 evictedPath = undoPaths.get(0);
                    evictedPaths.add(evictedPath);
                    undoPaths.remove(0);
                }
                undoPaths.add(path);
                pathInfos.add(path.getPathInfo());

                if (sendOperator != null) {
                    sendOperator.onHasClear(hasPaths());
                }

                stepCount++;
                stepStore.savePath("step_" + stepCount, path.getPathInfo());
                saveStepCount();
            }
        }

        /**
         * 清空画笔
         */
        public void clear() {
            // Empties every list and the store, and resets the step count.
            redoPaths.clear();
            undoPaths.clear();
            evictedPaths.clear();
            pathInfos.clear();
            stepCount = 0;
            stepStore.clear();
        }

        /**
         * 根据pathId寻找画笔
         *
         * @param pathId
         * @return
         */
        public Painter2 findUndoPath(String pathId) {
            // Linear search from the oldest stroke, so of several strokes sharing an id the oldest
            // is found; null if none matches.
            int size = undoPaths.size();
            for (int i = 0; i < size; i++) {
                Painter2 painter = undoPaths.get(i);
                if (painter.getPathId().equals(pathId)) {
                    return painter;
                }
            }
            return null;
        }

        /**
         * 根据pathId寻找画笔
         *
         * @param pathId
         * @return
         */
        public Painter2 findRedoPath(String pathId) {
            // Same search over undone strokes, oldest first.
            int size = redoPaths.size();
            for (int i = 0; i < size; i++) {
                Painter2 painter = redoPaths.get(i);
                if (painter.getPathId().equals(pathId)) {
                    return painter;
                }
            }
            return null;
        }

        /**
         * 撤销
         *
         * @param pathId
         */
        public void undo(String pathId) {
            // Any undo ends the clearAll state without restoring it.
            if (pendingClear) {
                pendingClear = false;
            }
            if (hasUndo() && view != null) {
                try {
                    Painter2 pain = null;
                    if (StringUtils.isEmpty(pathId)) {
                        // An empty id undoes the newest active stroke; otherwise the stroke with
                        // that id is undone.
                        pain = undoPaths.get(undoPaths.size() - 1);
                    } else {
                        pain = findUndoPath(pathId);
                    }
                    if (pain != null) {
                        redoPaths.add(pain);
                        pathInfos.remove(pain.getPathInfo());
                        undoPaths.remove(pain);
                        if (sendOperator != null) {
                            sendOperator.sendUndo(pain.getPathInfo());
                            sendOperator.onHasClear(hasPaths());
                        }
                        // Drops the highest-numbered stored step and lowers the count.
                        stepStore.removePath("step_" + stepCount);
                        stepCount--;
                        saveStepCount();
                        // 调整画布
                        view.resizeBitmap(view.getWidth(), view.getHeight());
                        // 重绘过期路径
                        Canvas canvas = view.canvas;
                        for (Painter2 painter : evictedPaths) {
                            painter.draw(canvas);
                        }
                        // 重绘撤销路径
                        for (Painter2 painter : undoPaths) {
                            painter.draw(canvas);
                        }
                        view.redraw();
                    }
                } catch (Exception e) {
                    // Any exception during undo is only printed.
                    e.printStackTrace();
                }
            }
        }

        /**
         * 重做
         *
         * @param pathId
         */
        public void redo(String pathId) {
            if (hasRedo() && view != null) {
                Painter2 pain = null;
                if (StringUtils.isEmpty(pathId)) {
                    // An empty id redoes the most recently undone stroke.
                    pain = redoPaths.get(redoPaths.size() - 1);
                } else {
                    pain = findRedoPath(pathId);
                }
                if (pain != null) {
                    undoPaths.add(pain);
                    redoPaths.remove(pain);
                    pathInfos.add(pain.getPathInfo());

                    if (sendOperator != null) {
                        // A suppressed redo consumes the flag once and reports nothing to the
                        // peer.
                        if (redoSuppressed) {
                            redoSuppressed = false;
                        } else {
                            sendOperator.sendRedo(pain.getPathInfo());
                            sendOperator.onHasClear(hasPaths());
                        }
                    }

                    // The redone stroke is stored as a new last step.
                    stepCount++;
                    stepStore.savePath("step_" + stepCount, pain.getPathInfo());
                    saveStepCount();
                    // 调整画布
                    view.resizeBitmap(view.getWidth(), view.getHeight());
                    // 重绘过期路径
                    Canvas canvas = view.canvas;
                    for (Painter2 painter : evictedPaths) {
                        painter.draw(canvas);
                    }
                    // 重绘撤销路径
                    for (Painter2 painter : undoPaths) {
                        painter.draw(canvas);
                    }
                    view.redraw();
                }
            }
        }

        /**
         * 是否存在可撤销的手绘
         *
         * @return
         */
        public boolean hasUndo() {
            // True while at least one stroke can be undone.
            return undoPaths.size() > 0;
        }

        /**
         * 是否存在可重做的手绘
         *
         * @return
         */
        public boolean hasRedo() {
            return redoPaths.size() > 0;
        }

        public boolean hasPaths() {
            // Reads pathInfos, not undoPaths, so evicted strokes still count.
            return pathInfos.size() > 0;
        }

        public void clearRedo() {
            // Called by startPath for every stroke that is not a replay.
            redoPaths.clear();
        }

        /**
         * 存取步骤
         */
        private void saveStepCount() {
            // The count is saved after every push, undo and redo so that loadPaths knows how many
            // keys to read.
            stepStore.saveString("step", String.valueOf(stepCount));
        }

        /**
         * 获取步骤
         *
         * @return
         */
        private int loadStepCount() {
            // Parses the stored "step" count.
            return ParseUtils.parseInt(stepStore.getString("step"));
        }

        /**
         * 获取所有的路径信息
         *
         * @return
         */
        public ArrayList<PathInfo> loadPaths() {
            // Returns stored paths from "step_1" up to the saved count, or null when the count is
            // zero or less.
            int stepCount = loadStepCount();
            ArrayList<PathInfo> pathInfoList = null;
            if (stepCount > 0) {
                pathInfoList = new ArrayList<PathInfo>();
                for (int i = 1; i <= stepCount; i++) {
                    pathInfoList.add((PathInfo) stepStore.getPath("step_" + i));
                }
            }
            return pathInfoList;
        }

        /**
         * 获取最后一个路径信息
         *
         * @return
         */
        public PathInfo loadLastPath() {
            // Null when no step is stored; otherwise the path saved under the highest step number.
            int stepCount = loadStepCount();
            return stepCount > 0 ? (PathInfo) stepStore.getPath("step_" + stepCount) : null;
        }
    }
}
