/*
 * Lays out its visible children in one row across the full width, with equal gaps between
 * neighbours. onMeasure measures each child against this layout's own size. onLayout then sums the
 * measured widths of the non-GONE children and splits the leftover width evenly over the gaps. The
 * row starts at an offset chosen by mGravity.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yy.mobile.framework.R;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;

/**
 * 子view间隔自适应布局
 */
public class AutoSpaceLayout extends ViewGroup {

    /**
     * Read only in onLayout, so a new value applies on the next layout pass; it stays LEFT when
     * neither XML nor setGravity sets it.
     */
    private int mGravity = Gravity.LEFT;

    public AutoSpaceLayout(Context context) {
        this(context, null);
    }

    public AutoSpaceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSpaceLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (null != attrs) {
            TypedArray ta = null;
            ta = context.obtainStyledAttributes(attrs, R.styleable.AutoSpaceLayout);
            // The attribute defaults to LEFT when the XML omits it, and recycle must come after
            // this read because it hands the TypedArray back.
            mGravity = ta.getInt(R.styleable.AutoSpaceLayout_gravity, Gravity.LEFT);
            ta.recycle();
        }
    }

    /**
     * Doesn't request a layout itself, so callers must trigger one to see the change.
     */
    public void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            final LayoutParams lp = child.getLayoutParams();
            //parent宽度 直接使用自身的宽度
            int childMeasureWidth;
            // Only a positive fixed width is measured exactly; MATCH_PARENT, WRAP_CONTENT and 0
            // all get at most this layout's width.
            if (lp.width > 0) {
                childMeasureWidth = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(lp.width), MeasureSpec.EXACTLY);
            } else {
                childMeasureWidth = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST);
            }
            // Every child is forced to this layout's full height, which matches the 0 to
            // getHeight() bounds used in onLayout.
            int childMeasureHeight = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
            child.measure(childMeasureWidth, childMeasureHeight);
        }
        // View.onMeasure sets this layout's size from the incoming specs, not from the children's
        // widths.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int parentW = getWidth();
        final int count = getChildCount();
        int childWidth = 0;
        // nSpace is computed from the non-GONE children only, and only those children are
        // placed. Example: width 300 and three children totalling 210 give (300-210)/2 = 45 per
        // gap.
        ArrayList<View> nArr = new ArrayList<View>();
        //得到每个child的的总宽度
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            childWidth += child.getMeasuredWidth();
            nArr.add(child);
        }

        //得到child之间的间隔距离，如果只有一个child，间隔为0
        final int nSpace = nArr.size() > 1 ? (parentW - childWidth) / (nArr.size() - 1) : 0;
        MLog.debug(this, "count=%d,childWidth=%d,width=%d,perSpace=%d", count, childWidth, parentW, nSpace);

        //计算实际间隔需要的宽度和所有child的宽度
        int width = 0;
        for (View child : nArr) {
            width += child.getMeasuredWidth();
            width += nSpace;
        }
        // The loop adds one gap too many. For more than one child, width equals childWidth plus
        // nSpace times (n-1), and it differs from parentW only by the remainder the integer
        // division dropped. Example: width 301 with three children totalling 210 gives nSpace 45
        // and width 300. With no children, width stays 0.
        width -= nSpace;

        int Ml = 0;
        // Any gravity other than LEFT, CENTER or RIGHT leaves Ml at 0. In the 301 example, CENTER
        // gives Ml 0 and RIGHT gives 1; a single 100-wide child in 300 gives CENTER 100 and RIGHT
        // 200.
        switch (mGravity) {
            case Gravity.LEFT:
                Ml = 0;
                break;
            case Gravity.CENTER:
                Ml = (parentW - width) / 2;
                break;
            case Gravity.RIGHT:
                Ml = parentW - width;
                break;
        }

        // Children go left to right in child order, each spanning the full height; when they are
        // wider together than the parent, nSpace is negative and neighbours overlap.
        for (View child : nArr) {
            int childW = child.getMeasuredWidth();
            MLog.debug(this, "childW=%d,childLeft=%d", childW, Ml);
            child.layout(Ml, 0, Ml + childW, getHeight());
            Ml = Ml + childW + nSpace;
        }
    }
}
