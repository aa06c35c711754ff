package com.yy.mobile.ui.base.mvp;

/**
 * The view side of an MVP screen; a screen's own view interface extends it with what its presenter calls.
 */
public interface IBaseView {
}
