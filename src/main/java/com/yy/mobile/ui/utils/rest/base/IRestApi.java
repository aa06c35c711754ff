package com.yy.mobile.ui.utils.rest.base;

import com.yy.mobile.ui.utils.rest.ApiMathCode;

/**
 * One API of the app's links: the URI authority and path it answers, its match code and what it runs.
 */
public interface IRestApi<T extends IRestParam> extends IParamRunnable<T> {

    ApiMathCode getMatchCode();

    String getAuthority();

    String getPath();
}
