package com.yy.mobile.ui.widget.outline;

/**
 * 用于点击和显示的 子item
 * 可以是视图  也可以是代理
 *
 */
public interface TabItem extends TabItemTip {

    /**
     * The key used by TabContainer and TabSwitchController; it must be 0 or more and unique within
     * a container.
     */
    int getIndex();

    /**
     * 还原
     */
    void revert();

    /**
     * 选中
     */
    void setSelected();
}
