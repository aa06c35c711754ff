/*
 * Base for REST handlers that keep a table of IParamRunnable callbacks keyed by match code.
 * Subclasses supply how API lists and matched APIs are registered.
 */
package com.yy.mobile.ui.utils.rest.base;

import com.yy.mobile.ui.utils.rest.ApiMathCode;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsRestHandler implements IRestHandler {

    public Map<Integer, IParamRunnable> mRunnables = new HashMap<Integer, IParamRunnable>();

    public AbsRestHandler() {
    }

    public void addRunnable(ApiMathCode matchCode, IParamRunnable runnable) {
        if (matchCode != null && runnable != null) {
            // The key is the enum ordinal, which is the same integer RestMatcher returns on a
            // match. A second runnable for the same code replaces the first, and null arguments
            // are ignored.
            mRunnables.put(matchCode.ordinal(), runnable);
        }
    }

    public abstract void addMatchList(IRestApiList apiList);

    public abstract void addMatched(IRestApi api);

}
