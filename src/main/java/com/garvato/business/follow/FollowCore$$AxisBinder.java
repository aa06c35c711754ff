package com.garvato.business.follow;

import tv.athena.core.axis.AxisProvider;

/**
 * @see com.garvato.business.follow.FollowCore
 */
public final class FollowCore$$AxisBinder implements AxisProvider<FollowCore> {

    @Override
    public FollowCore buildAxisPoint(Class<FollowCore> axisPoint) {
        return new FollowCore();
    }
}
