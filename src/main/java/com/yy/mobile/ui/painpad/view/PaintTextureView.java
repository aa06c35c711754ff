/*
 * A TextureView that works as a drawing board. Local touches, accepted only after
 * setIsPainter(true), and replayed PathInfo strokes both pass through startPath, movePath and
 * endPath, which build one painter per stroke, draw finished strokes into an off-screen bitmap and
 * post that bitmap plus the live stroke to the surface. Stroke history lives in an UndoRedoManager
 * built in initView over the shared PathStore; its callback forwards undo, redo and clear events
 * to the ISendOperator, and endPath hands each finished stroke to that operator. clearAll only
 * blanks the bitmap and keeps the history, so undo or redoClearAll can replay the cached strokes,
 * while clearAllInNewRound, or the next stroke that draws after a clear, wipes the history. The
 * bitmap is created, and the cache replayed, when the surface texture becomes available.
 */
package com.yy.mobile.ui.painpad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import com.yy.mobile.app.AppContext;
import com.yy.mobile.ui.painpad.UndoRedoManager;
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
import com.yy.mobile.util.log.Logger2;
import com.garvato.business.strategy.model.PathInfo;
import com.garvato.business.strategy.model.PointInfo;

import java.util.ArrayList;

/**
 * 画画的TextureView
 */
public class PaintTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Canvas bound to the off-screen bitmap. Finished strokes, and type-2 strokes while they move,
     * are drawn through it, so it has to be rebound whenever createBitmap replaces the bitmap, as
     * createBitmap and startPath do.
     */
    public Canvas drawCanvas = null;

    private int bitmapHeight;
    private boolean hasLayout = false;

    /**
     * 画笔
     */
    private int backgroundColor = PaintConstants.Colors.BACKGROUND;
    private String penColor = "#000000";
    /**
     * Size handed to TextPainter for type-2 strokes in place of the stroke's own size.
     */
    private int paintSize = 40;
    /**
     * Stroke kind: 1 builds a PenPainter and 2 a TextPainter; createPainter turns any other value
     * into 1, and replay overwrites it with each PathInfo's type.
     */
    private int paintType = 1;
    /**
     * Only the value 1 selects a tool in initPainter; initView sets it to 1.
     */
    private int painterType = 0;
    private Paint.Style paintStyle = Paint.Style.STROKE;

    private Paint paint = null;
    private PainterListener painterTool = null;
    private Painter2 currentPainter = null;
    ISendOperator sendOperator;
    /**
     * Display width in pixels as a string, set in initView; it is given to every painter, and
     * scalePoint maps replayed points onto it.
     */
    private String screenWidth;
    /**
     * Stroke width sent as a string with local strokes; it is 4 unless setPenSize changes it.
     */
    private int penSize;

    private Bitmap bitmap = null;
    /**
     * True from the end of endPath until the next touch or restore; while it is set, drawToSurface
     * shows only the bitmap and not the painter's live stroke.
     */
    private boolean isTouchUp = false;

    private PathStore pathStore;
    private UndoRedoManager undoRedoManager = null;
    /**
     * History depth handed to UndoRedoManager.
     */
    private int historySize = 6;

    /**
     * Marks a pending clear. clearAll sets it; undo, redoClearAll, the manager callback and the
     * first stroke that draws after the clear reset it.
     */
    private boolean isCleared = false;
    /**
     * Touches are consumed and drawn only while this is true; otherwise onTouchEvent returns
     * false.
     */
    private boolean isPainter = false;

    private boolean surfaceDestroyed = false;
    /**
     * True while drawCache replays the cached strokes, so that endPath does not save them into the
     * history a second time; any touch, drawPaths or drawPath resets it.
     */
    private boolean isDrawingCache = false;



    /**
     * 设置回调
     */
    public void setISendOperator(ISendOperator sendOperator) {
        this.sendOperator = sendOperator;
    }

    /**
     * Local strokes use the current time in milliseconds as their path id.
     */
    public String currentTimeString() {
        return String.valueOf(System.currentTimeMillis());
    }

    public PaintTextureView(Context context) {
        super(context);
        initView();
    }

    public PaintTextureView(Context context, AttributeSet attrs) {

        super(context, attrs);
        initView();
    }

    public PaintTextureView(Context context, AttributeSet attrs, int defs) {
        super(context, attrs, defs);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.debug("onSave", "onAttachedToWindow");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger2.debug("onSave", "onSizeChanged w:%d, h:%d, oldw:%d, oldh:%d", w, h, oldw, oldh);
        // An old height of zero marks the first layout; only on later size changes is the last
        // stored stroke restored.
        if (oldh != 0) {
            restoreLastPath();
        }

    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Logger2.debug("onSave", "onVisibilityChanged v:%d", visibility);
    }

    @Override
    public boolean isAvailable() {
        Logger2.debug("onSave", "isAvailable ", "");
        return super.isAvailable();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        Logger2.debug("onSave", "onSurfaceTextureAvailable", "");
        // The bitmap takes the view's current size, discarding any earlier pixels, and the cached
        // strokes are then replayed onto it.
        createBitmap(getWidth(),getHeight());
        drawCache();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
        Logger2.debug("onSave", "onSurfaceTextureSizeChanged i:%d, i1:%d", i, i1);

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Logger2.debug("onSave", "onSurfaceTextureDestroyed", "");
        surfaceDestroyed = true;
        // Returning true lets the TextureView release the surface texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Logger2.debug("onSave", "onSurfaceTextureUpdated", "");
    }


    /**
     * 通知路径
     *
     * @param pathId 路径id
     */
    public void notifyPath(String pathId) {
        if(undoRedoManager != null){
            undoRedoManager.confirmPath(pathId);
        }
    }

    /**
     * 撤销
     */
    public void undo(String type) {
        // A pending clear is taken back before anything else: the flag drops and the manager is
        // told, and only when an operator is set is an empty PathInfo sent as a redo, the redo UI
        // refreshed and the cached strokes redrawn. Without a pending clear, the manager undoes by
        // type.
        if(isCleared){
            isCleared = false;
            if(undoRedoManager != null){
                undoRedoManager.setCleared(isCleared);
            }
            if(sendOperator != null){
                sendOperator.sendRedo(new PathInfo());
                sendOperator.onUpdateRedoUI();
                drawCache();
            }
        }else if(undoRedoManager != null){
            undoRedoManager.undo(type);
        }
    }

    /**
     * 重做: while a clear is pending, redo takes the clear back (as undo does); otherwise it
     * redoes the undone stroke with this id, or the last one for an empty id.
     */
    public void redo(String pathId) {
        if (isCleared) {
            // The id is passed on to undo as its type; with isCleared set, undo only takes back
            // the clear.
            undo(pathId);
        } else if (undoRedoManager != null) {
            undoRedoManager.redo(pathId);
        }
    }

    /**
     * The painter took back a clear: the cleared strokes are drawn again, and nothing is sent.
     */
    public void redoClearAll() {
        if (isCleared) {
            isCleared = false;
            if (undoRedoManager != null) {
                undoRedoManager.setCleared(false);
            }
            // drawCache only paints the bitmap, so drawToSurface is needed to show the restored
            // strokes.
            drawCache();
            drawToSurface();
        }
    }

    /**
     * 是否可以撤销
     */
    public boolean canUndo(){
        return (undoRedoManager != null ? undoRedoManager.canUndo() : false);
    }

    /**
     * 是有可以重做
     */
    public boolean canRedo(){
        return (undoRedoManager != null ? undoRedoManager.canRedo(): false);
    }

    /**
     * 清空画布
     */
    public void clearAll(boolean c) {
        // A new blank bitmap drops every drawn pixel, while the manager keeps the strokes, so undo
        // or redoClearAll can replay them.
        createBitmap(getWidth(),getHeight());
        isCleared = true;
        if(undoRedoManager != null){
            undoRedoManager.setCleared(isCleared);
        }
        if(sendOperator != null){
            // The operator learns of the clear, that nothing is drawn now, and that the clear can
            // be taken back.
            sendOperator.sendClearAll();
            sendOperator.onHasClear(false);
            sendOperator.onClearActionCanRedo();
        }
        Logger2.debug("onSave", "clearAll -- draw", "");
        drawToSurface();
    }

    /**
     * 画笔重新开始一轮画画
     */
    public void clearAllInNewRound(boolean c) {
        createBitmap(getWidth(), getHeight());
        // Unlike clearAll, this clear is final: the flag stays false and the history is wiped, so
        // undo cannot bring the old strokes back.
        isCleared = false;
        if(undoRedoManager != null){
            undoRedoManager.setCleared(isCleared);
            undoRedoManager.clearHistory();
        }
        if(sendOperator != null){
            sendOperator.onHasClear(false);
        }
        Logger2.debug("onSave", "clearAllInNewRound -- draw", "");
        drawToSurface();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isPainter){
            float x = event.getX();
            float y = event.getY();
            int action = event.getAction();
            // Resetting both flags makes drawToSurface overlay the live stroke and lets endPath
            // save it into the history.
            isTouchUp = false;
            isDrawingCache = false; // 当前为非缓存数据重绘状态
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A local stroke gets a time-based id, the display width, penSize and
                    // penColor.
                    startPath(false, currentTimeString(), screenWidth, String.valueOf(penSize), penColor, paintStyle, x, y);
                    // 落笔后继续按移动处理
                case MotionEvent.ACTION_MOVE:
                    movePath(false, x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    endPath(x, y);
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * 初始化view
     */
    private void initView() {
        Logger2.debug("onSave","initView", "");
        setSurfaceTextureListener(this);
        // The shared PathStore comes from the application context and is initialised before the
        // manager that reads it is built.
        pathStore = PathStore.getInstance(AppContext.getInstance().getContext());
        pathStore.init();
        drawCanvas = new Canvas();
        setFocusable(true);
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);

        // The manager writes isCleared through this callback; undo, redo, clear-state and
        // button-state events are forwarded to the operator and dropped while no operator is set.
        undoRedoManager = new UndoRedoManager(this, historySize, pathStore,  new UndoRedoManager.UndoRedoCallback() {//可以撤销，恢复
            @Override
            public void setCleared(boolean clear) {
                isCleared = clear;
            }

            @Override
            public void onUndo(PathInfo pathInfo) {
                if(sendOperator != null){
                    sendOperator.sendUndo(pathInfo);
                }
            }

            @Override
            public void onRedo(PathInfo pathInfo) {
                if(sendOperator != null){
                    sendOperator.sendRedo(pathInfo);
                }
            }

            @Override
            public void onHasClear(boolean result) {
                if(sendOperator != null){
                    sendOperator.onHasClear(result);
                }
            }

            @Override
            public void onUpdateUndoRedo() {
                if(sendOperator != null){
                    sendOperator.onUpdateUndoRedo();
                }
            }

        });

        // Used only when the bitmap is copied onto the surface.
        paint = new Paint(Paint.DITHER_FLAG);
        paintType = 1;
        painterType = 1;
        screenWidth = String.valueOf(getContext().getResources().getDisplayMetrics().widthPixels);
        penSize = 4;

    }

    /**
     * 重绘cache中的笔画数据
     */
    public void drawCache() {
        if(undoRedoManager != null){
            // isDrawingCache is set only when the manager returns a list; a null list draws
            // nothing and leaves the flag as it was.
            ArrayList<PathInfo> largePathInfo = undoRedoManager.getCachedPaths();
            if(largePathInfo != null){
                isDrawingCache = true; // 当前的画笔路径为缓存画笔路径
                Logger2.debug("onSave", "acache pathInfos size :%d, isDrawAcache :%b", largePathInfo.size(), isDrawingCache);
            }
            drawPathList(largePathInfo);
        }
    }


    public void drawPaths(ArrayList<PathInfo> pathInfos) {
        // Strokes drawn through this entry count as new, so endPath saves them into the history.
        isDrawingCache = false;
        drawPathList(pathInfos);
    }

    /**
     * 画路径list
     */
    public void drawPathList(ArrayList<PathInfo> pathInfos) {
        // A null or empty list draws nothing.
        if (pathInfos != null && pathInfos.size() > 0) {
            for (int i = 0, len = pathInfos.size(); i < len; ++i) {
                drawPathInfo(pathInfos.get(i));
            }
        }
    }

    public void drawPath(PathInfo pathInfo){
        isDrawingCache = false;
        drawPathInfo(pathInfo);
    }

    public void drawPathInfo(PathInfo pathInfo) {
        // Each point is scaled to this screen before use. Because isCanvas is true, start and move
        // never post to the surface; only endPath does, and it also sends the stroke to the
        // operator.
        ArrayList<PointInfo> points = pathInfo.points;
        for(int i = 0, len= points.size(); i < len; ++i) {
            PointInfo pp = points.get(i);
            // Example: with refer "720" on a 1080-pixel display, (100, 200) becomes (150, 300);
            // both axes use the width ratio.
            PointInfo p = scalePoint(pathInfo.refer, pp);
            //如果移动的点只有一个, 那么就是点操作
            if(len == 1){
                // A single point becomes a dot: start, move and end all happen at the same spot.
                paintType = pathInfo.type;
                startPath(true, pathInfo.pathId, screenWidth, pathInfo.size, pathInfo.color, paintStyle, p.x, p.y);
                movePath(true, p.x, p.y);
                endPath(p.x, p.y);
            }else if(len == 2){
                //只有2个点, 画起笔和抬笔
                if(i == 0){
                    paintType = pathInfo.type;
                    startPath(true, pathInfo.pathId, screenWidth, pathInfo.size, pathInfo.color, paintStyle, p.x, p.y);
                }else if(i == len - 1){
                    // With two points, the second one both moves and ends the stroke.
                    movePath(true, p.x, p.y);
                    endPath(p.x, p.y);
                }
            }else{
                //大于2个点, 进行智能判断
                if (i == 0) {
                    //起笔
                    paintType = pathInfo.type;
                    // With more than two points, the last one reaches only endPath, so the painter
                    // gets it through touchUp alone.
                    startPath(true, pathInfo.pathId, screenWidth, pathInfo.size, pathInfo.color, paintStyle, p.x, p.y);
                } else if (i != len - 1) {
                    //移动过程
                    movePath(true, p.x, p.y);
                } else {
                    //抬笔时候
                    endPath(p.x, p.y);
                }
            }
        }
    }

    /**
     * onlayout后恢复最后的路径记录
     */
    public void restoreLastPath() {
        if(undoRedoManager != null){
            hasLayout = true;
            // The manager is told that layout has happened before it is asked for the last path.
            undoRedoManager.setHasLayout(hasLayout);
            isTouchUp = false;
            PathInfo pathInfo = undoRedoManager.getLastPath();

            Logger2.debug("onSave", "pathInfo == null ? %b", pathInfo == null);
            if (pathInfo != null) {
                Logger2.debug("onSave", "points size = %d", pathInfo.points.size());
                // The stored stroke is drawn through the normal replay path, which posts it and
                // sends it to the operator, and is then undone in the manager by its id.
                drawPathInfo(pathInfo);
                undoRedoManager.undo(pathInfo.pathId);

            } else {
                // With no stored stroke, a blank bitmap of the current size is created and shown.
                createBitmap(getWidth(), getHeight());
                drawToSurface();
            }
        }
    }

    /**
     * 设置画笔
     *
     * @param pathId      当前路径的id
     * @param screenWidth 当前屏幕宽度
     * @param size        画笔大小
     * @param color       笔颜色
     * @param paintStyle  画笔样式
     */
    private void createPainter(String pathId, String screenWidth, String size, String color, Paint.Style paintStyle) {
        BasePainter basePainter = null;

        if(paintType != 1 && paintType != 2){
            paintType = 1;
        }
        switch (paintType) {
            case 1:
                basePainter = new PenPainter(getContext(), pathId, screenWidth, size, color, paintStyle);
                break;
            case 2:
                // Text strokes ignore the stroke's size, color and style and use paintSize
                // instead, 40 by default.
                basePainter = new TextPainter(getContext(), pathId, screenWidth, String.valueOf(paintSize));
                break;
        }
        // A new painter replaces the previous one for every stroke.
        currentPainter = basePainter;
        initPainter();
    }

    /**
     * 设置画笔类型
     */
    private void initPainter() {
        // Only Painter implementations get a tool; with a painterType other than 1, the previous
        // tool, possibly null, is set again.
        if (currentPainter instanceof Painter) {
            Painter painter = (Painter) currentPainter;
            switch (painterType) {
                case 1:
                    painterTool = new PainterAdapter(painter);
                    break;
            }
            painter.setPainterTool(painterTool);
        }
    }

    /**
     * 画到画布上
     */
    public void drawToSurface() {
        Canvas cv = null;
        Logger2.debug("onSave", "draw.....");
        try {
            // Posting order: the background color, then the bitmap of finished strokes, then the
            // live stroke on top. Type-2 strokes are not overlaid, because movePath already draws
            // them into the bitmap.
            cv = lockCanvas();
            if (cv != null) {
                //画出背景
                cv.drawColor(backgroundColor);

                //画出bitmap
                cv.drawBitmap(bitmap, 0, 0, paint);

                Logger2.debug("onSave", "isTouchUp :" + isTouchUp);
                //画出移动中的path
                if (!isTouchUp && paintType != 2 && currentPainter != null) {
                    Logger2.debug("onSave", "isDrawing");
                    currentPainter.draw(cv);
                }
            }else{
                Logger2.debug("onSave", "canvas is null", "");
            }
        } catch (Exception e) {
            // Any exception is logged rather than thrown, and the canvas is unlocked only when it
            // was actually locked.
            Logger2.error("onSave", "onDraw error : ", e);
        } finally {
            if (cv != null) {
                Logger2.debug("onSave", "unlockCanvasAndPost");
                this.unlockCanvasAndPost(cv);
            } else {
                Logger2.debug("onSave", "cv is null");
            }
        }
    }

    /**
     * Affects only the next local stroke; replayed strokes carry their own size.
     */
    public void setPenSize(int penSize) {
        this.penSize = penSize;
    }

    /**
     * 设置画笔类型
     */
    public void setPaintType(int paintType) {
        // Read at the next createPainter; a replay overwrites it with the replayed stroke's type.
        this.paintType = paintType;
    }

    public void setPenColor(String penColor) {
        this.penColor = penColor;
    }

    public void setIsPainter(boolean isPainter) {
        this.isPainter = isPainter;
    }

    /**
     * 缩放点
     */
    private PointInfo scalePoint(String refer, PointInfo p) {
        PointInfo scale = null;
        if (p != null) {

            // Both axes are multiplied by screenWidth / refer, so a stroke recorded on a screen of
            // width refer keeps its proportions here.
            float scaleX = (p.x * (ParseUtils.parseInt(screenWidth)) / ParseUtils.parseInt(refer));
            float scaleY = (p.y * (ParseUtils.parseInt(screenWidth)) / ParseUtils.parseInt(refer));
            scale = new PointInfo(scaleX, scaleY);
        }
        return scale;
    }

    /**
     * 创建bitmap
     */
    public void createBitmap(int w, int h) {
        Logger2.debug("onSave", "w :%d, h: %d", w, h);
        bitmapHeight = h;
        // A fresh ARGB_8888 bitmap starts transparent, and the canvas is rebound so later drawing
        // lands in it.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas.setBitmap(bitmap);
    }

    /**
     * 起笔
     */
    private void startPath(boolean isCanvas, String pathId, String screenWidth, String size, String color, Paint.Style paintStyle, float x, float y) {
        //画布绑定bitmap
        drawCanvas.setBitmap(bitmap);
        createPainter(pathId, screenWidth, size, color, paintStyle);
        currentPainter.touchDown(x, y);

        // The manager is told about the stroke start before any move. Local strokes are posted at
        // once, while replays wait for endPath.
        undoRedoManager.onPathStart();
        if (!isCanvas) {
            Logger2.debug("onSave", "touchDown-- ondraw", "");
            drawToSurface();//画出来
        }
    }

    /**
     * 移动
     */
    private void movePath(boolean isCanvas, float x, float y) {
        currentPainter.touchMove(x, y);

        //类型2需要直接画到bitmap上
        if (paintType == 2) {
            // Type-2 strokes are written into the bitmap at every move, not just at the end.
            currentPainter.draw(drawCanvas);
        }
        if (!isCanvas) {
            Logger2.debug("onSave", "touchMove -- draw", "");
            drawToSurface();//画出来
        }
    }


    /**
     * 抬笔
     */
    private void endPath(float x, float y) {
        currentPainter.touchUp(x, y);        // 通知Painter，点击事件结束
        // The finished stroke is drawn permanently into the bitmap.
        currentPainter.draw(drawCanvas);

        //只有在有绘画的点可以被绘制的时候,才会做缓存处理
        if (currentPainter.hasDraw()) {
            Logger2.debug("paintView", "aciton_up but mCurrentPainter.hasDraw() is true");
            if (sendOperator != null) {
                sendOperator.onHasDraw();
            }
            // 画笔重新开始一轮
            if (isCleared && undoRedoManager != null) {
                // The first stroke that draws after a clear makes the clear final by wiping the
                // history.
                undoRedoManager.clearHistory();
                isCleared = false;
                undoRedoManager.setCleared(isCleared);
            }

            // 非缓存的路径相应
            if (!isDrawingCache) {
                // Strokes replayed from the cache are skipped here, so they are not stored twice.
                undoRedoManager.savePath(currentPainter);
            }
        }

        Logger2.debug("onSave", "touchUp--draw", "");
        drawToSurface();//画出(未移动部分)
        // From here until the next stroke starts, drawToSurface shows only the bitmap.
        isTouchUp = true;
        // Every finished stroke, replayed ones included, is sent whenever an operator is set, even
        // if nothing was drawn.
        if (sendOperator != null) {
            //发送路径
            sendOperator.sendPath(currentPainter.getPathInfo());
        }
    }
}
