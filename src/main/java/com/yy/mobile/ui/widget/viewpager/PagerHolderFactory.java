package com.yy.mobile.ui.widget.viewpager;

/**
 * Makes a new IPagerHolder for each slot that ViewMultiPager lays out.
 */
public interface PagerHolderFactory<T> {

    IPagerHolder<T> createHolder();
}
