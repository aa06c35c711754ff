package com.yy.mobile.ui.widget;

import android.view.View;

/**
 * A pager adapter that draws its own tab views for {@link PagerSlidingTabStrip}; a null view falls
 * back to the page title.
 */
public interface TabViewProvider {
    View getTabView(int index);
}
