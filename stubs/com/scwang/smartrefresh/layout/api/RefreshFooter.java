// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** The footer shown while pulling up to load more. */
public interface RefreshFooter extends RefreshInternal {
    /** Shows or hides "no more data"; false when the footer cannot show it. */
    boolean setNoMoreData(boolean noMoreData);
}
