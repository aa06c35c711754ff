// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** The header shown while pulling down to refresh. */
public interface RefreshHeader extends RefreshInternal {
}
