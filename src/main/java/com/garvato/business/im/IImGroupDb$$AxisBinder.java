package com.garvato.business.im;

import com.garvato.core.im.ImGroupRepository;

import tv.athena.core.axis.AxisProvider;

/**
 * The one group store (CoreLocator keeps it) that the IM group core and the chat-room handlers
 * write the user's groups and chat rooms to.
 */
public final class IImGroupDb$$AxisBinder implements AxisProvider<IImGroupDb> {
    @Override
    public IImGroupDb buildAxisPoint(Class<IImGroupDb> type) {
        return new ImGroupRepository();
    }
}
