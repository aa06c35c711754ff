package com.yy.mobile.ui.utils.rest.base;

/**
 * An API that navigates somewhere in the app, run with the link's INavParam.
 */
public abstract class NavRestApi extends AbsRestApi<INavParam> {
}
