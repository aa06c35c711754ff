package com.yy.mobile.ui.accounts.weight.horizontalgrid;

/**
 * Paged grid of the interest pickers. The pages themselves are shown by a ViewPager with a
 * {@link PageIndicatorView}; what stands here is the listener through which a screen hears of
 * page changes.
 */
public class PagerGridLayoutManager {

    public interface PageListener {
        /** The page at newPageIndex became the current one. */
        void onPageSelect(int newPageIndex);

        /** The number of pages changed to pageSize while scrolling, with newPageIndex current. */
        void onPageSizeChangedScroll(int pageSize, int newPageIndex);

        /** The number of pages changed to pageSize, with newPageIndex current. */
        void onPageSizeChanged(int pageSize, int newPageIndex);
    }
}
