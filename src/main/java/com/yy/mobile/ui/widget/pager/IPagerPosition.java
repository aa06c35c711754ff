package com.yy.mobile.ui.widget.pager;

/**
 * A page of a ViewPager that is told its position and when it is selected, left, restored and
 * scrolled to.
 */
public interface IPagerPosition {

    void onSelected(int position);

    void onUnSelected(int position);

    void onRestore();

    void setPosition(int position);

    void onPageScrollComplete(int position);
}
