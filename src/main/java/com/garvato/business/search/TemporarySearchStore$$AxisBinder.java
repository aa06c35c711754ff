package com.garvato.business.search;

import com.yy.mobile.ui.search.SearchManager;

import tv.athena.core.axis.AxisProvider;

public final class TemporarySearchStore$$AxisBinder implements AxisProvider<TemporarySearchStore> {
    @Override
    public TemporarySearchStore buildAxisPoint(Class<TemporarySearchStore> clazz) {
        // The search manager keeps the found piazzas of the last search.
        return new SearchManager();
    }
}
