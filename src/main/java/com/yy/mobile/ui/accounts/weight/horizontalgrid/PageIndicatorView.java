/*
 * Builds a horizontal row of page-indicator dots and highlights the one for the current page.
 * initIndicator clears the row and the list, then posts a Runnable that adds count dots, marks the
 * first one selected and, if asked, calls setSelectedPage. setSelectedPage recolours every dot in
 * indicatorViews. The dots are added in a posted pass, so a setSelectedPage call made right after
 * initIndicator finds an empty list and changes nothing. Passing isChange and currentPage to
 * initIndicator applies the page once the dots exist.
 */
package com.yy.mobile.ui.accounts.weight.horizontalgrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.duowan.sydedex.R;
import com.yy.mobile.util.ResolutionUtils;

import java.util.ArrayList;
import java.util.List;

public class PageIndicatorView extends LinearLayout {

    public Context mContext = null;
    public int margins = 2;
    public int dotWidth;
    public int dotHeight;

    public List<View> indicatorViews = null;

    /** The dots pass posted by initIndicator that has not run yet. */
    private Runnable pendingDots;

    public int mUnSelectedDot = 2131232517;
    public int mSelectedDot = 2131232468;

    public List<View> getIndicatorViews() {
        return indicatorViews;
    }

    private void init(Context context) {
        mContext = context;
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        // margins starts at 2 and is read as dp here. It is stored in pixels, and that value is
        // used on all four sides of each dot.
        margins = ResolutionUtils.dip2px(context, margins);
    }

    public void initIndicator(final int count, boolean isChange, final int currentPage) {

        // A pass posted by an earlier call and not yet run would add its dots to these.
        removeCallbacks(pendingDots);
        if (indicatorViews == null) {
            indicatorViews = new ArrayList<View>();
        } else {
            indicatorViews.clear();
            removeAllViews();
        }

        // A count of 0 or 1 leaves the row empty, so a single page shows no dot.
        if (count <= 1) {
            return;
        }

        pendingDots = new Runnable() {
            @Override
            public void run() {
                // One params object is shared by every dot, so all dots get the same size and
                // margins.
                LayoutParams params = new LayoutParams(dotWidth, dotHeight);
                params.setMargins(margins, margins, margins, margins);
                for (int i = 0; i < count; i++) {
                    View indicator = new View(mContext);
                    indicator.setBackgroundResource(mUnSelectedDot);
                    addView(indicator, params);
                    indicatorViews.add(indicator);
                }

                if (indicatorViews.size() > 0) {
                    indicatorViews.get(0).setBackgroundResource(mSelectedDot);
                }

                if (isChange) {
                    setSelectedPage(currentPage);
                }
            }
        };
        post(pendingDots);
    }

    public void setSelectedPage(int position) {
        if (indicatorViews == null) {
            return;
        }

        // A position past the end is clamped to the last dot: with 5 dots, position 7 becomes 4. A
        // negative position matches no index, so every dot shows unselected.
        if (position > (indicatorViews.size() - 1)) {
            position = indicatorViews.size() - 1;
        }

        for (int i = 0; i < indicatorViews.size(); i++) {
            if (i == position) {
                indicatorViews.get(i).setBackgroundResource(mSelectedDot);
            } else {
                indicatorViews.get(i).setBackgroundResource(mUnSelectedDot);
            }
        }
    }

    public PageIndicatorView(Context context) {
        this(context, null);

    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The attributes are read by index. Index 2 gives the selected drawable and index 3 the
        // unselected one, both defaulting to the field values. Index 0 gives dotHeight (default
        // 4dp) and index 1 gives dotWidth (default 9dp).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, defStyle, 0);
        mSelectedDot = a.getResourceId(2, mSelectedDot);
        mUnSelectedDot = a.getResourceId(3, mUnSelectedDot);
        dotHeight = a.getDimensionPixelSize(0,
                ResolutionUtils.dip2px(context, 4.0f));
        dotWidth = a.getDimensionPixelSize(1,
                ResolutionUtils.dip2px(context, 9.0f));
        a.recycle();
        init(context);
    }
}
