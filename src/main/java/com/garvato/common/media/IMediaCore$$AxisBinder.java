/*
 * Gives the axis framework its IMediaCore by constructing a new MediaCoreImpl on each
 * buildAxisPoint call.
 */
package com.garvato.common.media;

import app.media2.MediaCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IMediaCore$$AxisBinder implements AxisProvider<IMediaCore> {
    @Override
    public IMediaCore buildAxisPoint(Class<IMediaCore> axisPoint) {
        return new MediaCoreImpl();
    }
}
