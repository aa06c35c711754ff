/*
 * Supplies IIm1v1Core to the axis lookup, building a new Im1v1CoreImpl each time buildAxisPoint is
 * called.
 */
package com.garvato.business.im;

import app.im.chat2.Im1v1CoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IIm1v1Core$$AxisBinder implements AxisProvider<IIm1v1Core> {
    @Override
    public IIm1v1Core buildAxisPoint(Class<IIm1v1Core> type) {
        return new Im1v1CoreImpl();
    }
}
