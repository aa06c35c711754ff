package com.yy.mobile.ui.widget.outline;

/**
 * The red dot of a tab: shown plain, shown with a count, or hidden.
 */
public interface TabItemTip {

    void showTip();

    void showTip(int count);

    void hideTip();
}
