package com.garvato.business.bomb;

import app.bomb.BombCore;

import tv.athena.core.axis.AxisProvider;

/**
 * Returns a new BombCore on each call. clazz is ignored.
 */
public final class IBombCore$$AxisBinder implements AxisProvider<IBombCore> {
    public IBombCore$$AxisBinder() {
    }

    @Override
    public IBombCore buildAxisPoint(Class<IBombCore> clazz) {
        return new BombCore();
    }
}
