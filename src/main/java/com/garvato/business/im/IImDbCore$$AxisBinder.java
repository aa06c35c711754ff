package com.garvato.business.im;

import app.im.chat2.Im1v1MsgDb;

import tv.athena.core.axis.AxisProvider;

/**
 * Each call to buildAxisPoint constructs a new Im1v1MsgDb (DbManager.getDb gives it the IM database).
 */
public final class IImDbCore$$AxisBinder implements AxisProvider<IImDbCore> {
    @Override
    public IImDbCore buildAxisPoint(Class<IImDbCore> type) {
        return new Im1v1MsgDb();
    }
}
