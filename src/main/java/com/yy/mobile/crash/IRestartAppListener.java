package com.yy.mobile.crash;

import com.yy.mobile.crash.model.FilterBean;

/**
 * Told to restart the app after an intercepted crash whose filter (or the catch config) asks for it.
 */
public interface IRestartAppListener {
    void onRestartApp(FilterBean filter);
}
