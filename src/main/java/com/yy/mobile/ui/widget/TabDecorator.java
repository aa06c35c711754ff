package com.yy.mobile.ui.widget;

import android.view.View;

/**
 * Restyles a tab of {@link PagerSlidingTabStrip} whenever the selected tab changes.
 */
public interface TabDecorator {
    void decorate(boolean isActive, View clonedTabView);
}
