package com.garvato.core.sociaty.team;

import tv.athena.core.axis.AxisProvider;

public final class TeamCoreApi$$AxisBinder implements AxisProvider<TeamCoreApi> {
    @Override
    public TeamCoreApi buildAxisPoint(Class<TeamCoreApi> clazz) {
        return new TeamCoreApiImpl();
    }
}
