/*
 * Forwards tip show and hide calls to TabItems kept in a list, addressing them by list position
 * rather than by getIndex.
 */
package com.yy.mobile.ui.widget.outline;

import java.util.List;

/**
 * 控制显示rotView
 * <p>
 * 该类可以用于 简单 的只涉及到 rotview显示的  没有其他交互
 *
 */
public class TabTipController {
    public List<TabItem> tabItems;

    public void setTabItems(List<TabItem> tabItems) {
        this.tabItems = tabItems;
    }


    private void checkIndex(int index) {
        // Throws NullPointerException when no list is set or the index is outside 0 to size minus
        // one.
        if (tabItems == null) {
            throw new NullPointerException("必须要TabItems非空");
        }
        if (index < 0 || index >= tabItems.size()) {
            throw new NullPointerException("index 必须>= 0并且小于tabItem个数");
        }
    }

    public void hideTip(int index) {
        checkIndex(index);
        tabItems.get(index).hideTip();
    }

    public void showTip(int index, int count) {
        checkIndex(index);
        tabItems.get(index).showTip(count);
    }

    public void showTip(int index) {
        checkIndex(index);
        tabItems.get(index).showTip();
    }
}
