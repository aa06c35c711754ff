package com.garvato.business.sociaty.team;

import tv.athena.core.axis.AxisProvider;

public final class SociatyTeamStatusCore$$AxisBinder implements AxisProvider<SociatyTeamStatusCore> {
    @Override
    public SociatyTeamStatusCore buildAxisPoint(Class<SociatyTeamStatusCore> clazz) {
        return new SociatyTeamStatusCoreImpl();
    }
}
