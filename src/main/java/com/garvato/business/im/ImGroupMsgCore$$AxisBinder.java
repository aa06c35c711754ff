package com.garvato.business.im;

import com.garvato.core.im.ImGroupMsgCoreImpl;

import tv.athena.core.axis.AxisProvider;

/**
 * Each call to buildAxisPoint constructs a new ImGroupMsgCoreImpl.
 */
public final class ImGroupMsgCore$$AxisBinder implements AxisProvider<ImGroupMsgCore> {
    @Override
    public ImGroupMsgCore buildAxisPoint(Class<ImGroupMsgCore> type) {
        return new ImGroupMsgCoreImpl();
    }
}
