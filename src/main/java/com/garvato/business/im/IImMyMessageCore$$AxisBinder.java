/*
 * Supplies IImMyMessageCore to the axis lookup, building a new MineMessageCoreImpl on each
 * buildAxisPoint call.
 */
package com.garvato.business.im;

import app.im.chat2.MineMessageCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IImMyMessageCore$$AxisBinder implements AxisProvider<IImMyMessageCore> {
    @Override
    public IImMyMessageCore buildAxisPoint(Class<IImMyMessageCore> type) {
        return new MineMessageCoreImpl();
    }
}
