/*
 * Lays out children left to right and wraps them onto new lines, like a tag cloud. onMeasure
 * measures every child, splits them into rows in mChildViews and stores each row's height in
 * mLinesHeight; onLayout then places the children using only those two lists. Layout therefore
 * depends on the latest measure pass. After initSearchFlowTag or detaching from the window,
 * nothing is positioned until the view is measured again.
 */
package com.yy.mobile.ui.search.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class SearchFlowTagLayout extends ViewGroup {
    public static final String TAG = "SearchFlowTagLayout";

    /**
     * Gaps in pixels: mHorizontalDiver goes before every child in a row, including the first, and
     * mVerticalDiver goes above every row.
     */
    public int mHorizontalDiver;
    public int mVerticalDiver;
    public boolean mCenterVertical = false;

    /**
     * Rows built by onMeasure, index-aligned with mLinesHeight; each stored height already
     * includes mVerticalDiver.
     */
    public List<List<View>> mChildViews = new ArrayList<>();
    public List<Integer> mLinesHeight = new ArrayList<>();

    public void initSearchFlowTag(){
        removeAllViews();
        mChildViews.clear();
        mLinesHeight.clear();
    }

    public SearchFlowTagLayout(Context context) {
        this(context, null);
    }

    public SearchFlowTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SearchFlowTagLayout);
        // getDimension returns pixels as a float; the int cast truncates any fraction.
        mHorizontalDiver = (int) attributes.getDimension(R.styleable.SearchFlowTagLayout_itemHorizontalDiver, 0);
        mVerticalDiver = (int) attributes.getDimension(R.styleable.SearchFlowTagLayout_itemVerticalDiver, 0);
        mCenterVertical = attributes.getBoolean(R.styleable.SearchFlowTagLayout_itemDirectionCenter, false);
        attributes.recycle();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mChildViews != null) {
            mChildViews.clear();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int lineCount = mChildViews.size(); //总共多少行
        int left;
        int top = 0;
        int childLeft;
        int childTop;
        for (int i = 0; i < lineCount; i++) {
            left = 0; //每行开始从0 计算
            List<View> views = mChildViews.get(i);
            int count = views.size();

            for (int j = 0; j < count; j++) {
                View view = views.get(j);
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                int verticalCenter = 0;

                if (mCenterVertical) {
                    // Centering uses the row height without its top gap. With a row height of 60,
                    // a gap of 10 and a child 30 high, the offset is (60 - 10 - 30) / 2 = 10, so
                    // the child's top is top + 20.
                    if (height < mLinesHeight.get(i) - mVerticalDiver) { //行高
                        verticalCenter = (mLinesHeight.get(i) - mVerticalDiver - height) / 2;
                    }
                }

                childLeft = left + mHorizontalDiver; //每个child的左 = 已计算宽度 + 相邻元素间隔
                childTop = top + mVerticalDiver + verticalCenter; //每个child的上
                int right = childLeft + width; //每个child实际显示宽度是他的宽度
                int bottom = childTop + height; //每隔child 的下 = top + height

                view.layout(childLeft, childTop, right, bottom);

                left += mHorizontalDiver + width; //这一行内下一个child的左 = 已计算宽度 + 间隔 + 当前child的宽度
            }
            // Rows stack by their recorded heights, so the vertical gap is counted once per row.
            top += mLinesHeight.get(i); //下行top = 已计算高度 + 本行行高
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;

        mChildViews.clear();
        mLinesHeight.clear();

        List<View> views = new ArrayList<>();

        int itemSumWidth = 0; //每个元素的宽度和
        int measureHeight = 0; //每一行child的实际高度

        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Children are measured against the parent's full specs, so the child's own margins
            // are not subtracted.
            measureChild(child, widthMeasureSpec, heightMeasureSpec); //调用child的measure方法 会调用child的onMeasure；

            int itemWidth = child.getMeasuredWidth() + mHorizontalDiver; //计算每个child中宽带 additem 间隔
            int itemHeight = child.getMeasuredHeight() + mVerticalDiver; //计算每个child中高度

            itemSumWidth = itemSumWidth + itemWidth; //计算每个元素的宽度和
            // The check is strict, so a child whose end lands exactly on widthSize wraps. Example:
            // widthSize 300, gap 10, children 100 wide: running sums are 110, 220, then 330, so
            // the third child starts a new row and width becomes 330 - 110 = 220.
            if (itemSumWidth < widthSize) { //单行上的。
                measureHeight = Math.max(measureHeight, itemHeight); //每行的最高值
                views.add(child);
            } else {
                // The row's width excludes the child that overflowed it; that child starts the
                // next row's sum and height.
                width = Math.max(width, itemSumWidth - itemWidth); //取较大值
                height += measureHeight;

                mLinesHeight.add(measureHeight); //每行的最大高度
                itemSumWidth = itemWidth;
                measureHeight = itemHeight; //新一行从当前child的高度开始

                mChildViews.add(views);
                views = new ArrayList<>();
                views.add(child);
            }

            // The last child closes the open row, because no later overflow would record it.
            if (i == count - 1) {
                width = Math.max(width, itemSumWidth);
                height += measureHeight;

                mLinesHeight.add(measureHeight);
                mChildViews.add(views);
            }
        }

        // The computed size is used only when the parent does not fix the dimension; with EXACTLY
        // the spec size wins, even if the rows need more room.
        if (widthModel != MeasureSpec.EXACTLY) {
            widthSize = width;
        }

        if (heightModel != MeasureSpec.EXACTLY) {
            heightSize = height;
        }

        MLog.debug(TAG, "width: %s  height: %s", widthSize, heightSize);
        setMeasuredDimension(widthSize, heightSize);
    }

}
