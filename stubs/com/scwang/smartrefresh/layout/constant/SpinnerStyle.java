// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, not served): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves while the content is dragged. */
public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
