/*
 * Supplies IImFriendCore to the axis lookup, building a new OnlineFriendManager on each
 * buildAxisPoint call.
 */
package com.garvato.business.im;

import app.business.feature.im.OnlineFriendManager;

import tv.athena.core.axis.AxisProvider;

public final class IImFriendCore$$AxisBinder implements AxisProvider<IImFriendCore> {
    @Override
    public IImFriendCore buildAxisPoint(Class<IImFriendCore> type) {
        return new OnlineFriendManager();
    }
}
