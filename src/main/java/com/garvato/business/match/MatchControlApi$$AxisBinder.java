package com.garvato.business.match;

import tv.athena.core.axis.AxisProvider;

public final class MatchControlApi$$AxisBinder implements AxisProvider<MatchControlApi> {
    @Override
    public MatchControlApi buildAxisPoint(Class<MatchControlApi> cls) {
        return new MatchControlImpl();
    }
}
