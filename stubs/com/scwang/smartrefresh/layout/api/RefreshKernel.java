// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** What a header or footer may ask of its layout. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
