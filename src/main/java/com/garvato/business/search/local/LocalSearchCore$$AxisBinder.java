package com.garvato.business.search.local;

import app.search.LocalSearchCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class LocalSearchCore$$AxisBinder implements AxisProvider<LocalSearchCore> {
    @Override
    public LocalSearchCore buildAxisPoint(Class<LocalSearchCore> clazz) {
        return new LocalSearchCoreImpl();
    }
}
