/*
 * Decides whether a child ViewPager should take a horizontal drag. Before Honeycomb, a nested
 * pager counts as scrollable except when on its first page dragging right or on its last page
 * dragging left. All other views use the default check, and any exception is logged and treated as
 * not scrollable.
 */
package com.yy.mobile.ui.shenqu;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.yy.mobile.ui.widget.FixedTouchViewPager;
import com.yy.mobile.util.log.MLog;

public class NewTabViewPager extends FixedTouchViewPager {

    public static ViewPager mParentPager;

    public NewTabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        try {
            if (v != this && v instanceof ViewPager && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ViewPager pv = (ViewPager) v;
                int currentItem = pv.getCurrentItem();
                // With five pages, current item 4 and dx -10, this returns false, so this pager
                // takes the drag.
                if (currentItem == pv.getAdapter().getCount() - 1 && dx < 0 ||
                        currentItem == 0 && dx > 0) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return super.canScroll(v, checkV, dx, x, y);
            }
        } catch (Exception e) {
            MLog.error("NewTabViewPager", "canScroll : %s", e);
            return false;
        }
    }
}
