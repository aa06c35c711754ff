/*
 * Supplies the search core to the axis lookup, creating a new SearchCoreImp on every call.
 */
package com.garvato.business.search;

import app.search.SearchCoreImp;

import tv.athena.core.axis.AxisProvider;

public final class ISearchCore$$AxisBinder implements AxisProvider<ISearchCore> {
    @Override
    public ISearchCore buildAxisPoint(Class<ISearchCore> clazz) {
        return new SearchCoreImp();
    }
}
