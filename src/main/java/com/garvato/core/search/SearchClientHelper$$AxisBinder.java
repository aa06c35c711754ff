package com.garvato.core.search;

import tv.athena.core.axis.AxisProvider;

public final class SearchClientHelper$$AxisBinder implements AxisProvider<SearchClientHelper> {
    @Override
    public SearchClientHelper buildAxisPoint(Class<SearchClientHelper> clazz) {
        return new SearchClientHelper();
    }
}
