/*
 * Contract for views that can scroll back to their top.
 */
package com.yy.mobile.ui.home.square;

public interface IScrollView {
    public void scrollToTop();
}
