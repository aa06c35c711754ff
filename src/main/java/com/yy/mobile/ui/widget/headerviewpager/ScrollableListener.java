package com.yy.mobile.ui.widget.headerviewpager;

import android.view.View;

/**
 * A page of the header pager: hands over its scrolling view and the delegate that judges it.
 */
public interface ScrollableListener {
    ViewDelegate getViewDelegate();

    View getDelegateView();
}
