package com.garvato.business.im;

import tv.athena.core.axis.AxisProvider;

/**
 * Each call to buildAxisPoint constructs a new ImGroupNameDao.
 */
public final class ImGroupNameDao$$AxisBinder implements AxisProvider<ImGroupNameDao> {
    @Override
    public ImGroupNameDao buildAxisPoint(Class<ImGroupNameDao> type) {
        return new ImGroupNameDao();
    }
}
