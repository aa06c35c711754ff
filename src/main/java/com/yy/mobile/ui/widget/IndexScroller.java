/*
 * A vertical touch bar of 28 labels: an arrow, A to Z, and #. Each down or move is turned into a
 * slot by getTouchPosition. When the slot changes and is in range, the label shows in a
 * CharacterToast, the SectionIndexer maps it to a list position and OnSelectedPosListener receives
 * it, and the bar redraws with that label enlarged and bold. Up or cancel clears the choice, the
 * pressed look and the toast. onDraw splits the height between the paddingY margins into equal
 * slots, so drawing and touch mapping agree.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yy.mobile.framework.R;

/***
 * 滚动索引栏
 *
 */
public class IndexScroller extends View {
    public static final String BOTTOM_INDEX_STR = "#";
    public static final String TOP_INDEX_STR = "↑";
    public Paint mPaint = new Paint();

    public int choose = -1;// 记录触发的位置
    public static String[] indexStr = {TOP_INDEX_STR, "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", BOTTOM_INDEX_STR};
    /**
     * Both getTouchPosition and onDraw divide by this count, which keeps touch slots aligned with
     * drawn labels.
     */
    public static int INDEX_LENGTH = indexStr.length;
    public OnSelectedPosListener onSelectedPosListener;
    public SectionIndexer sectionIndexer;

    public int bgColor;
    public int bgSelectedColor;
    public int textColor;
    public int textNormalSize;
    public int textChooseSize;
    public int paddingY;
    public int radius;

    /**
     * Paint alpha runs 0 to 255: the idle background is fully transparent and the pressed one
     * partly opaque.
     */
    public int normalAlpha = 0;
    public int selectedAlpha = 150;

    public RectF rect;
    public Paint bgPaint;

    public CharacterToast mToast;

    public IndexScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bgColor = getResources().getColor(2131100185);
        bgSelectedColor = getResources().getColor(2131100185);
        textColor = Color.parseColor("#999999");
        textNormalSize = getResources().getDimensionPixelSize(R.dimen.indexer_text_size);
        textChooseSize = getResources().getDimensionPixelSize(R.dimen.indexer_text_selected_size);
        paddingY = getResources().getDimensionPixelSize(R.dimen.indexer_text_padding);
        radius = getResources().getDimensionPixelSize(R.dimen.indexer_text_radius);

        rect = new RectF(0, 0, 0, 0);
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);

        // One toast per bar, reused for every selection and dismissed when the finger lifts.
        mToast= new CharacterToast(getContext());
    }

    public IndexScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexScroller(Context context) {
        super(context);
        init();
    }

    /**
     * 通知listener的更新字相关的UI
     *
     * @param str 字母
     */
    private void performOnSelectedChar(String str) {
        mToast.show(str);
        if (onSelectedPosListener != null) {
            // With a listener but no indexer, the toast still shows but no position is reported.
            if(sectionIndexer == null) {
                return;
            }
            int pos = sectionIndexer.getPositionBySection(str);
            onSelectedPosListener.onReached(pos);
        }
    }

    /**
     * 返回触碰位置对应的序号(indexStr)
     *
     * @param event 触摸事件
     * @return 小于0：指针位置在上方；>=INDEX_LENGTH：指针位置在#的下方
     */
    private int getTouchPosition(MotionEvent event) {
        float y = event.getY() - paddingY;
        // Maps y onto the bar's usable height, e.g. height 600, paddingY 20: 560 / 28 = 20px per
        // slot, so y 120 gives 5 ("E"). Outside the bar the result leaves 0..INDEX_LENGTH-1, so
        // callers must bound-check it.
        return (int) (y / (getHeight() - 2 * paddingY) * INDEX_LENGTH);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // The previous slot is kept so that events staying in the same slot do not report again.
        int currentChoose = this.choose;
        final int c = getTouchPosition(event);

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                setPressed(true);
                if (currentChoose != c) {
                    // Out-of-range slots are ignored and the last choice stays. The int cast
                    // truncates toward zero, so a small overshoot above the bar still maps to slot
                    // 0: y of -10 with a usable height of 560 gives -0.5, which becomes 0.
                    if (c >= 0 && c < INDEX_LENGTH) {
                        String idxStr = indexStr[c];
                        performOnSelectedChar(idxStr);
                        this.choose = c;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                if (currentChoose != c) {
                    if (c >= 0 && c < INDEX_LENGTH) {
                        String idxStr = indexStr[c];
                        performOnSelectedChar(idxStr);
                        this.choose = c;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                this.choose = -1;// 清除选择状态
                invalidate();
                mToast.dismiss();
                break;
        }
        // Returning true for every action claims the whole gesture, so moves and the final up
        // arrive even outside the bar.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取焦点改变背景颜色.
        int height = getHeight();// 获取对应高度
        int width = getWidth();// 获取对应宽度

        // Left and top stay 0; right and bottom follow the current size on every draw.
        rect.right = width;
        rect.bottom = height;

        // Both colors come from the same resource, so the pressed state shows only through the
        // alpha change.
        bgPaint.setColor(isPressed() ? bgSelectedColor : bgColor);
        bgPaint.setAlpha(isPressed() ? selectedAlpha : normalAlpha);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);

        // Integer slot height, for example (600 - 2 * 20) / 28 = 20 pixels.
        int singleHeight = (height - 2 * paddingY) / INDEX_LENGTH;

        for (int i = 0; i < INDEX_LENGTH; i++) {
            mPaint.setColor(textColor);
            mPaint.setTextSize(textNormalSize);
            mPaint.setAntiAlias(true);

            // 选中的状态
            if (i == choose) {
                mPaint.setTextSize(textChooseSize);
                mPaint.setFakeBoldText(true);
            }
            // Centers each label horizontally using its measured width at the current text size.
            float x = width / 2 - mPaint.measureText(indexStr[i]) / 2;
            // The baseline sits at the bottom of slot i, so slot 0 ends at paddingY +
            // singleHeight.
            float y = paddingY + singleHeight * (i + 1);
            canvas.drawText(indexStr[i], x, y, mPaint);
            // The reset clears color, size and bold, which is why each label sets them again at
            // the top of the loop.
            mPaint.reset();// 重置画笔
        }
    }

    /**
     * dispatchTouchEvent handles events itself without calling super, so normal dispatch does not
     * reach this method.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);

    }

    /**
     * The listener and indexer are set together because a selection is only reported when both are
     * present.
     */
    public void setOnSelectedPosListener(OnSelectedPosListener onSelectedPosListener, SectionIndexer sectionIndexer) {
        this.onSelectedPosListener = onSelectedPosListener;
        this.sectionIndexer = sectionIndexer;
    }

    public interface OnSelectedPosListener {
        void onReached(int index);
    }

    /**
     * 索引位置转换器
     * 利用该转换器，IndexScroller可被用于任何场景，本类不知道 indexStr 数组对应着哪些分组标题及其数量。
     *   利用该转换器，建立从首字母到标题位置的映射
     */
    public interface SectionIndexer {
        /**
         * Returns the list position for a label such as "A"; the value is passed unchanged to
         * onReached.
         */
        int getPositionBySection(String str);
    }

}
